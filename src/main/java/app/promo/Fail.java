/*
 * Result value carrying a reason string, with equality, hashing and text output based only on that
 * string.
 */
package app.promo;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class Fail implements PromoResult {
    public final String why;

    public Fail(String why) {
        Intrinsics.e(why, "why");
        this.why = why;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fail)) {
            return false;
        }
        if (!Intrinsics.a(this.why, ((Fail) obj).why)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only the reason, which is the sole field equals looks at, so equal failures share
        // a hash.
        return this.why.hashCode();
    }

    public final String toString() {
        return Strings.m("Fail(why=", this.why, ")");
    }
}
