/*
 * Subclass whose constructor seeds its map from another holder's entries.
 */
package app.extras;

import java.util.LinkedHashMap;

import v4.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.e(initialExtras, "initialExtras");
        LinkedHashMap initialMap = initialExtras.extras;
        Intrinsics.e(initialMap, "initialExtras");
        // The entries are copied once here, so later puts to the source map do not reach this one.
        this.extras.putAll(initialMap);
    }
}
