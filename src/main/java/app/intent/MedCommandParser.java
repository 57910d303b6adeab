/*
 * Turns a short medicine command into a ParseResult, or null when the prompt is not one. One lang
 * value runs keyword tests on a letters-and-digits copy of the prompt: it takes the first
 * non-skipped word as the target and may build a Hangul name from the word before it. Another
 * lowercases the prompt, needs an English medicine noun and builds a phrase from the words ahead
 * of it, and any other lang gives null. Each path tests intents in a fixed order, delete first,
 * and returns the first that fits.
 */
package app.intent;

import app.backhandler.Strings;
import d5.Regex;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import v4.Intrinsics;

// ─────────────────────────────────────────────────────────────────
// Medicine Intent Extraction
// ─────────────────────────────────────────────────────────────────

public abstract class MedCommandParser {
    public static final Set<String> skipWords = i4.x_2.a0(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
    public static final Regex wordPattern = new Regex("");
    public static final Set<String> nonNameWords = i4.x_2.a0(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
    /**
     * Keyword lists tested against the compact prompt; an allWords hit makes a delete carry no
     * target.
     */
    public static final List<String> reminderWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", "", "", "", ""});
    public static final List<String> deleteWords = x4.a_2.z(new String[]{"", "", "", "", "", "", ""});
    public static final List<String> tookWords = x4.a_2.z(new String[]{"", "", "", ""});
    public static final List<String> checkWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", "", ""});
    public static final List<String> listWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", ""});
    public static final List<String> allWords = x4.a_2.z(new String[]{"", "", "", "", ""});
    /**
     * Group 1 holds the noun; the word boundaries stop matches inside longer words, e.g. 'pills'
     * matches in 'my pills' but not in 'spills'.
     */
    public static final Regex MED_PATTERN = new Regex("\\b(pills?|medicine|medication|meds|vitamins?|supplements?)\\b");
    /**
     * Dropped from the words ahead of the noun, e.g. 'take' and 'the' never reach the phrase.
     */
    public static final Set<String> fillerWords = i4.x_2.a0(new String[]{"", "the", "take", "took", "taken", "", "", "did", "have", "has", "", "remind", "", "your", "and", "please", "add", "set", "delete", "remove", "cancel", "stop", "all", "what", "which", "when", "", "any", "every", "day"});

    /**
     * A null target in DeleteMedReminder or MarkTaken means no specific name was kept.
     */
    public static ParseResult parse(String prompt, String lang) throws IOException {
        if (lang.equals("")) {
            String prompt2 = TextIntentParser.normalizeNumbers(prompt);
            StringBuilder builder = new StringBuilder();
            int length = prompt2.length();
            int index = 0;
            while (index < length) {
                char it = prompt2.charAt(index);
                // Keeping only letters and digits strips spaces and punctuation, e.g. 'Take 2
                // pills!' becomes 'Take2pills'; the keyword tests below run on this form.
                if (Character.isLetterOrDigit(it)) {
                    builder.append(it);
                }
                index++;
            }
            String compact = builder.toString();
            // An empty result (no letters or digits) or one over 50 characters is not treated as a
            // command.
            if (compact.length() == 0 || compact.length() > 50) {
                return null;
            }
            String medName = "";
            String drug = null;
            c5.h_2 matchIter = new c5.h_2(Regex.b(wordPattern, prompt2));
            // The first word that is not skipped decides the target
            while (matchIter.hasNext()) {
                d5.d_2 match = (d5.d_2) matchIter.next();
                String word = (String) ((d5.c_2) match.a()).get(1);
                if (skipWords.contains(word)) {
                    continue;
                }
                if (Intrinsics.areEqual(word, "")) {
                    // Use the word before the match as the name
                    String before = prompt2.substring(0, match.b().e);
                    Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                    CharSequence trimmed = "";
                    int delimiterIndex = before.length() - 1;
                    // Walks back from the end of before past characters for which a.a_2.z holds;
                    // if all of them do, trimmed keeps its initial value.
                    while (delimiterIndex >= 0) {
                        if (!a.a_2.z(before.charAt(delimiterIndex))) {
                            trimmed = before.subSequence(0, delimiterIndex + 1);
                            break;
                        }
                        delimiterIndex--;
                    }
                    String previous = (String) i4.l_2.l0(d5.h_2.i0(trimmed.toString(), new char[0]));
                    if (previous != null) {
                        medName = previous;
                    }
                    int nameLength = medName.length();
                    // Only names of 1 to 5 characters are tried; a 6-character word keeps the
                    // original match.
                    if (1 <= nameLength && nameLength < 6) {
                        // Only Hangul syllables are accepted as a name
                        boolean hangul = true;
                        for (int i = 0; i < medName.length(); i++) {
                            char it2 = medName.charAt(i);
                            // The Hangul syllable block runs from U+AC00 to U+D7A3, so any other
                            // character, such as a Latin letter or a digit, rejects the name.
                            if ('\uac00' > it2 || it2 >= '\ud7a4') {
                                hangul = false;
                                break;
                            }
                        }
                        // The name must also stay out of nonNameWords and avoid both excluded
                        // endings before the suffix literal is appended.
                        if (hangul && !nonNameWords.contains(medName) && !medName.endsWith("") && !medName.endsWith("")) {
                            word = medName.concat("");
                        }
                    }
                }
                drug = word;
                break;
            }
            if (drug == null) {
                return null;
            }
            // When the target equals the literal tested here, the delete and took results get a
            // null target.
            boolean noName = drug.equals("");
            // Delete is tested before any time, so a prompt with a delete keyword and a time is a
            // delete; an allWords hit or noName clears the target.
            for (String deleteWord : deleteWords) {
                if (d5.h_2.T(compact, deleteWord, false)) {
                    boolean all = false;
                    for (String allWord : allWords) {
                        if (d5.h_2.T(compact, allWord, false)) {
                            all = true;
                            break;
                        }
                    }
                    return new DeleteMedReminder(!all && !noName ? drug : null);
                }
            }
            h4.g_2 timeSpec2 = TextIntentParser.extractTimeSpec(prompt2);
            MemoTime mt = timeSpec2 != null ? (MemoTime) timeSpec2.d : null;
            // A time spec without an hour is dropped, so a timed reminder always has an hour.
            if (mt == null || mt.hour == null) {
                mt = null;
            }
            if (mt != null) {
                for (String reminderWord : reminderWords) {
                    if (d5.h_2.T(compact, reminderWord, false)) {
                        Integer hour = mt.hour;
                        Intrinsics.checkNotNull(hour);
                        int hValue = hour;
                        // An unmarked hour from 1 to 5 gets 12 added: 3 becomes 15, while 7 stays
                        // 7 and a marked 3 stays 3; % 24 then turns 24 into 0.
                        int hFinal = !mt.marked && 1 <= hValue && hValue < 6 ? hValue + 12 : hValue;
                        return new TimedReminder(hFinal % 24, mt.minute, drug);
                    }
                }
            }
            // Check keywords outrank took keywords, so a prompt matching both yields CheckTaken.
            for (String checkWord : checkWords) {
                if (d5.h_2.T(compact, checkWord, false)) {
                    return CheckTaken.INSTANCE;
                }
            }
            for (String tookWord : tookWords) {
                if (d5.h_2.T(compact, tookWord, false)) {
                    return new MarkTaken(!noName ? drug : null);
                }
            }
            // Listing is only accepted on a compact prompt of at most 20 characters; a longer
            // prompt with no earlier match returns null.
            if (compact.length() <= 20) {
                for (String listWord : listWords) {
                    if (d5.h_2.T(compact, listWord, false)) {
                        return ListMedReminders.INSTANCE;
                    }
                }
                return null;
            }
            return null;
        } else if (!lang.equals("")) {
            return null;
        } else {
            // Locale.ROOT gives the same lowercasing on any device locale, so the lowercase
            // patterns below match regardless of it.
            String lower = prompt.toLowerCase(Locale.ROOT);
            String prompt3 = Strings.compile(lower, "toLowerCase(...)", "", "compile(...)", lower).replaceAll(" ");
            String p = Strings.compile(prompt3, "replaceAll(...)", "", "compile(...)", prompt3).replaceAll(" ");
            Intrinsics.checkNotNullExpressionValue(p, "replaceAll(...)");
            String p2 = d5.h_2.n0(p).toString();
            if (d5.h_2.i0(p2, new char[0]).size() > 20) {
                return null;
            }
            d5.d_2 name = Regex.a(MED_PATTERN, p2);
            if (name == null) {
                return null;
            }
            String nameWord = (String) ((d5.c_2) name.a()).get(1);
            // before2 is the text ahead of the noun; its words, minus empties and fillerWords,
            // form the prefix.
            String before2 = p2.substring(0, name.b().d);
            Intrinsics.checkNotNullExpressionValue(before2, "substring(...)");
            Iterable words = d5.h_2.i0(d5.h_2.n0(before2).toString(), new char[0]);
            ArrayList<Object> nonEmptyWords = new ArrayList<>();
            for (Object element : words) {
                if (((String) element).length() > 0) {
                    nonEmptyWords.add(element);
                }
            }
            Iterable nearWords = i4.l_2.r0(3, nonEmptyWords);
            ArrayList<Object> keptWords = new ArrayList<>();
            for (Object element : nearWords) {
                if (!fillerWords.contains((String) element)) {
                    keptWords.add(element);
                }
            }
            String prefix = i4.l_2.j0(keptWords, " ", null, null, null, 62);
            // The phrase is the prefix plus the noun, or the noun alone; e.g. prefix 'vitamin d'
            // with 'pills' gives 'vitamin d pills'.
            String phrase = d5.h_2.n0(prefix.length() > 0 ? prefix + " " + nameWord : nameWord).toString();
            // Delete outranks the time path; adding all or everything clears the phrase so the
            // delete has no specific target.
            if (Strings.matches("\\b(delete|remove|cancel|stop)\\b", "compile(...)", p2)) {
                if (Strings.matches("\\b(all|everything)\\b", "compile(...)", p2)) {
                    phrase = null;
                }
                return new DeleteMedReminder(phrase);
            }
            Pattern pattern = Pattern.compile("");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(p2);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            d5.d_2 time = w5.c_2.d(matcher, 0, p2);
            // A time alone is not enough: a reminder verb must also appear, otherwise the prompt
            // falls through to the check, took and list tests.
            if (time != null && Strings.matches("\\b(remind|add|set|every day|daily)\\b", "compile(...)", p2)) {
                int clock = Integer.parseInt((String) ((d5.c_2) time.a()).get(1));
                Integer intOrNull = d5.o_2.S((String) ((d5.c_2) time.a()).get(2));
                // A missing minute group gives minute 0, and a minute above 59 rejects the prompt.
                int minute = intOrNull != null ? intOrNull.intValue() : 0;
                String ap = d5.o_2.P((String) ((d5.c_2) time.a()).get(3), ".", "");
                if (minute > 59) {
                    return null;
                }
                int h24;
                if (ap.length() > 0) {
                    // With a marker, clock must be 1 to 12; the first marker literal adds 12 below
                    // 12 and the second maps 12 to 0, e.g. 7 gives 19 and 12 gives 0.
                    if (1 <= clock && clock < 13) {
                        if (Intrinsics.areEqual(ap, "") && clock < 12) {
                            h24 = clock + 12;
                        } else {
                            h24 = clock;
                        }
                        if (Intrinsics.areEqual(ap, "") && h24 == 12) {
                            h24 = 0;
                        }
                    } else {
                        return null;
                    }
                } else if (clock > 23) {
                    return null;
                } else {
                    h24 = clock;
                }
                return new TimedReminder(h24, minute, phrase);
            } else if (Strings.matches("\\b(did i|have i|had i)\\b", "compile(...)", p2)) {
                return CheckTaken.INSTANCE;
            } else {
                if (Strings.matches("\\b(i took|i've taken|i have taken|took my|taken my)\\b", "compile(...)", p2)) {
                    // An empty prefix means only the generic noun was named, so MarkTaken gets no
                    // target.
                    if (!(prefix.length() > 0)) {
                        phrase = null;
                    }
                    return new MarkTaken(phrase);
                } else if (Strings.matches("\\b(what|which|list|show|when)\\b", "compile(...)", p2)) {
                    return ListMedReminders.INSTANCE;
                } else {
                    return null;
                }
            }
        }
    }
}
