// Stands for helpers of the Kotlin standard library kept in one class, each handed on
// to the real one: V = Result.throwOnFailure, t / createFailure = createFailure (an h4.Failure),
// X / until = until, q / r / coerceIn = coerceIn, T = setOf(one), d = the next match of a Regex.
// Other libraries' members of the same merged class sit below the standard library's.
package w5;

import java.util.Set;

public final class c_2 {
    private c_2() {
    }

    public static void V(Object result) {
        if (result instanceof h4.i_2) {
            throw c_2.<RuntimeException>sneaky(((h4.i_2) result).a);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object t(Throwable exception) {
        return new h4.Failure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return t(exception);
    }

    public static a5.IntRange X(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            // This empty range runs from 0 to -1, while Kotlin's until gives IntRange.EMPTY, which
            // runs from 1 to 0.
            return new a5.IntRange(0, -1);
        }
        return new a5.IntRange(from, to - 1);
    }

    public static a5.IntRange until(int from, int to) {
        return X(from, to);
    }

    public static float q(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int r(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return r(value, minimum, maximum);
    }

    public static Set T(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** The first match of matcher at or after from in input, or null (Regex's findNext). */
    public static d5.MatchResult d(java.util.regex.Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new d5.MatchResult(matcher, input);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable exception) throws T {
        throw (T) exception;
    }

    // Compose UI (stand-in): D = the sp TextUnit of an Int (unit Sp in the high 32 bits, the value's float bits below).
    public static long D(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    // androidx.activity.compose and androidx.core (stand-ins): R = rememberLauncherForActivityResult
    // (the launcher is remembered and always hands the result to the latest onResult),
    // o = ContextCompat.checkSelfPermission.

    public static c.m_2 R(f.a_2 contract, u4.c_2 onResult, c0.v_2 composer, int changed) {
        app.alarm.i1_2 currentOnResult = c0.y_2.t(onResult, composer);
        Object held = composer.L();
        // Nothing is registered with an activity result registry here, unlike the Compose
        // launcher, which registers while it stays in the composition.
        if (held == c0.p_2.a) {
            held = new c.m_2(contract, result -> ((u4.c_2) currentOnResult.getValue()).f(result));
            composer.g0(held);
        }
        return (c.m_2) held;
    }

    public static int o(android.content.Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Unlike ContextCompat, this does not answer POST_NOTIFICATIONS below API 33 from whether
        // notifications are enabled.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
