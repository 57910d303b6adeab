/*
 * Handles the break-mode tick broadcast. A background thread runs BreakNudger's check and logs its
 * outcome or failure. Then, if the "on" flag in the "break" preferences is still set, it schedules
 * the next tick TICK_MS ahead. goAsync keeps the broadcast open until that thread calls finish.
 */
package com.selsavik.seonhwa.rest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.alarm.BreakModePermissionResult;
import app.breaks.BreakNudger;

import java.time.ZoneId;

/**
 * The break mode's measurement alarm (BREAK_TICK): reads steps and heart rate and may post the
 * break reminder (BreakNudger.postBreakNudge), then sets the next measurement while break mode is
 * on. The sensors are waited for off the main thread.
 */
public final class BreakReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns at once and schedules nothing, so only the tick itself
        // continues the chain.
        if (!"com.selsavik.seonhwa.BREAK_TICK".equals(intent.getAction())) {
            return;
        }
        final Context app = context.getApplicationContext();
        // goAsync has to be called inside onReceive. The thread finishes the result in its finally
        // block, so the broadcast ends even when the check throws.
        final PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                String outcome = BreakNudger.postBreakNudge(app, System.currentTimeMillis(), ZoneId.systemDefault(), null, null);
                Log.i("SeonhwaBreak", outcome);
            } catch (Exception e) {
                Log.w("SeonhwaBreak", "측정 실패: " + e.getMessage());
            } finally {
                // Rescheduling sits in finally so that a failed measurement does not break the
                // chain. Clearing the flag stops it at the next tick.
                if (app.getSharedPreferences("break", 0).getBoolean("on", false)) {
                    BreakNudger.scheduleBreakTick(app, BreakModePermissionResult.TICK_MS);
                }
                if (pending != null) {
                    pending.finish();
                }
            }
        }, "break-tick").start();
    }
}
