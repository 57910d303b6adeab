/*
 * Suspension frame for AlarmService.playRingtone: the caller's continuation goes to the
 * superclass, this$0 fixes the AlarmService that is re-entered, and result with resumeFlags
 * carries the resumed value and marker bit (e.g. flags 1 become -2147483647) into that re-entry.
 */
package alarm;

import com.selsavik.seonhwa.morning.AlarmService;

/**
 * Continuation for AlarmService.playRingtone; it keeps the value it is resumed with and passes
 * itself back into playRingtone.
 */
public final class RingtoneContinuation extends n4.c_2 {
    public Object result;
    public int resumeFlags;
    public final AlarmService this$0;

    public RingtoneContinuation(AlarmService alarmService, n4.c_2 continuation) {
        super(continuation);
        this.this$0 = alarmService;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets only the top bit of resumeFlags; lower bits are left as they are.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.playRingtone(this);
    }
}
