/*
 * An immutable Result wrapping GrowthData; equals and hashCode delegate to that data, so two
 * Successes match when their GrowthData values match, and toString prints it as Ok(data=...).
 */
package app.stats;

import v4.Intrinsics;

public final class Success implements Result {
    public final GrowthData data;

    public Success(GrowthData data) {
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Success)) {
            return false;
        } else {
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.data, success.data);
        }
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "Ok(data=" + this.data + ")";
    }
}
