/*
 * Immutable action asking to delete the entry at a given index, with equality and hash over that
 * single int.
 */
package app.intent;

import app.backhandler.Strings;

public final class DeleteByIndex implements Action {
    public final int index;

    public DeleteByIndex(int index) {
        this.index = index;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteByIndex) || this.index != ((DeleteByIndex) other).index) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return Strings.concat("DeleteIndex(index=", this.index, ")");
    }
}
