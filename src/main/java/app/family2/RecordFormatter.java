/*
 * Turns one record into a display line in Korean or English and picks the record type by kind.
 * Kind 0 reads an Overdue, 1 a category-count map entry, 2 a MedEntry, and any other value an
 * amount map entry formatted as currency.
 */
package app.family2;

import app.backhandler.Strings;
import app.stats.CategoryLabels;
import app.intent.MedEntry;
import app.text.TextUtils;
import app.util.ReminderUtils;

import java.util.Map;

// kind selects which kind of record is turned into a display line
public final class RecordFormatter implements u4.c_2 {
    public final int kind;
    public final boolean korean;

    public RecordFormatter(int kind, boolean korean) {
        this.kind = kind;
        this.korean = korean;
    }

    @Override
    public final Object f(Object obj) {
        // If kind does not match the type of the object passed, the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Overdue overdue = (Overdue) obj;
                v4.i_2.e(overdue, "o");
                Integer days = overdue.days;
                String name = overdue.name;
                if (korean) {
                    if (days == null) {
                        return Strings.concat2(name, "(기록 없음)");
                    }
                    // Example: Overdue("Mom", 3, 7) gives "Mom 3일째" here and "Mom 3 days" in
                    // English, and everyDays is not shown.
                    return name + " " + days + "일째";
                }
                if (days == null) {
                    return Strings.concat2(name, " (no record yet)");
                }
                return name + " " + days + " days";
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                v4.i_2.e(entry, "<destruct>");
                String key = (String) entry.getKey();
                // The value may be any Number and is truncated to int, so 2.7 shows as 2.
                int intValue = ((Number) entry.getValue()).intValue();
                if (korean) {
                    return CategoryLabels.translate(key, true) + " " + intValue + "개";
                }
                return CategoryLabels.translate(key, false) + " " + intValue;
            case 2:
                MedEntry medEntry = (MedEntry) obj;
                v4.i_2.e(medEntry, "it");
                return Strings.concat4(medEntry.name, " · ", korean ? "매일 " : "daily ", TextUtils.formatLabel(medEntry.hour, medEntry.minute, korean));
            default:
                Map.Entry amountEntry = (Map.Entry) obj;
                v4.i_2.e(amountEntry, "it");
                // The entry's key is passed as the currency argument and its value as a double.
                return ReminderUtils.formatCurrency(((Number) amountEntry.getValue()).doubleValue(), (String) amountEntry.getKey(), korean);
        }
    }
}
