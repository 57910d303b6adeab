/*
 * Singleton status answer; INSTANCE is its only value.
 */
package app.status;

/**
 * No session, or not the owner's (404).
 */
public final class StatusIdle implements StatusResult {
    public static final StatusIdle INSTANCE = new StatusIdle();

    private StatusIdle() {
    }
}
