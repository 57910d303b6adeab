/*
 * Static helpers that share no state, each working only from its arguments: rectangle unpacking,
 * English or Korean wording for elapsed time and hour counts, view-parent lookup, a match check
 * over a list of entries, exact alarm scheduling and font style synthesis. Subclasses must also
 * implement the abstract onFrame and onError callbacks.
 */
package app.alarm2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;
import android.os.Build;

import app.backhandler.Strings;
import app.extras.FrameData;

import com.selsavik.seonhwa.MainActivity;
import com.selsavik.seonhwa.R;
import com.selsavik.seonhwa.morning.AlarmReceiver;

import java.util.List;

import v4.Intrinsics;

import w1.e_2;
import w1.g_2;
import w1.h_2;
import w1.m_2;

import z1.t_2;

public abstract class AppUtils {

    // Builds a rectangle from an offset and a size, each packed as two floats in one long
    public static final w0.e_2 unpackRect(long offset, long size) {
        // The high 32 bits of each long hold the first float and the low 32 bits the second; the
        // far corner is offset plus size, so offset (10, 20) and size (5, 3) yield 10, 20, 15, 23.
        float intBitsToFloat = Float.intBitsToFloat((int) (offset >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new w0.e_2(
            intBitsToFloat,
            intBitsToFloat2,
            Float.intBitsToFloat((int) (size >> 32)) + intBitsToFloat,
            Float.intBitsToFloat((int) (size & 4294967295L)) + intBitsToFloat2
        );
    }

    /**
     * Integer division truncates both units: a 30-hour gap gives days 1, so "yesterday"; a 50-hour
     * gap gives "2 days ago"; a time after now makes diff negative and reads as just now or its
     * Korean form.
     */
    public static String formatTimeAgo(long time, long now, boolean isKorean) {
        long diff = now - time;
        long days = diff / (24 * 60 * 60 * 1000);
        long hours = diff / (60 * 60 * 1000);

        if (isKorean) {
            if (hours < 1) return "방금";
            if (days < 1) return hours + "시간 전에";
            if (days == 1) return "어제";
            return days + "일 전에";
        } else {
            if (hours < 1) return "just now";
            if (days < 1) return hours + " hours ago";
            if (days == 1) return "yesterday";
            return days + " days ago";
        }
    }

    /**
     * Falls back to a ViewParent stored under the view_tree_disjoint_parent tag when the view has
     * no attached parent, and returns null when neither exists.
     */
    public static final ViewParent findViewParent(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent parent = view.getParent();
        if (parent != null) return parent;

        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) return (ViewParent) tag;

        return null;
    }

    /**
     * The fraction never rounds up: 7.2 gives "7 hours", while 7.3 and 7.9 both give "7.5 hours",
     * since any remainder of 0.25 or more counts as a half.
     */
    public static String formatHours(float hours, boolean isKorean) {
        int wholeHours = (int) hours;
        boolean hasHalf = (hours - wholeHours) >= 0.25f;

        if (isKorean) {
            return wholeHours + "시간" + (hasHalf ? " 반" : "");
        } else {
            String number = hasHalf ? Strings.concatInt(wholeHours, ".5") : String.valueOf(wholeHours);
            return Strings.concat(number, " hours");
        }
    }

    /**
     * Returns true at the first entry of d whose a is an m_2 and which h_2.b accepts with 0, the
     * length of e, b_3 and c; a null or empty list gives false.
     */
    public static final boolean containsMatch(g_2 textDocument) {
        int length = textDocument.e.length();
        List matches = textDocument.d;
        if (matches != null) {
            int size = matches.size();
            for (int i = 0; i < size; i++) {
                e_2 match = (e_2) matches.get(i);
                if ((match.a instanceof m_2) && h_2.b(0, length, match.b_3, match.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the alarm was handed to AlarmManager; it returns false when exact
     * alarms are not allowed on API 31 or later, or when SecurityException is thrown.
     */
    public static boolean scheduleExactAlarm(Context context, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);

        Intent intent = new Intent(context, MainActivity.class);
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // This activity intent serves only as the alarm clock's show intent; the alarm itself
        // fires the broadcast built below.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, intent, pendingIntentFlags);

        try {
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(triggerAtMillis, pendingIntent);

                Intent receiverIntent = new Intent(context, AlarmReceiver.class);
                receiverIntent.setAction("com.selsavik.seonhwa.ALARM_FIRE");

                // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so
                // setAlarmClock replaces an earlier alarm rather than adding a second one.
                PendingIntent broadcastIntent = PendingIntent.getBroadcast(
                    context, 1, receiverIntent, pendingIntentFlags
                );

                Intrinsics.checkNotNullExpressionValue(broadcastIntent, "getBroadcast(...)");
                alarmManager.setAlarmClock(alarmClockInfo, broadcastIntent);
                return true;
            }
        } catch (SecurityException ignored) {}

        return false;
    }

    // Applies a synthetic weight (flag 1) and italic (flag 2) to a Typeface when the font lacks the requested ones
    public static final Object applyFontStyle(int fontStyle, Object font, z1.g_2 fontRequest, t_2 fontWeight,
                                           int fontStyleValue) {
        if (!(font instanceof Typeface)) return font;

        // Weight is synthesized only for flag 1, when fontWeight differs from fontRequest.c,
        // fontWeight.a(t_2.g) is non-negative and fontRequest.c.d is below t_2.g.d.
        boolean adjustWeight = (fontStyle & 1) != 0 &&
                              !fontRequest.c.equals(fontWeight) &&
                              fontWeight.a(t_2.g) >= 0 &&
                              Intrinsics.compare(fontRequest.c.d, t_2.g.d) < 0;

        boolean adjustStyle = false;
        if ((fontStyle & 2) != 0 && fontStyleValue != 0) adjustStyle = true;

        if (adjustStyle || adjustWeight) {
            // With italic alone, the font's weight fontRequest.c.d is kept; only fontStyleValue 1
            // sets italic, so other nonzero values rebuild the Typeface without it.
            int weightValue = adjustWeight ? fontWeight.d : fontRequest.c.d;
            boolean italic = adjustStyle && fontStyleValue == 1;
            return Typeface.create((Typeface) font, weightValue, italic);
        }
        return font;
    }

    public abstract void onFrame(FrameData frame);

    public abstract void onError(Throwable throwable);
}
