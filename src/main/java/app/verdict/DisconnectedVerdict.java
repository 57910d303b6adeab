/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only value.
 */
package app.verdict;

/**
 * No session, or the server turned it down (401).
 */
public final class DisconnectedVerdict implements Verdict {
    public static final DisconnectedVerdict INSTANCE = new DisconnectedVerdict();

    private DisconnectedVerdict() {
    }
}
