/*
 * Immutable family event that carries the name of a contacted person. Equality and hashing use
 * only that name, and the name must not be null because hashCode dereferences it.
 */
package app.family2;

import app.backhandler.Strings;

public final class ContactedEvent implements FamilyEvent {
    public final String name;

    public ContactedEvent(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactedEvent)) {
            return false;
        }
        return v4.i_2.a(this.name, ((ContactedEvent) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Contacted(name=", this.name, ")");
    }
}
