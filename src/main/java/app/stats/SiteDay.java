/*
 * An immutable per-site daily record of a name, bad minutes, uptime percent and nullable request
 * and error counts, with value equality, hashing and a compact toString.
 */
package app.stats;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class SiteDay {
    public final String siteName;
    public final int badMinutes;
    public final double upPercent;
    public final Integer requests;
    public final Integer errors;

    public SiteDay(String siteName, int badMinutes, double upPercent, Integer requests, Integer errors) {
        // Only the name is checked against null; requests and errors may be null, and hashCode
        // maps a null count to 0.
        Intrinsics.checkNotNullParameter(siteName, "name");
        this.siteName = siteName;
        this.badMinutes = badMinutes;
        this.upPercent = upPercent;
        this.requests = requests;
        this.errors = errors;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SiteDay)) {
            return false;
        } else {
            SiteDay siteDay = (SiteDay) obj;

            boolean equal;
            // The first block compares name, bad minutes and uptime; any mismatch ends with false
            // before the nullable counts are looked at.
            compare: {
                headMatch: {
                    if (Intrinsics.areEqual(this.siteName, siteDay.siteName)) {
                        if (this.badMinutes == siteDay.badMinutes) {
                            // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal
                            // to -0.0, in line with Double.hashCode below.
                            if (Double.compare(this.upPercent, siteDay.upPercent) == 0) {
                                break headMatch;
                            }
                        }

                        equal = false;
                        break compare;
                    }

                    equal = false;
                    break compare;
                }

                tailMatch: {
                    if (Intrinsics.areEqual(this.requests, siteDay.requests)) {
                        if (Intrinsics.areEqual(this.errors, siteDay.errors)) {
                            break tailMatch;
                        }
                    }

                    equal = false;
                    break compare;
                }

                equal = true;
            }

            return equal;
        }
    }

    public int hashCode() {
        // Each field is folded in with a multiply by 31; null counts add 0, so a record with no
        // request or error data still hashes.
        int result = Strings.combineInt(this.badMinutes, this.siteName.hashCode() * 31, 31);
        result = (Double.hashCode(this.upPercent) + result) * 31;
        result = (result + (this.requests == null ? 0 : this.requests.hashCode())) * 31;
        return result + (this.errors != null ? this.errors.hashCode() : 0);
    }

    public String toString() {
        return "SiteDay(name=" + this.siteName + ", badMin=" + this.badMinutes + ", upPct=" + this.upPercent + ", req=" + this.requests + ", err=" + this.errors + ")";
    }
}
