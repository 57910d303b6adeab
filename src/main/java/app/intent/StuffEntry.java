/*
 * Immutable record of an item, its place and a long savedAt value, compared, hashed and printed by
 * all three.
 */
package app.intent;

import app.backhandler.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class StuffEntry {
    public final long savedAt;
    public final java.lang.String item;
    public final java.lang.String place;

    public StuffEntry(java.lang.String item, java.lang.String place, long savedAt) {
        this.item = item;
        this.place = place;
        this.savedAt = savedAt;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StuffEntry)) {
                return false;
            }
            StuffEntry stuffEntry = (StuffEntry) obj;
            // Because savedAt takes part in equality, the same item and place with different
            // savedAt values are not equal.
            if (!Intrinsics.areEqual(this.item, stuffEntry.item) || !Intrinsics.areEqual(this.place, stuffEntry.place) || this.savedAt != stuffEntry.savedAt) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The item hash times 31 is mixed with place by Strings.mixStringHash, then the savedAt
        // hash is added.
        return Long.hashCode(this.savedAt) + Strings.mixStringHash(this.item.hashCode() * 31, 31, this.place);
    }

    public String toString() {
        // Strings.builder supplies the item and place parts; savedAt and the closing parenthesis
        // are appended after it.
        StringBuilder builder = Strings.builder("Stuff(item=", this.item, ", place=", this.place, "");
        builder.append(this.savedAt);
        builder.append(")");
        return builder.toString();
    }
}
