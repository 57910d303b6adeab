package app.alarm;

/**
 * Supplies the value that isSettled compares by identity.
 */
public interface ValueSource {
    Object getValue();
}
