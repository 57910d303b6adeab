/*
 * Value type carrying a reason string. Equality, hashing and the text form depend only on why.
 */
package app.breaks;

import app.backhandler.Strings;

public final class Skip implements NudgeAction {

    public final String why;

    public Skip(String why) {
        v4.i_2.e(why, "why");
        this.why = why;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null fails the instanceof test, so comparing with null gives false.
        if (!(obj instanceof Skip)) {
            return false;
        }
        if (this.why.equals(((Skip) obj).why)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.why.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example output: Skip(why=late) for why "late".
        return Strings.concat("Skip(why=", this.why, ")");
    }
}
