/*
 * Adapter between callers and StatusSpeechCoroutine: both constructors drop the continuation and
 * hand the captured values with the case index to the coroutine, and d forwards its two arguments
 * to the body's Function2 invoke and returns its result unchanged.
 */
package androidx.lifecycle;

/**
 * The suspend blocks of StatusSpeechCoroutine in the shape the callers make them (captured values,
 * the continuation, then the case) and run them (as a u4.e_2 taking the receiver and continuation):
 * e.g. cases 1 to 3 drive the avatar's mouth and chewing, 20 finishes pairing.
 */
public final class StatusSpeechBlock implements u4.e_2 {
    public final StatusSpeechCoroutine body;

    public StatusSpeechBlock(Object secondArg, l4.c_2 continuation, int caseIndex) {
        this.body = new StatusSpeechCoroutine(secondArg, caseIndex);
    }

    /**
     * Two captured values here against one in the other constructor; the case index always comes
     * last.
     */
    public StatusSpeechBlock(Object firstArg, Object secondArg, l4.c_2 continuation, int caseIndex) {
        this.body = new StatusSpeechCoroutine(firstArg, secondArg, caseIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object d(Object receiver, Object continuation) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) this.body).invoke(receiver, continuation);
    }
}
