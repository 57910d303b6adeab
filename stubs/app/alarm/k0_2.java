// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf).
package app.alarm;

/**
 * Takes no snapshot mutation policy, unlike Compose's compositionLocalOf local.
 */
public final class k0_2 extends ProvidableCompositionLocal {
    public k0_2(u4.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
