/*
 * Compares two samples by their time field, so samples can be put in time order before idle
 * detection.
 */
package app.breaks;

import java.util.Comparator;

/** 측정 표본을 시각 순으로 비교한다. */
public final class SampleTimeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        StepSample sa = (StepSample) a;
        StepSample sb = (StepSample) b;
        return w5.k_2.q(sa.time, sb.time);
    }
}
