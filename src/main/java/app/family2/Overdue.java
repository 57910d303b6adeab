/*
 * Immutable overdue entry with a name, an optional day count and the expected interval in days.
 * Days may be null, which hashes as 0 and is compared by value.
 */
package app.family2;

public final class Overdue {
    public final Integer days;
    public final int everyDays;
    public final String name;

    public Overdue(String name, Integer days, int everyDays) {
        this.name = name;
        this.days = days;
        this.everyDays = everyDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Overdue)) {
            return false;
        }
        Overdue overdue = (Overdue) obj;
        return v4.i_2.a(this.name, overdue.name) && v4.i_2.a(this.days, overdue.days) && this.everyDays == overdue.everyDays;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        Integer days = this.days;
        // The hash is ((name hash * 31 + days hash) * 31) + everyDays hash. For example, null days
        // gives (name hash * 31) * 31 plus everyDays.
        return Integer.hashCode(this.everyDays) + ((hashCode + (days == null ? 0 : days.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Overdue(name=" + this.name + ", days=" + this.days + ", everyDays=" + this.everyDays + ")";
    }
}
