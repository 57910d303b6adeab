package app.ideas;

/**
 * Result of listing the ideas.
 */
public sealed interface QueryResult permits ListResult, IdeasSignedOut, QueryFailure {
}
