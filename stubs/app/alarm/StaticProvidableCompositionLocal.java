// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf).
package app.alarm;

public class StaticProvidableCompositionLocal extends ProvidableCompositionLocal {
    public StaticProvidableCompositionLocal(u4.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
