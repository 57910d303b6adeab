package app.family

import app.gestures.awaitFirstPress
import app.pointer.PointerKey
import app.pointer.PointerPass
import app.pointer.PointerScope

/**
 * Follows the first pressed pointer in [state]. When it lifts, another pressed pointer is taken over;
 * once none is pressed the id is reset to -1.
 */
suspend fun PointerScope.trackPointer(state: TrackedPointer) {
    val down = awaitFirstPress()
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        // Only pressed changes count, so a lifted pointer drops out here.
        val pressed = awaitEvent(PointerPass.Main).changes.filter { it.pressed }
        // The tracked pointer is kept while it stays pressed. Otherwise the first remaining
        // pressed pointer takes over.
        val change = pressed.firstOrNull { it.id == state.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            state.pointerId = change.id
            state.position = change.position
        }
        // When every pointer is up, only the id is reset. Position keeps its last value.
        if (pressed.isEmpty()) {
            state.pointerId = PointerKey(-1L)
            return
        }
    }
}
