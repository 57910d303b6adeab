// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: c is the lock, i the apply observers
// (each a u4.c_2 given the applied states), j the global snapshot, a() advanceGlobalSnapshot (the
// states modified since the last advance are handed to the apply observers).
package o0;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public static final Object c = new Object();
    public static final List<Object> i = new ArrayList<>();
    public static final l_2 j = new l_2();
    /** The global snapshot as advanceGlobalSnapshot's receiver reads it. */
    public static final l_2 a = j;

    private n_2() {
    }

    /** Records a state modified in the global snapshot. */
    public static void modified(Object state) {
        synchronized (c) {
            j.h.a(state);
        }
    }

    public static void a() {
        ArrayList<Object> observers;
        ArrayList<Object> applied = new ArrayList<>();
        synchronized (c) {
            if (!j.h.h()) {
                return;
            }
            observers = new ArrayList<>(i);
            applied.addAll(snapshotOf(j.h));
            j.h.clear();
        }
        for (Object observer : observers) {
            ((u4.c_2) observer).f(applied);
        }
    }

    private static List<Object> snapshotOf(j.g0_2 set) {
        return set.toList();
    }
}
