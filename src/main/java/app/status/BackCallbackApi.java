package app.status;

/**
 * Answer of the site status request.
 */
public interface BackCallbackApi {
}
