// Stand-in for foundation's drag-gesture detector body (the coroutineScope block that waits for
// each drag over a pointer scope and calls the gesture block and the drag callback). No pointer
// event ever arrives on this host, so it ends at once.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class f0_2(
    @JvmField val scope: g1.y_2,
    @JvmField val block: Any?,
    @JvmField val onDragStart: Any?,
    @JvmField val onDragEnd: Any?,
    @JvmField val onDrag: Any?,
    @JvmField val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = h4.m_2.a
}
