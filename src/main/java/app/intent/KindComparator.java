/*
 * Orders two objects by a field chosen through kind. Kinds 0 to 2 compare MoodEntry by day, 3 and
 * 4 compare SleepEntry by day, and 5 and 6 compare Spend by at. Any other kind compares Map
 * entries by their Double values, passed to w5.k_2.q in swapped order.
 */
package app.intent;

import java.util.Comparator;
import java.util.Map;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return w5.k_2.q(((MoodEntry) a).day, ((MoodEntry) b).day);
            case 1:
                return w5.k_2.q(((MoodEntry) a).day, ((MoodEntry) b).day);
            case 2:
                return w5.k_2.q(((MoodEntry) a).day, ((MoodEntry) b).day);
            case 3:
                return w5.k_2.q(((SleepEntry) a).day, ((SleepEntry) b).day);
            case 4:
                return w5.k_2.q(((SleepEntry) a).day, ((SleepEntry) b).day);
            case 5:
                return w5.k_2.q(((Spend) a).at, ((Spend) b).at);
            case 6:
                return w5.k_2.q(((Spend) a).at, ((Spend) b).at);
            default:
                // Map entries by descending value.
                return w5.k_2.q((Double) ((Map.Entry) b).getValue(), (Double) ((Map.Entry) a).getValue());
        }
    }
}
