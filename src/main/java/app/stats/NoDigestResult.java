/*
 * Singleton digest answer; the private constructor makes INSTANCE the only value.
 */
package app.stats;

/**
 * The server has no digest yet (503 "no_digest").
 */
public final class NoDigestResult implements Result {
    public static final NoDigestResult INSTANCE = new NoDigestResult();

    private NoDigestResult() {
    }
}
