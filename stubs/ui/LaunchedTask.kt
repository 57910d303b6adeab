// Stand-in for a Compose foundation gesture helper job (a merged suspend lambda class, here kind
// 2): launched beside the wait for the next event and cancelled when that ends. No gesture input
// arrives here, so it has nothing to drive and returns.
package ui

import kotlinx.coroutines.CoroutineScope

class LaunchedTask(@JvmField val kind: Int, @JvmField val captured: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
