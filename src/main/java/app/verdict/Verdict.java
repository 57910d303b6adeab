package app.verdict;

/**
 * Answer of a scam check.
 */
public interface Verdict {
}
