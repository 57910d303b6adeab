/*
 * Draws every value from the calling thread's ThreadLocalRandom, so threads never share one
 * generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformRandom extends y4.a_2 {
    @Override
    public final Random g() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final long f(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    /**
     * bound must be positive, or nextInt throws IllegalArgumentException.
     */
    @Override
    public final int d(int bound) {
        return ThreadLocalRandom.current().nextInt(0, bound);
    }
}
