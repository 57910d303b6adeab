/*
 * Acts as a coroutine body (n4.i_2) in one of two modes fixed by the constructor. Kind 0 carries
 * out an alarm command (set, cancel, off or query) using AlarmManager and the "alarm" preferences.
 * It then builds a Korean or English reply, appends the user's words and the reply to the chat
 * history, publishes a Speaking UI state and speaks the reply. Kind 1 posts the message list as
 * JSON to the server's /llm endpoint with a session cookie and maps the HTTP response to a chat
 * result. k builds a fresh instance bound to a completion, and d calls k and then runs n on that
 * instance.
 */
package app.milelia;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.alarm.ResourceHolder;

import app.animation.sequence.ViewModelAction;

import alarm.AlarmCancel;
import alarm.AlarmParser;
import alarm.AlarmQuery;
import alarm.AlarmResult;
import alarm.AlarmSet;
import alarm.AlarmOff;

import app.alarm2.AppUtils;

import app.api.ChatMessage;
import app.api.ChatPrompts;
import app.api.ChatFail;
import app.api.ChatUnpaired;
import app.api.ChatOk;
import app.api.RateDayLimited;
import app.api.RateLimited;

import app.assistant.BriefingSpeech;

import app.backhandler.Strings;

import app.chat.ChatContext;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;

import app.music.MusicPlayer;
import app.music.MusicState;

import app.speech.TtsManager;

import app.text.TextUtils;

import com.selsavik.seonhwa.morning.AlarmReceiver;

import app.coroutines.v_2;

import i5.c0_2;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.regex.Pattern;

import o5.q_2;
import o5.s_2;
import o5.u_2;
import o5.x_2;
import o5.z_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class holds two coroutine bodies, chosen by kind. Kind 0 turns a parsed alarm command into
 * a spoken reply. Kind 1 posts the chat messages and returns a chat result. L$0, p1 and p2 mean
 * different things for each kind.
 */
public final class ReplyCoroutine extends n4.i_2 implements u4.e_2 {
    public Object L$0;
    public final Object p1;
    public final Object p2;
    public final int kind;

    /**
     * Kind 0: L$0 holds the view model and p1 the alarm command. p2 holds the user's words, which
     * later go into history as the user message.
     */
    public ReplyCoroutine(AssistantViewModel $this, AlarmResult $intent, String $text, l4.c_2 $completion) {
        super(2, $completion);
        this.kind = 0;
        this.L$0 = $this;
        this.p1 = $intent;
        this.p2 = $text;
    }

    /**
     * Kind 1: p1 holds the resource holder and p2 the message list. k fills L$0 with the value
     * passed in.
     */
    public ReplyCoroutine(ResourceHolder $this, List $messages, l4.c_2 $completion) {
        super(2, $completion);
        this.kind = 1;
        this.p1 = $this;
        this.p2 = $messages;
    }

    @Override
    public final l4.c_2 k(Object value, l4.c_2 $completion) {
        switch (this.kind) {
            case 0:
                return new ReplyCoroutine((AssistantViewModel) this.L$0, (AlarmResult) this.p1, (String) this.p2, $completion);
            default:
                ReplyCoroutine resourceCoroutine = new ReplyCoroutine((ResourceHolder) this.p1, (List) this.p2, $completion);
                resourceCoroutine.L$0 = value;
                return resourceCoroutine;
        }
    }

