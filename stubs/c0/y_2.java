// Stand-in for the statics of the Compose runtime the code calls through one facade
// (EffectsKt, SnapshotStateKt, Updater, ComposerKt, CompositionLocalMap): effects run their blocks,
// states hold values, node updates do nothing (there are no nodes). app.alarm.y_2 is the same
// facade under the app's name.
package c0;

public class y_2 {
    private static final int LOW_BITS;

    static {
        int low = 0;
        for (int i = 0; i < 10; i++) {
            low |= 1 << (1 + 3 * i);
        }
        LOW_BITS = low;
    }

    protected y_2() {
    }

    /** mutableStateOf */
    public static final SnapshotMutableStateImpl q(Object value) {
        return new SnapshotMutableStateImpl<>(value);
    }

    /**
     * rememberUpdatedState: a remembered state that holds the latest value. Only effects and
     * callbacks read it, so updating it asks for no new composition.
     */
    public static final app.alarm.i1_2 t(Object value, v_2 composer) {
        Object state = composer.L();
        if (state == p_2.a) {
            state = q(value);
            composer.g0(state);
        }
        SnapshotMutableStateImpl holder = (SnapshotMutableStateImpl) state;
        holder.setQuietly(value);
        return holder;
    }

    /** updateChangedFlags: moves "same" bits to "static" for a restarted call. */
    public static final int x(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & (LOW_BITS << 1);
        return (flags & ~(LOW_BITS | (LOW_BITS << 1))) | low | (high >> 1) | ((low << 1) & high);
    }

    /** LaunchedEffect(key): the block runs in the composer's context; a new key restarts it. */
    public static final void e(v_2 composer, Object key, u4.e_2 block) {
        boolean changed = composer.f(key);
        Object effect = composer.L();
        if (changed || effect == p_2.a) {
            composer.g0(new app.alarm.e1_2(composer.R, block));
        }
    }

    /** DisposableEffect(key): effect runs when remembered, its result is disposed when forgotten. */
    public static final void c(Object key, u4.c_2 effect, v_2 composer) {
        boolean changed = composer.f(key);
        Object held = composer.L();
        if (changed || held == p_2.a) {
            composer.g0(new DisposableEffectImpl(effect));
        }
    }

    /** monotonicFrameClock: the frame clock effects in context wait for frames on. */
    public static final MonotonicFrameClock n(Object context) {
        // Ignores context and always gives the one shared clock, unlike Compose's
        // monotonicFrameClock, which reads the clock from the context and throws when none is
        // there.
        return MonotonicFrameClock.INSTANCE;
    }

    /** Updater.set: there is no node to set anything on. */
    public static final void v(v_2 composer, Object value, Object setter) {
    }

    /** Updater.set for the composite key hash: no node. */
    public static final void o(v_2 composer, int value, Object setter) {
    }

    /** Updater.init / reconcile: no node. */
    public static final void s(v_2 composer, Object block) {
    }

    /** CompositionLocalMap.read: the provided value, else the local's default. */
    public static final Object r(app.alarm.a2_2 locals, Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return ((app.alarm.ProvidableCompositionLocal) local).defaultValue();
    }

    static final class DisposableEffectImpl implements v_2.RememberObserver {
        private final u4.c_2 effect;
        private Object onDispose;

        DisposableEffectImpl(u4.c_2 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.f(new app.alarm.r0_2());
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof DisposableEffectResult) {
                ((DisposableEffectResult) onDispose).dispose();
            }
            onDispose = null;
        }
    }

    /** What a DisposableEffect block returns: dispose runs when the effect leaves. */
    public interface DisposableEffectResult {
        void dispose();
    }
}
