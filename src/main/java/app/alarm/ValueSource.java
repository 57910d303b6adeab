package app.alarm;

/**
 * Supplies the value that isSettled compares by identity.
 */
public interface ValueSource {
    // A State's value; a holder read outside a composition reads in no scope.
    default Object getValue() {
        return read(null);
    }

    // ValueHolder.readValue: the value read in the given scope (ComputedValueHolder).
    Object read(LocalScope readable);
}
