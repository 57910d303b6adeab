// Stand-in for androidx.activity's Api34Impl.createOnBackAnimationCallback: the platform's
// animated back callback, forwarding start, progress, invoke and cancel.
package app.backhandler;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class AnimatedBackCallback implements OnBackAnimationCallback {
    private final u4.c_2 onBackStarted;
    private final u4.c_2 onBackProgressed;
    private final u4.a_2 onBackInvoked;
    private final u4.a_2 onBackCancelled;

    public AnimatedBackCallback(u4.c_2 onBackStarted, u4.c_2 onBackProgressed, u4.a_2 onBackInvoked, u4.a_2 onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // This stub passes on the platform BackEvent itself, while androidx.activity wraps it in a
        // BackEventCompat first; onBackProgressed below does the same.
        onBackStarted.f(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.f(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.a();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.a();
    }
}
