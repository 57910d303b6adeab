package app.intent;

import java.util.Comparator;
import java.util.Map;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return w5.k_2.q(((MoodEntry) obj).day, ((MoodEntry) obj2).day);
            case 1:
                return w5.k_2.q(((MoodEntry) obj).day, ((MoodEntry) obj2).day);
            case 2:
                return w5.k_2.q(((MoodEntry) obj).day, ((MoodEntry) obj2).day);
            case 3:
                return w5.k_2.q(((SleepEntry) obj).day, ((SleepEntry) obj2).day);
            case 4:
                return w5.k_2.q(((SleepEntry) obj).day, ((SleepEntry) obj2).day);
            case 5:
                return w5.k_2.q(((Spend) obj).at, ((Spend) obj2).at);
            case 6:
                return w5.k_2.q(((Spend) obj).at, ((Spend) obj2).at);
            default:
                // Map entries by descending value.
                return w5.k_2.q((Double) ((Map.Entry) obj2).getValue(), (Double) ((Map.Entry) obj).getValue());
        }
    }
}
