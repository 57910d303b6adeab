// Stand-in for the comparator Kotlin's compareBy(vararg selectors) builds (kind 0), handing on to
// kotlin.comparisons.compareValuesBy.
package comparisons;

import java.util.Comparator;

import functions.ActivityLauncher;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator<Object> {
    private final int kind;
    private final ActivityLauncher[] selectors;

    public SelectorComparator(int kind, ActivityLauncher[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, (Function1<Object, Comparable<?>>[]) (Function1[]) selectors);
    }
}
