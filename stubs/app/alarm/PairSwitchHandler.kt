// Stand-in for the Recomposer's effect-job completion handler (kind 1): once the job ends, the
// recomposer is shut down and keeps the cause.
package app.alarm

class PairSwitchHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val recomposer = first as q2_2
        synchronized(recomposer.c) {
            recomposer.e = (second as Throwable?) ?: p1 as Throwable?
            recomposer.u.value = q2_2.State.ShutDown
        }
        return Unit
    }
}
