/*
 * Sorts a short free-text sleep utterance, in a Korean or an English branch picked by the locale
 * string, into a delete request, a summary query, a logged result with optional hours and a
 * quality of 1 or 3, or null. The Korean branch tests keywords against a letters-and-digits copy
 * of the text and runs its regexes on the spaced, rewritten text. There, hours come from a stated
 * duration or, failing that, from a bedtime plus a wake time. The English branch uses
 * java.util.regex word-boundary patterns over a punctuation-stripped sentence. Both branches
 * reject hours that are not above 0 or that exceed 16.
 */
package app.intent;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static word lists, patterns and one static method, and being abstract it cannot be
 * instantiated itself.
 */
public abstract class SleepQueryParser {
    /**
     * At least one of these words must be found in the compacted Korean text, or parseSleep
     * returns null before the delete, quality or hours checks run.
     */
    public static final List sleepWords = x4.a_2.z(new String[]{"\uc7a4", "\uc7a0\uc744", "\uc7a0\ubabb", "\uc7a0\uc774\uc548", "\uc7a0\uc774\uc798", "\uc218\uba74", "\ub4a4\ucc99", "\uc124\ucce4", "\uafc0\uc7a0", "\uc790\uc11c", "\uc7a0\ub4e4", "\uc77c\uc5b4\ub0ac"});
    /**
     * A hit here turns an utterance that has no hours into a SleepSummaryQuery.
     */
    public static final List summaryWords = x4.a_2.z(new String[]{"\uc694\uc998", "\ucd5c\uadfc", "\uc774\ubc88\uc8fc", "\uc77c\uc8fc\uc77c", "\uc8fc\uac04", "\uc694\uc57d", "\ud1b5\uacc4", "\ud3c9\uade0", "\uba87\uc2dc\uac04", "\uc5b4\ub54c", "\uc5b4\ub560", "\ub3cc\uc544", "\uae30\ub85d\uc54c\ub824", "\ud655\uc778", "\ubcf4\uc5ec", "\ud328\ud134"});
    /**
     * Checked before goodSleepWords, so text holding words from both lists gets quality 1.
     */
    public static final List poorSleepWords = x4.a_2.z(new String[]{"\ubabb\uc7a4", "\uc7a0\uc774\uc548", "\uc124\ucce4", "\ub4a4\ucc99", "\ubabb\uc790", "\ud53c\uace4"});
    public static final List goodSleepWords = x4.a_2.z(new String[]{"\ud479", "\uac1c\uc6b4", "\uc798\uc7a4", "\uafc0\uc7a0", "\uc0c1\ucf8c"});
    // Korean native numerals mapped to their values
    public static final Object koreanNumbers = i4.v_2.O(new h4.g_2[]{new h4.g_2("\ud55c", 1), new h4.g_2("\ub450", 2), new h4.g_2("\uc138", 3), new h4.g_2("\ub124", 4), new h4.g_2("\ub2e4\uc12f", 5), new h4.g_2("\uc5ec\uc12f", 6), new h4.g_2("\uc77c\uacf1", 7), new h4.g_2("\uc5ec\ub35f", 8), new h4.g_2("\uc544\ud649", 9), new h4.g_2("\uc5f4", 10), new h4.g_2("\uc5f4\ud55c", 11), new h4.g_2("\uc5f4\ub450", 12)});
    /**
     * Group 1 is the amount: one or two digits with an optional single decimal, or one of the
     * numeral words. Group 2, when non-empty, adds 0.5 hours in parseSleep.
     */
    public static final d5.f_2 durationPattern = new d5.f_2("(\\d{1,2}(?:\\.\\d)?|\ud55c|\ub450|\uc138|\ub124|\ub2e4\uc12f|\uc5ec\uc12f|\uc77c\uacf1|\uc5ec\ub35f|\uc544\ud649|\uc5f4\ud55c|\uc5f4\ub450|\uc5f4)\\s*\uc2dc\uac04\\s*(\ubc18)?");
    /**
     * Group 1 is an optional period word, group 2 the hour, group 3 an optional marker worth half
     * an hour, and group 4 optional minute digits; a match needs one of the trailing words at the
     * end.
     */
    public static final d5.f_2 bedtimePattern = new d5.f_2("(?:(\uc624\uc804|\uc624\ud6c4|\ubc24|\uc0c8\ubcbd)\\s*)?(\\d{1,2}|\uc5f4\ub450|\uc5f4\ud55c|\uc5f4|\ud55c|\ub450|\uc138|\ub124|\ub2e4\uc12f|\uc5ec\uc12f|\uc77c\uacf1|\uc5ec\ub35f|\uc544\ud649)\\s*\uc2dc\\s*(?:(\ubc18)|(\\d{1,2})\\s*\ubd84)?\\s*(?:\uc5d0|\ucbe4\uc5d0)?\\s*(?:\uc790\uc11c|\uc7a0\ub4e4|\uc7a4|\uc790\uace0|\ub204\uc6cc|\uc7a0\uc790\ub9ac)");
    /**
     * Uses the same group layout as bedtimePattern, with its own period words and trailing words.
     */
    public static final d5.f_2 wakeTimePattern = new d5.f_2("(?:(\uc624\uc804|\uc624\ud6c4|\uc544\uce68|\uc0c8\ubcbd)\\s*)?(\\d{1,2}|\uc5f4\ub450|\uc5f4\ud55c|\uc5f4|\ud55c|\ub450|\uc138|\ub124|\ub2e4\uc12f|\uc5ec\uc12f|\uc77c\uacf1|\uc5ec\ub35f|\uc544\ud649)\\s*\uc2dc\\s*(?:(\ubc18)|(\\d{1,2})\\s*\ubd84)?\\s*(?:\uc5d0|\ucbe4\uc5d0)?\\s*(?:\uc77c\uc5b4\ub0ac|\uae7c|\uae30\uc0c1|\ub208\uc744)");

