/*
 * Handles medication reminders. A MED_FIRE broadcast looks up the entry in the store, reschedules
 * it, arms a MED_AGAIN alarm 30 minutes later, and posts a notification whose Taken button sends
 * MED_TAKEN back here. MED_AGAIN posts again only if the entry's time stamp is older than 90
 * minutes. MED_TAKEN records now for the id and cancels the notification. Boot, package-replaced
 * and clock or zone changes reschedule every stored entry, and all posting goes through
 * showMedicationNotification, which derives the notification id from the entry id.
 */
package com.selsavik.seonhwa.memo;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.breaks.PrefStore;

import app.chat.ChatContext;

import app.intent.MedEntry;
import app.intent.AlarmScheduler;

import com.selsavik.seonhwa.MainActivity;

import java.util.Iterator;

import util.CoroutineUtils;

public final class MedReceiver extends BroadcastReceiver {
    /**
     * Posts or replaces the reminder for one entry. The caller picks the title, and ko picks
     * Korean or English labels for the channel and the button.
     */
    public static void showMedicationNotification(Context ctx, MedEntry entry, String title, boolean ko) {
        long id = entry.id;
        NotificationManager systemService = ctx.getSystemService(NotificationManager.class);
        String channelName = ko ? "약 알림" : "Medication";
        // Re-creating the existing "med" channel on every call only refreshes its name for the
        // current language.
        NotificationChannel channel = new NotificationChannel("med", channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        systemService.createNotificationChannel(channel);
        // NEW_TASK, because a receiver context has no task of its own. Request code 22 keeps this
        // intent apart from the memo one (21).
        PendingIntent openIntent = PendingIntent.getActivity(ctx, 22, new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Masking with 0x7FFFFFFF keeps the low 31 bits, so the id fits a non-negative int: id 2
        // 147 483 653 (2^31 + 5) becomes 5. The MED_TAKEN case cancels with the same mask, so the
        // two must change together.
        int notificationId = (int) (2147483647L & id);
        Notification.Builder builder = new Notification.Builder(ctx, "med").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(entry.name).setCategory("reminder").setContentIntent(openIntent);
        String takenLabel = ko ? "먹었어요" : "Taken";
        PendingIntent takenIntent = PendingIntent.getBroadcast(ctx, (int) (1073741823 & id) * 2, new Intent(ctx, MedReceiver.class).setAction("com.selsavik.seonhwa.MED_TAKEN").setData(Uri.parse("med://" + id + "/com.selsavik.seonhwa.MED_TAKEN")).putExtra("id", id), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        systemService.notify(notificationId, builder.addAction(android.R.drawable.checkbox_on_background, takenLabel, takenIntent).setAutoCancel(true).build());
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        PrefStore medStore = new PrefStore(ctx, 3);
        long now = System.currentTimeMillis();
        // The saved language wins, and the chat context's language is used only when none is
        // saved. ko is true only for exactly "ko".
        String lang = ctx.getSharedPreferences("seonhwa", 0).getString("lang", null);
        if (lang == null) {
            lang = ChatContext.current().language;
        }
        boolean ko = lang.equals("ko");
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "com.selsavik.seonhwa.MED_FIRE":
                long id = intent.getLongExtra("id", 0L);
                // An unknown id, such as an entry removed after its alarm was set, ends the
                // broadcast with no new alarm and no notification.
                MedEntry entry = medStore.findById(id);
                if (entry == null) {
                    return;
                }
                // Re-arms the entry's own reminder with a base time one minute past now.
                AlarmScheduler.scheduleNow(ctx, entry, 60000 + now, 8);
                long againAt = now + 1800000;
                PendingIntent againIntent = AlarmScheduler.createPendingIntent(ctx, entry.id, "com.selsavik.seonhwa.MED_AGAIN", 1);
                AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
                try {
                    // canScheduleExactAlarms exists only from API 31, so below that the follow-up
                    // is always attempted. Without the permission the follow-up is skipped, and a
                    // SecurityException is ignored so the notification below is still shown.
                    if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                        // Wall-clock time, and it wakes the device.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, againAt, againIntent);
                    }
                } catch (SecurityException unused) {
                }
                showMedicationNotification(ctx, entry, ko ? "💊 약 드실 시간이에요" : "💊 Time for your medicine", ko);
                return;
            case "com.selsavik.seonhwa.MED_AGAIN":
                MedEntry entry2 = medStore.findById(intent.getLongExtra("id", 0L));
                // The follow-up is shown only when the last taken time is more than 5 400 000 ms (90 minutes)
                // before now. Taken 20 minutes ago suppresses it.
                if (entry2 == null || entry2.time >= now - 5400000) {
                    return;
                }
                showMedicationNotification(ctx, entry2, ko ? "💊 아직 안 드셨나요?" : "💊 Haven't taken it yet?", ko);
                return;
            case "com.selsavik.seonhwa.MED_TAKEN":
                long takenId = intent.getLongExtra("id", 0L);
                // Passes now to setTimestamps for this single id. It then cancels with the same
                // masked id that showMedicationNotification used to post.
                medStore.setTimestamps(CoroutineUtils.singleton(takenId), now);
                NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
                notificationManager.cancel((int) (2147483647L & takenId));
                return;
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.MY_PACKAGE_REPLACED":
            case "android.intent.action.TIMEZONE_CHANGED":
            case "android.intent.action.TIME_SET":
                // Each stored entry is scheduled again with a base time of 0.
                Iterator it = new PrefStore(ctx, 3).loadItems().iterator();
                while (it.hasNext()) {
                    AlarmScheduler.scheduleNow(ctx, (MedEntry) it.next(), 0L, 12);
                }
                return;
            default:
                return;
        }
    }
}
