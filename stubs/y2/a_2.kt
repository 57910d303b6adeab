// Stand-in for the collector lambda of androidx.compose.runtime's collectAsState and
// androidx.lifecycle.compose's collectAsStateWithLifecycle (kinds 0 and 1): each value the flow
// emits becomes the produced state's value.
package y2

class a_2(@JvmField val a: c0.c2_2, @JvmField val b: Int) : i5.g_2 {
    override suspend fun g(value: Any?) {
        a.setValue(value)
    }
}
