/*
 * Stateless singleton; the private constructor makes INSTANCE the only value.
 */
package app.verdict;

/**
 * Too many checks this hour (429).
 */
public final class RateLimitedVerdict implements Verdict {
    public static final RateLimitedVerdict INSTANCE = new RateLimitedVerdict();

    private RateLimitedVerdict() {
    }
}
