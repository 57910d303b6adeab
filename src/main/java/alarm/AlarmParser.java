/*
 * Turns a short Korean ("ko") or English ("en") command text into an alarm result: a cancel, off
 * or query instance, an AlarmSet holding either a clock time or a delay in minutes, or null when
 * the text is not read as an alarm command. Each language runs its checks in a fixed order: length
 * limit, alarm keyword, cancel, relative delay, clock time, off, then query. The first check that
 * matches decides the result. nextAlarmMillis is a separate helper that turns an hour and minute
 * into the next matching epoch time.
 */
package alarm;

import app.backhandler.Strings;

import c5.MatchIterator;

import d5.MatchGroupList;
import d5.MatchResult;
import d5.Regex;
import kotlin.text.StringsKt;
import d5.StringsUtilKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import v4.Intrinsics;

import x4.CollectionUtils;

public abstract class AlarmParser {
    /**
     * Any one of these words in the stripped Korean text lets parsing continue; the cancel, off
     * and query checks further require 알람 itself to be present.
     */
    public static final List alarmKeywords = CollectionUtils.listOf(new String[]{"알람", "깨워", "모닝콜", "기상"});
    public static final List cancelKeywords = CollectionUtils.listOf(new String[]{"취소", "삭제", "없애", "해제", "지워", "지우"});
    public static final List offKeywords = CollectionUtils.listOf(new String[]{"꺼", "끄", "그만"});
    public static final List queryKeywords = CollectionUtils.listOf(new String[]{"몇시", "맞춰져", "맞춰놨", "맞춰둔", "언제", "있어", "확인", "설정돼"});
    public static final List dailyKeywords = CollectionUtils.listOf(new String[]{"매일", "날마다", "매일아침", "평일마다"});
    /**
     * Declared as Object, so every lookup casts it to Map; keys are the counting words for 1 to
     * 12, looked up both for clock hours and for hours before 시간.
     */
    public static final Object hourNumbers = MapsKt.mapOf(new Pair[]{new Pair("한", 1), new Pair("두", 2), new Pair("세", 3), new Pair("네", 4), new Pair("다섯", 5), new Pair("여섯", 6), new Pair("일곱", 7), new Pair("여덟", 8), new Pair("아홉", 9), new Pair("열", 10), new Pair("열한", 11), new Pair("열두", 12)});
    /**
     * Both groups are optional, so a bare 뒤 or 후 also matches with empty groups; parseAlarm treats
     * that as no delay by requiring at least one non-empty group.
     */
    public static final Regex koTimePattern = new Regex("(?:(\\d{1,2})\\s*시간)?\\s*(?:(\\d{1,3})\\s*분)?\\s*(?:뒤|후)");
    /**
     * Groups: 1 the day-part prefix, 2 the hour as digits or a word, 3 반, 4 minute digits; 열두 and
     * 열한 come before 열 in the alternation so the longer word wins.
     */
    public static final Regex koTimeOfDayPattern = new Regex("(오전|오후|아침|저녁|밤|새벽|낮)?\\s*(\\d{1,2}|열두|열한|열|한|두|세|네|다섯|여섯|일곱|여덟|아홉)\\s*시\\s*(?:(반)|(\\d{1,2})\\s*분)?");
    public static final Regex colonTimePattern = new Regex("(\\d{1,2}):(\\d{2})");
    public static final Regex alarmPattern = new Regex("\\b(alarm|wake me|wake up call|wakeup call)\\b");
    /**
     * Example: "in 2 hours and 15 minutes" yields 135 minutes; "for 10 minutes" is a delay too.
     */
    public static final Regex inDurationPattern = new Regex("\\b(?:in|for)\\s+(?:(\\d{1,2})\\s*(?:hours?|hrs?|h)\\b)?\\s*(?:and\\s+)?(?:(\\d{1,3})\\s*(?:minutes?|mins?|m)\\b)?");
    /**
     * Groups: 1 at/for, 2 hour, 3 minutes after a colon, 4 am/pm with optional dots; a lone number
     * also matches, so parseAlarm rejects matches where groups 1, 3 and 4 are all empty.
     */
    public static final Regex enTimePattern = new Regex("(?:\\b(at|for)\\s+)?\\b(\\d{1,2})(?::(\\d{2}))?\\s*(a\\.?m\\.?|p\\.?m\\.?)?");

