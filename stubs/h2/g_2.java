// Stand-in for androidx.compose.ui.unit.DpOffset (value class): holds its value.
package h2;

public final class g_2 {
    public final long a;

    public g_2(long value) {
        this.a = value;
    }
}
