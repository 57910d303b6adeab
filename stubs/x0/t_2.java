// Stand-in for androidx.compose.ui.graphics.LinearGradient: holds its colours, start and end.
package x0;

public final class t_2 {
    public final java.util.List a;
    public final long b;
    public final long c;

    public t_2(java.util.List colors, long start, long end) {
        this.a = colors;
        this.b = start;
        this.c = end;
    }
}
