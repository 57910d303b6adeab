// Stand-in for Compose's SnapshotThreadLocal helpers under the name the code uses: the current
// thread's id and the empty thread map.
package threading;

public final class ThreadIds {
    public static final ThreadMap emptyMap = new ThreadMap(new long[0], new Object[0]);

    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
