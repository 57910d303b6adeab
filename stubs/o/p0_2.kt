// Stand-in for foundation's mutate-with-priority block around a press body: no press arrives here, so it ends at once.
package o

class p0_2(
    @JvmField val priority: m0_2,
    @JvmField val mutex: q0_2,
    @JvmField val body: Any?,
    @JvmField val target: p.l_2,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = h4.m_2.a
}
