// Stand-in for Compose's main-thread id under the name ResourceHolder uses (the main looper's thread).
package threading;

public final class MainThread {
    public static final long id = android.os.Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
