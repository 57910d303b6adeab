/*
 * Acts as a composition local with two behaviors. Kind 0 wraps a compute function in a
 * ComputedValueHolder, which holder returns, and its default provider throws if it is ever used.
 * Kind 1 uses the click action as its default provider and gives every provided value
 * SharedKey.policy as its mutation policy.
 */
package app.alarm;

import kotlin.jvm.functions.Function1;
import functions.ClickAction;

public final class DerivedStateHolder extends ProvidableLocal {
    public final int kind;
    public final Object source;

    @Override
    public ValueSource holder() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.source;
            default:
                return super.holder();
        }
    }

    @Override
    public final LocalValue provide(Object obj) {
        switch (this.kind) {
            case 0:
                // The third argument is true exactly when the provided value is null; kind 0
                // passes no policy.
                return new LocalValue(this, obj, obj == null, null, true);
            default:
                return new LocalValue(this, obj, obj == null, (MutationPolicy) this.source, true);
        }
    }

    public DerivedStateHolder(Function1 compute) {
        super(() -> {
            throw new IllegalStateException("Unexpected call to default provider");
        });
        this.kind = 0;
        this.source = new ComputedValueHolder(compute);
    }

    public DerivedStateHolder(ClickAction clickAction) {
        super(clickAction);
        this.kind = 1;
        this.source = SharedKey.policy;
    }
}
