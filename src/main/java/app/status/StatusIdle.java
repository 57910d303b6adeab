package app.status;

/**
 * No session, or not the owner's (404).
 */
public final class StatusIdle implements BackCallbackApi {
    public static final StatusIdle INSTANCE = new StatusIdle();

    private StatusIdle() {
    }
}
