/*
 * Ripple alpha values are held as constants instead of fields, and equality, hashing and the text
 * form are built from them.
 */
package app.ripple;

import app.backhandler.Strings;

/**
 * Ripple alpha with fixed values, so all instances are equal.
 */
public final class RippleAlpha {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built only from the four constants, so every instance hashes the same, which matches
        // equals.
        return Float.hashCode(0.1f) + Strings.combineHash(0.08f, Strings.combineHash(0.1f, Float.hashCode(0.16f) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists the same four constants the hash is built from.
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
