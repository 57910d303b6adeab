// Stand-in for androidx.compose.ui.text.style.TextDecoration (value class): holds its value.
package g2;

public final class l_2 {
    public final int a;

    public l_2(int value) {
        this.a = value;
    }
}
