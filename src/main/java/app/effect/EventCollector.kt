/*
 * Passes collected values to handler; enabled is fixed at construction and cannot change later.
 */
package app.effect

/** Hands each collected event to handler while enabled; drops it otherwise. */
class EventCollector(private val enabled: Boolean, private val handler: EventHandler) : i5.g_2 {
    override suspend fun g(value: Any?) {
        if (enabled) handler.handle(value)
    }
}
