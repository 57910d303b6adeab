// Stand-ins for the parts of androidx.compose.runtime.Recomposer that its runner (ChatSuspendLambda
// kind 0) touches: the parent frame clock, the recompose loop block, the state, the snapshot apply
// observer, the running-recomposer info and a composition it invalidates. The composer stand-in
// never runs a Recomposer, so these hold values and do no rendering work.
package app.alarm

import app.immutable.internal.ChainEnd
import app.immutable.ordered.OrderedLinks
import app.immutable.ordered.OrderedSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stands for the Recomposer's parent MonotonicFrameClock. */
class ParentFrameClock

/** Stands for the recompose loop block (runRecomposeAndApplyChanges' body); nothing to draw here. */
class RecomposeBlock

/** Stands for Recomposer.State, in its order. */
enum class HolderState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Stands for a ControlledComposition the runner invalidates when it starts. */
interface KnownComposition {
    fun invalidateAll()
}

/** Stands for the Recomposer's snapshot apply observer (kind 1); applied changes need no work here. */
class ApplyObserver(@JvmField val kind: Int, @JvmField val holder: Any?)

/** Stands for RecomposerInfoImpl, one entry of running (the running recomposers, ResourceHolder.running). */
class HolderInfo {
    companion object {
        @JvmField val running = MutableStateFlow<Any>(OrderedSet.EMPTY)

        /** Unlinks info from the running ordered set (its neighbours point past it). */
        fun removeRunning(info: HolderInfo) {
            running.update { current ->
                val set = current as OrderedSet
                val links = set.hashMap[info] ?: return@update set
                var map = set.hashMap.remove(info)
                if (links.previous !== ChainEnd) map = map.put(links.previous, OrderedLinks(map[links.previous]!!.previous, links.next))
                if (links.next !== ChainEnd) map = map.put(links.next, OrderedLinks(links.previous, map[links.next]!!.next))
                OrderedSet(if (links.previous === ChainEnd) links.next else set.firstElement,
                    if (links.next === ChainEnd) links.previous else set.lastElement, map)
            }
        }
    }
}

/**
 * Stands for two inner suspend lambdas: kind 0, the Recomposer's frame loop (nothing to draw, so
 * it returns), and kind 17, collectAsStateWithLifecycle's collector, which collects flow into the
 * produced state (receiver), in context unless that is the empty context.
 */
class InnerSuspendLambda private constructor(
    private val context: CoroutineContext?,
    private val flow: Flow<*>?,
    private val receiver: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(clock: ParentFrameClock, block: RecomposeBlock, completion: Any?, kind: Int) : this(null, null, null, kind)

    constructor(context: CoroutineContext, flow: Flow<*>, receiver: Any?, completion: Any?, kind: Int) : this(context, flow, receiver, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 17) {
            return
        }
        val collect: suspend CoroutineScope.() -> Unit = {
            flow!!.collect { (receiver as c0.c2_2).setValue(it) }
        }
        if (context == EmptyCoroutineContext) coroutineScope(collect) else withContext(context!!, collect)
    }
}
