package app.family

import app.press.Press
import app.press.PressChannel
import kotlinx.coroutines.delay

/** Emits [press] once the press delay has passed, then stores it on [node]. */
class DelayedPressJob(
    private val source: PressChannel,
    private val press: Press,
    private val secondary: Boolean,
    private val node: PressableNode,
) {
    suspend operator fun invoke() {
        // If the job is cancelled during the delay, nothing is emitted or stored.
        delay(PRESS_DELAY_MILLIS)
        source.emit(press)
        // The press is recorded on the node only after it has been emitted.
        if (secondary) node.secondaryPress = press else node.primaryPress = press
    }
}
