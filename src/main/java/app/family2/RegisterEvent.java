/*
 * Immutable registration event for a name with an optional interval in days. Both fields decide
 * equality, and everyDays may be null.
 */
package app.family2;

public final class RegisterEvent implements FamilyEvent {
    public final Integer everyDays;
    public final String name;

    public RegisterEvent(String name, Integer everyDays) {
        this.name = name;
        this.everyDays = everyDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterEvent)) {
            return false;
        }
        RegisterEvent registerEvent = (RegisterEvent) obj;
        return v4.i_2.a(this.name, registerEvent.name) && v4.i_2.a(this.everyDays, registerEvent.everyDays);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        Integer days = this.everyDays;
        // A null everyDays adds 0, so Register(n, null) and Register(n, 0) hash alike but are not
        // equal.
        return hashCode + (days == null ? 0 : days.hashCode());
    }

    @Override
    public final String toString() {
        return "Register(name=" + this.name + ", everyDays=" + this.everyDays + ")";
    }
}
