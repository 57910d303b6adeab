/*
 * Immutable family event pairing a name with a Language. Two drafts are equal when both fields
 * match, and the hash is the name hash times 31 plus the language hash.
 */
package app.family2;

import app.chat.Language;

public final class DraftEvent implements FamilyEvent {
    public final String name;
    public final Language language;

    public DraftEvent(String name, Language language) {
        this.name = name;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DraftEvent)) {
            return false;
        }

        DraftEvent draftEvent = (DraftEvent) obj;
        return v4.i_2.a(this.name, draftEvent.name) && v4.i_2.a(this.language, draftEvent.language);
    }

    @Override
    public final int hashCode() {
        // Language may be null and then adds 0, but name is dereferenced, so name must not be
        // null.
        int hashCode = this.name.hashCode() * 31;
        Language language = this.language;
        return hashCode + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final String toString() {
        return "Draft(name=" + this.name + ", lang=" + this.language + ")";
    }
}
