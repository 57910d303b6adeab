/*
 * Result of a completed check: a level string, a list of reason titles and a URL flag, compared
 * field by field, with a hash that matches that equality. VerdictMessages.describe treats level as
 * "danger", "caution" or anything else, and draws its reasons from titles.
 */
package app.verdict;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OkVerdict implements Verdict {
    public final String level;
    public final List titles;
    public final boolean hasUrl;

    public OkVerdict(String level, List titles, boolean hasUrl) {
        this.level = level;
        this.titles = titles;
        this.hasUrl = hasUrl;
    }

    /**
     * Uses the usual 31-multiplier mix; for example level "a" (hash 97), an empty list (hash 1)
     * and hasUrl true (1231) give (97*31+1)*31+1231 = 94479.
     */
    public int hashCode() {
        return (((this.level.hashCode() * 31)
                + this.titles.hashCode()) * 31)
                + Boolean.hashCode(hasUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkVerdict)) {
            return false;
        }
        OkVerdict okVerdict = (OkVerdict) obj;
        if (!Intrinsics.areEqual(this.level, okVerdict.level)) {
            return false;
        }
        // Lists are compared with List equality, so two OkVerdicts with the same titles in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.titles, okVerdict.titles)) {
            return false;
        }
        return this.hasUrl == okVerdict.hasUrl;
    }

    public String toString() {
        return "Ok(level=" + this.level + ", titles=" + this.titles + ", hasUrl=" + this.hasUrl + ")";
    }
}
