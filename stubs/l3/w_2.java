// Stand-in for androidx.wear.compose.foundation.lazy.ScalingLazyListScope: collects the items (item a, items b)
// that the ScalingLazyColumn stand-in then composes in order.
package l3;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    /** One entry: a single item (count -1) or count indexed items. */
    public static final class Entry {
        public final int count;
        public final Object content;

        public Entry(int count, Object content) {
            this.count = count;
            this.content = content;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    /** item(content) */
    public static void a(w_2 scope, k0.g_2 content) {
        scope.entries.add(new Entry(-1, content));
    }

    /** items(count, itemContent) */
    public void b(int count, k0.g_2 itemContent) {
        entries.add(new Entry(count, itemContent));
    }
}
