// Stand-in for the saveable-state default the registry falls back to (instance).
package listutil;

public final class EmptyDefault {
    public static final EmptyDefault instance = new EmptyDefault();

    private EmptyDefault() {
    }
}
