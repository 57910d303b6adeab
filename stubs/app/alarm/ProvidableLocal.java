// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the name the computed and
// dynamic locals extend (the same as ProvidableCompositionLocal): holder = defaultValueHolder (its
// default value), provide = defaultProvidedValue.
package app.alarm;

public abstract class ProvidableLocal extends ProvidableCompositionLocal {
    protected ProvidableLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory::invoke);
    }

    public ValueSource holder() {
        return readable -> defaultValue();
    }

    public abstract LocalValue provide(Object value);
}
