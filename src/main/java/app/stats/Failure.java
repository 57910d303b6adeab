/*
 * An immutable Result carrying a failure reason; equality, hashing and toString all use that
 * reason alone, so two Failures with the same text are equal.
 */
package app.stats;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class Failure implements Result {
    public final String reason;

    public Failure(String reason) {
        // The reason is checked against null through Intrinsics before it is stored.
        Intrinsics.checkNotNullParameter(reason, "why");
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Failure)) {
            return false;
        } else {
            Failure failure = (Failure) obj;
            return Intrinsics.areEqual(this.reason, failure.reason);
        }
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return Strings.concat3("Fail(why=", this.reason, ")");
    }
}
