/*
 * Gathers independent static helpers: state collected from a flow under a lifecycle, lookup and
 * summary queries over note and sleep entries, length-prefixed protocol encoding, emoji font
 * provider discovery, and Korean or English reply and time strings. The helpers share no fields
 * and need no call order. formatFloat is also used by MutableRect and ReminderUtils to print
 * floats.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.util.Log;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import app.backhandler.Strings;
import b6.f_2;
import app.alarm.e1_2;
import app.alarm.i1_2;
import app.alarm.BriefingSuspendBlock;
import app.alarm.n2;
import app.alarm.v_2;
import app.alarm.y_2;
import i4.m_2;
import i5.a0_2;
import java.io.EOFException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import l4.h_2;
import o5.Protocol;
import q2.FontRequest;
import v4.Intrinsics;
import w2.r_2;
import w2.s_2;
import w5.k_2;
import app.intent.SleepSummary;
import app.intent.StuffEntry;
import app.intent.SleepEntry;

public abstract class NoteFormatUtils {

    // Remembers a state that is fed from the flow while the lifecycle is at least STARTED.
    public static final i1_2 rememberLifecycleState(a0_2 flow, v_2 composer) {
        // The four keys (flow, lifecycle, minimum state, context) decide whether the stored effect
        // is kept or replaced at the end of the method.
        Object[] keys = new Object[4];
        keys[0] = flow;
        u_2 owner = (u_2) composer.j(y2.b_2.a);
        // The flow's current value seeds the state only when the state slot is empty; later calls
        // reuse the stored state and ignore this value.
        Object value = flow.getValue();
        w_2 lifecycle = owner.f();
        keys[1] = lifecycle;
        p_2 minState = p_2.STARTED;
        keys[2] = minState;
        l4.i_2 context = l4.i_2.d;
        keys[3] = context;
        // Uses | rather than || so every comparison call runs even after an earlier one reports a
        // change.
        boolean changed = composer.h(lifecycle) | composer.d(minState.ordinal()) | composer.h(context) | composer.h(flow);
        Object nextSlot = composer.L();
        c0.i_2 empty = c0.p_2.a;
        // The collector block is rebuilt when any input changed or the slot is still empty;
        // otherwise the stored block is reused.
        if (changed || nextSlot == empty) {
            n2 collectBlock = new n2(lifecycle, minState, context, flow, null);
            composer.g0(collectBlock);
            nextSlot = collectBlock;
        }
        u4.e_2 collector = (u4.e_2) nextSlot;
        Object stateSlot = composer.L();
        // The state slot is created once and is not keyed on the inputs, so the same state object
        // is returned across calls even when flow changes.
        if (stateSlot == empty) {
            stateSlot = y_2.q(value);
            composer.g0(stateSlot);
        }
        i1_2 state = (i1_2) stateSlot;
        Object[] copyOf = Arrays.copyOf(keys, 4);
        boolean collectorChanged = composer.h(collector);
        Object nextSlot2 = composer.L();
        if (collectorChanged || nextSlot2 == empty) {
            // The producer wraps the collector and the state and is rebuilt only when the
            // collector instance differs from the stored one.
            nextSlot2 = new BriefingSuspendBlock(collector, state, null, 1);
            composer.g0(nextSlot2);
        }
        u4.e_2 producer = (u4.e_2) nextSlot2;
        h_2 coroutineContext = composer.R;
        Object[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
        boolean keysChanged = false;
        // Every key is compared without stopping early, so all four comparisons reach the
        // composer.
        for (Object obj : copyOf2) {
            keysChanged |= composer.f(obj);
        }
        Object effectSlot = composer.L();
        // Unchanged keys with a filled effect slot return at once, keeping the stored effect;
        // otherwise a new effect built from the composer's coroutine context and the producer is
        // stored.
        if (!keysChanged && effectSlot != empty) {
            return state;
        }
        composer.g0(new e1_2(coroutineContext, producer));
        return state;
    }

    public static boolean isDalvik() {
        // Calling equals on the literal means a missing java.vm.name property gives false instead
        // of throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    // Matches ignoring whitespace: exact match first, then prefix match either way, newest entries first.
    public static StuffEntry findNoteByTitle(String item, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Removes the characters flagged by a.a_2.z from the query; a query made only of such
        // characters returns null before the list is scanned.
        StringBuilder builder = new StringBuilder();
        int length = item.length();
        for (int i = 0; i < length; i++) {
            char charAt = item.charAt(i);
            if (!a.a_2.z(charAt)) {
                builder.append(charAt);
            }
        }
        String normalized = builder.toString();
        if (normalized.length() == 0) {
            return null;
        }
        // Walks from the end of the list backwards and accepts only a title whose stripped form
        // equals the stripped query.
        ListIterator listIterator = list.listIterator(list.size());
        while (listIterator.hasPrevious()) {
            StuffEntry previous = (StuffEntry) listIterator.previous();
            String title = previous.item;
            StringBuilder titleBuilder = new StringBuilder();
            int titleLength = title.length();
            for (int i = 0; i < titleLength; i++) {
                char charAt = title.charAt(i);
                if (!a.a_2.z(charAt)) {
                    titleBuilder.append(charAt);
                }
            }
            if (Intrinsics.areEqual(titleBuilder.toString(), normalized)) {
                return previous;
            }
        }
        // Runs only when no exact match exists; d5.h_2.T is tried in both directions, so query
        // "buy milk" (stripped "buymilk") matches a title "buy milk and eggs" (stripped
        // "buymilkandeggs").
        ListIterator listIterator2 = list.listIterator(list.size());
        while (listIterator2.hasPrevious()) {
            StuffEntry previous2 = (StuffEntry) listIterator2.previous();
            String title = previous2.item;
            StringBuilder titleBuilder = new StringBuilder();
            int titleLength = title.length();
            for (int i = 0; i < titleLength; i++) {
                char charAt = title.charAt(i);
                if (!a.a_2.z(charAt)) {
                    titleBuilder.append(charAt);
                }
            }
            String normalized2 = titleBuilder.toString();
            if (d5.h_2.T(normalized2, normalized, false) || d5.h_2.T(normalized, normalized2, false)) {
                return previous2;
            }
        }
        // Null when neither pass matches, which includes an empty list.
        return null;
    }

    public static SleepSummary weeklyStats(List list, LocalDate today) {
        // The window is today minus six days through today, seven calendar days inclusive.
        String weekStart = today.minusDays(6L).toString();
        Intrinsics.checkNotNullExpressionValue(weekStart, "toString(...)");
        String weekEnd = today.toString();
        Intrinsics.checkNotNullExpressionValue(weekEnd, "toString(...)");
        ArrayList inRange = new ArrayList<>();
        for (Object next : list) {
            String date = ((SleepEntry) next).day;
            // Dates are compared as strings, which follows date order only when day uses the same
            // yyyy-MM-dd form that LocalDate.toString produces.
            if (date.compareTo(weekStart) >= 0 && date.compareTo(weekEnd) <= 0) {
                inRange.add(next);
            }
        }
        ArrayList slept = new ArrayList<>();
        for (Object next : inRange) {
            // Entries with zero or negative hours are left out of the count, the average and the
            // short-night tally, but still count toward the quality tallies.
            if (((SleepEntry) next).hours > 0.0f) {
                slept.add(next);
            }
        }
        int size = slept.size();
        float averageHours = 0.0f;
        if (!slept.isEmpty()) {
            ArrayList hours = new ArrayList<>(m_2.W(slept));
            for (Object next : slept) {
                hours.add(Float.valueOf(((SleepEntry) next).hours));
            }
            // The result of i4.l_2.Z over the hours list becomes averageHours; with no slept
            // entries it stays 0.0.
            averageHours = (float) i4.l_2.Z(hours);
        }
        int shortNights = 0;
        if (!slept.isEmpty()) {
            for (Object next : slept) {
                // An entry under 6.0 hours counts as short (5.5 counts, 6.0 does not); the counter
                // wrapping below zero stops the method with an exception.
                if (((SleepEntry) next).hours < 6.0f && ++shortNights < 0) {
                    x4.a_2.Q();
                    throw null;
                }
            }
        }
        int poorQuality = 0;
        if (!inRange.isEmpty()) {
            for (Object next : inRange) {
                // Quality 1 and quality 3 are tallied over every in-range entry, including those
                // without hours; other quality values count toward neither.
                if (((SleepEntry) next).quality == 1 && ++poorQuality < 0) {
                    x4.a_2.Q();
                    throw null;
                }
            }
        }
        int goodQuality = 0;
        if (!inRange.isEmpty()) {
            for (Object next : inRange) {
                if (((SleepEntry) next).quality == 3 && ++goodQuality < 0) {
                    x4.a_2.Q();
                    throw null;
                }
            }
        }
        return new SleepSummary(size, averageHours, shortNights, poorQuality, goodQuality);
    }

    public static ArrayList toProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList<>();
        for (Object next : protocols) {
            // HTTP_1_0 is dropped while every other protocol keeps its order and contributes its
            // field d, so [HTTP_1_0, HTTP_2] yields a single name.
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList protocolList = new ArrayList<>(m_2.W(filtered));
        for (Object next2 : filtered) {
            protocolList.add(((Protocol) next2).d);
        }
        return protocolList;
    }

    // Each protocol name is written with a one-byte length prefix.
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        f_2 buffer = new f_2();
        ArrayList names = toProtocolNames(protocols);
        int size = names.size();
        for (int i = 0; i < size; i++) {
            String name = (String) names.get(i);
            buffer.s(name.length());
            buffer.D(name);
        }
        // Copies buffer.e bytes out of the buffer as the result.
        return buffer.i(buffer.e);
    }

    public static s_2 findEmojiFontProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        k_2.l(packageManager, "Package manager required to locate emoji font provider");
        // Entries without providerInfo are skipped, and the first qualifying provider in query
        // order wins, so any later ones are ignored.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo = null;
        while (it.hasNext()) {
            ProviderInfo info = it.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // only a provider from a system app is accepted
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = info;
                break;
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // All of the provider's certificates go into one set
                // inside a single-element list.
                Signature[] signatureArr = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                ArrayList arrayList = new ArrayList<>();
                for (Signature signature : signatureArr) {
                    arrayList.add(signature.toByteArray());
                }
                List listOf = Collections.singletonList(arrayList);
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", listOf);
            } catch (PackageManager.NameNotFoundException e) {
                // A provider whose package cannot be found at lookup is logged, and the method
                // returns null instead of throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        }
        // Null when no system provider exists or its package lookup failed; otherwise the result
        // wraps a loader built from the context and the request.
        if (fontRequest == null) {
            return null;
        }
        return new s_2(new r_2(context, fontRequest));
    }

    public static String replyAfterNoteDeleted(String call, List deleted, boolean korean) {
        String done;
        Intrinsics.checkNotNullParameter(call, "call");
        // An empty deleted list means nothing matched, and the reply tells the user how to list
        // note numbers.
        if (deleted.isEmpty()) {
            if (korean) {
                return call + ", 지울 메모를 못 찾았어요. 「메모 읽어 줘」로 번호를 확인해 보세요.";
            }
            return call + ", I couldn't find that note. Say “read my notes” to see the numbers.";
        } else if (korean) {
            // A single deleted item is quoted through its toString; two or more are reported only
            // by deleted.size(), so three items give the count 3.
            if (deleted.size() == 1) {
                done = "«" + deleted.get(0) + "» 메모를 지웠어요.";
            } else {
                done = Strings.concat("메모 ", deleted.size(), "개를 지웠어요.");
            }
            // Every reply begins with the call argument followed by a comma.
            return call + ", " + done;
        } else {
            if (deleted.size() == 1) {
                StringBuilder sb = new StringBuilder("I deleted “");
                sb.append(deleted.get(0));
                sb.append("”.");
                done = sb.toString();
            } else {
                done = Strings.concat("I deleted ", deleted.size(), " notes.");
            }
            return call + ", " + done;
        }
    }

    // Rounds half up (away from zero) to one decimal place.
    public static String formatFloat(float f) {
        // NaN and both infinities return fixed words before any scaling, since the rounding
        // arithmetic below cannot handle them.
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            if (f < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // max evaluates to 1, so scale is 10.0 and the String.valueOf(float) branch is taken.
        int max = Math.max(1, 0);
        float scale = (float) Math.pow(10.0f, max);
        float scaled = f * scale;
        int truncated = (int) scaled;
        // Example: 1.25f scales to 12.5 and truncates to 12; the remainder 0.5 adds signum +1,
        // giving 13 / 10 = 1.3. For -1.25f the truncation gives -12 and signum subtracts 1, giving
        // -1.3.
        float rounded = (Math.abs(scaled - truncated) >= 0.5f ? truncated + (int) Math.signum(scaled) : truncated) / scale;
        if (max > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    public static String formatDueTime(long remindAt, long now, ZoneId zoneId, boolean korean) {
        String localDate;
        int i;
        ZonedDateTime atZone = Instant.ofEpochMilli(remindAt).atZone(zoneId);
        ZonedDateTime atZone2 = Instant.ofEpochMilli(now).atZone(zoneId);
        // The difference is between local calendar dates in zoneId, not elapsed hours, so 23:50
        // today against 00:10 the next day gives 1.
        long dayDiff = atZone.toLocalDate().toEpochDay() - atZone2.toLocalDate().toEpochDay();
        String minutes = "";
        // Korean labels cover 0, 1 and 2 days ahead and otherwise fall back to month and day; a
        // negative difference also takes the fallback.
        String dayKo = dayDiff == 0 ? "오늘" : dayDiff == 1 ? "내일" : dayDiff == 2 ? "모레" : atZone.getMonthValue() + "월 " + atZone.getDayOfMonth() + "일";

        if (dayDiff == 0) {
            localDate = "today";
        } else if (dayDiff == 1) {
            localDate = "tomorrow";
        } else {
            // English has no label for two days ahead, so that day, any later day and any past day
            // show the ISO date.
            localDate = atZone.toLocalDate().toString();
            Intrinsics.checkNotNullExpressionValue(localDate, "toString(...)");
        }
        int hour = atZone.getHour();
        int minute = atZone.getMinute();
        if (korean) {
            String periodKo = hour < 12 ? "오전" : "오후";
            // 12-hour conversion: hour 0 shows 12 with the morning marker, hour 12 shows 12 with
            // the afternoon marker, and hour 13 shows 1.
            int i2 = hour % 12;
            if (i2 == 0) {
                i2 = 12;
            }
            // Minutes are added only when non-zero, so 9:00 reads as the hour alone.
            if (minute != 0) {
                minutes = Strings.concat(" ", minute, "분");
            }
            StringBuilder sb = new StringBuilder();
            sb.append(dayKo);
            sb.append(" ");
            sb.append(periodKo);
            sb.append(" ");
            sb.append(i2);
            return Strings.finishParts(sb, "시", minutes);
        }
        int i3 = hour % 12;
        if (i3 != 0) {
            i = i3;
        } else {
            i = 12;
        }
        if (minute != 0) {
            // Zero-pads the minute, so 9:05 gives "9:05 AM" and 21:30 gives "9:30 PM".
            minutes = String.format(":%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
        }
        // Midnight tomorrow reads as "tomorrow at 12 AM".
        return localDate + " at " + i + minutes + " " + (hour < 12 ? "AM" : "PM");
    }
}
