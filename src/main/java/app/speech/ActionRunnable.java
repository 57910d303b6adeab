/*
 * Runnable that calls a() on its stored ClickAction; kind 1, kind 2 and every other value all
 * reach the same call, so kind never changes what happens.
 */
package app.speech;

import u4.ClickAction;

public final class ActionRunnable implements Runnable {
    public final ClickAction action;
    public final int kind;

    public ActionRunnable(ClickAction clickAction, int kind) {
        this.kind = kind;
        this.action = clickAction;
    }

    @Override
    public final void run() {
        // TtsManager.speak posts this with kind 0, taking the default branch, to run a speech
        // callback on the main thread.
        switch (this.kind) {
            default:
                this.action.a();
                return;
            case 1:
                this.action.a();
                return;
            case 2:
                this.action.a();
                return;
        }
    }
}
