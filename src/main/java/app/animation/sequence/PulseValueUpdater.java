/*
 * Animation callback that forwards every frame value to the dot: d unboxes the value through
 * Number, so any numeric type works, and calls dot.i with the float.
 */
package app.animation.sequence;

import app.alarm.r1_2;

/**
 * Per-frame block of the blink pulse's fades (kind 0 the fade-in, 1 the fade-out): each animated
 * value is written into the dot's float state; the velocity is not used.
 */
public final class PulseValueUpdater implements u4.e_2 {
    public final r1_2 dot;
    public final int kind;

    public PulseValueUpdater(r1_2 dot, int kind) {
        this.dot = dot;
        this.kind = kind;
    }

    @Override
    public final Object d(Object value, Object velocity) {
        // A value that is not a Number throws ClassCastException here.
        this.dot.i(((Number) value).floatValue());
        return h4.m_2.a;
    }
}
