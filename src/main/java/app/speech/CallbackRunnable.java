/*
 * Runnable that calls a() on its stored ViewModelAction when run; kind 1 and every other kind take
 * identical branches, so kind does not change the behavior.
 */
package app.speech;

import app.animation.sequence.ViewModelAction;

public final class CallbackRunnable implements Runnable {
    public final ViewModelAction action;
    public final int kind;

    public CallbackRunnable(ViewModelAction resetStateAction, int kind) {
        this.kind = kind;
        this.action = resetStateAction;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.action.a();
                return;
            case 1:
                this.action.a();
                return;
        }
    }
}
