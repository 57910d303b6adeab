/*
 * Runnable that ends one TtsManager utterance; run treats target as a TtsManager whatever kind
 * holds.
 */
package androidx.lifecycle;

import app.speech.TtsManager;

import u4.ClickAction;

/**
 * Main-thread task by kind. Kind 2 finishes an utterance of a TtsManager: the pending onDone is
 * taken and cleared, then run.
 */
public final class UtteranceDoneTask implements Runnable {
    public final int kind;
    public final Object target;

    public UtteranceDoneTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        TtsManager ttsManager = (TtsManager) this.target;
        ClickAction done = ttsManager.onDone;
        // Clearing before the call means a callback that sets a new onDone keeps it, and a
        // repeated run finds null and does nothing.
        ttsManager.onDone = null;
        if (done != null) {
            done.a();
        }
    }
}
