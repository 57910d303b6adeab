/*
 * Immutable value holding sitting minutes, an optional hr and a tense flag, with value-based
 * equals, hashCode and toString, used as a NudgeAction.
 */
package app.breaks;

public final class Nudge implements NudgeAction {

    public final int sittingMin;

    /**
     * May be null. hashCode counts null as 0, and toString prints it as null.
     */
    public final Integer hr;

    public final boolean tense;

    public Nudge(int sittingMin, Integer hr, boolean tense) {
        this.sittingMin = sittingMin;
        this.hr = hr;
        this.tense = tense;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Nudge)) {
            return false;
        }
        Nudge nudge = (Nudge) obj;
        if (this.sittingMin != nudge.sittingMin) {
            return false;
        }
        if (!v4.i_2.a(this.hr, nudge.hr)) {
            return false;
        }
        return this.tense == nudge.tense;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in order with factor 31. Example: sittingMin 2, hr null and tense false
        // give (62+0)*31+1237=3159.
        int result = this.sittingMin * 31;
        Integer hrValue = this.hr;
        return Boolean.hashCode(this.tense) + ((result + (hrValue == null ? 0 : hrValue.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int sittingMin = this.sittingMin;
        Integer hr = this.hr;
        boolean tense = this.tense;
        // Example output: Nudge(sittingMin=2, hr=null, tense=false).
        StringBuilder sb = new StringBuilder("Nudge(sittingMin=");
        sb.append(sittingMin);
        sb.append(", hr=");
        sb.append(hr);
        sb.append(", tense=");
        sb.append(tense);
        sb.append(")");
        return sb.toString();
    }
}
