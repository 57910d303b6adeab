/*
 * Carries why deleting the last idea failed, as a value compared and hashed by its reason alone.
 */
package app.ideas;

import v4.Intrinsics;

/**
 * Failed result; [reason] holds the given reason.
 */
public final /* data */ class DeleteFailure implements DeleteOutcome {
    public final String reason;

    /**
     * Null reasons are rejected here, so hashCode can use reason.hashCode without a guard.
     */
    public DeleteFailure(String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        reason = why;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another DeleteFailure can be equal, so an AddFailure or other outcome with the same
        // reason never is.
        if (!(other instanceof DeleteFailure)) return false;
        DeleteFailure that = (DeleteFailure) other;

        if (!(Intrinsics.areEqual(reason, that.reason))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        // Same string form as AddFailure and QueryFailure, so the text alone does not tell them
        // apart.
        return "Fail(why=" + reason + ")";
    }
}
