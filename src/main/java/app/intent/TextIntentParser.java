/*
 * Turns one line of typed or dictated text into an Action (clear all, delete by index or by match,
 * read, or add a reminder), or null when no rule fits. parseIntent uses the locale string to
 * choose between two rule sets. The Korean path runs normalizeNumbers, checks keywords on a
 * letters-and-digits copy, reads any time with extractTimeSpec and cleans the body with
 * stripKoreanParticles. The English path lowercases and respaces the text, then tries delete
 * commands, a relative delay or clock time, and the remind, note and add phrasings before a read
 * request. On both paths delete checks run before any time is parsed. Everything is static: the
 * patterns and word tables are constants and calls share no mutable state.
 */
package app.intent;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex-based English and Korean intent parsing. Returns an {@link Action} for an
 * input line, or null when nothing matched.
 */
public abstract class TextIntentParser {

    // ---------- English patterns ----------

    // A relative delay such as "in 2 hours and 30 minutes"; group 1 is hours, group 2 minutes.
    public static final d5.f_2 durationPattern = new d5.f_2("\\bin\\s+(?:(\\d{1,2})\\s*(?:hours?|hrs?|h)\\b)?\\s*(?:and\\s+)?(?:(\\d{1,3})\\s*(?:minutes?|mins?|m)\\b)?");

    public static final d5.f_2 blankPattern = new d5.f_2("");

    // A time of day such as "tomorrow at 7:30 pm": day word, hour, minutes, am/pm.
    public static final d5.f_2 timeOfDayPattern = new d5.f_2("\\b(?:(today|tomorrow)\\s+)?(?:at|for)\\s+(\\d{1,2})(?::(\\d{2}))?\\s*(a\\.?m\\.?|p\\.?m\\.?)?");

    // ---------- Korean ----------

    // A relative delay; group 1 is hours, group 2 minutes.
    public static final d5.f_2 inDurationPattern = new d5.f_2("");

    // A time of day; groups are day word, period of the day, hour, half-hour flag and minutes.
    public static final d5.f_2 dayWordPattern = new d5.f_2("");

    // A day word without a time of day.
    public static final d5.f_2 priorityPattern = new d5.f_2("");

    // Any of these marks a line as something to add.
    public static final List reminderWords = x4.a_2.z(new String[]{"", "", "", "", "", "", "", ""});

    // Any of these, together with a time, marks a line as a reminder.
    public static final List relativeTimeWords = x4.a_2.z(new String[]{"", "", "", ""});

    // Any of these, together with a list word, starts a delete command.
    public static final List noteWords = x4.a_2.z(new String[]{"", "", "", "", "", "", ""});

    // Any of these, together with a list word, asks to read the list.
    public static final List listWords = x4.a_2.z(new String[]{"", "", "", "", "", "", ""});

    // Any of these in a delete command clears the whole list.
    public static final List deleteWords = x4.a_2.z(new String[]{"", "", "", "", "", ""});

    // Words mapped to the index of the entry to delete; -1 is the last one.
    public static final List ordinalWords = x4.a_2.z(new h4.g_2[]{new h4.g_2("", 1), new h4.g_2("", 1), new h4.g_2("", 2), new h4.g_2("", 2), new h4.g_2("", 2), new h4.g_2("", 3), new h4.g_2("", 3), new h4.g_2("", 3), new h4.g_2("", 4), new h4.g_2("", 4), new h4.g_2("", 4), new h4.g_2("", 5), new h4.g_2("", -1)});

    // Hour words looked up when the hour isn't written in digits.
    public static final Object hourWordMap = i4.v_2.O(new h4.g_2[]{new h4.g_2("", 1), new h4.g_2("", 2), new h4.g_2("", 3), new h4.g_2("", 4), new h4.g_2("", 5), new h4.g_2("", 6), new h4.g_2("", 7), new h4.g_2("", 8), new h4.g_2("", 9), new h4.g_2("", 10), new h4.g_2("", 11), new h4.g_2("", 12)});

