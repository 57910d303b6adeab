/*
 * Suspension frame for AlarmService.speak: L$0, L$1 and I$0 are slots for a String, a TtsManager
 * and an int that this class never writes, while result and resumeFlags carry the resumed value
 * and marker bit into the re-entry through this$0.
 */
package alarm;

import com.selsavik.seonhwa.morning.AlarmService;

/**
 * Continuation for AlarmService.speak; it keeps the resumed value and passes itself back with a
 * null first argument.
 */
public final class SpeakContinuation extends n4.c_2 {
    public String L$0;
    public app.speech.TtsManager L$1;
    public int I$0;
    public Object result;
    public int resumeFlags;
    public final AlarmService this$0;

    public SpeakContinuation(AlarmService alarmService, n4.c_2 continuation) {
        super(continuation);
        this.this$0 = alarmService;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets only the top bit of resumeFlags, keeping the lower bits unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.speak(null, this);
    }
}
