package app.family

/** Runs one of [controller]'s suspending jobs: kind 0 refreshes, any other retriggers. */
class RefreshJob(private val controller: Refresher, private val kind: Int) {
    suspend operator fun invoke() {
        // Every kind except 0, including negative values, retriggers.
        when (kind) {
            0 -> controller.refresh()
            else -> controller.retrigger()
        }
    }
}
