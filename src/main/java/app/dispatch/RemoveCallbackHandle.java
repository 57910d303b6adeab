package app.dispatch;

import app.coroutines.Disposable;
import app.coroutines.RemovableTask;

public final class RemoveCallbackHandle implements Disposable {
    public final HandlerHolder holder;
    public final RemovableTask task;

    public RemoveCallbackHandle(HandlerHolder handlerHolder, RemovableTask removableTask) {
        this.holder = handlerHolder;
        this.task = removableTask;
    }

    /**
     * Calls removeCallbacks for the task on holder.f.
     */
    @Override
    public final void a() {
        this.holder.f.removeCallbacks(this.task);
    }
}
