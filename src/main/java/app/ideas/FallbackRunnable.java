package app.ideas;

/**
 * Result of deleting the last idea.
 */
public interface FallbackRunnable {
}
