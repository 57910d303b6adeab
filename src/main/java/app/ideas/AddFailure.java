/*
 * Carries why an idea could not be added, as a value compared and hashed by that reason alone.
 */
package app.ideas;

import v4.Intrinsics;

/**
 * Failed parse result; [reason] holds the given reason.
 */
public final /* data */ class AddFailure implements AddOutcome {
    /**
     * IdeaReplies.forAdd speaks this reason verbatim after its failure sentence.
     */
    public final String reason;

    /**
     * Null reasons are rejected here, which lets hashCode call reason.hashCode without a guard.
     */
    public AddFailure(String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        reason = why;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A failure of another class never equals this one, even with the same reason.
        if (!(other instanceof AddFailure)) return false;
        AddFailure that = (AddFailure) other;

        // Equal reason strings make two failures equal, and because reason is never null their
        // hashes agree with equals.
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
