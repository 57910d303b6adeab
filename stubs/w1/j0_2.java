// Stand-in for androidx.compose.ui.text.TextRange (value class): holds its packed value.
package w1;

public final class j0_2 {
    public final long a;

    public j0_2(long packed) {
        this.a = packed;
    }
}
