package app.ideas;

/**
 * Result of deleting the last idea.
 */
public sealed interface FallbackRunnable permits DeleteResult, DeleteIdle, ActionFailure {
}
