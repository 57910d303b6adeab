/*
 * Permission callback that finishes turning break mode on; turnOn is shared with BreakModeToggle,
 * which calls it directly when the check already passes.
 */
package app.alarm;

import android.content.Context;

import app.breaks.BreakNudger;

/**
 * Result of the ACTIVITY_RECOGNITION request of the break-mode row (kind 2): granted turns break
 * mode on; denied leaves it off.
 */
public final class BreakModePermissionResult implements u4.c_2 {
    /** Steps are sampled every half hour (see BreakNudger's idle check). */
    public static final long TICK_MS = 30 * 60_000L;

    public final int kind;
    public final Context context;
    public final n3_2 state;

    public BreakModePermissionResult(int kind, Context context, n3_2 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object f(Object granted) {
        // Any false result leaves the preference and the state untouched.
        if (((Boolean) granted).booleanValue()) {
            turnOn(this.context, (i1_2) this.state);
        }
        return h4.m_2.a;
    }

    /** Writes break.on = true, schedules the first measurement and shows the row as on. */
    static void turnOn(Context context, i1_2 state) {
        // The preference is written first, the tick of TICK_MS (30 × 60,000 = 1,800,000 ms) is
        // scheduled next, and the state changes last, so the row shows on only after both.
        context.getApplicationContext().getSharedPreferences("break", 0).edit().putBoolean("on", true).apply();
        BreakNudger.scheduleBreakTick(context, TICK_MS);
        state.setValue(Boolean.TRUE);
    }
}
