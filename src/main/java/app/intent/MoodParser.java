/*
 * Classifies a short utterance as CrisisResult, DeleteLastMood, MoodSummaryQuery, a LogCommand
 * with level 1 to 5, or null. classify picks one of two branches with two checks on the language
 * code. The first tests the static word lists against a letters-and-digits copy of the text. The
 * second runs English regexes in a fixed priority order. In both, after the length check, the
 * crisis test comes before the mood-word gate, delete, summary and level checks.
 */
package app.intent;

import app.backhandler.Strings;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MoodParser {
    /**
     * At least one of these must hit compact, or the first branch returns null after the crisis
     * check.
     */
    public static final List<String> moodWords;
    /**
     * Checked before the mood-word gate, so a hit here returns CrisisResult even when no mood word
     * is present.
     */
    public static final List<String> crisisWords;
    /**
     * Used after the level lists have run; a hit can override the level found or let it stand.
     */
    public static final List<String> summaryWords;
    public static final List<String> veryBadWords;
    public static final List<String> badWords;
    public static final List<String> okayWords;
    public static final List<String> greatWords;
    public static final List<String> goodWords;

    static {
        moodWords = x4.a_2.z(new String[]{"", "", "", "", ""});
        crisisWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", "", "", ""});
        summaryWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", "", "", ""});
        veryBadWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", "", ""});
        badWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "\ub2f5\ub2f5", "", "", ""});
        okayWords = x4.a_2.z(new String[]{"", "", "", "", ""});
        greatWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", ""});
        goodWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", "", "", "", ""});
    }

    // Mood levels run from 1 (worst) to 5 (best).
    public static final Event classify(String text, String lang) throws IOException {
        v4.i_2.e(text, "text");
        v4.i_2.e(lang, "lang");
        if (lang.equals("")) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lower-casing independent of the device locale. compact then keeps
            // letters and digits only, so spacing and punctuation never affect the tests below.
            String lowerCase = text.toLowerCase(locale);
            v4.i_2.d(lowerCase, "toLowerCase(...)");
            StringBuilder sb = new StringBuilder();
            int length = lowerCase.length();
            for (int i = 0; i < length; i++) {
                char ch = lowerCase.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    sb.append(ch);
                }
            }
            String compact = sb.toString();
            boolean isEmpty = compact.length() == 0;
            // Empty compact text, or more than 40 letters and digits, returns null: 40 is
            // accepted, 41 rejected.
            if (isEmpty || compact.length() > 40) {
                return null;
            }
            List<String> crisis = crisisWords;
            if (crisis == null || !crisis.isEmpty()) {
                Iterator<String> it = crisis.iterator();
                while (it.hasNext()) {
                    if (d5.h_2.T(compact, it.next(), false)) {
                        return CrisisResult.INSTANCE;
                    }
                }
            }
            List<String> mood = moodWords;
            if (mood != null && mood.isEmpty()) {
                return null;
            }
            // Scans until a mood word hits; exhausting the list means the text is not about mood,
            // and null is returned.
            Iterator<String> moodIterator = mood.iterator();
            while (true) {
                if (!moodIterator.hasNext()) {
                    return null;
                }
                if (d5.h_2.T(compact, moodIterator.next(), false)) {
                    break;
                }
            }
            // Delete needs at least one of the first three calls and at least one of the last two
            // to return true. It runs before any level is chosen.
            if ((d5.h_2.T(compact, "", false) || d5.h_2.T(compact, "", false) || d5.h_2.T(compact, "", false))
                    && (d5.h_2.T(compact, "", false) || d5.h_2.T(compact, "", false))) {
                return DeleteLastMood.INSTANCE;
            }
            // Levels are tried in the order 1, 2, 3, 5, 4, and the first list with a hit wins.
            // Text hitting both a very-bad word and a good word logs 1, and text hitting both a
            // great word and a good word logs 5.
            Integer level = null;
            List<String> veryBad = veryBadWords;
            if (veryBad == null || !veryBad.isEmpty()) {
                Iterator<String> it = veryBad.iterator();
                while (it.hasNext()) {
                    if (d5.h_2.T(compact, it.next(), false)) {
                        level = 1;
                        break;
                    }
                }
            }
            if (level == null) {
                List<String> bad = badWords;
                if (bad == null || !bad.isEmpty()) {
                    Iterator<String> it = bad.iterator();
                    while (it.hasNext()) {
                        if (d5.h_2.T(compact, it.next(), false)) {
                            level = 2;
                            break;
                        }
                    }
                }
            }
            if (level == null) {
                List<String> okay = okayWords;
                if (okay == null || !okay.isEmpty()) {
                    Iterator<String> it = okay.iterator();
                    while (it.hasNext()) {
                        if (d5.h_2.T(compact, it.next(), false)) {
                            level = 3;
                            break;
                        }
                    }
                }
            }
            if (level == null) {
                List<String> great = greatWords;
                if (great == null || !great.isEmpty()) {
                    Iterator<String> it = great.iterator();
                    while (it.hasNext()) {
                        if (d5.h_2.T(compact, it.next(), false)) {
                            level = 5;
                            break;
                        }
                    }
                }
            }
            if (level == null) {
                List<String> good = goodWords;
                if (good == null || !good.isEmpty()) {
                    Iterator<String> it = good.iterator();
                    while (it.hasNext()) {
                        if (d5.h_2.T(compact, it.next(), false)) {
                            level = 4;
                            break;
                        }
                    }
                }
            }
            List<String> summary = summaryWords;
            if (summary == null || !summary.isEmpty()) {
                Iterator<String> it = summary.iterator();
                while (it.hasNext()) {
                    if (d5.h_2.T(compact, it.next(), false)) {
                        // A summary word returns MoodSummaryQuery when no level was found or when
                        // the extra call on compact returns true. Otherwise the scan stops and the
                        // found level is logged.
                        if (level == null || d5.h_2.T(compact, "", false)) {
                            return MoodSummaryQuery.INSTANCE;
                        }
                        break;
                    }
                }
            }
            if (level != null) {
                return new LogCommand(level.intValue());
            }
            // With no level and no summary result, MoodSummaryQuery is returned only when the
            // first call returns true and at least one of the other three also does; every other
            // case yields null.
            if (!d5.h_2.T(compact, "", false) || !d5.h_2.T(compact, "", false)
                    && !d5.h_2.T(compact, "", false) && !d5.h_2.T(compact, "", false)) {
                return null;
            }
            return MoodSummaryQuery.INSTANCE;
        } else {
            // Gate for the English-pattern branch; a language code that fails it yields null.
            if (!lang.equals("")) {
                return null;
            }
            Locale locale2 = Locale.ROOT;
            String lowerCase = text.toLowerCase(locale2);
            // Two pattern replacements through Strings.matcher turn matches into single spaces
            // before the n0 call.
            String spaced = Strings.matcher(lowerCase, "toLowerCase(...)", "", "compile(...)", lowerCase).replaceAll(" ");
            String collapsed = Strings.matcher(spaced, "replaceAll(...)", "", "compile(...)", spaced).replaceAll(" ");
            v4.i_2.d(collapsed, "replaceAll(...)");
            String sentence = d5.h_2.n0(collapsed).toString();
            // More than 20 elements from i0 returns null before any pattern runs, including the
            // crisis pattern.
            if (d5.h_2.i0(sentence, new char[]{}).size() > 20) {
                return null;
            }
            // The crisis phrases are tested before the mood, diary or journal requirement, so "i
            // want to die" returns CrisisResult without naming a mood.
            boolean matched = Strings.containsMatch("\\b(kill myself|want to die|end it all|don'?t want to live|commit suicide|suicidal)\\b", "compile(...)", sentence);
            if (matched) {
                return CrisisResult.INSTANCE;
            }
            // Every later result needs one of these words: "i feel great" returns null, while "my
            // mood is great" goes on.
            matched = Strings.containsMatch("\\b(mood|diary|journal)\\b", "compile(...)", sentence);
            if (!matched) {
                return null;
            }
            // Delete comes before summary and levels, so "delete my bad mood entry" returns
            // DeleteLastMood, not level 2.
            matched = Strings.containsMatch("\\b(delete|remove|erase)\\b", "compile(...)", sentence);
            if (matched) {
                return DeleteLastMood.INSTANCE;
            }
            // Summary comes before levels: "how was my mood, bad?" returns MoodSummaryQuery
            // through "how was".
            matched = Strings.containsMatch("\\b(how (?:has|have|was|is)|lately|this week|summary|history|trend)\\b", "compile(...)", sentence);
            if (matched) {
                return MoodSummaryQuery.INSTANCE;
            }
            // Levels are tried in the order 1, 2, 3, 5, 4, and the first pattern that hits wins.
            // "mood very bad" logs 1, though "bad" is also a level-2 word. "mood not great" logs 2
            // because level 2 is tested before level 5.
            matched = Strings.containsMatch("\\b(terrible|awful|worst|miserable|very bad|really bad|depressed|sad|lonely)\\b", "compile(...)", sentence);
            if (matched) {
                return new LogCommand(1);
            }
            matched = Strings.containsMatch("\\b(bad|tired|stressed|anxious|down|meh|not good|not great)\\b", "compile(...)", sentence);
            if (matched) {
                return new LogCommand(2);
            }
            matched = Strings.containsMatch("\\b(okay|ok|so-so|fine|average|neutral)\\b", "compile(...)", sentence);
            if (matched) {
                return new LogCommand(3);
            }
            matched = Strings.containsMatch("\\b(great|wonderful|amazing|fantastic|excellent|happy|excited)\\b", "compile(...)", sentence);
            if (matched) {
                return new LogCommand(5);
            }
            // A mood sentence that hits no level pattern, such as "my mood diary", returns null.
            return Strings.containsMatch("\\b(good|calm|peaceful|content|relaxed)\\b", "compile(...)", sentence) ? new LogCommand(4) : null;
        }
    }
}
