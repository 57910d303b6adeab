/*
 * Cold flow whose kind selects a mapping from the source flow. Each collect collects the source
 * again, so kind 21 emits the phase of every UiState as it arrives. Any other kind fails only when
 * collected.
 */
package c0

import app.milelia.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped from another, its kind picking the mapping: 21 turns each UiState of the view
 * model's state into its voice phase (what VoiceStateHandler takes).
 */
class UiPhaseFlow(@JvmField val kind: Int, @JvmField val source: Any?) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            21 -> (source as Flow<Any?>).collect { collector.emit((it as UiState).phase) }
            else -> throw IllegalStateException("flow kind $kind is not written")
        }
    }
}
