// Stand-in for androidx.compose.ui.geometry.Size (value class): holds its packed value.
package w0;

public final class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }
}
