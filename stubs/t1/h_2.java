// Stand-in for androidx.compose.ui.semantics.Role: holds its kind.
package t1;

public final class h_2 {
    public final int a;

    public h_2() {
        this(0);
    }

    public h_2(int kind) {
        this.a = kind;
    }
}
