// Stands for helpers of the Kotlin standard library and kotlin.coroutines kept in one
// class, each handed on to the real one: I = to (an h4.g_2 pair), A = intercepted,
// t = createCoroutineUnintercepted, w = KClass.java, q = compareValues, o = trim.
// Other libraries' members of the same merged class sit below the standard library's.
package w5;

public class k_2 {
    public static h4.g_2 I(Object first, Object second) {
        return new h4.g_2(first, second);
    }

    public static l4.c_2 A(l4.c_2 continuation) {
        return l4.RealContinuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
    }

    @SuppressWarnings("unchecked")
    public static l4.c_2 t(l4.c_2 completion, Object receiver, u4.e_2 block) {
        return l4.RealContinuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(
                (kotlin.jvm.functions.Function2) block, receiver, completion));
    }

    public static Class w(v4.e_2 kClass) {
        return w(kClass.real);
    }

    public static Class w(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    public static int q(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static String o(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    // androidx.activity.compose (BackHandler): a runs onBack on a back press while enabled. The
    // callback is added to the dispatcher provided through c.i_2.LOCAL_DISPATCHER while it stays in
    // the composition, and always runs the latest onBack.
    public static void a(boolean enabled, u4.a_2 onBack, c0.v_2 composer, int changed) {
        app.alarm.i1_2 currentOnBack = c0.y_2.t(onBack, composer);
        Object held = composer.L();
        if (held == c0.p_2.a) {
            held = new c.i_2(enabled, currentOnBack);
            composer.g0(held);
        }
        c.i_2 callback = (c.i_2) held;
        callback.a = enabled;
        Object provided = composer.j(c.i_2.LOCAL_DISPATCHER);
        // With no BackCallbackDispatcher provided, nothing is registered and back presses are
        // never seen. Compose's BackHandler throws when no dispatcher owner is provided, and it
        // adds its callback against a lifecycle owner.
        if (provided instanceof app.backhandler.BackCallbackDispatcher) {
            app.backhandler.BackCallbackDispatcher dispatcher = (app.backhandler.BackCallbackDispatcher) provided;
            dispatcher.updateEnabled();
            c0.y_2.c(dispatcher, scope -> {
                dispatcher.onBackPressedCallbacks.add(callback);
                dispatcher.updateEnabled();
                return (c0.y_2.DisposableEffectResult) () -> {
                    dispatcher.onBackPressedCallbacks.remove(callback);
                    dispatcher.updateEnabled();
                };
            }, composer);
        }
    }

    // OkHttp: s = RequestBody.create(String, MediaType) (String.toRequestBody).
    public static o5.v_2 s(String content, o5.q_2 type) {
        return helpers.RequestBodies.create(content, type);
    }

    // Compose UI (stand-ins): B = materializeModifier, E = rememberScalingLazyListState,
    // e = Offset(x, y) / Velocity(x, y) packed as two float bit patterns.

    public static q0.m_2 B(c0.v_2 composer, q0.m_2 modifier) {
        // Returns the modifier unchanged, while Compose's materializeModifier expands composed
        // elements by running their factories in the composition.
        return modifier;
    }

    public static l3.a0_2 E(int initialCenterItemIndex, c0.v_2 composer, int defaults) {
        Object state = composer.L();
        // This uses plain remember, so the state is lost when the activity is recreated, while
        // Wear Compose's version uses rememberSaveable. The scroll offset here is always 0.
        if (state == c0.p_2.a) {
            state = new l3.a0_2(initialCenterItemIndex, 0);
            composer.g0(state);
        }
        return (l3.a0_2) state;
    }

    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // androidx.core (stand-in): l = Preconditions.checkNotNull(reference, message).
    public static Object l(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