    /**
     * Parse one line of input into an {@link Action}.
     *
     * @param input The raw user text as typed or dictated.
     * @param locale Selects the Korean or the English rules.
     * @return The parsed action, or null if nothing matched.
     */
    public static Action parseIntent(String input, String locale) throws IOException {
        // The whole Korean branch ends in a return, so the English rules below are never tried for
        // a line that enters it.
        if (locale.equals("")) {
            // normalizedInput feeds every regex in this branch, while noSpace, built from it
            // below, is used for the keyword checks. Spacing and punctuation therefore matter to
            // the patterns but not to the keyword lists.
            String normalizedInput = normalizeNumbers(input);
            // Letters and digits only, for the keyword checks.
            StringBuilder sb = new StringBuilder();
            int len = normalizedInput.length();
            int i = 0;
            while (i < len) {
                int index = i;
                i++;
                char ch = normalizedInput.charAt(index);
                if (Character.isLetterOrDigit(ch)) {
                    sb.append(ch);
                }
            }
            String noSpace = sb.toString();
            // Rejects a line with no letters or digits, or one with more than 60 of them. For
            // example, a long dictated paragraph returns null here before any keyword is checked.
            if (noSpace.length() == 0 || noSpace.length() > 60) {
                return null;
            }
            // mentionsList gates two outcomes: the delete command here and the read command
            // further down. It is computed once and reused for both.
            boolean mentionsList = d5.h_2.T(noSpace, "", false) || d5.h_2.T(noSpace, "", false) || d5.h_2.T(noSpace, "", false);
            if (mentionsList) {
                List noAllowed = noteWords;
                if (noAllowed == null || !noAllowed.isEmpty()) {
                    // The first noteWords entry that hits commits the line to a delete command.
                    // Every path inside this loop body returns, so the reminder logic below never
                    // runs for it, and it can still end in null.
                    for (Object element : noAllowed) {
                        if (d5.h_2.T(noSpace, (String) element, false)) {
                            List listToken = deleteWords;
                            if (listToken == null || !listToken.isEmpty()) {
                                // A deleteWords hit wins over any number or ordinal word in the
                                // same line and clears the whole list.
                                for (Object element2 : listToken) {
                                    if (d5.h_2.T(noSpace, (String) element2, false)) {
                                        return ClearAllNotes.INSTANCE;
                                    }
                                }
                            }
                            Pattern numberPattern = Pattern.compile("");
                            Matcher numberMatcher = numberPattern.matcher(normalizedInput);
                            d5.d_2 numberMatch = w5.c_2.d(numberMatcher, 0, normalizedInput);
                            String numberText = numberMatch != null ? (String) ((d5.c_2) numberMatch.a()).get(1) : null;
                            Integer ordinal;
                            // When numberPattern finds no capture, ordinal stays null and the code
                            // falls through to the ordinal word table.
                            if (numberText != null) {
                                ordinal = d5.o_2.S(numberText);
                            } else {
                                ordinal = null;
                            }
                            int n;
                            if (ordinal != null) {
                                n = ordinal;
                                // A numeric index is accepted from 1 to 30 inclusive. A 0 or a
                                // number of 31 or more is ignored here, and the ordinal words and
                                // then the subject match are tried instead.
                                if (1 <= n && n < 31) {
                                    return new DeleteByIndex(n);
                                }
                            }
                            h4.g_2 ordinalWord = null;
                            // The table is scanned in its declared order and the first entry that
                            // hits is used, so an earlier entry shadows a later one that also
                            // matches the same line.
                            for (Object candidate : ordinalWords) {
                                h4.g_2 word = (h4.g_2) candidate;
                                if (d5.h_2.T(noSpace, (CharSequence) word.d, false)) {
                                    ordinalWord = word;
                                    break;
                                }
                            }
                            if (ordinalWord != null) {
                                // The position is taken as is from the table, including -1, with
                                // none of the 1 to 30 range check applied to digits above.
                                int position = ((Number) ordinalWord.e).intValue();
                                return new DeleteByIndex(position);
                            }
                            // Each decoPattern match is replaced by a space rather than removed,
                            // so the words on either side of it stay apart.
                            Pattern decoPattern = Pattern.compile("(?:\uba54\ubaa8|\ud560\\s*\uc77c|\uc218\ucca9)(?:\uc5d0\uc11c|\uc5d0|\ub97c|\uc744|\uc740|\ub294)?");
                            String decoRemoved = decoPattern.matcher(normalizedInput).replaceAll(" ");
                            // deletePattern cuts from its first match to the end of the line, so
                            // what remains is the text ahead of the command word. That text is the
                            // subject of a DeleteByMatch.
                            Pattern deletePattern = Pattern.compile("(?:\uc9c0\uc6cc|\uc9c0\uc6b0|\uc0ad\uc81c|\ube44\uc6cc|\uc5c6\uc560|\uc644\ub8cc|\ub05d\ub0c8).*$");
                            String deleteRemoved = deletePattern.matcher(decoRemoved).replaceAll("");
                            // The subject keeps its inner spacing and punctuation for the
                            // DeleteByMatch itself. The letters-and-digits copy built next is used
                            // only for the length check.
                            String subject = d5.h_2.n0(deleteRemoved).toString();
                            StringBuilder cleanedSb = new StringBuilder();
                            int cleanedStartLen = subject.length();
                            int cleanedStartI = 0;
                            while (cleanedStartI < cleanedStartLen) {
                                int index2 = cleanedStartI;
                                cleanedStartI++;
                                char ch2 = subject.charAt(index2);
                                if (Character.isLetterOrDigit(ch2)) {
                                    cleanedSb.append(ch2);
                                }
                            }
                            String cleaned = cleanedSb.toString();
                            // A subject needs at least two letters or digits. A shorter one makes
                            // the line return null rather than fall back to the reminder rules.
                            if (cleaned.length() >= 2) {
                                return new DeleteByMatch(subject);
                            }
                            return null;
                        }
                    }
                }
            }
            // reminderLike is true when any reminderWords entry hits. Together with
            // hasRelativeReminder it decides between the plain add or read path and the reminder
            // path further down.
            boolean reminderLike = false;
            List reminderAllowed = reminderWords;
            if (reminderAllowed == null || !reminderAllowed.isEmpty()) {
                for (Object element10 : reminderAllowed) {
                    if (d5.h_2.T(noSpace, (String) element10, false)) {
                        reminderLike = true;
                        break;
                    }
                }
            }
            // The time is extracted once and reused for the relative-word check, the body text and
            // the MemoTime of the result.
            h4.g_2 anyTimeParts = extractTimeSpec(normalizedInput);
            // hasRelativeReminder can only become true when a time was found, because
            // relativeTimeWords is scanned only in that case.
            boolean hasRelativeReminder = false;
            if (anyTimeParts != null) {
                List relativeAllowed = relativeTimeWords;
                if (relativeAllowed == null || !relativeAllowed.isEmpty()) {
                    for (Object element9 : relativeAllowed) {
                        if (d5.h_2.T(noSpace, (String) element9, false)) {
                            hasRelativeReminder = true;
                            break;
                        }
                    }
                }
            }
            // With neither flag set, the line is a read request or a plain addition, possibly
            // still carrying a time that no relative word accompanied.
            if (!reminderLike && !hasRelativeReminder) {
                if (mentionsList) {
                    boolean listish = false;
                    List listAllowed = listWords;
                    if (listAllowed == null || !listAllowed.isEmpty()) {
                        for (Object element8 : listAllowed) {
                            if (d5.h_2.T(noSpace, (String) element8, false)) {
                                listish = true;
                                break;
                            }
                        }
                    }
                    // A read request also needs listish and at most 20 letters or digits. A longer
                    // line that mentions the list goes on to the subject pattern as an addition.
                    if (listish && noSpace.length() <= 20) {
                        return ReadCommand.INSTANCE;
                    }
                }
                Pattern subjectPattern = Pattern.compile("");
                Matcher subjectMatcher = subjectPattern.matcher(normalizedInput);
                d5.d_2 subjectMatch = w5.c_2.d(subjectMatcher, 0, normalizedInput);
                // With no subject match the line returns null; it does not try the reminder path.
                if (subjectMatch == null) {
                    return null;
                }
                String subject2 = d5.h_2.n0((String) ((d5.c_2) subjectMatch.a()).get(1)).toString();
                StringBuilder cleanedSb2 = new StringBuilder();
                int cleanedLen2 = subject2.length();
                int cleanedI2 = 0;
                while (cleanedI2 < cleanedLen2) {
                    int index3 = cleanedI2;
                    cleanedI2++;
                    char ch3 = subject2.charAt(index3);
                    if (Character.isLetterOrDigit(ch3)) {
                        cleanedSb2.append(ch3);
                    }
                }
                String cleaned2 = cleanedSb2.toString();
                // The two-character minimum is checked on the subject as matched. When a time was
                // found, the body is rebuilt below from the leftover text and is not checked
                // again.
                if (cleaned2.length() < 2) {
                    return null;
                }
                if (anyTimeParts != null) {
                    String timeRest = (String) anyTimeParts.e;
                    // When a time was found, subject2 is replaced by the result of
                    // timeRemovePattern on the leftover text paired with the time, and the subject
                    // captured above is dropped.
                    if (timeRest != null) {
                        Pattern timeRemovePattern = Pattern.compile("");
                        subject2 = timeRemovePattern.matcher(timeRest).replaceAll("");
                    }
                }
                String body2 = stripKoreanParticles(subject2);
                // The AddReminder carries a null time when extractTimeSpec found none.
                MemoTime memoTime = anyTimeParts != null ? (MemoTime) anyTimeParts.d : null;
                return new AddReminder(body2, memoTime);
            }
            // On the reminder path the body comes from the text left over with the time, or from
            // the whole normalized line when no time was found.
            String subject3 = anyTimeParts != null ? (String) anyTimeParts.e : null;
            String body3 = stripKoreanParticles(subject3 != null ? subject3 : normalizedInput);
            StringBuilder bodyHangulSb = new StringBuilder();
            int bodyHangulLen = body3.length();
            int bodyHangulI = 0;
            while (bodyHangulI < bodyHangulLen) {
                int index4 = bodyHangulI;
                bodyHangulI++;
                char ch4 = body3.charAt(index4);
                if (Character.isLetterOrDigit(ch4)) {
                    bodyHangulSb.append(ch4);
                }
            }
            String bodyHangul = bodyHangulSb.toString();
            // The body must keep at least two letters or digits after the particles are stripped.
            // Otherwise a line that is only a time and a reminder word returns null.
            if (bodyHangul.length() < 2) {
                return null;
            }
            // A relative word with a time but no reminder word is rejected when the time has
            // neither hour nor afterMin, unless the further noSpace check passes.
            if (hasRelativeReminder && !reminderLike) {
                MemoTime mt = (MemoTime) anyTimeParts.d;
                if (mt.hour == null && mt.afterMin == null && !d5.h_2.T(noSpace, "", false)) {
                    return null;
                }
            }
            MemoTime memoTime2 = anyTimeParts != null ? (MemoTime) anyTimeParts.d : null;
            return new AddReminder(body3, memoTime2);
        }
        if (!locale.equals("")) {
            return null;
        }
        String lower = input.toLowerCase(Locale.ROOT);
        String spaced = Pattern.compile("").matcher(lower).replaceAll(" ");
        String spaced2 = Pattern.compile("").matcher(spaced).replaceAll(" ");
        String text = d5.h_2.n0(spaced2).toString();
        // Lines whose i0 result has more than 22 elements are rejected before any English rule is
        // tried.
        if (d5.h_2.i0(text, new char[]{}).size() > 22) {
            return null;
        }
        // mentionsNotes is reused twice: a delete needs it alongside a delete verb, and the read
        // request at the end needs it again.
        boolean mentionsNotes = Pattern.compile("\\b(notes?|memos?|list|to-?dos?|reminders?)\\b").matcher(text).find();
        // A delete verb without a notes word, as in "remove the milk", is not treated as a delete
        // and goes on to the time and add rules.
        if (Pattern.compile("\\b(delete|clear|remove|erase)\\b").matcher(text).find() && mentionsNotes) {
            if (!Pattern.compile("\\b(all|everything)\\b").matcher(text).find()) {
                // The first ordinal in the text is used, and an st, nd, rd or th suffix is
                // dropped. For example, "delete the 2nd note" yields "2" and then
                // DeleteByIndex(2).
                Pattern ordinalPattern = Pattern.compile("\\b(first|second|third|fourth|last|\\d{1,2})(?:st|nd|rd|th)?\\b");
                Matcher ordinalMatcher = ordinalPattern.matcher(text);
                d5.d_2 ordinalMatch = w5.c_2.d(ordinalMatcher, 0, text);
                if (ordinalMatch != null) {
                    String ordinalText = (String) ((d5.c_2) ordinalMatch.a()).get(1);
                    if (ordinalText != null) {
                        // Starts at 2, so "second" needs no case of its own and leaves position at
                        // 2.
                        int position = 2;
                        switch (ordinalText) {
                            case "fourth":
                                position = 4;
                                break;
                            case "second":
                                break;
                            case "last":
                                position = -1;
                                break;
                            case "first":
                                position = 1;
                                break;
                            case "third":
                                position = 3;
                                break;
                            // The default case handles the digit captures. For "delete note 3",
                            // the text "3" becomes position 3. If the text yields null, the line
                            // returns null.
                            default: {
                                Integer number = d5.o_2.S(ordinalText);
                                if (number == null) {
                                    return null;
                                }
                                position = number;
                                break;
                            }
                        }
                        return new DeleteByIndex(position);
                    }
                }
                // A delete verb with a notes word but no ordinal returns null rather than falling
                // through to the add rules.
                return null;
            }
            return ClearAllNotes.INSTANCE;
        }
        d5.d_2 durationMatch = d5.f_2.a(durationPattern, text);
        MemoTime time;
        String rest;
        // durationPattern can match the word "in" with both groups empty, as in "in the kitchen".
        // The match is used only when the hours or the minutes group captured something.
        if (durationMatch != null && (((CharSequence) ((d5.c_2) durationMatch.a()).get(1)).length() > 0
                || ((CharSequence) ((d5.c_2) durationMatch.a()).get(2)).length() > 0)) {
            Integer hourNum = d5.o_2.S((String) ((d5.c_2) durationMatch.a()).get(1));
            // Hours are turned into minutes before the minutes are added. For example, "in 2 hours
            // and 30 minutes" gives 2 * 60 + 30 = 150.
            int hours = (hourNum != null ? hourNum.intValue() : 0) * 60;
            Integer minuteNum = d5.o_2.S((String) ((d5.c_2) durationMatch.a()).get(2));
            int minutes = hours + (minuteNum != null ? minuteNum.intValue() : 0);
            // The delay must be from 1 to 10080 minutes (7 * 24 * 60, seven days). "in 0 minutes"
            // or "in 200 hours" gives no time, and the clock time is tried instead.
            if (1 <= minutes && minutes < 10081) {
                Integer afterMin = minutes;
                time = new MemoTime(null, null, 0, afterMin, true);
                // From here on, the command patterns see rest, built from text and this match,
                // rather than text.
                rest = d5.h_2.g0(text, durationMatch.b()).toString();
            } else {
                rest = text;
                time = null;
            }
        } else {
            rest = text;
            time = null;
        }
        // Each break out of this block abandons the clock match: time stays null and rest stays
        // the full text.
        clockTime: {
            if (time == null) {
                d5.d_2 clockMatch = d5.f_2.a(timeOfDayPattern, text);
                if (clockMatch != null) {
                    // Group 2 of timeOfDayPattern is required and is one or two digits, so
                    // parseInt cannot fail here.
                    int hour = Integer.parseInt((String) ((d5.c_2) clockMatch.a()).get(2));
                    Integer minuteNum = d5.o_2.S((String) ((d5.c_2) clockMatch.a()).get(3));
                    int minute;
                    if (minuteNum != null) {
                        minute = minuteNum;
                    } else {
                        minute = 0;
                    }
                    String meridiem = d5.o_2.P((String) ((d5.c_2) clockMatch.a()).get(4), ".", "");
                    if (minute <= 59) {
                        // definite records whether the hour is unambiguous. "at 7" gives false,
                        // while "at 19", "at 0" and "at 7 pm" give true. It is computed before any
                        // am/pm shift.
                        boolean definite = meridiem.length() > 0 || hour > 12 || hour == 0;
                        if (meridiem.length() > 0) {
                            // With am or pm written, the hour must be from 1 to 12. "at 13 pm"
                            // drops the clock time.
                            if (1 > hour || hour >= 13) {
                                break clockTime;
                            }
                            if (meridiem.equals("") && hour < 12) {
                                hour += 12;
                            }
                            if (meridiem.equals("") && hour == 12) {
                                hour = 0;
                            }
                        } else if (hour > 23) {
                            break clockTime;
                        }
                        String dayWord = (String) ((d5.c_2) clockMatch.a()).get(1);
                        // "today" gives offset 0, "tomorrow" gives 1, and no day word gives null,
                        // which leaves the day to whatever reads the MemoTime.
                        Integer dayOffset = "today".equals(dayWord) ? Integer.valueOf(0)
                                : "tomorrow".equals(dayWord) ? Integer.valueOf(1) : null;
                        Integer hourValue = hour;
                        time = new MemoTime(dayOffset, hourValue, minute, null, definite);
                        rest = d5.h_2.g0(text, clockMatch.b()).toString();
                    }
                }
            }
        }
        // command holds the time-free text. The remind, note and add patterns are anchored at both
        // ends against it, not against text.
        String command = d5.h_2.n0(rest).toString();
        // For example, "please remind me to call mom at 5 pm" first loses the clock phrase, and
        // then group 1 yields "call mom".
        Pattern remindPattern = Pattern.compile("^(?:please\\s+)?remind me\\s+(?:to|about|that)?\\s*(.+)$");
        Matcher remindMatcher = remindPattern.matcher(command);
        d5.d_2 remindMatch = w5.c_2.d(remindMatcher, 0, command);
        if (remindMatch != null) {
            // A body shorter than two characters returns null; the note and add patterns are not
            // tried.
            String body = stripPoliteSuffix((String) ((d5.c_2) remindMatch.a()).get(1));
            if (body.length() >= 2) {
                return new AddReminder(body, time);
            }
            return null;
        }
        Pattern notePattern = Pattern.compile("^(?:please\\s+)?(?:take a note|make a note|write down|note|memo|remember)(?:\\s+that|\\s+to)?\\s*[:,]?\\s*(.+)$");
        Matcher noteMatcher = notePattern.matcher(command);
        d5.d_2 noteMatch = w5.c_2.d(noteMatcher, 0, command);
        if (noteMatch != null) {
            // "remember what ..." and "note of my ..." are questions, not notes.
            Pattern questionPattern = Pattern.compile("^(?:of|about)?\\s*(?:what|my)\\b");
            CharSequence noteText = (CharSequence) ((d5.c_2) noteMatch.a()).get(1);
            // A question-like capture skips the note rule and falls through to the add and read
            // checks.
            if (!questionPattern.matcher(noteText).find()) {
                String body = stripPoliteSuffix((String) ((d5.c_2) noteMatch.a()).get(1));
                if (body.length() >= 2) {
                    return new AddReminder(body, time);
                }
                return null;
            }
        }
        // The lazy capture stops at the last " to my list" ending. For example, "add eggs to my
        // list" gives the body "eggs".
        Pattern addPattern = Pattern.compile("^add\\s+(.+?)\\s+to\\s+(?:my\\s+)?(?:notes?|memos?|list|to-?do(?:\\s+list)?)$");
        Matcher addMatcher = addPattern.matcher(command);
        d5.d_2 addMatch = w5.c_2.d(addMatcher, 0, command);
        if (addMatch != null) {
            String body = stripPoliteSuffix((String) ((d5.c_2) addMatch.a()).get(1));
            if (body.length() >= 2) {
                return new AddReminder(body, time);
            }
            return null;
        }
        // A read request needs a notes word, one of the read verbs and an i0 result of at most 10
        // elements. "what is on my list" qualifies, while a long sentence that mentions notes does
        // not.
        if (!mentionsNotes || !Pattern.compile("\\b(what|read|show|check|list|tell|do i have|anything)\\b").matcher(text).find()
                || d5.h_2.i0(text, new char[]{}).size() > 10) {
            return null;
        }
        return ReadCommand.INSTANCE;
    }

