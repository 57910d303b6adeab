package app.status;

/**
 * Answer of the site status request.
 */
public sealed interface StatusResult permits Success, Failure, StatusIdle, NoSnapshotResult {
}
