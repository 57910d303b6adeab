/*
 * Suspension state for handleCommand. invokeSuspend stores the resumed result and sets the sign
 * bit of label. It then re-enters handleCommand with a null Play and this continuation.
 */
package app.music;

import l4.Continuation;
import n4.ContinuationImpl;

/** handleCommand 의 일시 중단 상태 */
public final class ResumeContinuation extends ContinuationImpl {
    private final MusicCommandHandler owner;
    Play play;
    Object result;
    int label;

    public ResumeContinuation(MusicCommandHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleCommand((Play) null, this);
    }
}
