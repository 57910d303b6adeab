// Stands for kotlin.Pair (d = first, e = second).
package h4;

import java.io.Serializable;
import java.util.Objects;

/**
 * Unlike kotlin.Pair, this class is not final and has no copy method.
 */
public class g_2<A, B> implements Serializable {
    public final A d;
    public final B e;

    public g_2(A first, B second) {
        this.d = first;
        this.e = second;
    }

    /** Destructuring: first. */
    public A component1() {
        return d;
    }

    /** Destructuring: second. */
    public B component2() {
        return e;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(d, ((g_2) other).d) && Objects.equals(e, ((g_2) other).e);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(d) * 31 + Objects.hashCode(e);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
