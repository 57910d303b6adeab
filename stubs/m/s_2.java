// Stand-in for androidx.compose.animation.core EasingKt: the easings as plain values.
package m;

public final class s_2 {
    /** FastOutSlowInEasing */
    public static final Object a = "FastOutSlowInEasing";
    /** LinearEasing */
    public static final Object b = "LinearEasing";

    private s_2() {
    }
}
