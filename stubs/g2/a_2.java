// Stand-in for androidx.compose.ui.text.style.BaselineShift (value class): holds its value.
package g2;

public final class a_2 {
    public final float a;

    public a_2(float value) {
        this.a = value;
    }
}
