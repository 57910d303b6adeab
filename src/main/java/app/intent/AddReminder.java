/*
 * Immutable value holding a parsed add-reminder request: a non-null text plus an optional time,
 * with equality, hash and printed form over both fields.
 */
package app.intent;

import v4.Intrinsics;

// ─────────────────────────────────────────────────────────────────
// Parsed Intent Types
// ─────────────────────────────────────────────────────────────────

public final class AddReminder implements Action {
    public final String text;
    public final MemoTime time;

    public AddReminder(String text, MemoTime memoTime) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.time = memoTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddReminder)) {
            return false;
        }
        AddReminder addReminder = (AddReminder) other;
        if (!Intrinsics.areEqual(this.text, addReminder.text) || !Intrinsics.areEqual(this.time, addReminder.time)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.text.hashCode();
        // A null time adds 0, so a reminder without a time still hashes; e.g. a text hash h with a
        // null time gives h * 31.
        return (result * 31) + (this.time == null ? 0 : this.time.hashCode());
    }

    public String toString() {
        return "Add(text=" + this.text + ", time=" + this.time + ')';
    }
}
