// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic: no scrolling happens, so every conversion and
// dispatch returns zero (nothing consumed).
package p;

public class v1_2 {
    /** the nested-scroll source passed back into dispatches */
    public Object k;
    /** the dispatch kind passed back into dispatches */
    public int j;

    /** the scroll scope in use */
    public Object l;

    /** scroll(priority, block): nothing scrolls here, so the block is not run */
    public Object f(o.m0_2 priority, Object block) {
        return h4.m_2.a;
    }

    /** dispatch a scroll delta: nothing is consumed */
    public long c(Object source, long delta, int kind) {
        return 0L;
    }

    /** float to offset */
    public long d(float value) {
        return 0L;
    }

    /** reverse if needed */
    public long e(long offset) {
        return 0L;
    }

    /** offset to offset along the axis */
    public long g(long offset) {
        return 0L;
    }

    /** float delta to offset */
    public long h(float value) {
        return 0L;
    }
}
