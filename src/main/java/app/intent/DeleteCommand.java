/*
 * Immutable value wrapping one item string; equality, hash and the Delete(item=...) text all
 * depend on that item alone.
 */
package app.intent;

import app.backhandler.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommand implements ItemCommand {

    public final java.lang.String item;

    public DeleteCommand(java.lang.String item) {
        this.item = item;
    }

    public boolean equals(Object obj) {
        // Intrinsics.areEqual compares the items null-safely; any other type, FindCommand
        // included, is unequal.
        return this == obj || ((obj instanceof DeleteCommand) && Intrinsics.areEqual(this.item, ((DeleteCommand) obj).item));
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        return Strings.concat("Delete(item=", this.item, ")");
    }
}