    /**
     * Lowercases the input, then applies P once before the number table and once for each number
     * word. The Korean branch runs its keyword and time checks on the result.
     */
    public static String normalizeNumbers(String input) {
        String lower = input.toLowerCase(Locale.ROOT);
        String result = d5.o_2.P(lower, "", "");
        h4.g_2[] numberWords = new h4.g_2[]{new h4.g_2("", 1), new h4.g_2("", 2), new h4.g_2("", 3), new h4.g_2("", 4), new h4.g_2("", 5), new h4.g_2("", 6)};
        // Each pair's word and its value as text go to P in table order (1 to 6), so each later
        // pair sees the output of the earlier ones.
        for (h4.g_2 numberWord : (List<h4.g_2>) x4.a_2.z(numberWords)) {
            String word = (String) numberWord.d;
            int value = ((Number) numberWord.e).intValue();
            result = d5.o_2.P(result, word + "", value + "");
        }
        return result;
    }

    /**
     * Finds a time in Korean text: a relative delay, a time of day or a bare day word.
     * Returns the time paired with the text that is left without it, or null.
     */
    public static h4.g_2 extractTimeSpec(String input) {
        // The three forms are tried in a fixed priority: relative delay, then time of day, then
        // bare day word. A line containing several of them yields the first.
        d5.d_2 durationMatch = d5.f_2.a(inDurationPattern, input);
        if (durationMatch != null && (((CharSequence) ((d5.c_2) durationMatch.a()).get(1)).length() > 0
                || ((CharSequence) ((d5.c_2) durationMatch.a()).get(2)).length() > 0)) {
            Integer hourNum = d5.o_2.S((String) ((d5.c_2) durationMatch.a()).get(1));
            int hours = (hourNum != null ? hourNum.intValue() : 0) * 60;
            Integer minuteNum = d5.o_2.S((String) ((d5.c_2) durationMatch.a()).get(2));
            int minutes = hours + (minuteNum != null ? minuteNum.intValue() : 0);
            // The range is the same as on the English path: 1 to 10080 minutes. A delay outside it
            // makes the method return null without trying the time-of-day or day-word patterns.
            if (1 <= minutes && minutes < 10081) {
                MemoTime time = new MemoTime(null, null, 0, minutes, true);
                String rest = d5.h_2.g0(input, durationMatch.b()).toString();
                return new h4.g_2(time, rest);
            }
        } else {
            d5.d_2 timeOfDayMatch = d5.f_2.a(dayWordPattern, input);
            if (timeOfDayMatch != null) {
                String dayWord = (String) ((d5.c_2) timeOfDayMatch.a()).get(1);
                int hashCode = dayWord.hashCode();
                Integer dayOffset;
                if (hashCode != 1453384) {
                    if (hashCode != 1528416) {
                        if (hashCode == 1618164 && dayWord.equals("")) {
                            dayOffset = 0;
                        } else {
                            dayOffset = null;
                        }
                    } else if (dayWord.equals("")) {
                        dayOffset = 2;
                    } else {
                        dayOffset = null;
                    }
                } else if (dayWord.equals("")) {
                    dayOffset = 1;
                } else {
                    dayOffset = null;
                }
                String period = (String) ((d5.c_2) timeOfDayMatch.a()).get(2);
                String hourText = (String) ((d5.c_2) timeOfDayMatch.a()).get(3);
                // Digits are read first. Otherwise the hour text is looked up in hourWordMap, and
                // an hour word missing from it makes the method return null.
                Integer hourNum = d5.o_2.S(hourText);
                int hour;
                if (hourNum != null) {
                    hour = hourNum;
                } else {
                    Integer spokenHour = (Integer) ((Map) hourWordMap).get(hourText);
                    if (spokenHour == null) {
                        return null;
                    }
                    hour = spokenHour;
                }
                int min;
                // A non-empty group 4 fixes the minutes at 30, and any minutes in group 5 are then
                // ignored.
                if (((CharSequence) ((d5.c_2) timeOfDayMatch.a()).get(4)).length() > 0) {
                    min = 30;
                } else {
                    Integer minuteNum = d5.o_2.S((String) ((d5.c_2) timeOfDayMatch.a()).get(5));
                    if (minuteNum != null) {
                        min = minuteNum;
                    } else {
                        min = 0;
                    }
                }
                // An hour above 24 or minutes above 59 returns null without falling back to the
                // day-word pattern.
                if (hour <= 24 && min <= 59) {
                    // assumed is set before the period shift, so a period word alone, or an hour
                    // of 0 or over 12, marks the time as unambiguous. For example, a bare hour of
                    // 3 gives false.
                    boolean assumed = period.length() > 0 || hour > 12 || hour == 0;
                    // The period of the day moves a 12-hour clock hour to 24-hour time.
                    switch (period) {
                        // These three periods move hours 1 to 11 into the afternoon: 3 becomes 15.
                        // An hour of 12 is kept as noon.
                        case "\ub0ae":
                        case "\uc624\ud6c4":
                        case "\uc800\ub141":
                            if (1 <= hour && hour < 12) {
                                hour += 12;
                            }
                            break;
                        // This period moves hours 1 to 11 forward by 12 and turns 12 into 0,
                        // midnight.
                        case "\ubc24":
                            if (1 <= hour && hour < 12) {
                                hour += 12;
                            } else if (hour == 12) {
                                hour = 0;
                            }
                            break;
                        // These periods keep hours 1 to 11 in the morning and turn 12 into 0.
                        case "\uc0c8\ubcbd":
                        case "\uc544\uce68":
                        case "\uc624\uc804":
                            if (hour == 12) {
                                hour = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    int resultHour = 0;
                    // An hour of 24 is stored as 0 with assumed set. The day offset is not moved
                    // forward to the next day.
                    if (hour == 24) {
                        assumed = true;
                    } else {
                        resultHour = hour;
                    }
                    // The MemoTime keeps the day offset found in group 1, which is null when no
                    // known day word matched.
                    MemoTime time = new MemoTime(dayOffset, resultHour, min, null, assumed);
                    String rest = d5.h_2.g0(input, timeOfDayMatch.b()).toString();
                    return new h4.g_2(time, rest);
                }
            } else {
                d5.d_2 dayMatch = d5.f_2.a(priorityPattern, input);
                if (dayMatch != null) {
                    String word = (String) ((d5.c_2) dayMatch.a()).get(1);
                    int offset = 1;
                    if ("".equals(word)) {
                        offset = 0;
                    } else if (!"".equals(word)) {
                        offset = 2;
                    }
                    // A bare day word gives a time with a day offset but no hour, with 0 minutes
                    // and the flag set to true.
                    MemoTime time = new MemoTime(offset, null, 0, null, true);
                    String rest = d5.h_2.g0(input, dayMatch.b()).toString();
                    return new h4.g_2(time, rest);
                }
            }
        }
        return null;
    }

    /**
     * Cleans an English body. A trailing " please" or " for me" is removed from the o0 result. For
     * example, "buy milk please" becomes "buy milk".
     */
    public static String stripPoliteSuffix(String input) {
        String normalized = d5.h_2.o0(d5.h_2.n0(input).toString(), '"', '\u201c', '\u201d', '\'', '.', ',');
        // The pattern is anchored at the end, so one trailing occurrence is removed. "please" in
        // the middle of the body stays.
        Pattern politePattern = Pattern.compile("\\s+(?:please|for me)$");
        String stripped = politePattern.matcher(normalized).replaceAll("");
        return d5.h_2.n0(stripped).toString();
    }

    // Strips Korean quoting particles and filler around the body of a note.
    public static String stripKoreanParticles(String input) {
        // The lookahead keeps the following word, so the quoting marker is removed only where one
        // of those words comes right after it. The word itself stays in the text.
        Pattern quotePattern = Pattern.compile("\ub77c\uace0\\s*(?=\uba54\ubaa8|\uc54c\ub824|\uc54c\ub9bc|\ub9ac\ub9c8\uc778\ub4dc|\uae30\uc5b5|\uc801\uc5b4|\uc78a\uc9c0|\uae4c\uba39\uc9c0)");
        String s = quotePattern.matcher(input).replaceAll("");
        // blankPattern, firstPattern and secondPattern are applied in order, with a trim after
        // each of the last two, before the trailing particle is taken off.
        String blanked = blankPattern.c(s);
        Pattern firstPattern = Pattern.compile("");
        String result = firstPattern.matcher(blanked).replaceAll("");
        String trimmed = d5.h_2.n0(result).toString();
        Pattern secondPattern = Pattern.compile("");
        String result2 = secondPattern.matcher(trimmed).replaceAll("");
        String trimmed2 = d5.h_2.n0(result2).toString();
        // One trailing particle and the whitespace before it are removed, and the result is
        // trimmed once more.
        Pattern particlePattern = Pattern.compile("\\s*(?:\uc744|\ub97c|\uc880|\uc774\ub77c\uace0|\ub77c\uace0)$");
        String result3 = particlePattern.matcher(trimmed2).replaceAll("");
        return d5.h_2.n0(result3).toString();
    }
}
