// Stand-in for androidx.compose.ui.text.AnnotatedString: its annotation ranges (d) and text (e).
package w1;

import java.util.List;

public class g_2 {
    public final List d;
    public final String e;

    public g_2(List annotations, String text) {
        this.d = annotations;
        this.e = text;
    }

    public String getText() {
        return e;
    }

    public List getAnnotations() {
        return d;
    }

    @Override
    public String toString() {
        return e;
    }
}
