/*
 * Immutable value wrapping one item string; equality, hash and the Find(item=...) text all depend
 * on that item alone.
 */
package app.intent;

import app.backhandler.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class FindCommand implements ItemCommand {

    public final java.lang.String item;

    public FindCommand(java.lang.String item) {
        this.item = item;
    }

    public boolean equals(Object obj) {
        // Only another FindCommand can be equal; a DeleteCommand with the same item is not.
        return this == obj || ((obj instanceof FindCommand) && Intrinsics.areEqual(this.item, ((FindCommand) obj).item));
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        return Strings.concat("Find(item=", this.item, ")");
    }
}
