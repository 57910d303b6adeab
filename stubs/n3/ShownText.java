// Records the strings the text composable stand-ins are given, in call order, so the start can
// print what the screen shows (no real text is laid out or drawn).
package n3;

import java.util.ArrayList;
import java.util.List;

public final class ShownText {
    private static final List<String> shown = new ArrayList<>();

    private ShownText() {
    }

    public static synchronized void record(String text) {
        shown.add(text);
    }

    /** The strings recorded since the last clear, in call order. */
    public static synchronized List<String> lines() {
        return new ArrayList<>(shown);
    }

    public static synchronized void clear() {
        shown.clear();
    }
}
