// Stands for helpers of the Kotlin standard library and kotlin.coroutines that R8 merged into one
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

    // Compose UI (stand-ins): B = materializeModifier, E = rememberScalingLazyListState,
    // e = Offset(x, y) / Velocity(x, y) packed as two float bit patterns.

    public static q0.m_2 B(c0.v_2 composer, q0.m_2 modifier) {
        return modifier;
    }

    public static l3.a0_2 E(int initialCenterItemIndex, c0.v_2 composer, int defaults) {
        Object state = composer.L();
        if (state == c0.p_2.a) {
            state = new l3.a0_2(initialCenterItemIndex, 0);
            composer.g0(state);
        }
        return (l3.a0_2) state;
    }

    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
