// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (e = findViewTreeViewModelStoreOwner):
// the owner set on the view or the nearest parent.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class n0_2 {
    private static final java.util.WeakHashMap<View, y0_2> OWNERS = new java.util.WeakHashMap<>();

    private n0_2() {
    }

    /** ViewTreeViewModelStoreOwner.set */
    public static final void set(View view, y0_2 owner) {
        synchronized (OWNERS) {
            // Kept in a weak map rather than a view tag as androidx does, so View.getTag never
            // sees it.
            OWNERS.put(view, owner);
        }
    }

    public static final y0_2 e(View view) {
        Object current = view;
        while (current instanceof View) {
            synchronized (OWNERS) {
                y0_2 owner = OWNERS.get(current);
                if (owner != null) {
                    return owner;
                }
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
