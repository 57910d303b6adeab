/*
 * Holds two insertion-ordered raw collections, a ResourceTracker and a closed flag, plus a static
 * helper that closes one AutoCloseable.
 */
package app.scope;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public final ResourceTracker tracker = new ResourceTracker();
    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    public volatile boolean closed;

    // Closes the resource; a failure is rethrown unchecked.
    public static void closeQuietly(AutoCloseable autoCloseable) {
        // A null argument does nothing; any Exception, unchecked ones included, is wrapped in a
        // new RuntimeException, while Errors pass through unwrapped.
        try {
            if (autoCloseable != null) {
                autoCloseable.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
