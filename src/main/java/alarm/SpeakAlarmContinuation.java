/*
 * Suspension frame for AlarmService.speakAlarm, re-entered through its static form with the
 * service passed explicitly. The typed fields are slots for a zone, a name, a query, weather and
 * forecast results, a song selection and a timestamp, and n sets none of them. Only result and
 * resumeFlags are written here, just before the re-entry.
 */
package alarm;

import com.selsavik.seonhwa.morning.AlarmService;

import java.time.ZoneId;

import app.assistant.CalResult;
import app.assistant.Result;

/**
 * Continuation for AlarmService.speakAlarm; the named fields are read and written only outside
 * this class.
 */
public final class SpeakAlarmContinuation extends n4.c_2 {
    public ZoneId zone;
    public String name;
    public String query;
    public CalResult weatherInfo;
    public Result forecast;
    public SongSelection selection;
    public long timestamp;
    public Object result;
    public int resumeFlags;
    public final AlarmService this$0;

    public SpeakAlarmContinuation(AlarmService alarmService, n4.c_2 continuation) {
        super(continuation);
        this.this$0 = alarmService;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the top bit of resumeFlags and keeps the lower bits, then re-enters speakAlarm with
        // a null first argument and this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return AlarmService.speakAlarm(this.this$0, null, this);
    }
}
