/*
 * Immutable action asking to delete by a text key; the key is null-checked and is the only field
 * in equality, hash and printed form.
 */
package app.intent;

import app.backhandler.Strings;
import v4.Intrinsics;

public final class DeleteByMatch implements Action {
    public final String key;

    public DeleteByMatch(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteByMatch)) {
            return false;
        }
        DeleteByMatch deleteByMatch = (DeleteByMatch) other;
        if (!Intrinsics.areEqual(this.key, deleteByMatch.key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor's null check lets this call key.hashCode directly.
        return this.key.hashCode();
    }

    public String toString() {
        return Strings.concat("DeleteMatch(key=", this.key, ")");
    }
}
