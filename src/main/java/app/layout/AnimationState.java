/*
 * Holds animation timing fields and redraws a Frame only when update is given a newer time.
 */
package app.layout;

import j.l_2;
import j.v_2;

public final class AnimationState {
    public Frame frame;
    public float[] samples;
    public long offset;
    public final v_2 buffer;
    public long lastTime = -1;
    public long duration = 0;
    public long elapsed = 0;

    public AnimationState() {
        v_2 empty = l_2.a;
        this.buffer = new v_2();
    }

    public final void update(Frame frame, long start, long end, float[] samples, long time) {
        long frameTime = frame.time;
        // Redraw unless the frame already holds this time or a later one
        boolean shouldUpdate = !((time - frameTime) <= 0 && frameTime != Long.MIN_VALUE);

        if (shouldUpdate) {
            frame.time = time;
            frame.draw(frame.buffer, frame.offset, start, end, samples);
        }
    }
}
