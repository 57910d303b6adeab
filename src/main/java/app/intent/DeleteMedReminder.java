/*
 * Medication delete command carrying an optional name; equals compares the names through v4.i_2.a,
 * and hashCode uses the name's own hash, or 0 when the name is null, so a null name never throws.
 */
package app.intent;

/** Medication: delete the reminder for name (all when null). */
public final class DeleteMedReminder implements ParseResult {
    public final String name;

    public DeleteMedReminder(String name) {
        this.name = name;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeleteMedReminder) && v4.i_2.a(this.name, ((DeleteMedReminder) obj).name));
    }

    public int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    public String toString() {
        return "Delete(name=" + this.name + ")";
    }
}
