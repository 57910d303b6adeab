/*
 * Disposable handle pairing a RemovableTask with the holder that queued it; disposing calls
 * removeCallbacks on the holder's f with that task, so only that task is removed.
 */
package app.dispatch;

import app.coroutines.Disposable;
import app.coroutines.RemovableTask;

public final class RemoveCallbackHandle implements Disposable {
    public final g5.d_2 holder;
    public final RemovableTask task;

    public RemoveCallbackHandle(g5.d_2 handlerHolder, RemovableTask removableTask) {
        this.holder = handlerHolder;
        this.task = removableTask;
    }

    @Override
    public final void a() {
        this.holder.f.removeCallbacks(this.task);
    }
}
