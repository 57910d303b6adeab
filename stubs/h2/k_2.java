// Stand-in for androidx.compose.ui.unit.IntSize (value class): holds its value.
package h2;

public final class k_2 {
    public final long a;

    public k_2(long value) {
        this.a = value;
    }
}
