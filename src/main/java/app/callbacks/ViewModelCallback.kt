/*
 * Its one override calls the view model's resetIdle whatever the stored kind, and returns Unit
 * because a() is declared to return Any?.
 */
package app.callbacks

import app.milelia.AssistantViewModel

/**
 * Runs when the speaker has finished a reply the view model spoke: the screen goes back to idle.
 * The kind tells the replies apart (7 summary, 8 chat, 10 status); all of them end the same way.
 */
class ViewModelCallback(private val vm: AssistantViewModel, private val kind: Int) : u4.ClickAction {
    override fun a(): Any? {
        vm.resetIdle()
        return Unit
    }
}
