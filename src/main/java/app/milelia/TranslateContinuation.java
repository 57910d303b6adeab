/*
 * Resume state for AssistantViewModel.translate: n stores the incoming value in result, sets the
 * top bit of resultFlags and calls translate again with the owning view model, three nulls and
 * this object.
 */
package app.milelia;

public final class TranslateContinuation extends n4.c_2 {
    public Object result;
    /**
     * The top bit is the one n sets before each re-entry; translate sees it through this object.
     */
    public int resultFlags;
    public final AssistantViewModel this$0;

    public TranslateContinuation(AssistantViewModel $this, n4.c_2 $completion) {
        super($completion);
        this.this$0 = $this;
    }

    /**
     * result keeps the resumed value for translate, which receives this object and null for its
     * other arguments.
     */
    @Override
    public final Object n(Object raw) {
        this.result = raw;
        // flag the continuation before re-entering translate
        this.resultFlags |= Integer.MIN_VALUE;
        return AssistantViewModel.translate(this.this$0, null, null, null, this);
    }
}
