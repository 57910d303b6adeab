package app.ideas;

/**
 * Result of deleting the last idea.
 */
public sealed interface DeleteOutcome permits DeleteResult, DeleteIdle, DeleteFailure {
}
