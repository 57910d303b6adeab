/*
 * Immutable value pairing an item with a place; equality, hash and the Put(item=..., place=...)
 * text use both strings.
 */
package app.intent;

import kotlin.jvm.internal.Intrinsics;

public final class PutCommand implements ItemCommand {

    public final java.lang.String item;

    public final java.lang.String place;

    public PutCommand(java.lang.String item, java.lang.String place) {
        this.item = item;
        this.place = place;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PutCommand)) {
                return false;
            }
            PutCommand putCommand = (PutCommand) obj;
            // Both item and place must match, each compared null-safely.
            if (!Intrinsics.areEqual(this.item, putCommand.item) || !Intrinsics.areEqual(this.place, putCommand.place)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The item is weighted by 31, so swapping item and place normally gives a different hash.
        return this.place.hashCode() + (this.item.hashCode() * 31);
    }

    public String toString() {
        return "Put(item=" + this.item + ", place=" + this.place + ")";
    }
}
