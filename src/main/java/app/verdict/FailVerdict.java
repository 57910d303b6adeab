/*
 * Value carrying the reason a check failed; equality and hash depend on why alone, and
 * VerdictMessages.describe gives every FailVerdict the same text whatever its why.
 */
package app.verdict;

import kotlin.jvm.internal.Intrinsics;

public final class FailVerdict implements Verdict {
    public final String why;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailVerdict)) {
            return false;
        }
        FailVerdict failVerdict = (FailVerdict) obj;
        if (Intrinsics.areEqual(this.why, failVerdict.why)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.why.hashCode();
    }

    public FailVerdict(String why) {
        // A null why throws NullPointerException here, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(why, "why");
        this.why = why;
    }

    public String toString() {
        return "Fail(why=" + this.why + ")";
    }
}
