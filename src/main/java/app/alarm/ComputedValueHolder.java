package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Value source that recomputes its value on every read by calling the compute function with the scope.
 */
public final class ComputedValueHolder implements ValueSource {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object read(LocalScope readable) {
        return this.compute.invoke(readable);
    }

    /**
     * Equality and hash follow the compute function alone, so holders wrapping the same function compare
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder otherHolder = (ComputedValueHolder) other;
        return Intrinsics.areEqual(this.compute, otherHolder.compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
