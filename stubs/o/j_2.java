// Stand-in for androidx.compose.foundation.OverscrollEffect: applies the scroll/fling straight through, adding no overscroll.
package o;

public interface j_2 {
}
