/*
 * Immutable family event naming a person to remove. Equality and hashing rest on the name alone,
 * and the name must not be null because hashCode dereferences it.
 */
package app.family2;

import app.backhandler.Strings;

public final class RemoveEvent implements FamilyEvent {
    public final String name;

    public RemoveEvent(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveEvent)) {
            return false;
        }
        return v4.i_2.a(this.name, ((RemoveEvent) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("Remove(name=", this.name, ")");
    }
}
