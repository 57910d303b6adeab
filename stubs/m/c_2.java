// Stand-in for androidx.compose.animation.core statics (AnimationSpecKt, InfiniteTransitionKt, SuspendAnimationKt...):
// specs hold their values, transitions stay at their initial values and animations return at once without running.
package m;

public final class c_2 {
    private c_2() {
    }

    /** The Float vector converter; f turns a vector back into a value (the value itself here). */
    public static final FloatConverter j = new FloatConverter();

    public static final class FloatConverter {
        public final kotlin.jvm.functions.Function1<Object, Object> f = value -> value;
    }

    /** animate(initialValue, targetValue, spec, block): no frame runs. */
    public static Object c(float initialValue, float targetValue, i0_2 spec, Object block, Object continuation, int defaults) {
        // The block is never called, not even with the target; the library calls it each frame
        // until the target is reached.
        return h4.m_2.a;
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, spec, label) */
    public static x_2 d(z_2 transition, float initialValue, float targetValue, i0_2 spec, String label, c0.v_2 composer, int changed) {
        return new x_2(initialValue);
    }

    /** animateDecay/animateTo on an AnimationState: no frame runs. */
    public static void e(Object state, float velocity, i0_2 spec, Object sequential, Object block) {
    }

    /** Animatable-style animateTo: no frame runs. */
    public static Object f(i_2 animatable, float target, i0_2 spec, boolean sequential, Object block, Object continuation, int defaults) {
        // The value state keeps its current value; the library's animateTo ends at the target
        // unless it is cancelled.
        return h4.m_2.a;
    }

    /** infiniteRepeatable(animation, repeatMode) */
    public static i0_2 k(i0_2 animation, g0_2 repeatMode) {
        return new Spec("infiniteRepeatable", animation, repeatMode);
    }

    /** rememberInfiniteTransition(label) */
    public static z_2 l(String label, c0.v_2 composer) {
        return new z_2(label);
    }

    /** spring(...) */
    public static i0_2 m(int defaults, Float value) {
        return new Spec("spring", defaults, value);
    }

    /** tween(durationMillis, easing) */
    public static i0_2 n(int durationMillis, Object easing, int defaults) {
        return new Spec("tween", durationMillis, easing);
    }

    /** updateState(scope, state): nothing to copy, no frame ran. */
    public static void o(g_2 scope, i_2 state) {
    }
}
