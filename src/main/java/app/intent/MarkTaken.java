/*
 * Medication command marking a dose taken, with an optional name; equals compares names through
 * v4.i_2.a, and the hash is the name's hash, or 0 for null.
 */
package app.intent;

/** Medication: mark the medicine (all when name is null) taken now. */
public final class MarkTaken implements ParseResult {
    public final String name;

    public MarkTaken(String name) {
        this.name = name;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MarkTaken) && v4.i_2.a(this.name, ((MarkTaken) obj).name));
    }

    public int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    public String toString() {
        return "Taken(name=" + this.name + ")";
    }
}
