package app.family

import app.press.Press
import app.press.PressCancel
import app.press.PressRelease

/** Sends an interaction for [press] to [node]'s source, if it has one: kinds 0 and 1 release, 2 presses, any other cancels. */
class PressEventJob(private val node: PressableNode, private val press: Press, private val kind: Int) {
    suspend operator fun invoke() {
        // Without a source, nothing is sent.
        val source = node.source ?: return
        when (kind) {
            0, 1 -> source.emit(PressRelease(press))
            2 -> source.emit(press)
            else -> source.emit(PressCancel(press))
        }
    }
}
