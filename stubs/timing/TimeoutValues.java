// Stand-in for okhttp3.internal.Util.checkDuration under the name the code uses (same as p5.b_2.b).
package timing;

public final class TimeoutValues {
    private TimeoutValues() {
    }

    /** Seconds to the milliseconds OkHttp stores. */
    public static int of(long seconds) {
        return p5.b_2.b(seconds);
    }
}
