/*
 * Posts memo reminders and restores their alarms. MEMO_FIRE looks up the memo by its id extra and,
 * if it still exists, shows its text in a high-importance notification on the "memo" channel that
 * opens MainActivity when tapped. Boot, package-replaced and clock or zone changes re-register an
 * exact alarm only for memos whose createdAt is still in the future, so past ones are skipped.
 */
package com.selsavik.seonhwa.memo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.breaks.PrefStore;

import app.chat.ChatContext;

import app.intent.Memo;

import app.util.ReminderUtils;

import com.selsavik.seonhwa.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class MemoReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Index for the reschedule loop; it is declared before the switch and used only in that
        // case.
        int i = 0;
        switch (action) {
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.MY_PACKAGE_REPLACED":
            case "android.intent.action.TIMEZONE_CHANGED":
            case "android.intent.action.TIME_SET":
                long now = System.currentTimeMillis();
                Iterable memos = new PrefStore(ctx, 4).loadItems();
                ArrayList upcoming = new ArrayList();
                // Only memos due after now are kept. With now = 1 000 000, a memo at 999 999 is
                // dropped and one at 1 000 001 is rescheduled.
                for (Object item : memos) {
                    if (((Memo) item).createdAt > now) {
                        upcoming.add(item);
                    }
                }
                int size = upcoming.size();
                while (i < size) {
                    Object upcomingMemo = upcoming.get(i);
                    i++;
                    ReminderUtils.scheduleExactAlarm(ctx, (Memo) upcomingMemo);
                }
                return;
            case "com.selsavik.seonhwa.MEMO_FIRE":
                Object found = null;
                long id = intent.getLongExtra("id", 0L);
                // Linear scan in which the first memo with a matching id wins. With no match,
                // found stays null and the broadcast ends without a notification.
                Iterator it = new PrefStore(ctx, 4).loadItems().iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (((Memo) candidate).id == id) {
                        found = candidate;
                        break;
                    }
                }
                Memo memo = (Memo) found;
                if (memo == null) {
                    return;
                }
                NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
                // Same language rule as the medication reminder: the saved setting first, then the
                // chat context.
                String lang = ctx.getSharedPreferences("seonhwa", 0).getString("lang", null);
                if (lang == null) {
                    lang = ChatContext.current().language;
                }
                boolean ko = lang.equals("ko");
                String channelName = ko ? "메모 알림" : "Reminders";
                // Re-creating the channel only updates its name.
                NotificationChannel channel = new NotificationChannel("memo", channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
                // Request code 21 keeps this PendingIntent separate from the medication one (22)
                // that targets the same activity.
                PendingIntent activity = PendingIntent.getActivity(ctx, 21, new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                long memoId = memo.id;
                String text = memo.text;
                // The notification id is the low 31 bits of the memo id, so firing the same memo
                // again replaces its notification. BigTextStyle shows the full text when expanded.
                notificationManager.notify((int) (2147483647L & memoId), new Notification.Builder(ctx, "memo").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(ko ? "🔔 선화 메모" : "🔔 Seonhwa reminder").setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text)).setCategory("reminder").setContentIntent(activity).setAutoCancel(true).build());
                return;
            default:
                return;
        }
    }
}
