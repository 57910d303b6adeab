// Stand-in for androidx.compose.foundation.lazy.LazyListState: holds its first visible item and offset; nothing is
// measured or scrolled here, so it can scroll neither way.
package u;

public class v_2 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    /** hasLookaheadOccurred */
    public boolean b;
    /** approach layout's measure result */
    public n_2 c;
    /** scroll in progress */
    public boolean d;
    /** the latest measure result */
    public final app.alarm.i1_2 f = c0.y_2.q(new n_2());
    /** scrollToBeConsumed */
    public float h;
    /** the remeasurement to request */
    public Remeasurement k;
    /** the measurement-scope invalidator */
    public final app.alarm.i1_2 v_3 = c0.y_2.q(h4.m_2.a);

    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** canScrollForward */
    public boolean a() {
        // Always false; Compose checks the measured items.
        return false;
    }

    /** canScrollBackward */
    public boolean d() {
        // Always false; Compose checks the first visible item.
        return false;
    }

    /** applyMeasureResult */
    public void f(n_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        // Only stores the result; Compose also updates the scroll position.
        f.setValue(result);
    }

    /** the current measure result */
    public n_2 g() {
        return (n_2) f.getValue();
    }

    /** notifyPrefetchOnScroll: nothing to prefetch */
    public void h(float delta, n_2 result) {
    }

    /** Stand-in for androidx.compose.ui.layout.Remeasurement. */
    public interface Remeasurement {
        void k();
    }
}
