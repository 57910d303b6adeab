// Stand-in for androidx.compose.ui.unit.TextUnit (value class): holds its packed value (a); b = the companion.
package h2;

public final class n_2 {
    public static final Object b = new Object();

    public final long a;

    public n_2(long packed) {
        this.a = packed;
    }
}
