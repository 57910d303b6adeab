package app.status;

/**
 * Answer of the site status request.
 */
public sealed interface BackCallbackApi permits Success, Failure, StatusIdle, NoSnapshotResult {
}