    /**
     * Takes today's date in the zone at hour:minute:00 and moves it one day ahead unless it is
     * more than 20 seconds after now; e.g. now 07:00:50 and target 07:01 gives tomorrow 07:01,
     * because 07:01 is not after 07:01:10. withHour and withMinute throw DateTimeException outside
     * 0..23 and 0..59.
     */
    public static long nextAlarmMillis(long nowMillis, ZoneId zone, int hour, int minute) {
        ZonedDateTime zonedDateTime = Instant.ofEpochMilli(nowMillis).atZone(zone);
        ZonedDateTime targetTime = zonedDateTime.withHour(hour).withMinute(minute).withSecond(0).withNano(0);
        if (!targetTime.isAfter(zonedDateTime.plusSeconds(20L))) {
            targetTime = targetTime.plusDays(1L);
        }
        return targetTime.toInstant().toEpochMilli();
    }

    /**
     * Any language other than "ko" or "en" falls through to null; input and language must be
     * non-null because both are dereferenced first.
     */
    public static AlarmResult parseAlarm(String input, String language) throws IOException {
        if (language.equals("ko")) {
            String normalizedInput = input.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalizedInput, "toLowerCase(...)");
            // Plain, case-sensitive replacements done before the hour-word pass, so "한 시간" already
            // reads as 1시간 there.
            String koInput = StringsKt.replace(StringsKt.replace(normalizedInput, "한 시간", "1시간", false), "반 시간", "30분", false);
            // Hour words before 시간 become digits too, and "시간 반" 30 minutes, so "두 시간 뒤" and
            // "1시간 반 뒤" are delays and not the clock times 2:00 and 1:00.
            java.util.regex.Matcher hourWords = Pattern.compile("(열두|열한|열|한|두|세|네|다섯|여섯|일곱|여덟|아홉)\\s*시간").matcher(koInput);
            StringBuffer hourDigits = new StringBuffer();
            while (hourWords.find()) {
                // The replacement is digits followed by 시간, with no $ or backslash, so
                // appendReplacement needs no escaping.
                hourWords.appendReplacement(hourDigits, ((Map) hourNumbers).get(hourWords.group(1)) + "시간");
            }
            // appendTail after the loop keeps the text that follows the last hour word.
            koInput = hourWords.appendTail(hourDigits).toString().replaceAll("시간\\s*반", "시간 30분");
            StringBuilder cleanedInput = new StringBuilder();
            int length = koInput.length();
            // Keeps only letters and digits, so keyword checks ignore spaces, e.g. "몇 시" still
            // matches 몇시; the time patterns below run on koInput, which keeps the spaces and the
            // colon.
            for (int index = 0; index < length; index++) {
                char ch = koInput.charAt(index);
                if (Character.isLetterOrDigit(ch)) {
                    cleanedInput.append(ch);
                }
            }
            String cleanStr = cleanedInput.toString();
            // Empty text, or more than 40 letters and digits, is not treated as a command.
            if (cleanStr.length() == 0 || cleanStr.length() > 40) {
                return null;
            }
            boolean hasAlarmKeyword = false;
            Iterator itAlarm = alarmKeywords.iterator();
            while (itAlarm.hasNext()) {
                if (StringsUtilKt.contains(cleanStr, (String) itAlarm.next(), false)) {
                    hasAlarmKeyword = true;
                    break;
                }
            }
            if (!hasAlarmKeyword) {
                return null;
            }
            boolean isDaily = false;
            Iterator it = dailyKeywords.iterator();
            while (it.hasNext()) {
                if (StringsUtilKt.contains(cleanStr, (String) it.next(), false)) {
                    isDaily = true;
                    break;
                }
            }
            // Cancel is checked before any time is parsed, so "7시 알람 취소" cancels instead of
            // setting 07:00.
            if (StringsUtilKt.contains(cleanStr, "알람", false)) {
                Iterator it2 = cancelKeywords.iterator();
                while (it2.hasNext()) {
                    if (StringsUtilKt.contains(cleanStr, (String) it2.next(), false)) {
                        return AlarmCancel.INSTANCE;
                    }
                }
            }
            // Delays are tried before clock times because koTimeOfDayPattern would also match the
            // "1시" inside "1시간".
            MatchResult matchRelativeTime = Regex.find(koTimePattern, koInput);
            if (matchRelativeTime != null && (((CharSequence) ((MatchGroupList) matchRelativeTime.getGroupValues()).get(1)).length() > 0 || ((CharSequence) ((MatchGroupList) matchRelativeTime.getGroupValues()).get(2)).length() > 0)) {
                Integer hoursCount = StringsKt.toIntOrNull((String) ((MatchGroupList) matchRelativeTime.getGroupValues()).get(1));
                int hoursInMinutes = (hoursCount != null ? hoursCount.intValue() : 0) * 60;
                Integer minutesCount = StringsKt.toIntOrNull((String) ((MatchGroupList) matchRelativeTime.getGroupValues()).get(2));
                int mins = hoursInMinutes + (minutesCount != null ? minutesCount.intValue() : 0);
                // Accepts 1 to 1440 minutes; e.g. "2시간 15분 뒤" gives 2*60+15 = 135, while "0분 뒤" or
                // "30시간 뒤" return null without trying a clock time. A delay is never daily.
                if (1 <= mins && mins < 1441) {
                    return new AlarmSet(null, 0, mins, false);
                }
                return null;
            }
            MatchResult matchTimeOfDay = Regex.find(koTimeOfDayPattern, koInput);
            if (matchTimeOfDay != null) {
                String prefix = (String) ((MatchGroupList) matchTimeOfDay.getGroupValues()).get(1);
                String numStr = (String) ((MatchGroupList) matchTimeOfDay.getGroupValues()).get(2);
                Integer initialHour = StringsKt.toIntOrNull(numStr);
                if (initialHour == null) {
                    // Word hours go through the map; the pattern's alternation means one of the
                    // two lookups finds a value.
                    initialHour = (Integer) ((Map) hourNumbers).get(numStr);
                }
                if (initialHour != null) {
                    int hour = initialHour.intValue();
                    int minuteValue;
                    if (((CharSequence) ((MatchGroupList) matchTimeOfDay.getGroupValues()).get(3)).length() > 0) {
                        minuteValue = 30;
                    } else {
                        Integer minutesCount = StringsKt.toIntOrNull((String) ((MatchGroupList) matchTimeOfDay.getGroupValues()).get(4));
                        if (minutesCount != null) {
                            minuteValue = minutesCount.intValue();
                        } else {
                            minuteValue = 0;
                        }
                    }
                    // Hour 24 passes here and becomes 0 at the return; an out-of-range match skips
                    // the colon form (it is in the else branch) and goes on to the off/query
                    // checks.
                    if (hour <= 24 && minuteValue <= 59) {
                        // converts the time-of-day prefix to a 24-hour clock
                        switch (prefix) {
                            case "낮":
                            case "오후":
                            case "저녁":
                                if (1 <= hour && hour < 12) {
                                    hour += 12;
                                }
                                break;
                            case "밤":
                                if (1 <= hour && hour < 12) {
                                    hour += 12;
                                } else if (hour == 12) {
                                    hour = 0;
                                }
                                break;
                            case "새벽":
                            case "오전":
                                if (hour == 12) {
                                    hour = 0;
                                }
                                break;
                            default:
                                break;
                        }
                        return new AlarmSet(Integer.valueOf(hour == 24 ? 0 : hour), minuteValue, null, isDaily);
                    }
                }
            } else {
                // The colon form is tried only when no Korean time-of-day matched; e.g. "7:30"
                // gives 07:30, while "25:00" is rejected and falls through.
                MatchResult matchColonTime = Regex.find(colonTimePattern, koInput);
                if (matchColonTime != null) {
                    int hourPart = Integer.parseInt((String) ((MatchGroupList) matchColonTime.getGroupValues()).get(1));
                    int minutePart = Integer.parseInt((String) ((MatchGroupList) matchColonTime.getGroupValues()).get(2));
                    if (hourPart >= 0 && hourPart < 24 && minutePart >= 0 && minutePart < 60) {
                        return new AlarmSet(Integer.valueOf(hourPart), minutePart, null, isDaily);
                    }
                }
            }
            // Off and query are reached only when no time was parsed.
            if (StringsUtilKt.contains(cleanStr, "알람", false)) {
                Iterator it3 = offKeywords.iterator();
                while (it3.hasNext()) {
                    if (StringsUtilKt.contains(cleanStr, (String) it3.next(), false)) {
                        return AlarmOff.INSTANCE;
                    }
                }
            }
            // Text that has only other alarm words such as 깨워 and no time gives null here.
            if (!StringsUtilKt.contains(cleanStr, "알람", false)) {
                return null;
            }
            Iterator it4 = queryKeywords.iterator();
            while (it4.hasNext()) {
                if (StringsUtilKt.contains(cleanStr, (String) it4.next(), false)) {
                    return AlarmQuery.INSTANCE;
                }
            }
            return null;
        } else if (language.equals("en")) {
            // Turns , ! and ? into spaces and collapses whitespace; periods are kept so "a.m."
            // still matches enTimePattern.
            String lowerInput = input.toLowerCase(Locale.ROOT).replaceAll("[,!?]", " ").replaceAll("\\s+", " ");
            Intrinsics.checkNotNullExpressionValue(lowerInput, "replaceAll(...)");
            String trimmedInput = StringsUtilKt.trim(lowerInput).toString();
            // More than 14 space-separated words is not treated as a command.
            if (StringsUtilKt.split(trimmedInput, new char[]{' '}).size() > 14) {
                return null;
            }
            Regex regex = alarmPattern;
            regex.getClass();
            Intrinsics.checkNotNullParameter(trimmedInput, "input");
            // Without one of the alarm phrases the text is not an alarm command.
            if (!((Pattern) regex.nativePattern).matcher(trimmedInput).find()) {
                return null;
            }
            // The daily flag is applied only to clock times; delays are always non-daily.
            boolean isDailyAlarm = Strings.containsMatch("\\b(every day|everyday|daily|every morning)\\b", "compile(...)", trimmedInput);
            // Cancel words win over any time in the same text.
            if (Strings.containsMatch("\\b(cancel|delete|remove|clear)\\b", "compile(...)", trimmedInput)) {
                return AlarmCancel.INSTANCE;
            }
            // The pattern can match a bare "in" or "for" with both groups empty, hence the group
            // check; e.g. "wake me in 1 hour 30 minutes" gives 90.
            MatchResult matchInDuration = Regex.find(inDurationPattern, trimmedInput);
            if (matchInDuration != null && (((CharSequence) ((MatchGroupList) matchInDuration.getGroupValues()).get(1)).length() > 0 || ((CharSequence) ((MatchGroupList) matchInDuration.getGroupValues()).get(2)).length() > 0)) {
                Integer hoursCount = StringsKt.toIntOrNull((String) ((MatchGroupList) matchInDuration.getGroupValues()).get(1));
                int hoursInMinutes = (hoursCount != null ? hoursCount.intValue() : 0) * 60;
                Integer minutesCount = StringsKt.toIntOrNull((String) ((MatchGroupList) matchInDuration.getGroupValues()).get(2));
                int totalMins = hoursInMinutes + (minutesCount != null ? minutesCount.intValue() : 0);
                if (1 <= totalMins && totalMins < 1441) {
                    return new AlarmSet(null, 0, totalMins, false);
                }
                return null;
            }
            int hour24;
            int hour;
            int minute;
            // Takes the first match that passes the checks; a failing match such as "13 pm" lets
            // the loop try the next number in the text.
            MatchIterator matchIter = new MatchIterator(Regex.findAll(enTimePattern, trimmedInput));
            while (matchIter.hasNext()) {
                MatchResult matchEnTime = (MatchResult) matchIter.next();
                String atOrFor = (String) ((MatchGroupList) matchEnTime.getGroupValues()).get(1);
                String periodStr = StringsKt.replace((String) ((MatchGroupList) matchEnTime.getGroupValues()).get(4), ".", "", false);
                String minuteStr = (String) ((MatchGroupList) matchEnTime.getGroupValues()).get(3);
                // A match needs at/for, minutes or am/pm; the hour must be at most 23, the minute
                // at most 59, and with am/pm the hour must be 1..12. E.g. "alarm for 7" gives
                // 07:00.
                if ((atOrFor.length() != 0 || periodStr.length() != 0 || minuteStr.length() != 0) && (hour = Integer.parseInt((String) ((MatchGroupList) matchEnTime.getGroupValues()).get(2))) <= 23 && ((minute = StringsKt.toIntOrNull(minuteStr) != null ? StringsKt.toIntOrNull(minuteStr).intValue() : 0) <= 59 && ((periodStr.length() <= 0 || (1 <= hour && hour < 13)) && !(periodStr.length() == 0 && hour > 23)))) {
                    if (periodStr.length() > 0) {
                        // "7:30 pm" gives 19:30, "12 pm" stays 12, and "12 am" becomes 0.
                        if (periodStr.equals("pm") && hour < 12) {
                            hour += 12;
                        }
                        if (periodStr.equals("am") && hour == 12) {
                            hour24 = 0;
                        } else {
                            hour24 = hour;
                        }
                    } else {
                        hour24 = hour;
                    }
                    return new AlarmSet(Integer.valueOf(hour24), minute, null, isDailyAlarm);
                }
            }
            // Off is checked before query, so text with both kinds of words is read as off.
            if (Strings.containsMatch("\\b(turn off|stop|off|dismiss|shut)\\b", "compile(...)", trimmedInput)) {
                return AlarmOff.INSTANCE;
            }
            if (Strings.containsMatch("\\b(what time|when|is there|do i have|check)\\b", "compile(...)", trimmedInput)) {
                return AlarmQuery.INSTANCE;
            }
        }
        return null;
    }
}
