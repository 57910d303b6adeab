// Stand-in for androidx.compose.ui.text.font.ResourceFont: its weight (c).
package z1;

public class g_2 {
    public final t_2 c;

    public g_2(t_2 weight) {
        this.c = weight;
    }
}
