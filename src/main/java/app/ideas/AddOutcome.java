package app.ideas;

/**
 * Result of submitting an idea.
 */
public interface AddOutcome {
}
