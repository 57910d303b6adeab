/*
 * Value naming the kind of emergency that classify found; classify creates it only with "money",
 * "link", "code" or "any", and equality and hash follow kind alone.
 */
package app.verdict;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyVerdict implements ScanResult {
    public final String kind;

    public EmergencyVerdict(String kind) {
        this.kind = kind;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyVerdict)) {
            return false;
        }
        EmergencyVerdict emergencyVerdict = (EmergencyVerdict) obj;
        if (Intrinsics.areEqual(this.kind, emergencyVerdict.kind)) {
            return true;
        }
        return false;
    }

    /**
     * Like CheckVerdict, hashCode needs a non-null kind, and the constructor does not check for
     * it.
     */
    public int hashCode() {
        return this.kind.hashCode();
    }

    public String toString() {
        return "Emergency(kind=" + this.kind + ")";
    }
}
