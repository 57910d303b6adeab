/*
 * An immutable step-count record with value equality over time, steps and the nullable heart rate;
 * PrefStore.loadSamples builds these from stored JSON.
 */
package app.breaks;

import app.backhandler.Strings;
import v4.Intrinsics;

/** 걸음 수 샘플: 시각, 걸음 수, 심박(없을 수 있음). */
public final class StepSample {
    public final long time;
    public final long steps;
    public final Integer heartRate;

    public StepSample(long time, long steps, Integer heartRate) {
        this.time = time;
        this.steps = steps;
        this.heartRate = heartRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepSample)) {
            return false;
        }
        StepSample stepSample = (StepSample) obj;
        if (this.time != stepSample.time) {
            return false;
        }
        if (this.steps != stepSample.steps) {
            return false;
        }
        // areEqual treats two null heart rates as equal, so samples without a heart rate compare
        // by time and steps alone.
        return Intrinsics.areEqual(this.heartRate, stepSample.heartRate);
    }

    @Override
    public final int hashCode() {
        int m = Strings.hashLong(this.steps, Long.hashCode(this.time) * 31, 31);
        Integer num = this.heartRate;
        // A null heart rate adds 0, so equal samples always hash equal, with or without a heart
        // rate.
        return m + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Sample(t=" + this.time + ", steps=" + this.steps + ", hr=" + this.heartRate + ")";
    }
}
