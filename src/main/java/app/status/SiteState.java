/*
 * Record for one monitored site: its key name, a state string, and the minutes since that state,
 * which may be null. Equality compares all three fields, and hashCode folds them together with the
 * multiplier 31, counting a null sinceMin as 0.
 */
package app.status;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class SiteState {
    /**
     * This key is looked up in StatusFormat's display-name tables, and keys missing from those
     * tables are shown as they are.
     */
    public final String name;
    public final String state;
    public final Integer sinceMin;

    public SiteState(String name, String state, Integer sinceMin) {
        Intrinsics.e(name, "name");
        this.name = name;
        this.state = state;
        this.sinceMin = sinceMin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SiteState)) {
            return false;
        } else {
            SiteState that = (SiteState)other;
            if (!Intrinsics.a(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.a(this.state, that.state)) {
                return false;
            } else {
                return Intrinsics.a(this.sinceMin, that.sinceMin);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Strings.c(this.name.hashCode() * 31, 31, this.state);
        Integer since = this.sinceMin;
        int sinceHash;
        if (since == null) {
            sinceHash = 0;
        } else {
            sinceHash = since.hashCode();
        }

        return result + sinceHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SiteState(name=");
        // Null fields print as "null" here, because StringBuilder appends them that way.
        builder.append(this.name).append(", state=").append(this.state).append(", sinceMin=").append(this.sinceMin).append(")");
        return builder.toString();
    }
}
