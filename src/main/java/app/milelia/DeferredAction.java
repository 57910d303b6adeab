/*
 * Runs a deferred task picked by kind as the a() of u4.a_2 and returns its result. Kinds 0 and 1
 * act on an f5.g_2 target and return the unit value. Any other kind groups the entries of a z1_2
 * list into an f0_2 table by key and returns that table wrapped in e0.a_2.
 */
package app.milelia;

import app.alarm.a1_2;
import app.alarm.b1_2;
import app.alarm.z1_2;

import j.b0_2;
import j.f0_2;

import java.util.ArrayList;

/**
 * Runs one of several deferred tasks selected by kind. signal holds the object the task
 * works on.
 */
public final class DeferredAction implements u4.a_2 {
    public final int kind;
    public final Object signal;

    public DeferredAction(int kind, Object signal) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public final Object a() {
        h4.m_2 unit = h4.m_2.a;
        Object target = this.signal;
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 share one body: l receives the unit value only when x() returns
                // true, and unit is returned either way.
                if (((f5.g_2) target).x()) {
                    ((f5.g_2) target).l(unit);
                }
                return unit;
            default:
                // groups the entries by their key, several entries under one key go into a list
                z1_2 entryList = (z1_2) target;
                ArrayList entries = entryList.a_3;
                f0_2 groups = new f0_2(entries.size());
                int i = 0;
                int size = entries.size();
                while (i < size) {
                    b1_2 indexedEntry = (b1_2) entries.get(i);
                    Object entry = indexedEntry;
                    int index = indexedEntry.a;
                    // When b is non-null the a1_2 key pairs the index with b, so entries with the
                    // same index but different b values get separate groups; with b null the key
                    // is the boxed index alone.
                    Object key = indexedEntry.b != null ? new a1_2(index, indexedEntry.b) : Integer.valueOf(index);
                    int slot = groups.f(key);
                    // A negative slot means the key is not yet in the table, and its bitwise
                    // complement is the free slot to fill; for example, slot -3 gives ~(-3) = 2.
                    boolean absent = slot < 0;
                    Object existing = absent ? null : groups.c[slot];
                    // The first entry under a key is stored bare. The second replaces it with a
                    // two-entry b0_2 bucket holding both in arrival order, and later entries are
                    // appended to that bucket.
                    if (existing != null) {
                        if (existing instanceof b0_2) {
                            b0_2 bucket = (b0_2) existing;
                            bucket.a(entry);
                            entry = bucket;
                        } else {
                            b0_2 bucket = new b0_2(2);
                            bucket.a(existing);
                            bucket.a(entry);
                            entry = bucket;
                        }
                    }
                    if (absent) {
                        int freeSlot = ~slot;
                        groups.b[freeSlot] = key;
                        groups.c[freeSlot] = entry;
                    } else {
                        groups.c[slot] = entry;
                    }
                    i++;
                }
                return new e0.a_2(groups);
        }
    }
}
