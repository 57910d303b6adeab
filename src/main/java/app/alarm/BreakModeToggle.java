/*
 * Click handler for the break-mode row, built in FixedListItems kind 2 around the launcher whose
 * result goes to BreakModePermissionResult; state holds the row's current on/off value.
 */
package app.alarm;

import android.content.Context;

import app.breaks.BreakNudger;

/**
 * Click on the break-mode row of the settings (kind 2). On turns it off and cancels the next
 * measurement. Off turns it on when ACTIVITY_RECOGNITION is granted, else asks for it through the
 * launcher, whose result (BreakModePermissionResult) finishes the switch.
 */
public final class BreakModeToggle implements u4.a_2 {
    public final Context context;
    public final c.m_2 launcher;
    public final n3_2 state;
    public final int kind;

    public BreakModeToggle(Context context, c.m_2 launcher, n3_2 state, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The current state, not the preference, decides which way the switch goes.
        if (((Boolean) this.state.getValue()).booleanValue()) {
            // cancelBreakTick also writes break.on = false
            BreakNudger.cancelBreakTick(this.context);
            ((i1_2) this.state).setValue(Boolean.FALSE);
        } else if (w5.c_2.o(this.context, "android.permission.ACTIVITY_RECOGNITION") == 0) {
            // A check result of 0 turns break mode on at once, without the launcher.
            BreakModePermissionResult.turnOn(this.context, (i1_2) this.state);
        } else {
            // state stays false here; only the launcher's callback can flip it.
            this.launcher.W("android.permission.ACTIVITY_RECOGNITION");
        }
        return h4.m_2.a;
    }
}
