/*
 * Registers exact medicine alarms as broadcasts to MedReceiver. scheduleNow settles the start time
 * and uses the system zone. scheduleExactAlarm gets the trigger from AlarmParser for the entry's
 * hour and minute. createPendingIntent builds the broadcast, keyed by entry id, action and slot.
 */
package app.intent;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import alarm.AlarmParser;
import com.selsavik.seonhwa.memo.MedReceiver;

import java.time.ZoneId;
import java.util.List;

import v4.Intrinsics;

// ─────────────────────────────────────────────────────────────────
// Low-level Scheduler
// ─────────────────────────────────────────────────────────────────

public final class AlarmScheduler {
    // Bit 4 of mask: schedule from the current time instead of fromMillis
    public static void scheduleNow(Context context, MedEntry entry, long fromMillis, int mask) {
        // Masks 4 or 5 use the current time, while mask 1 keeps fromMillis.
        if ((mask & 4) != 0) {
            fromMillis = System.currentTimeMillis();
        }
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        scheduleExactAlarm(context, entry, fromMillis, zoneId);
    }

    // Returns false when exact alarms are not permitted
    public static boolean scheduleExactAlarm(Context context, MedEntry entry, long fromMillis, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(entry, "");
        long triggerMs = AlarmParser.nextAlarmMillis(fromMillis, zoneId, entry.hour, entry.minute);
        PendingIntent pi = createPendingIntent(context, entry.id, "com.selsavik.seonhwa.MED_FIRE", 0);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        try {
            // Below API 31 no permission check is needed; from 31 on, canScheduleExactAlarms gates
            // the call. A SecurityException is swallowed, so the caller gets false instead of a
            // crash.
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(0, triggerMs, pi);
                return true;
            }
        } catch (SecurityException e) {
        }
        return false;
    }

    public static PendingIntent createPendingIntent(Context context, long alarmId, String subAction, int slot) {
        // Masking to the low 30 bits before doubling keeps the code within int range, and slot
        // fills the low bit; e.g. id 5 gives 10 for slot 0 and 11 for slot 1.
        int requestCode = (int) (0x3fffffffL & alarmId) * 2 + slot;
        Intent intent = new Intent(context, MedReceiver.class).setAction(subAction).setData(Uri.parse("" + alarmId + "/" + subAction)).putExtra("id", alarmId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
        return pendingIntent;
    }
}
