// Stands for kotlin.random.AbstractPlatformRandom: a Random over a java.util.Random (g = impl,
// d = nextInt(until), f = nextLong(from, until)).
package y4;

/**
 * Unlike the library, nextLong skips the wrapped Random.
 */
public abstract class a_2 extends d_2 {
    public abstract java.util.Random g();

    public int d(int until) {
        return g().nextInt(until);
    }

    @Override
    public int b() {
        return g().nextInt();
    }

    @Override
    public int c(int until) {
        return d(until);
    }
}
