/*
 * A single-method callback, so a lambda can serve as the handler.
 */
package app.effect

/** Takes each event that FlowObserverLambda collects from its channel. */
fun interface EventHandler {
    fun handle(event: Any?)
}
