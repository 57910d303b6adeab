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

    // OkHttp: s = RequestBody.create(String, MediaType) (String.toRequestBody).
    public static o5.v_2 s(String content, o5.q_2 type) {
        return helpers.RequestBodies.create(content, type);
    }
}
