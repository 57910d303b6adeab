// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (e = findViewTreeViewModelStoreOwner):
// the nearest view, from this one up through its parents, whose tag is a ViewModelStoreOwner.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class n0_2 {
    private n0_2() {
    }

    public static y0_2 e(View view) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag();
            if (tag instanceof y0_2) {
                return (y0_2) tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
