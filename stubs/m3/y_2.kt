// Stand-in for the Wear rotary scroll job block: no scroll happens here, so it ends at once.
package m3

class y_2(@JvmField val scroll: z_2, @JvmField val total: Float, @JvmField val target: Any?, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    }
}
