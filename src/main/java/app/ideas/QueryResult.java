package app.ideas;

/**
 * Result of listing the ideas.
 */
public interface QueryResult {
}
