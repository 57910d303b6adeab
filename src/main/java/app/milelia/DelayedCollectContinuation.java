/*
 * Resume state for DelayedFlowCollector.g: on each resume n stores the incoming value in result,
 * sets the flag bit in label and calls owner.g with null and this object, returning whatever g
 * returns.
 */
package app.milelia;

import app.effect.DelayedFlowCollector;

public final class DelayedCollectContinuation extends n4.c_2 {
    public int label;
    /**
     * Fixed at construction, so every resume re-enters the same collector.
     */
    public final DelayedFlowCollector owner;
    public Object result;

    public DelayedCollectContinuation(DelayedFlowCollector delayedFlowCollector, l4.c_2 continuation) {
        super(continuation);
        this.owner = delayedFlowCollector;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering owner.g, marking this as a resumed call.
        // The lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
