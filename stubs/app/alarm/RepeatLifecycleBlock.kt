// Stand-in for lifecycle-runtime's repeatOnLifecycle body (lifecycle-runtime is not on the
// classpath): on the main thread, block is started each time the lifecycle reaches minState and
// cancelled when it drops below; it returns once the lifecycle is destroyed.
package app.alarm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RepeatLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend (CoroutineScope) -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No early return on a destroyed lifecycle and no INITIALIZED check, unlike
        // repeatOnLifecycle.
        withContext(Dispatchers.Main.immediate) {
            var job: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.upTo(minState)) {
                            // No mutex here, so a restart may overlap the cancelled run, which
                            // androidx serialises.
                            job = launch(start = CoroutineStart.UNDISPATCHED) { block(this) }
                        } else if (event == Lifecycle.Event.downFrom(minState)) {
                            job?.cancel()
                            job = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) {
                            cont.resume(Unit)
                        }
                    }
                    lifecycle.addObserver(observer!!)
                }
            } finally {
                job?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}