    @Override
    public final Object d(Object value, Object obj) {
        v_2 scope = (v_2) value;
        l4.c_2 completion = (l4.c_2) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 discards what n returns and always yields the unit value, while kind 1
                // passes n's result, the chat result, back to the caller.
                ReplyCoroutine alarmReplyCoroutine = (ReplyCoroutine) k(scope, completion);
                alarmReplyCoroutine.n(h4.m_2.a);
                return h4.m_2.a;
            default:
                return ((ReplyCoroutine) k(scope, completion)).n(h4.m_2.a);
        }
    }

    @Override
    public final Object n(Object value) {
        // JSON and HTTP calls throw checked exceptions that this method does not declare
        try {
            switch (this.kind) {
                case 0: {
                    w5.c_2.V(value);
                    // Every reply string below is chosen between its Korean and English form by
                    // this flag, which is true only when the current language code is exactly
                    // "ko".
                    boolean korean = ChatContext.current().code.equals("ko");
                    String callName = ((AssistantViewModel) this.L$0).callName();
                    Context context = ((AssistantViewModel) this.L$0).getContext();
                    // The keys "on", "at", "h", "m" and "daily" in this preferences file are
                    // written by the set branch and read back by the cancel, off and query
                    // branches.
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("alarm", 0);
                    long now = System.currentTimeMillis();
                    ZoneId zone = ZoneId.systemDefault();
                    String period = ".";
                    String reply;
                    if (((AlarmResult) this.p1) instanceof AlarmSet) {
                        Integer afterMin = ((AlarmSet) ((AlarmResult) this.p1)).afterMin;
                        // A relative command is counted in minutes from now; for example, afterMin
                        // 90 gives now + 5,400,000 ms. Otherwise nextAlarmMillis works out the
                        // next time for the given hour and minute in the system zone.
                        long triggerAt = afterMin != null ? (afterMin.intValue() * 60000L) + now : AlarmParser.nextAlarmMillis(now, zone, ((AlarmSet) ((AlarmResult) this.p1)).hour, ((AlarmSet) ((AlarmResult) this.p1)).minute);
                        // When scheduling fails, no preference is written, so any earlier stored
                        // alarm data is left unchanged and only the permission message is
                        // returned.
                        if (!AppUtils.scheduleExactAlarm(context, triggerAt)) {
                            reply = callName.concat(korean ? ", 알람 권한이 없어서 맞추지 못했어요." : ", I couldn't set the alarm because the permission is missing.");
                        } else {
                            ZonedDateTime due = Instant.ofEpochMilli(triggerAt).atZone(zone);
                            sharedPreferences.edit().putBoolean("on", true).apply();
                            sharedPreferences.edit().putLong("at", triggerAt).apply();
                            // Hour and minute are stored from the trigger time as seen in the
                            // system zone, not copied from the command, so they are also filled in
                            // for relative alarms.
                            sharedPreferences.edit().putInt("h", due.getHour()).apply();
                            sharedPreferences.edit().putInt("m", due.getMinute()).apply();
                            sharedPreferences.edit().putBoolean("daily", ((AlarmSet) ((AlarmResult) this.p1)).daily).apply();
                            AlarmSet alarmSet = (AlarmSet) ((AlarmResult) this.p1);
                            boolean daily = alarmSet.daily;
                            Integer delayMin = alarmSet.afterMin;
                            String day = TextUtils.formatDateLabel(triggerAt, now, zone, korean);
                            String time = korean ? BriefingSpeech.formatTimeKorean(triggerAt, zone) : BriefingSpeech.formatTimeEnglish(triggerAt, zone);
                            if (korean) {
                                String when;
                                if (delayMin != null) {
                                    int m = delayMin.intValue();
                                    // For example, 90 minutes gives "1시간 30분", 120 gives
                                    // withUnit(2, "시간") and 45 gives withUnit(45, "분").
                                    String dur = m >= 60 ? m % 60 == 0 ? Strings.withUnit(m / 60, "시간") : (m / 60) + "시간 " + (m % 60) + "분" : Strings.withUnit(m, "분");
                                    when = Strings.buildParts(dur, " 뒤인 ", day, " ", time).append("에").toString();
                                } else {
                                    when = Strings.joinParts(day, " ", time, "에");
                                }
                                reply = Strings.buildParts(callName, ", ", when, " 알람을 맞췄어요.", daily ? " 매일 울려요." : "").append(" 그때 날씨와 일정을 말씀드리고 오늘의 곡을 틀어 드릴게요.").toString();
                            } else {
                                String when;
                                if (delayMin != null) {
                                    int m2 = delayMin.intValue();
                                    // For example, 1 gives "1 minute", 150 gives "2 hours 30
                                    // minutes", 120 gives withUnit(2, " hours") and 45 gives
                                    // withUnit(45, " minutes").
                                    String dur2 = m2 >= 60 ? m2 % 60 == 0 ? Strings.withUnit(m2 / 60, " hours") : (m2 / 60) + " hours " + (m2 % 60) + " minutes" : m2 == 1 ? "1 minute" : Strings.withUnit(m2, " minutes");
                                    when = Strings.finishParts(Strings.startParts("in ", dur2, ", at ", time, " "), day, "");
                                } else {
                                    when = "for " + time + " " + day;
                                }
                                // A one-time alarm ends its first sentence with the period stored
                                // above, and a daily one ends it with the repeat clause.
                                reply = callName + ", your alarm is set " + when + (daily ? " and it repeats every day." : period) + " I'll give you the weather and your schedule, then play today's song.";
                            }
                        }
                    } else if (((AlarmResult) this.p1).equals(AlarmCancel.INSTANCE)) {
                        // The "on" flag is read before it is cleared, so the reply can tell
                        // whether there was an alarm to remove.
                        boolean existed = sharedPreferences.getBoolean("on", false);
                        try {
                            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                            // cancel finds the scheduled broadcast only if the request code,
                            // receiver class and action match those used when it was scheduled.
                            PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, new Intent(context, AlarmReceiver.class).setAction("com.selsavik.seonhwa.ALARM_FIRE"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            alarmManager.cancel(broadcast);
                        } catch (Throwable e) {
                            w5.c_2.t(e);
                        }
                        sharedPreferences.edit().putBoolean("on", false).apply();
                        if (korean) {
                            reply = existed ? callName.concat(", 알람을 지웠어요.") : callName.concat(", 맞춰 둔 알람이 없어요.");
                        } else {
                            reply = existed ? callName.concat(", I removed your alarm.") : callName.concat(", you don't have an alarm set.");
                        }
                    } else if (((AlarmResult) this.p1).equals(AlarmOff.INSTANCE)) {
                        // While music plays, stop only silences it and leaves the scheduled alarm
                        // in place. "repeats" warns that a daily alarm will ring again. A song the
                        // mic paused (resumePending) counts as playing.
                        if (((MusicState) MusicPlayer.stateFlow.getValue()).getPlaying() || MusicPlayer.getResumePending()) {
                            // Computed before the music stops and without touching preferences,
                            // since this path leaves the alarm scheduled.
                            boolean repeats = sharedPreferences.getBoolean("on", false) && sharedPreferences.getBoolean("daily", false);
                            MusicPlayer.stop();
                            if (korean) {
                                reply = repeats ? callName + ", 알람을 껐어요. 내일도 울려요. 없애려면 «알람 삭제해 줘»라고 말씀해 주세요." : callName + ", 알람을 껐어요.";
                            } else {
                                reply = repeats ? callName + ", alarm off. It will ring again tomorrow. Say «delete the alarm» to remove it." : callName + ", alarm off.";
                            }
                        } else {
                            // With nothing playing, the off command acts like cancel: it removes
                            // the scheduled broadcast, clears "on" and gives the same replies.
                            boolean existed2 = sharedPreferences.getBoolean("on", false);
                            try {
                                AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                                PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, new Intent(context, AlarmReceiver.class).setAction("com.selsavik.seonhwa.ALARM_FIRE"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                alarmManager.cancel(broadcast);
                            } catch (Throwable e) {
                                w5.c_2.t(e);
                            }
                            sharedPreferences.edit().putBoolean("on", false).apply();
                            if (korean) {
                                reply = existed2 ? callName.concat(", 알람을 지웠어요.") : callName.concat(", 맞춰 둔 알람이 없어요.");
                            } else {
                                reply = existed2 ? callName.concat(", I removed your alarm.") : callName.concat(", you don't have an alarm set.");
                            }
                        }
                    } else {
                        // Any command other than set, cancel, off or query ends in a throw, so no
                        // reply or history change is produced for it.
                        if (!((AlarmResult) this.p1).equals(AlarmQuery.INSTANCE)) {
                            throw new f5.o_2();
                        }
                        // The stored time is read only while "on" is true, so a time left behind
                        // after cancel or off gives the "no alarm" reply.
                        Long triggerAt2 = sharedPreferences.getBoolean("on", false) ? Long.valueOf(sharedPreferences.getLong("at", 0L)) : null;
                        boolean daily2 = sharedPreferences.getBoolean("daily", false);
                        if (triggerAt2 == null) {
                            reply = korean ? callName.concat(", 맞춰 둔 알람이 없어요.") : callName.concat(", you don't have an alarm set.");
                        } else {
                            long at = triggerAt2.longValue();
                            String day2 = TextUtils.formatDateLabel(at, now, zone, korean);
                            String time2 = korean ? BriefingSpeech.formatTimeKorean(at, zone) : BriefingSpeech.formatTimeEnglish(at, zone);
                            // In Korean the ending after the time comes from josa, called with two
                            // candidate endings, unless the alarm is daily.
                            reply = korean ? Strings.buildParts(callName, ", 알람은 ", day2, " ", time2).append(daily2 ? "이고 매일 울려요." : app.family.FamilyStateKt.josa(time2, "이에요.", "예요.")).toString() : Strings.buildParts(callName, ", your alarm is ", day2, " at ", time2).append(daily2 ? ", repeating every day." : ".").toString();
                        }
                    }
                    // The user's words and the reply are added as two ChatMessage entries in that
                    // order. The resulting list is both saved to settings and put into the new
                    // state.
                    List next = i4.l_2.r0(40, i4.l_2.o0(i4.l_2.o0(((UiState) ((AssistantViewModel) this.L$0).state.getValue()).history, new ChatMessage("user", (String) this.p2)), new ChatMessage("assistant", reply)));
                    ((AssistantViewModel) this.L$0).settings.saveHistory(next);
                    c0_2 state = ((AssistantViewModel) this.L$0).state;
                    Object prev;
                    // retry until the state is swapped without a concurrent change
                    while (!state.f(prev = state.getValue(), UiState.copy$default((UiState) prev, false, VoiceState.Speaking, "", reply, null, next, null, null, false, false, null, 2001))) {
                    }
                    TtsManager ttsManager = ((AssistantViewModel) this.L$0).speechOutput;
                    AssistantViewModel assistantViewModel = (AssistantViewModel) this.L$0;
                    // Markdown is removed only from the spoken text; history and UI state keep the
                    // reply as written.
                    ttsManager.speak(ChatPrompts.stripMarkdown(reply), new ViewModelAction(assistantViewModel, 4));
                    return h4.m_2.a;
                }
                default: {
                    String answer = "";
                    Object result = ChatUnpaired.INSTANCE;
                    ResourceHolder resourceHolder = (ResourceHolder) this.p1;
                    w5.c_2.V(value);
                    String session = (String) ((u4.a_2) resourceHolder.secondary).a();
                    // Without a session no request is made and the result stays ChatUnpaired.
                    if (session != null) {
                        try {
                            JSONArray jsonArray = new JSONArray();
                            for (ChatMessage message : (List<ChatMessage>) this.p2) {
                                jsonArray.put(new JSONObject().put("role", message.role).put("content", message.content));
                            }
                            // For example, one user message "hi" gives
                            // {"messages":[{"role":"user","content":"hi"}],"temp":0.7}.
                            String payload = new JSONObject().put("messages", jsonArray).put("temp", 0.7d).toString();
                            Pattern pattern = q_2.c;
                            o5.v_2 requestBody = w5.k_2.s(payload, a.a_2.u("application/json; charset=utf-8"));
                            k0.c_2 requestBuilder = new k0.c_2(1);
                            // The request goes to the primary value plus "/llm" and carries the
                            // session as the bg_session cookie.
                            requestBuilder.l(((u4.a_2) resourceHolder.primary).a() + "/llm");
                            requestBuilder.h("Cookie", "bg_session=" + session);
                            requestBuilder.j("POST", requestBody);
                            u_2 request = requestBuilder.b();
                            s_2 client = (s_2) resourceHolder.tertiary;
                            x_2 response = new s5.h_2(client, request).c();
                            try {
                                z_2 responseBody = response.j;
                                String bodyText = responseBody != null ? responseBody.g() : null;
                                Object parsed;
                                try {
                                    // A missing body is parsed as "", which org.json rejects, so
                                    // the failure is caught and json ends up null.
                                    parsed = new JSONObject(bodyText == null ? "" : bodyText);
                                } catch (Throwable e) {
                                    parsed = w5.c_2.t(e);
                                }
                                JSONObject json = (JSONObject) (parsed instanceof h4.i_2 ? null : parsed);
                                // optString gives "" for a missing field, so a JSON body without
                                // text leaves answer empty.
                                String text = json != null ? json.optString("text") : null;
                                if (text != null) {
                                    answer = text;
                                }
                                // If this check fails on a 200 response, the result becomes
                                // ChatFail("HTTP 200").
                                if (response.c() && !d5.h_2.b0(answer)) {
                                    result = new ChatOk(d5.h_2.n0(answer).toString());
                                } else {
                                    int code = response.g;
                                    // A 401 leaves the result as ChatUnpaired. A 429 whose error field
                                    // is "rate_day" means the daily limit, and any other 429 is a
                                    // plain rate limit.
                                    if (code != 401) {
                                        // For example, a 500 gives ChatFail("HTTP 500"), and a 429
                                        // with error "rate_day" gives RateDayLimited.
                                        result = code == 429 ? v4.i_2.a(json != null ? json.optString("error") : null, "rate_day") ? RateDayLimited.INSTANCE : RateLimited.INSTANCE : new ChatFail("HTTP " + code);
                                    }
                                }
                            } catch (Throwable e) {
                                // The exception is rethrown after x4.a_2.m receives the response
                                // and the error, so the close call below is reached only on the
                                // normal path.
                                x4.a_2.m(response, e);
                                throw e;
                            }
                            response.close();
                            // This return means the final return is reached only with a null
                            // session or after an IOException.
                            return result;
                        } catch (IOException e) {
                            // An IOException thrown while sending or reading reaches here, because
                            // the inner catch rethrows it, and becomes a ChatFail with the NetFail
                            // phrase.
                            result = new ChatFail(ErrorMessages.get(PhraseKey.NetFail));
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable undeclared) {
            // The original exception is rethrown as it is, with no wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
