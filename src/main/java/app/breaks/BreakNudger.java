/*
 * Decides whether to post a "take a break" notification and schedules the alarm that triggers that
 * check. scheduleBreakTick and cancelBreakTick build the same broadcast PendingIntent (request
 * code 11, action BREAK_TICK), so a cancel matches what was scheduled. postBreakNudge reads step
 * and heart-rate values, stores them with earlier samples and runs a chain of gates: the on flag,
 * quiet hours, daily cap, cooldown, sample count, freshness and idle time. Only when all gates
 * pass does it post a notification and record the time. State lives in SharedPreferences: the on
 * flag, samples, day key, daily count and last nudge time. readSensor blocks the caller until one
 * sensor value arrives or the timeout passes.
 */
package app.breaks;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.selsavik.seonhwa.MainActivity;
import com.selsavik.seonhwa.rest.BreakReceiver;

import app.chat.ChatContext;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 오래 앉아 있을 때 쉼을 권하는 알림과 그 측정 알람을 다룬다.
 */
public final class BreakNudger {

    /** 다음 측정 예약. */
    public static void scheduleBreakTick(Context ctx, long ms) {
        Throwable err = null;
        try {
            // The RTC_WAKEUP alarm fires ms after the current wall-clock time, and
            // setAndAllowWhileIdle lets it fire in Doze. A PendingIntent with the same request
            // code and action replaces any earlier pending tick rather than adding a second one.
            ctx.getSystemService(AlarmManager.class).setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ms,
                    PendingIntent.getBroadcast(ctx, 11,
                            new Intent(ctx, BreakReceiver.class).setAction("com.selsavik.seonhwa.BREAK_TICK"),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (Throwable e) {
            err = e;
        }
        // Any failure, such as a missing AlarmManager, is only logged; the caller is not told.
        if (err != null) Log.w("SeonhwaBreak", "다음 측정을 맞추지 못함: " + err.getMessage());
    }

    /** 쉼 알림을 끄고 예약된 측정을 취소한다. */
    public static void cancelBreakTick(Context ctx) {
        // The off flag is stored before the cancel is tried, so turning off takes effect whatever
        // happens to the cancel below.
        ctx.getApplicationContext().getSharedPreferences("break", Context.MODE_PRIVATE)
                .edit().putBoolean("on", false).apply();
        try {
            // Request code, component and action must match scheduleBreakTick exactly, or cancel
            // finds no alarm to remove.
            ctx.getSystemService(AlarmManager.class).cancel(
                    PendingIntent.getBroadcast(ctx, 11,
                            new Intent(ctx, BreakReceiver.class).setAction("com.selsavik.seonhwa.BREAK_TICK"),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (Throwable e) {
            // 취소에 실패해도 꺼진 상태는 그대로 둔다.
        }
    }

    /**
     * 걸음 수와 심박을 기록하고, 오래 앉아 있었으면 쉼을 권하는 알림을 올린다.
     * 이번 판단을 설명하는 문구를 돌려준다.
     *
     * <p>stepsParam/hrParam 을 주면 그 값을 쓰고, null 이면 기기에서 센서를 읽는다.
     */
    public static String postBreakNudge(Context ctx, long now, ZoneId zone, Long stepsParam, Integer hrParam)
            throws InterruptedException, JSONException {
        PrefStore s = new PrefStore(ctx, 0);
        // Returns before any sensor read or sample write when the feature is off.
        if (!s.prefs.getBoolean("on", false)) {
            return "꺼짐";
        }

        Long stepsR = stepsParam;
        if (stepsR == null) {
            // Sensors are read only when the runtime permission is granted; a denied permission is
            // treated like an unreadable sensor. The step counter gets up to 4 seconds to report.
            if (w5.c_2.o(ctx, Manifest.permission.ACTIVITY_RECOGNITION)
                    == PackageManager.PERMISSION_GRANTED) {
                Float st = readSensor(ctx, Sensor.TYPE_STEP_COUNTER, 4000, new ValueConverter(1));
                stepsR = st != null ? Long.valueOf(st.longValue()) : null;
            } else {
                stepsR = null;
            }
        }
        Long steps = stepsR;
        // Without a step count there is nothing to compare, so the run stops here. Heart rate
        // below is optional and may stay null.
        if (steps == null) return "걸음 센서를 못 읽음";

        Integer hrR = hrParam;
        if (hrR == null) {
            if (w5.c_2.o(ctx, Manifest.permission.BODY_SENSORS)
                    == PackageManager.PERMISSION_GRANTED) {
                // Heart rate gets a longer wait of 8 seconds.
                Float hr = readSensor(ctx, Sensor.TYPE_HEART_RATE, 8000, new ValueConverter(0));
                hrR = hr != null ? Integer.valueOf(hr.intValue()) : null;
            } else {
                hrR = null;
            }
        }
        Integer hr = hrR;

        // The new sample is combined with the stored ones and written back as a JSON array of
        // objects with t and s, plus h only when heart rate is known.
        StepSample sample = new StepSample(now, steps, hr);
        Iterable<StepSample> recent =
                i4.l_2.r0(12, i4.l_2.o0(s.loadSamples(), sample));
        JSONArray ja = new JSONArray();
        for (StepSample r : recent) {
            JSONObject o = new JSONObject().put("t", r.time).put("s", r.steps);
            if (r.heartRate != null) o.put("h", r.heartRate.intValue());
            ja.put(o);
        }
        s.prefs.edit().putString("samples", ja.toString()).apply();

        // 날짜가 바뀌면 하루치 자동 발송 횟수를 0으로 되돌린다.
        String today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().toString();
        String savedDay = s.prefs.getString("nudgeDay", "");
        // A null stored day counts as empty. Any stored day that differs from today's local date
        // in zone resets nudgesToday to 0 before the cap check below.
        if (!(savedDay != null ? savedDay : "").equals(today)) {
            s.prefs.edit().putString("nudgeDay", today).apply();
            s.prefs.edit().putInt("nudgesToday", 0).apply();
        }

        // Samples are read again after the write above.
        List<StepSample> samples = s.loadSamples();
        long last = s.prefs.getLong("lastNudge", 0);
        int todayCount = s.prefs.getInt("nudgesToday", 0);

        // 권유를 띄울지 정한다.
        Object decision;
        int h = Instant.ofEpochMilli(now).atZone(zone).getHour();
        // Gates are checked in order, and the first one that fails gives the skip reason. Only
        // hours 9 through 20 in zone are allowed, with at most 4 nudges a day, at least 90 minutes
        // since the last nudge, and at least two samples.
        if (h < 9 || h >= 21) {
            decision = new Skip("밤·새벽은 쉬는 시간");
        } else if (todayCount >= 4) {
            decision = new Skip("오늘 권유 한도");
        } else if (last > 0 && now - last < 90 * 60_000L) {
            decision = new Skip("방금 권유함");
        } else if (samples.size() < 2) {
            decision = new Skip("측정이 부족함");
        } else {
            List<StepSample> sorted = i4.l_2.p0(samples, new SampleTimeComparator());
            StepSample lastS = (StepSample) i4.l_2.k0(sorted);
            long lastTime = lastS.time;
            Integer lastHr = lastS.heartRate;
            // The newest sample must be at most 40 minutes old, otherwise idle time would be
            // measured on stale data.
            if (now - lastTime <= 40 * 60_000L) {
                // 걸음 수가 거의 늘지 않은 구간이 시작된 표본까지 거슬러 올라간다.
                int idx = sorted.size() - 1;
                // Walks back while each rise in steps is under 25 and not negative; a drop in
                // count stops the walk. Example: samples at 0, 20, 40, 60 and 80 minutes with
                // 1000, 1010, 1020, 1030 and 1040 steps walk back to index 0, giving 80 idle
                // minutes, which passes the 60-minute threshold.
                while (idx > 0 && sorted.get(idx).steps - sorted.get(idx - 1).steps < 25
                        && sorted.get(idx).steps >= sorted.get(idx - 1).steps) {
                    idx--;
                }
                long since = sorted.get(idx).time;
                // Idle time runs from the start of the quiet stretch to the newest sample, not to
                // now.
                int idleMin = (int) ((lastS.time - since) / 60_000L);
                if (idleMin < 60) {
                    decision = new Skip("앉은 지 " + idleMin + "분");
                } else {
                    // Tense means 100 bpm or more; an unknown heart rate is never tense.
                    boolean tense = lastHr != null && lastHr >= 100;
                    decision = new Nudge(idleMin, lastHr, tense);
                }
            } else {
                decision = new Skip("측정이 오래됨");
            }
        }
        if (decision instanceof Skip) {
            return "건너뜀: " + ((Skip) decision).why;
        }
        Nudge nudge = (Nudge) decision;

        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        String lang = ctx.getSharedPreferences("seonhwa", Context.MODE_PRIVATE)
                .getString("lang", null);
        // A stored "lang" preference wins; otherwise the current chat language is used. Any value
        // but "ko" gives English text.
        boolean korean = (lang == null ? ChatContext.current().lang : lang).equals("ko");
        // Creating a channel whose id already exists does not make a duplicate, so this runs on
        // every nudge.
        nm.createNotificationChannel(new NotificationChannel(
                "break", korean ? "쉼표" : "Breaks", NotificationManager.IMPORTANCE_DEFAULT));

        // In Korean, 95 minutes gives "1시간 35분", while 70 gives "1시간" because leftover minutes
        // under 15 are dropped. In English only whole hours show: 95 gives "1 hour" and 150 gives
        // "2 hours".
        int hrs = nudge.sittingMin / 60;
        int min = nudge.sittingMin % 60;
        String duration;
        if (korean) {
            duration = (hrs > 0)
                    ? hrs + "시간" + (min >= 15 ? " " + min + "분" : "")
                    : min + "분";
        } else {
            duration = (hrs > 0)
                    ? hrs + " hour" + (hrs > 1 ? "s" : "")
                    : min + " min";
        }

        Integer bpm = nudge.hr;
        boolean tense = nudge.tense;
        String title;
        String body;
        h4.g_2 tb;
        if (korean) {
            // The tense variant puts the bpm in the body; the other variant suggests loosening up
            // instead.
            tb = new h4.g_2(
                            "\uD83D\uDC97 쉼표 시간",
                            tense
                                    ? duration + "째 앉아 계신데 심장이 조금 빨리 뛰어요(" + bpm
                                            + "). 2분만 숨 돌려 볼까요? 눌러서 선화와 같이 쉬어요.": duration
                                    + "째 앉아 계세요. 2분만 몸을 풀어 볼까요? 눌러서 선화와 같이 쉬어요.");
        } else {
            tb = new h4.g_2(
                            "\uD83D\uDC97 Time for a break",
                            tense
                                    ? "You've been sitting for " + duration + " and your heart rate is a bit up ("
                                            + bpm + "). Take 2 minutes to breathe? Tap to rest with Seonhwa.": "You've been sitting for "
                                    + duration
                                    + ". Take 2 minutes to loosen up? Tap to rest with Seonhwa.");
        }
        title = (String) tb.d;
        body = (String) tb.e;
        // A tap opens MainActivity with the startbreak extra. CLEAR_TOP brings an existing
        // instance forward instead of stacking a new one.
        PendingIntent tap = PendingIntent.getActivity(ctx, 12,
                new Intent(ctx, MainActivity.class).putExtra("startbreak", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 9 makes a newer nudge replace an unread one, and auto-cancel removes it
        // once tapped.
        nm.notify(9, new Notification.Builder(ctx, "break")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
        // Recorded only after notify; these values feed the 90-minute cooldown and the daily cap
        // on later runs.
        s.prefs.edit().putLong("lastNudge", now).apply();
        s.prefs.edit().putInt("nudgesToday", s.prefs.getInt("nudgesToday", 0) + 1).apply();
        return "권유(앉은 " + nudge.sittingMin + "분, 심박 " + nudge.hr + ")";
    }

    /** 센서에서 값 하나를 기다려 읽는다. 센서가 없거나 시간 안에 값이 없으면 null. */
    public static Float readSensor(Context ctx, int type, long timeoutMs, u4.c_2 convert)
            throws InterruptedException {
        SensorManager sm = ctx.getSystemService(SensorManager.class);
        Sensor sensor = sm.getDefaultSensor(type);
        if (sensor == null) return null;
        // The latch counts a single value, and the listener releases it when a reading arrives, or
        // the wait ends at timeoutMs.
        CountDownLatch latch = new CountDownLatch(1);
        d5.f_2 out = new d5.f_2();
        // Callbacks are delivered on a dedicated thread, so they can still arrive while the
        // calling thread is blocked in await.
        HandlerThread ht = new HandlerThread("break-sensor");
        ht.start();
        SensorValueListener l = new SensorValueListener(convert, out, latch);
        try {
            sm.registerListener(l, sensor, SensorManager.SENSOR_DELAY_NORMAL, new Handler(ht.getLooper()));
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } finally {
            sm.unregisterListener(l);
            ht.quitSafely();
        }
        // Returns whatever the listener stored in out by the time the wait ended.
        return (Float) out.e;
    }
}
