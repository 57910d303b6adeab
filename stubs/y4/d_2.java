// Stands for kotlin.random.Random (b = nextInt, c = nextInt(until), f = nextLong(from, until);
// e = Random.Default, handed on to the real one).
package y4;

public abstract class d_2 {
    public static final d_2 e = new d_2() {
        @Override
        public int b() {
            return kotlin.random.Random.Default.nextInt();
        }

        @Override
        public int c(int until) {
            return kotlin.random.Random.Default.nextInt(until);
        }

        @Override
        public long f(long from, long until) {
            return kotlin.random.Random.Default.nextLong(from, until);
        }
    };

    public abstract int b();

    public int c(int until) {
        return new Real(this).nextInt(until);
    }

    public long f(long from, long until) {
        return new Real(this).nextLong(from, until);
    }

    /** This generator seen as a real kotlin.random.Random, for the real range arithmetic. */
    private static final class Real extends kotlin.random.Random {
        private final d_2 source;

        Real(d_2 source) {
            this.source = source;
        }

        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.RandomKt.takeUpperBits(source.b(), bitCount);
        }

        @Override
        public int nextInt() {
            return source.b();
        }
    }
}
