// Stand-in for androidx.compose.ui.text.font.FontFamily: holds its name.
package z1;

public final class j_2 {
    /** Monospace */
    public static final j_2 e = new j_2("monospace");

    public final String a;

    public j_2(String name) {
        this.a = name;
    }
}
