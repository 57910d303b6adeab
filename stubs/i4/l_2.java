// Stands for kotlin.collections.CollectionsKt, each member handed on to the real one:
// Z = average, c0 = drop, d0 = dropLast, e0 = first, f0 = firstOrNull, g0 = getOrNull,
// j0 = joinToString, k0 = last, l0 = lastOrNull, n0 = plus(elements), o0 = plus(element) (both an ArrayList, as Kotlin's),
// p0 = sortedWith, q0 = take, r0 = takeLast, t0 = toList, u0 / v0 = toMutableList, w0 = toSet.
// The count comes first where the code passes one, as the merged class has it.
package i4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class l_2 {
    public static double Z(Iterable numbers) {
        double sum = 0.0;
        int count = 0;
        for (Object number : numbers) {
            sum += ((Number) number).doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static List c0(int n, Iterable elements) {
        return CollectionsKt.drop(elements, n);
    }

    public static List d0(int n, List elements) {
        return CollectionsKt.dropLast(elements, n);
    }

    public static Object e0(List elements) {
        return CollectionsKt.first(elements);
    }

    public static Object f0(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object g0(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    /** joinToString; a null separator, prefix or postfix takes the default (", ", "", ""). */
    @SuppressWarnings("unchecked")
    public static String j0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            u4.c_2 transform, int mask) {
        // The mask is ignored here: a null argument, not the mask bit, picks the default, and
        // limit and truncated are always Kotlin's defaults (-1 and "..."). A caller that passes a
        // non-null value while setting that value's mask bit keeps its value here, where Kotlin's
        // $default entry point would replace it with the default.
        return CollectionsKt.joinToString(elements, separator != null ? separator : ", ",
                prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    public static Object k0(List elements) {
        return CollectionsKt.last(elements);
    }

    public static Object l0(List elements) {
        return CollectionsKt.lastOrNull(elements);
    }

    public static ArrayList n0(Collection elements, Iterable more) {
        ArrayList result = new ArrayList(elements);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static ArrayList o0(Collection elements, Object element) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    public static List p0(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static List q0(int n, Iterable elements) {
        return CollectionsKt.take(elements, n);
    }

    public static List r0(int n, List elements) {
        return CollectionsKt.takeLast(elements, n);
    }

    public static List t0(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static ArrayList u0(Collection elements) {
        return new ArrayList(elements);
    }

    public static List v0(Iterable elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static Set w0(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
