/*
 * Immutable delete outcome pairing the removed item, which may be null, with a total count;
 * equality, hashing and the string form all use both fields.
 */
package app.ideas;

import v4.Intrinsics;

/**
 * Delete result.
 *
 * @property deleted the deleted item, or null.
 * @property total   the total count.
 */
public final /* data */ class DeleteResult implements DeleteOutcome {
    public final IdeaItem deleted;
    public final int total;

    public DeleteResult(IdeaItem deleted, int total) {
        this.deleted = deleted;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteResult)) return false;
        DeleteResult that = (DeleteResult) other;

        if (!(Intrinsics.areEqual(deleted, that.deleted))) return false;
        if (total != that.total) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null item hashes as 0, so DeleteResult(null, 3) hashes to 0 * 31 + 3 = 3.
        int result = (deleted == null ? 0 : deleted.hashCode());
        result = result * 31 + Integer.hashCode(total);
        return result;
    }

    @Override
    public String toString() {
        // The string form starts with Ok, not the class name.
        return "Ok(deleted=" + deleted + ", total=" + total + ")";
    }
}
