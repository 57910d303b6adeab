// Stands for kotlin.comparisons.ComparisonsKt.compareValues (q) under its readable name.
package w5;

public final class ComparisonKt {
    private ComparisonKt() {
    }

    public static int q(Comparable first, Comparable second) {
        return k_2.q(first, second);
    }
}
