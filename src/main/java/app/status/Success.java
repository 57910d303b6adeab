/*
 * The StatusResult variant that wraps a StatusData snapshot. Equality and hash are taken from that
 * snapshot alone, so two results holding equal data compare equal.
 */
package app.status;

import v4.Intrinsics;

public final class Success implements StatusResult {
    public final StatusData data;

    public Success(StatusData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Success)) {
            return false;
        } else {
            Success that = (Success)other;
            return Intrinsics.a(this.data, that.data);
        }
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // The text inside the parentheses comes from StatusData.toString.
        return "Ok(data=" + this.data + ")";
    }
}
