/*
 * Supplies the content of one of two items, chosen by variant: an accent text with the app title
 * plus a version suffix, or a text button describing the alarm saved in the "alarm" shared
 * preferences. The alarm value is read from preferences only when nothing is stored yet, then kept
 * through the composer. It is handed, with the context, to an ActionTask that becomes the button's
 * action.
 */
package app.animation.sequence;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.milelia.UiState;
import app.assistant.BriefingSpeech;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.alarm.i1_2;
import app.alarm.i_2;
import app.alarm.ActionTask;
import app.alarm.n3_2;
import app.alarm.p_2;
import app.alarm.v_2;
import app.alarm.y_2;
import h4.m_2;
import l3.r_2;
import u4.a_2;
import u4.f_2;
import w5.c_2;

import java.time.ZoneId;

public final class WatchInfoItem implements f_2 {
    /**
     * 0 selects the title text; any other value selects the alarm button.
     */
    public final int variant;
    public final UiState state;

    public WatchInfoItem(UiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        m_2 unit = m_2.a;
        switch (variant) {
            case 0:
                r_2 item = (r_2) obj;
                v_2 composer = (v_2) obj2;
                int flags = ((Integer) obj3).intValue();
                v4.i_2.e(item, "$this$item");
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // Only the exact code "ko" picks the Korean title; any other code, including a
                    // regional one such as "ko-KR", gets the English title.
                    String title = this.state.lang.code.equals("ko") ? "예시 앱 " : "Example App ";
                    n3.p_2.b(title.concat("1.7.2"), null, ButtonComponents.AccentText, c_2.D(9), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    composer.R();
                }
                return unit;
            default:
                r_2 item2 = (r_2) obj;
                v_2 composer2 = (v_2) obj2;
                int flags2 = ((Integer) obj3).intValue();
                v4.i_2.e(item2, "$this$item");
                if (composer2.O(flags2 & 1, (flags2 & 17) != 16)) {
                    Context context = (Context) composer2.j(AndroidCompositionLocals_androidKt.b);
                    Object remembered = composer2.L();
                    i_2 empty = p_2.a;
                    // Preferences are read only when L returns the sentinel p_2.a; once a value is
                    // stored it is reused and the preferences are not read again here.
                    if (remembered == empty) {
                        v4.i_2.e(context, "context");
                        // alarm time in millis, 0 when no alarm is on
                        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("alarm", 0);
                        // When "on" is false the stored "at" is ignored, and a missing "at" with
                        // "on" true also yields 0, so both cases show as no alarm.
                        remembered = y_2.q(sharedPreferences.getBoolean("on", false) ? sharedPreferences.getLong("at", 0L) : 0L);
                        composer2.g0(remembered);
                    }
                    // The stored value is cast to i1_2, and its getValue must return a Number,
                    // which is read as a long.
                    n3_2 alarmTime = (i1_2) remembered;
                    ZoneId zoneId = ZoneId.systemDefault();
                    String label;
                    // Only zero selects AlarmNone; any other value, even a negative one, is
                    // formatted as a time.
                    if (((Number) alarmTime.getValue()).longValue() == 0L) {
                        label = ErrorMessages.get(PhraseKey.AlarmNone);
                    } else {
                        PhraseKey phraseKey = PhraseKey.AlarmSet;
                        // Uses the same "ko" test as the title and converts the millis in the
                        // device's default zone.
                        String time = this.state.lang.code.equals("ko") ? BriefingSpeech.formatTimeKorean(((Number) alarmTime.getValue()).longValue(), zoneId) : BriefingSpeech.formatTimeEnglish(((Number) alarmTime.getValue()).longValue(), zoneId);
                        label = ErrorMessages.get(phraseKey, new Object[]{time});
                    }
                    boolean changed = composer2.h(context);
                    Object onClick = composer2.L();
                    // The ActionTask is rebuilt when h returns true for the context or nothing is
                    // stored yet; it captures alarmTime, the same object whose value was read
                    // above.
                    if (changed || onClick == empty) {
                        onClick = new ActionTask(6, context, alarmTime);
                        composer2.g0(onClick);
                    }
                    ButtonComponents.TextButton(label, (a_2) onClick, null, false, false, composer2, 0, 28);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
