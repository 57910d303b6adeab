// Stand-in for Compose's global snapshot (Snapshot.advanceGlobalSnapshot and its apply observers).
// No state here is snapshot-tracked, so advancing has nothing to apply.
package app.snapshot

object GlobalSnapshot {
    @JvmField val lock = Any()

    @JvmField val emptyObserver: (Any?) -> Unit = {}

    @JvmField var applyObservers: List<Any> = emptyList()

    fun advance(observer: (Any?) -> Unit) {
    }
}
