/*
 * Singleton status answer; with a private constructor, INSTANCE is the only value.
 */
package app.status;

/**
 * The server has no status snapshot yet (503 "no_snapshot").
 */
public final class NoSnapshotResult implements StatusResult {
    public static final NoSnapshotResult INSTANCE = new NoSnapshotResult();

    private NoSnapshotResult() {
    }
}
