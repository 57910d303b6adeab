package com.selsavik.seonhwa.rest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.alarm.ContextStateLambda;
import app.breaks.BreakNudger;

import java.time.ZoneId;

/**
 * The break-reminder tick (com.selsavik.seonhwa.BREAK_TICK, armed by BreakNudger.scheduleBreakTick):
 * reads the sensors and decides on a nudge off the main thread (the reads block for up to 12 s),
 * then arms the next tick while break reminders are on.
 */
public final class BreakReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        if (!"com.selsavik.seonhwa.BREAK_TICK".equals(intent.getAction())) {
            return;
        }
        Context app = ctx.getApplicationContext();
        PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                Log.i("SeonhwaBreak", BreakNudger.postBreakNudge(app, System.currentTimeMillis(), ZoneId.systemDefault(), null, null));
            } catch (Exception e) {
                Log.w("SeonhwaBreak", "쉼 판단 실패: " + e.getMessage());
            } finally {
                if (app.getSharedPreferences("break", Context.MODE_PRIVATE).getBoolean("on", false)) {
                    BreakNudger.scheduleBreakTick(app, ContextStateLambda.TICK_MS);
                }
                if (pending != null) {
                    pending.finish();
                }
            }
        }, "SeonhwaBreak").start();
    }
}
