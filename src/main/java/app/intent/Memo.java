/*
 * Immutable stored memo: an id, its non-null text and a createdAt value, with equality, hash and
 * printed form over all three.
 */
package app.intent;

import app.backhandler.Strings;
import v4.Intrinsics;

public final class Memo {
    public final long id;
    public final String text;
    public final long createdAt;

    public Memo(long id, String text, long createdAt) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Memo)) {
            return false;
        }
        Memo memo = (Memo) other;
        // Two memos are equal only when id, text and createdAt all match, so the same text saved
        // twice under different ids stays distinct.
        if (this.id != memo.id || !Intrinsics.areEqual(this.text, memo.text) || this.createdAt != memo.createdAt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.createdAt) + Strings.hashString(Long.hashCode(this.id) * 31, 31, this.text);
    }

    public String toString() {
        return "Memo(id=" + this.id + ", text=" + this.text + "" + this.createdAt + ')';
    }
}
