/*
 * A StatusResult that carries the text of a failed status check. Two failures are equal exactly
 * when their reason strings are equal, and the hash comes from the reason alone, so equal failures
 * always hash alike.
 */
package app.status;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class Failure implements StatusResult {
    public final String reason;

    public Failure(String why) {
        Intrinsics.e(why, "why");
        this.reason = why;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failure)) {
            return false;
        } else {
            Failure that = (Failure)other;
            return Intrinsics.a(this.reason, that.reason);
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.m("Fail(why=", this.reason, ")");
    }
}
