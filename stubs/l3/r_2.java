// Stand-in for androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope.
package l3;

public interface r_2 {
}
