// Stand-in for okhttp3.internal.Util under its short name: b = checkDuration (seconds to ms),
// d = closeQuietly.
package p5;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {
    }

    public static int b(long seconds) {
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (seconds < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) millis;
    }

    public static void d(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
