// Stand-in for the fallback androidx.activity.OnBackPressedDispatcher runs when no callback is
// enabled (the activity's own back handling, e.g. finishing it).
package app.backhandler;

public class FallbackRunnable implements Runnable {
    private final Runnable action;

    public FallbackRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
