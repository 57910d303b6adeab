/*
 * Value holding the message text a user asked to have checked, as returned by
 * ScamClassifier.classify; two instances are equal when their texts are equal.
 */
package app.verdict;

import kotlin.jvm.internal.Intrinsics;

public final class CheckVerdict implements ScanResult {
    public final String text;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckVerdict)) {
            return false;
        }
        CheckVerdict checkVerdict = (CheckVerdict) obj;
        if (Intrinsics.areEqual(this.text, checkVerdict.text)) {
            return true;
        }
        return false;
    }

    /**
     * hashCode calls text.hashCode() and so needs a non-null text, even though the constructor and
     * equals accept null.
     */
    public int hashCode() {
        return this.text.hashCode();
    }

    public CheckVerdict(String text) {
        this.text = text;
    }

    public String toString() {
        return "Check(text=" + this.text + ")";
    }
}
