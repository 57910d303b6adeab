// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a composition local with the
// factory of its default value (asked once, on the first read that finds nothing provided).
package app.alarm;

public abstract class ProvidableCompositionLocal {
    private final u4.a_2 defaultFactory;
    private Object defaultValue;
    private boolean made;

    protected ProvidableCompositionLocal(u4.a_2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory.a();
            made = true;
        }
        return defaultValue;
    }
}
