// Stand-in for foundation's awaitFirstDown under the app's name: the first pressed change of the next events.
package app.gestures

suspend fun app.pointer.PointerScope.awaitFirstPress(): app.pointer.PointerChange {
    while (true) {
        // Any pressed change counts, even a consumed or already held one; awaitFirstDown waits
        // until all changes are fresh, unconsumed downs.
        val pressed = awaitEvent(app.pointer.PointerPass.Main).changes.firstOrNull { it.pressed }
        if (pressed != null) {
            return pressed
        }
    }
}
