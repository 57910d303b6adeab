// Stand-in for androidx.compose.ui.text.AnnotatedString.Range: item (a), start (b_3), end (c); equal when all three are.
package w1;

import java.util.Objects;

public class e_2 {
    public final Object a;
    public final int b_3;
    public final int c;
    public final String tag;

    public e_2(int start, int end, Object item) {
        this(item, start, end, "");
    }

    public e_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b_3 = start;
        this.c = end;
        this.tag = tag;
    }

    public Object getItem() {
        return a;
    }

    public int getStart() {
        return b_3;
    }

    public int getEnd() {
        return c;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 range = (e_2) other;
        // The tag is left out here, while Compose's Range, a data class, also compares its tag.
        return b_3 == range.b_3 && c == range.c && Objects.equals(a, range.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b_3, c);
    }
}
