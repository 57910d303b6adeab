package app.ideas;

import v4.Intrinsics;

/**
 * Failed query result; [reason] holds the given reason.
 */
public final /* data */ class QueryFailure implements QueryResult {
    public final String reason;

    /**
     * Null reasons are rejected here, which lets hashCode call reason.hashCode unguarded.
     */
    public QueryFailure(String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        reason = why;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Never equal to AddFailure or DeleteFailure, even with the same reason and string form.
        if (!(other instanceof QueryFailure)) return false;
        QueryFailure that = (QueryFailure) other;

        if (!(Intrinsics.areEqual(reason, that.reason))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Fail(why=" + reason + ")";
    }
}
