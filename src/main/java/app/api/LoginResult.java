package app.api;

/**
 * Answer of the pairing login (/w/use).
 */
public interface LoginResult {
}
