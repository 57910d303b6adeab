// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle collector: each value the
// flow gives is written into the produced state (kind 0 in the caller's context, 1 after a
// switch to the given one).
package y2

class a_2(@JvmField val scope: c0.c2_2, @JvmField val kind: Int) : i5.g_2 {
    override suspend fun g(value: Any?) {
        scope.setValue(value)
    }
}
