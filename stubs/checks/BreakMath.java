// Stands for kotlin.jvm.internal.Intrinsics under the name the computed local's holder uses (the
// same as v4.Intrinsics: areEqual).
package checks;

public final class BreakMath extends v4.Intrinsics {
    private BreakMath() {
    }
}
