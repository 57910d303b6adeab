/*
 * Flow collector that writes every emitted value into the target MutableState; whatever the
 * variant, both switch branches do the same write and return Unit at once without suspending.
 */
package compose;

import app.alarm.MutableState;

import h4.Unit;

import i5.FlowCollector;

import l4.Continuation;

public final class ValueSetter implements FlowCollector {
    public final int variant;
    public final MutableState target;

    public ValueSetter(MutableState target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.target.setValue(value);
                return Unit.INSTANCE;
            default:
                this.target.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
