// Stand-in for the tween/spring/infiniteRepeatable specs of androidx.compose.animation.core: holds what it was built from.
package m;

public final class Spec implements i0_2 {
    public final String kind;
    public final Object[] values;

    public Spec(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }
}
