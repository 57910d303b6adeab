/*
 * Comparator whose behavior is chosen by kind; each kind other than 0 first delegates to the
 * comparator held in argument and only breaks its ties. Kinds 0 to 2 order Voice objects for
 * TtsManager.selectVoice. Kind 3, built by the one-argument constructor, and any other kind
 * compare RankedItem values, on their c and g fields respectively.
 */
package app.speech;

import android.speech.tts.Voice;

import java.util.Comparator;
import java.util.Locale;

import m1.SortableItem;

import t1.RankedItem;

import v4.Intrinsics;

import w5.ComparisonKt;

public final class VoiceComparator implements Comparator {
    public final int kind;
    public final Object argument;

    public VoiceComparator(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Voices matching the requested country come first.
                return ComparisonKt.q(Boolean.valueOf(Intrinsics.a(((Voice) second).getLocale().getCountry(), ((Locale) this.argument).getCountry())), Boolean.valueOf(Intrinsics.a(((Voice) first).getLocale().getCountry(), ((Locale) this.argument).getCountry())));
            // Ties on country are broken by network need in false-then-true order, so voices that
            // work offline come before ones needing a connection.
            case 1:
                int byCountry = ((VoiceComparator) this.argument).compare(first, second);
                return byCountry != 0 ? byCountry : ComparisonKt.q(Boolean.valueOf(((Voice) first).isNetworkConnectionRequired()), Boolean.valueOf(((Voice) second).isNetworkConnectionRequired()));
            case 2:
                int byNetwork = ((VoiceComparator) this.argument).compare(first, second);
                // Arguments are swapped so higher quality sorts first, e.g. quality 400 before
                // 300.
                return byNetwork != 0 ? byNetwork : ComparisonKt.q(Integer.valueOf(((Voice) second).getQuality()), Integer.valueOf(((Voice) first).getQuality()));
            case 3:
                int byComparator = ((Comparator) this.argument).compare(first, second);
                // Remaining ties go to SortableItem.T comparing the items' c fields.
                return byComparator != 0 ? byComparator : SortableItem.T.compare(((RankedItem) first).c, ((RankedItem) second).c);
            default:
                int byBase = ((VoiceComparator) this.argument).compare(first, second);
                return byBase != 0 ? byBase : ComparisonKt.q(Integer.valueOf(((RankedItem) first).g), Integer.valueOf(((RankedItem) second).g));
        }
    }

    public VoiceComparator(Comparator comparator) {
        this.kind = 3;
        this.argument = comparator;
    }
}
