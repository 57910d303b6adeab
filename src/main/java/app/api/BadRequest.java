/*
 * Single shared LoginResult; the private constructor leaves INSTANCE as its only value.
 */
package app.api;

/**
 * The pairing code was refused (400).
 */
public final class BadRequest implements LoginResult {
    public static final BadRequest INSTANCE = new BadRequest();

    private BadRequest() {
    }
}
