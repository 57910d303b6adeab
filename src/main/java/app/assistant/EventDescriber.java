/*
 * Function that turns a CalEvent into a short phrase: Korean when kind is 0, English for any other
 * kind. A blank title is replaced by a generic noun, and all-day events are described as such. An
 * event whose start is at or before nowMs is called ongoing. Any other event gets its start time,
 * formatted in zone by BriefingSpeech.
 */
package app.assistant;

import kotlin.jvm.functions.Function1;
import text.StringsUtilKt;

import java.time.ZoneId;

/** Korean/English describe strategies for event lines. */
public final class EventDescriber implements Function1 {

    public final int kind;
    public final long nowMs;
    public final ZoneId zone;

    public EventDescriber(long nowMs, ZoneId zone, int kind) {
        this.kind = kind;
        this.nowMs = nowMs;
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0: {
                CalEvent e = (CalEvent) event;
                String t = StringsUtilKt.isBlank(e.title) ? "일정" : e.title;
                if (e.allDay) return "하루 종일 " + t;
                // Because the test is startMs <= nowMs, an event starting exactly at nowMs counts
                // as in progress.
                return e.startMs <= nowMs ? "지금 진행 중인 " + t
                    : BriefingSpeech.formatTimeKorean(e.startMs, zone) + " " + t;
            }
            default: {
                CalEvent e = (CalEvent) event;
                String t = StringsUtilKt.isBlank(e.title) ? "an event" : e.title;
                if (e.allDay) return t + " all day";
                return e.startMs <= nowMs ? t + ", happening now"
                    : t + " at " + BriefingSpeech.formatTimeEnglish(e.startMs, zone);
            }
        }
    }
}
