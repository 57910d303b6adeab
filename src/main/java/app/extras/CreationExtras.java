/*
 * Base holder of one insertion-ordered map; equality, hashing and text output all come from that
 * map alone.
 */
package app.extras;

import java.util.LinkedHashMap;

import v4.Intrinsics;

public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap();

    public final boolean equals(Object obj) {
        if (!(obj instanceof CreationExtras)) {
            return false;
        }
        // The subclass type is never compared, so two different subclasses holding equal maps
        // count as equal.
        if (Intrinsics.a(this.extras, ((CreationExtras) obj).extras)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
