// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: g is its lock, i the
// scope map now observing. A scope map (ObservedScopeMap) keeps the current scope (b), the read set
// being filled (c), the pass token (d) and the read sets by scope (f); b(value, token, scope, set)
// records one read.
package o0;

import java.util.LinkedHashMap;

public final class t_2 {
    public final Object g = new Object();
    public ScopeMap i;

    public static final class ScopeMap {
        public Object b;
        public j.a0_2 c;
        public int d;
        public final ReadSets f = new ReadSets();

        public final void b(Object value, int token, Object scope, j.a0_2 readSet) {
            // Only the value's token in readSet is stored, and the scope is ignored, where
            // Compose's recordRead also indexes the scope under the value it read.
            readSet.put(value, token);
        }
    }

    public static final class ReadSets extends LinkedHashMap<Object, j.a0_2> {
        public final void m(Object scope, j.a0_2 readSet) {
            put(scope, readSet);
        }
    }
}
