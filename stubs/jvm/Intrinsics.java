// Stands for kotlin.jvm.internal.Intrinsics under the name the music parser uses (v4.Intrinsics' members).
package jvm;

public final class Intrinsics extends v4.Intrinsics {
    private Intrinsics() {
    }
}
