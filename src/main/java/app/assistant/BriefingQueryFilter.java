/*
 * Classifies a spoken request as a briefing-type query from keyword lists alone, with no parsing.
 * Korean text is condensed to its letters and digits and scanned by substring. English text is
 * split into words and checked word by word against time and blocked sets, then rejoined without
 * spaces and scanned by substring for schedule, outfit and weather phrases. In both languages the
 * rejection lists run first, so one blocking word overrides any topic match, and long utterances
 * are refused outright. The lists are public static fields read on every call; nothing else is
 * shared.
 */
package app.assistant;

import collections.Sets;
import coroutines.CoroutineUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decides whether an utterance is a schedule, outfit or weather query
 * ({@link #isBriefingQuery}, Korean + English).
 */
public abstract class BriefingQueryFilter {

    // ── Korean ────────────────────────────────────────────────────────
    public static final List<String> relativeDayWordsKo = CoroutineUtils.listOf(new String[]{"내일", "모레", "어제", "주말", "이번주", "다음주", "저번주", "이따", "글피"});
    /**
     * Any of these anywhere in the condensed text rejects it, so "날씨 왜 이래" fails on "왜" even
     * though it names the weather.
     */
    public static final List<String> blockedWordsKo = CoroutineUtils.listOf(new String[]{"사고싶", "사려", "살까", "만들", "가격", "얼마", "왜", "고쳐"});
    public static final List<String> scheduleWordsKo = CoroutineUtils.listOf(new String[]{"브리핑", "오늘일정", "오늘의일정", "일정알려", "일정뭐", "스케줄알려", "오늘스케줄"});
    public static final List<String> outfitWordsKo = CoroutineUtils.listOf(new String[]{"뭐입", "뭘입", "입을까", "입고갈", "입고나", "옷추천", "코디", "옷차림", "어떤옷", "무슨옷"});
    public static final List<String> weatherWordsKo = CoroutineUtils.listOf(new String[]{"날씨", "기온", "몇도", "우산"});
    /**
     * These are read only when a weather word appears in condensed text longer than 8 characters;
     * one hit is enough.
     */
    public static final List<String> weatherFollowWordsKo = CoroutineUtils.listOf(new String[]{"어때", "어떄", "어떻", "알려", "뭐야", "뭐예요",
            "궁금", "올까", "와요", "오나", "추워", "더워", "따뜻", "쌀쌀", "춥", "덥", "챙겨", "필요", "맑", "흐려", "어떠"});

    /**
     * Substring match, not word match. An empty list returns false.
     */
    public static boolean containsAny(String text, List<String> words) {
        for (String w : words) if (text.contains(w)) return true;
        return false;
    }

    // ── English ───────────────────────────────────────────────────────
    public static final Set<String> timeWordsEn = Sets.setOf(new String[]{
        "tomorrow", "yesterday", "weekend", "week", "tonight", "later",
        "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"
    });
    /**
     * Whole-word sets: a part equal to a member rejects the query, but a longer word containing
     * one, such as "buyer", does not.
     */
    public static final Set<String> blockedWordsEn = Sets.setOf(new String[]{
        "buy", "build", "create", "price", "cost", "why", "write", "fix"
    });
    /**
     * Phrases are stored without spaces because they are matched against the rejoined words:
     * "what's on my calendar" splits into what, s, on, my, calendar and rejoins as
     * "whatsonmycalendar".
     */
    public static final List<String> scheduleWordsEn = CoroutineUtils.listOf(new String[]{
        "briefing", "mydayschedule", "myschedule", "myagenda", "todaysschedule", "todaysagenda", "whatsonmycalendar"
    });
    public static final List<String> outfitWordsEn = CoroutineUtils.listOf(new String[]{"whatshouldiwear", "whattowear", "whatdoiwear", "whattoputon", "outfit", "whatdoishouldwear"});
    public static final List<String> weatherWordsEn = CoroutineUtils.listOf(new String[]{"weather", "temperature", "umbrella", "forecast"});
    /**
     * Read only by the weather test and never used to reject. Schedule and outfit phrases pass
     * without any of these words.
     */
    public static final Set<String> fillerWordsEn = Sets.setOf(new String[]{
        "how", "what", "whats", "hows", "tell", "is", "will", "going", "need", "should", "check", "like", "today", "outside"
    });

    /**
     * Returns true only for "ko" or "en". Each path checks length first, then the rejection words,
     * then the topic phrases, and returns at the first decision.
     */
    public static boolean isBriefingQuery(String query, String lang) throws IOException {
        if (lang.equals("ko")) {
            String lower = query.toLowerCase(Locale.ROOT);
            // Keep only letters and digits.
            StringBuilder builder = new StringBuilder();
            // Character.isLetterOrDigit keeps Hangul syllables and drops spaces and punctuation.
            for (int i = 0; i < lower.length(); i++) {
                char ch = lower.charAt(i);
                if (Character.isLetterOrDigit(ch)) builder.append(ch);
            }
            String c = builder.toString();
            // The Korean path compares spaceless text, so every list entry is written without
            // spaces. Empty or over-30-character text is rejected; "오늘 날씨 어때?" condenses to
            // "오늘날씨어때" (6 chars).
            if (c.isEmpty() || c.length() > 30) return false;
            // A relative-day word rejects the text before any topic check, so "내일 날씨" is not a
            // match.
            if (containsAny(c, relativeDayWordsKo)) return false;
            if (containsAny(c, blockedWordsKo)) return false;
            // Schedule and outfit words match at any length up to 30. A weather word needs either
            // short text or a follow word: "날씨" (2 chars) passes alone, but "서울날씨정보좀보여줘" (10
            // chars) has no follow word and fails.
            boolean has = containsAny(c, scheduleWordsKo) || containsAny(c, outfitWordsKo)
                || (containsAny(c, weatherWordsKo) && (c.length() <= 8 || containsAny(c, weatherFollowWordsKo)));
            return has;
        }

        if (lang.equals("en")) {
            String p = query.toLowerCase(Locale.ROOT);
            // Anything outside a-z and 0-9 splits words, so "what's" becomes "what" and "s".
            // Letters in other scripts are dropped.
            Pattern delim = Pattern.compile("[^a-z0-9]+");
            Matcher m = delim.matcher(p);
            List<String> rawParts = new ArrayList<>();
            // With no delimiter at all, the whole lowercased text is the single part, so "weather"
            // gives [weather].
            if (!m.find()) {
                rawParts.add(p);
            } else {
                int last = 0;
                do {
                    // Each part runs from the end of the previous delimiter to the start of this
                    // one; the tail after the last delimiter is added after the loop.
                    rawParts.add(p.substring(last, m.start()));
                    last = m.end();
                } while (m.find());
                rawParts.add(p.substring(last));
            }
            List<String> parts = new ArrayList<>();
            for (String part : rawParts) {
                // A leading or trailing delimiter yields an empty part; it is discarded here.
                if (part.length() > 0) parts.add(part);
            }
            // Text with nothing in a-z or 0-9, such as an all-Hangul string, leaves no parts and
            // returns false here.
            if (parts.isEmpty() || parts.size() > 12) return false;
            for (String part : parts) {
                // Unlike the Korean path, these are whole-word matches: "week" rejects, but
                // "weekly" does not.
                if (timeWordsEn.contains(part)) return false;
                if (blockedWordsEn.contains(part)) return false;
            }
            String condensed = String.join("", parts);
            boolean hasFiller = false;
            for (String part : parts) {
                if (fillerWordsEn.contains(part)) {
                    hasFiller = true;
                    break;
                }
            }
            // A weather word needs 9 or fewer words, and at least one filler word when there are
            // more than 3. "weather" and "how is the weather" pass; "the weather in paris now"
            // fails.
            boolean isQuery = containsAny(condensed, scheduleWordsEn) || containsAny(condensed, outfitWordsEn)
                || (containsAny(condensed, weatherWordsEn) && !(parts.size() > 3 && !hasFiller)
                    && parts.size() <= 9);
            return isQuery;
        }
        // Any other language code returns false. A null lang throws at the first equals call.
        return false;
    }
}
