package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import functions.ActivityLauncher;

/**
 * Value source that recomputes its value on every read by calling the launcher with the scope.
 */
public final class ComputedValueHolder implements ValueSource {
    public final ActivityLauncher compute;

    public ComputedValueHolder(ActivityLauncher activityLauncher) {
        this.compute = activityLauncher;
    }

    @Override
    public final Object read(LocalScope readable) {
        return this.compute.invoke(readable);
    }

    /**
     * Equality and hash follow the launcher alone, so holders wrapping the same launcher compare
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
