// Stand-in for androidx.compose.foundation.gestures.FlingBehavior: the coroutine context its fling runs in (b).
package p;

public class k_2 {
    public kotlin.coroutines.CoroutineContext b = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
