// Stands for kotlin.Pair under its readable name (same class as h4.g_2).
package h4;

public class Pair<A, B> extends g_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }

    public A getFirst() {
        return d;
    }

    public B getSecond() {
        return e;
    }
}
