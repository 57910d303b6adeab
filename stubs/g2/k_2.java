// Stand-in for androidx.compose.ui.text.style.TextAlign (value class): holds its value.
package g2;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
