/*
 * Gives every family command one shared run step that wraps it with the view model in a
 * FamilyActionJob and invokes it.
 */
package app.family2

import app.family.FamilyActionJob
import app.milelia.AssistantViewModel

/**
 * A family-list command the router builds (register, contacted, remove, draft, check-in); [run]
 * does it through FamilyActionJob, which answers through [vm].
 */
interface FamilyEvent {
    /**
     * CheckInEvent, and any command that does not override run, goes through this same job.
     */
    suspend fun run(vm: AssistantViewModel) = FamilyActionJob(vm, this)()
}

/** Who is due for a call: the members whose check-in cycle has passed. */
object CheckInEvent : FamilyEvent {
    override fun toString() = "CheckIn"
}