    /**
     * Returns null when the text is not a sleep utterance, DeleteLastSleep for delete requests,
     * SleepSummaryQuery for summary queries, and SleepResult otherwise. Locales other than "ko" and
     * "en" always give null; locale must be non-null.
     */
    public static ParseResult parseSleep(String text, String locale) throws IOException {
        // The locale is compared by exact, case-sensitive equality, so any other spelling of it
        // falls through to the English test and returns null.
        if (locale.equals("ko")) {
            String lowerCase = text.toLowerCase(Locale.ROOT);
            // The regexes later run on this rewritten form, and the compact keyword text below is
            // built from it too.
            String normalized = d5.o_2.P(lowerCase, "\ubc18 \uc2dc\uac04", "30\ubd84");
            // Keep only letters and digits so keywords match regardless of spacing
            StringBuilder sb = new StringBuilder();
            int length = normalized.length();
            for (int i = 0; i < length; i++) {
                char c = normalized.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    sb.append(c);
                }
            }
            String compact = sb.toString();
            // The limit of 40 counts only letters and digits, so 45 typed characters including 6
            // spaces give 39 and pass.
            if (compact.length() == 0 || compact.length() > 40 || d5.h_2.T(compact, "\uc218\uba74\uc81c", false)) {
                return null;
            }
            List list = sleepWords;
            // An empty list returns null here, the same as finding no sleep word.
            if (list != null && list.isEmpty()) {
                return null;
            }
            boolean hasSleepWord = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (d5.h_2.T(compact, (String) it.next(), false)) {
                    hasSleepWord = true;
                    break;
                }
            }
            if (!hasSleepWord) {
                return null;
            }
            // A delete needs one of three delete words plus one of three record words. It is
            // tested before quality and hours, so such text never becomes a SleepResult.
            boolean hasDeleteWord = d5.h_2.T(compact, "\uc9c0\uc6cc", false)
                    || d5.h_2.T(compact, "\uc0ad\uc81c", false)
                    || d5.h_2.T(compact, "\ucde8\uc18c", false);
            if (hasDeleteWord && (d5.h_2.T(compact, "\uc218\uba74", false) || d5.h_2.T(compact, "\uc7a0", false) || d5.h_2.T(compact, "\uae30\ub85d", false))) {
                return DeleteLastSleep.INSTANCE;
            }
            // Sleep quality: 1 = poor, 3 = good
            Integer quality = null;
            boolean hasPoorWord = false;
            List list2 = poorSleepWords;
            if (!(list2 != null && list2.isEmpty())) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    if (d5.h_2.T(compact, (String) it2.next(), false)) {
                        hasPoorWord = true;
                        break;
                    }
                }
            }
            if (hasPoorWord) {
                quality = 1;
            } else {
                List list3 = goodSleepWords;
                if (!(list3 != null && list3.isEmpty())) {
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        if (d5.h_2.T(compact, (String) it3.next(), false)) {
                            quality = 3;
                            break;
                        }
                    }
                }
            }
            // The duration is matched on the spaced text, not the compact one, because compaction
            // would remove the whitespace the pattern allows between its parts.
            d5.d_2 durationMatch = d5.f_2.a(durationPattern, normalized);
            Float hours = null;
            if (durationMatch != null) {
                // Group 1 is passed through d5.h_2.k0 with '.' and then d5.o_2.S; when that yields
                // null, koreanNumbers is tried, so a numeral word resolves through the map.
                String wholePart = d5.h_2.k0((String) ((d5.c_2) durationMatch.a()).get(1), '.');
                Number number = d5.o_2.S(wholePart);
                if (number == null) {
                    number = (Integer) ((Map) koreanNumbers).get(wholePart);
                }
                if (number != null) {
                    int intValue = number.intValue();
                    // A digit amount that d5.n_2.M accepts is parsed as a float; otherwise, or on
                    // NumberFormatException, the integer value is used. Examples: "7.5" with an
                    // empty group 2 gives 7.5, and with a non-empty one gives 8.0. A numeral word
                    // mapped to 7, with group 2 set, gives 7.5.
                    String amount = (String) ((d5.c_2) durationMatch.a()).get(1);
                    Float parsed;
                    try {
                        if (d5.n_2.M(amount)) {
                            parsed = Float.parseFloat(amount);
                        } else {
                            parsed = null;
                        }
                    } catch (NumberFormatException e) {
                        parsed = null;
                    }
                    hours = (parsed != null ? parsed.floatValue() : intValue)
                            + (((CharSequence) ((d5.c_2) durationMatch.a()).get(2)).length() > 0 ? 0.5F : 0.0F);
                }
            }
            // The bedtime and wake-time pair is consulted only when no duration matched or its
            // amount did not resolve.
            if (hours == null) {
                // Derive the duration from a bedtime and a wake-up time
                d5.d_2 bedMatch = d5.f_2.a(bedtimePattern, normalized);
                d5.d_2 wakeMatch = d5.f_2.a(wakeTimePattern, normalized);
                if (bedMatch != null && wakeMatch != null) {
                    String bedHourText = (String) ((d5.c_2) bedMatch.a()).get(2);
                    Integer bedHourValue = d5.o_2.S(bedHourText);
                    if (bedHourValue == null) {
                        bedHourValue = (Integer) ((Map) koreanNumbers).get(bedHourText);
                    }
                    // If either hour cannot be resolved, the whole parse returns null, even when a
                    // quality word was found.
                    if (bedHourValue == null) {
                        return null;
                    }
                    int bedHour = bedHourValue;
                    String wakeHourText = (String) ((d5.c_2) wakeMatch.a()).get(2);
                    Integer wakeHourValue = d5.o_2.S(wakeHourText);
                    if (wakeHourValue == null) {
                        wakeHourValue = (Integer) ((Map) koreanNumbers).get(wakeHourText);
                    }
                    if (wakeHourValue == null) {
                        return null;
                    }
                    int wakeHour = wakeHourValue;
                    // Without a period, 7 to 11 o'clock bedtimes are taken as evening
                    if (v4.i_2.a(((d5.c_2) bedMatch.a()).get(1), "") && 7 <= bedHour && bedHour < 12) {
                        bedHour += 12;
                    } else if ((v4.i_2.a(((d5.c_2) bedMatch.a()).get(1), "\ubc24") && 6 <= bedHour && bedHour < 12)
                            || (v4.i_2.a(((d5.c_2) bedMatch.a()).get(1), "\uc624\ud6c4") && 1 <= bedHour && bedHour < 12)) {
                        bedHour += 12;
                    }
                    // An hour of 12 becomes 0 unless group 1 passes the check against the same
                    // period word used in the 1-to-11 test.
                    int bedHour24 = bedHour == 12 && !v4.i_2.a(((d5.c_2) bedMatch.a()).get(1), "\uc624\ud6c4") ? 0 : bedHour;
                    // The wake hour gets 12 added only for that same period word with hours 1 to
                    // 11; every other wake hour is used as written.
                    int wakeHour24 = (v4.i_2.a(((d5.c_2) wakeMatch.a()).get(1), "\uc624\ud6c4") && 1 <= wakeHour && wakeHour < 12) ? wakeHour + 12 : wakeHour;
                    boolean wakeHalf = ((CharSequence) ((d5.c_2) wakeMatch.a()).get(3)).length() > 0;
                    Integer wakeMinutes = d5.o_2.S((String) ((d5.c_2) wakeMatch.a()).get(4));
                    // Group 3 adds half an hour; otherwise group 4 minutes are divided by 60, so
                    // 15 adds 0.25.
                    float wakeTime = wakeHour24 + (wakeHalf ? 0.5F : (wakeMinutes != null ? wakeMinutes.intValue() : 0) / 60.0F);
                    boolean bedHalf = ((CharSequence) ((d5.c_2) bedMatch.a()).get(3)).length() > 0;
                    Integer bedMinutes = d5.o_2.S((String) ((d5.c_2) bedMatch.a()).get(4));
                    // Adding 24 and taking the remainder wraps across midnight. Bed 23.0 and wake
                    // 7.5 give (7.5 - 23 + 24) % 24 = 8.5, and bed 0 with wake 7 gives 7. Equal
                    // times give 0, which the check below drops.
                    float slept = (wakeTime - (bedHour24 + (bedHalf ? 0.5F : (bedMinutes != null ? bedMinutes.intValue() : 0) / 60.0F))
                            + 24.0F) % 24.0F;
                    if (slept > 0.0F) {
                        hours = slept;
                    }
                }
            }
            // This rejects a stated duration of 0 or 17 hours, as well as computed spans above 16.
            if ((hours != null && hours.floatValue() <= 0.0f) || (hours != null && hours.floatValue() > 16.0f)) {
                return null;
            }
            boolean hasSummaryWord = false;
            List list4 = summaryWords;
            if (!(list4 != null && list4.isEmpty())) {
                Iterator it4 = list4.iterator();
                while (it4.hasNext()) {
                    if (d5.h_2.T(compact, (String) it4.next(), false)) {
                        hasSummaryWord = true;
                        break;
                    }
                }
            }
            // An utterance with a quality but no hours becomes a summary query when it has a
            // summary word and neither of the two excluded words; in every other case a
            // SleepResult is returned.
            if (hours != null || quality != null) {
                if (hours == null && hasSummaryWord && !d5.h_2.T(compact, "\uc798\uc7a4", false)
                        && !d5.h_2.T(compact, "\ubabb\uc7a4", false)) {
                    return SleepSummaryQuery.INSTANCE;
                }
                return new SleepResult(hours, quality);
            }
            // With nothing measured, a summary word or the single extra term still yields a
            // summary query.
            if (hasSummaryWord || d5.h_2.T(compact, "\uc218\uba74", false)) {
                return SleepSummaryQuery.INSTANCE;
            }
            return null;
        }
        if (!locale.equals("en")) {
            return null;
        }
        String lowerCase = text.toLowerCase(Locale.ROOT);
        // Removes '!', '?', ',' and any period not followed by a digit, so decimals such as "7.5"
        // survive.
        String withoutPunctuation = Pattern.compile("[!?,]|\\.(?!\\d)").matcher(lowerCase).replaceAll(" ");
        String collapsed = Pattern.compile("\\s+").matcher(withoutPunctuation).replaceAll(" ");
        String sentence = d5.h_2.n0(collapsed).toString();
        // Text is rejected when d5.h_2.i0 over spaces gives more than 16 tokens, or when no sleep
        // word appears as a whole word.
        if (d5.h_2.i0(sentence, new char[]{' '}).size() > 16 || !Pattern.compile("\\b(slept|sleep|sleeping|insomnia)\\b").matcher(sentence).find()) {
            return null;
        }
        // Delete is tested before summary and hours, so "delete my sleep of 7 hours" gives
        // DeleteLastSleep.
        if (Pattern.compile("\\b(delete|remove|erase|clear)\\b").matcher(sentence).find()) {
            return DeleteLastSleep.INSTANCE;
        }
        // Summary phrases take precedence over hours, so "how much did i sleep, 7 hours" returns
        // SleepSummaryQuery.
        if (Pattern.compile("\\b(how did i|how have i|how much|summary|this week|lately|average|history|pattern)\\b").matcher(sentence).find()) {
            return SleepSummaryQuery.INSTANCE;
        }
        // This matches "7.5 hours" as 7.5, "7 and a half hours" as 7 plus 0.5, "6 1/2 hrs" as 6.5,
        // and "8h" as 8.
        Pattern hoursPattern = Pattern.compile("\\b(\\d{1,2}(?:\\.\\d)?)(?:\\s*(?:and a half|1/2))?\\s*(?:hours?|hrs?|h)\\b");
        Matcher matcher = hoursPattern.matcher(sentence);
        d5.d_2 hoursMatch = w5.c_2.d(matcher, 0, sentence);
        Float hours = null;
        if (hoursMatch != null) {
            d5.d_2 found = hoursMatch;
            // Group 1 can hold only digits with an optional single decimal, so parseFloat always
            // receives numeric text.
            float value = Float.parseFloat((String) ((d5.c_2) hoursMatch.a()).get(1));
            String matched = found.getValue();
            float extra;
            // Half an hour is added when the matched text passes the d5.h_2.T check for "half" or
            // "1/2"; otherwise nothing is added.
            if (!d5.h_2.T(matched, "half", false)) {
                String matchedAgain = found.getValue();
                extra = d5.h_2.T(matchedAgain, "1/2", false) ? 0.5F : 0.0F;
            } else {
                extra = 0.5F;
            }
            hours = value + extra;
        }
        // Sleep quality: 1 = poor, 3 = good
        Integer quality = 1;
        // Quality stays 1 if any poor phrase matches, even alongside a good one, as in "couldn't
        // sleep well". Otherwise it becomes 3 for a good phrase, or null.
        if (!Pattern.compile("\\b(badly|poorly|terrible|barely|couldn'?t sleep|did(?:n'?t| not) sleep|tossed)\\b").matcher(sentence).find()) {
            quality = Pattern.compile("\\b(well|great|deeply|like a baby|soundly|good)\\b").matcher(sentence).find() ? 3 : null;
        }
        if (hours != null && (hours <= 0.0F || hours > 16.0F) || hours == null && quality == null) {
            return null;
        }
        return new SleepResult(hours, quality);
    }
}
