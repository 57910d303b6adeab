// Stands for kotlin.random.Random (b = nextInt, c = nextInt(until), f = nextLong(from, until);
// e = Random.Default, handed on to the real one); a real kotlin.random.Random too (nextBits and
// nextInt from b).
package y4;

public abstract class d_2 extends kotlin.random.Random {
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

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.RandomKt.takeUpperBits(b(), bitCount);
    }

    @Override
    public int nextInt() {
        return b();
    }

    public int c(int until) {
        return nextInt(until);
    }

    public long f(long from, long until) {
        return nextLong(from, until);
    }
}
