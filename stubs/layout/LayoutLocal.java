// Stand-in for Compose's LocalLayoutDirection as a key (instance); its default is left to right.
package layout;

public final class LayoutLocal {
    public static final LayoutLocal instance = new LayoutLocal();

    /**
     * Compose's LocalLayoutDirection has no default and throws when none is provided; this stub
     * uses a string.
     */
    public final Object defaultValue = "Ltr";

    private LayoutLocal() {
    }
}
