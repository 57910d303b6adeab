/*
 * An immutable value holding one day's growth figures: a date, an age in hours, a visits flag and
 * a list of SiteDay entries, with equals, hashCode and toString over all four fields.
 */
package app.stats;

import app.backhandler.Strings;

import java.util.List;

import v4.Intrinsics;

public final class GrowthData {
    public final String date;
    public final int ageHours;
    public final boolean visits;
    public final List<SiteDay> sites;

    public GrowthData(String date, int ageHours, boolean visits, List sites) {
        this.date = date;
        this.ageHours = ageHours;
        this.visits = visits;
        this.sites = sites;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GrowthData)) {
            return false;
        } else {
            GrowthData growthData = (GrowthData) obj;

            boolean equal;
            // The labeled blocks yield false at the first mismatch among date, ageHours and
            // visits; only when all three match is the sites list compared.
            compare: {
                fieldsMatch: {
                    if (Intrinsics.areEqual(this.date, growthData.date)) {
                        if (this.ageHours == growthData.ageHours) {
                            if (this.visits == growthData.visits) {
                                break fieldsMatch;
                            }
                        }

                        equal = false;
                        break compare;
                    }

                    equal = false;
                    break compare;
                }

                equal = Intrinsics.areEqual(this.sites, growthData.sites);
            }

            return equal;
        }
    }

    public int hashCode() {
        // date, ageHours and visits are folded through the Strings helpers before the sites hash
        // is added, so the hash draws on the same four fields that equals compares.
        return this.sites.hashCode() + Strings.combineBool(Strings.combineInt(this.ageHours, this.date.hashCode() * 31, 31), 31, this.visits);
    }

    public String toString() {
        return "GrowthData(date=" + this.date + ", ageH=" + this.ageHours + ", visits=" + this.visits + ", sites=" + this.sites + ")";
    }
}
