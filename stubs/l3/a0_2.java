// Stand-in for androidx.wear.compose.foundation.lazy.ScalingLazyListState: holds its initial centre item and offset.
package l3;

public class a0_2 {
    public int a;
    public int b;

    public a0_2(int initialCenterItemIndex, int initialCenterItemScrollOffset) {
        this.a = initialCenterItemIndex;
        this.b = initialCenterItemScrollOffset;
    }

    /** a suspend scroll step of the list state: nothing scrolls here, it returns at once */
    public Object i(Object continuation) {
        return h4.m_2.a;
    }
}
