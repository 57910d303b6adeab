// Stand-in for a foundation gestures state's suspend stop/settle call (c): nothing is in motion here, so it
// returns at once. Both forms: the suspend one and the one taking its continuation as Java callers do.
package p

open class a1_2 {
    suspend fun c() {
    }

    fun c(completion: Any?): Any? = h4.m_2.a
}
