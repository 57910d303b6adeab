// Stands for kotlin.jvm.internal.Intrinsics under the name the web API body uses (v4.Intrinsics' members).
package intrinsics;

public final class Intrinsics extends v4.Intrinsics {
    private Intrinsics() {
    }
}
