// Stand-in for androidx.compose.ui.unit.IntOffset (value class): holds its value.
package h2;

public final class i_2 {
    public final long a;

    public i_2(long value) {
        this.a = value;
    }
}
