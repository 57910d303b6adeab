// Stand-in for androidx.compose.runtime.Recomposer's recomposition block
// (suspend CoroutineScope.(parentFrameClock) -> Unit): c runs it with the scope and the clock.
package c0

import kotlinx.coroutines.CoroutineScope

fun interface p2 {
    suspend fun c(scope: CoroutineScope, parentFrameClock: g_2): Any?
}
