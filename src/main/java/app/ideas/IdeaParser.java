package app.ideas;

import app.status.QueryFilter;
import d5.Regex;
import d5.RegexOption;
import d5.StringsKt;
import kotlin.Pair;
import v4.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Korean and English parser for idea commands: add, delete-last and
 * count/list queries.
 */
public abstract class IdeaParser {

    // ===== KO canonical categories =====
    //
    // Keyword lists per category. `misc` is the fallback and is never
    // keyword-matched.

    public static final List<Pair<String, List<String>>> koCategories = Arrays.asList(
        new Pair<>("fashion", Arrays.asList("패션", "코디", "옷장")),
        new Pair<>("image", Arrays.asList("이미지", "그림", "사진")),
        new Pair<>("game", Collections.singletonList("게임")),
        new Pair<>("video", Arrays.asList("비디오", "동영상", "영상")),
        new Pair<>("song", Arrays.asList("노래", "음악", "가사")),
        new Pair<>("ai", Arrays.asList("노리보어시스트", "노리보", "미르툴", "에이아이")),
        new Pair<>("selsavik", Arrays.asList("홈페이지", "메인페이지", "노리보홈")),
        new Pair<>("watch", Arrays.asList("워치", "시계", "알람", "브리핑")),
        new Pair<>("security", Arrays.asList("보안", "해킹", "유출"))
    );

    // ===== EN canonical categories =====

    public static final List<Pair<String, List<String>>> enCategories = Arrays.asList(
        new Pair<>("fashion", Arrays.asList("fashion", "outfit", "wardrobe")),
        new Pair<>("image", Arrays.asList("image", "photo", "picture")),
        new Pair<>("game", Collections.singletonList("game")),
        new Pair<>("video", Collections.singletonList("video")),
        new Pair<>("song", Arrays.asList("song", "music", "lyrics")),
        new Pair<>("ai", Arrays.asList("norivoassist", "assistant")),
        new Pair<>("selsavik", Arrays.asList("homepage", "home")),
        new Pair<>("watch", Arrays.asList("watch", "alarm", "briefing")),
        new Pair<>("security", Arrays.asList("security", "hacking", "leak"))
    );

    // ===== KO prefix + suffix vocabulary =====

    public static final Regex koPrefixPattern = new Regex(
        "^\\s*(?:(?:이|새|내|좋은)\\s*)?(?:아이디어|메모)(?:\\s*(?:하나|한\\s*개))?\\s*(?:를|좀|도)?\\s*" +
        "(?:(?:적어|메모해|기록해|저장해|남겨|추가해)[가-힣]{0,3})?\\s*[:：,]?\\s*"
    );

    /**
     * Anchored at the end and applied with replaceAll, it strips a trailing save verb with endings
     * such as 줘 or 주세요 and final punctuation.
     */
    public static final Regex koListPattern = new Regex(
        "\\s*(?:(?:이?라고|이라는|라는)\\s*)?(?:아이디어\\s*)?(?:로\\s*)?" +
        "(?:메모|적어|기록|저장|남겨|추가해)[가-힣]*" +
        "(?:\\s*(?:줘|둬|놔|주세요|해\\s*줘))*[.!?]*\\s*$"
    );

    public static final List<String> koSaveVerbs = Arrays.asList(
        "적어", "기록", "저장", "남겨", "메모해", "메모했",
        "메모좀", "메모하자"
    );

    // Words that mark a count or list query rather than a save.
    public static final List<String> koCountWords = Arrays.asList(
        "몇개", "몇건", "읽어", "들려", "알려",
        "뭐있", "뭐가있", "목록", "확인", "보여"
    );

    /**
     * Plain substring test, not word matching; an empty word list gives false.
     */
    public static boolean containsAny(String text, String... words) {
        for (String w : words) {
            if (text.contains(w)) return true;
        }
        return false;
    }

    // Lowercases and keeps only letters and digits.
    public static String normalize(String text) throws IOException {
        // Locale.ROOT keeps lowercasing independent of the device locale. Hangul counts as
        // letters, so "아이디어: 새 앱!" becomes "아이디어새앱".
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isLetterOrDigit(c)) out.append(c);
        }
        return out.toString();
    }

    // ===== EN prefix vocabulary =====

    public static final Regex enPrefixPattern = new Regex(
        "^\\s*(?:please\\s+)?" +
        "(?:(?:note|save|add|write down|jot down|remember|record)\\s+" +
           "(?:(?:an?|this|my|new)\\b)?\\s*)?" +
        "(?:(?:idea|note|memo)\\b)?\\s*" +
        "(?:(?:for|about|that)\\b)?\\s*[:,]?\\s*",
        RegexOption.IGNORE_CASE
    );

    /**
     * Parse [text] into a delete, query or add request. Returns null
     * when the text is not an idea command.
     *
     * @param text    raw user input
     * @param locale  `ko` or `en`
     * @param owner   owner checked by [QueryFilter.hasOwnClaim]
     */
    public static ParsedRequest parse(String text, String locale, String owner) throws IOException {
        // The owner gate runs first, so without a claim the text is never examined and the result
        // is null.
        if (!QueryFilter.hasOwnClaim(owner)) return null;
        if (locale.equals("ko")) {
            String trimmed = StringsKt.trim(text).toString();
            String normalized = normalize(trimmed);
            // Limits apply to the normalized form: 1 to 200 letters or digits, containing 아이디어 or
            // 메모.
            if (normalized.length() == 0 || normalized.length() > 200
                    || !containsAny(normalized, "아이디어", "메모")) {
                return null;
            }

            // Delete verb plus a "last / just now" word deletes the latest idea.
            if (containsAny(normalized, "지워", "삭제", "취소")
                    && containsAny(normalized, "마지막", "방금", "아까")) {
                // This runs before the prefix checks, so even "아이디어: 마지막 삭제" deletes rather than
                // saves.
                return DeleteLast.INSTANCE;
            }

            // Explicit "아이디어:" / "메모:" prefix, or the prefix followed by
            // a longer body without query or delete words.
            boolean slashPath = Pattern.compile(
                "^\\s*(?:아이디어|메모)(?:\\s*메모|\\s*아이디어)?\\s*[:：,]"
            ).matcher(trimmed).find();
            // Needs at least 10 normalized characters and none of the listed query or delete
            // words; otherwise the query and save-verb checks below decide.
            boolean prefixPath = Pattern.compile(
                "^\\s*(?:아이디어|메모)\\s+\\S"
            ).matcher(trimmed).find() && (
                normalized.length() >= 10
                    && !containsAny(normalized,
                        "몇개", "목록", "읽어", "들려", "보여", "있어",
                        "뭐야", "뭐가", "어때", "지워", "삭제", "알려줘", "확인")
            );

            if (!slashPath && !prefixPath) {
                // Short count / list query.
                if (containsAny(normalized, koCountWords.toArray(new String[0]))
                        && normalized.length() <= 20) {
                    String category = detectCategory(trimmed, "ko");
                    return new CategoryQuery(category.equals("misc") ? null : category);
                }

                // Without a prefix, only an explicit save verb makes an add.
                if (!containsAny(normalized, koSaveVerbs.toArray(new String[0]))) {
                    return null;
                }
            }

            // Strip the leading "아이디어" + verb part.
            var body = trimmed;
            // Two passes strip up to two stacked prefixes; each match requires a leading 아이디어 or
            // 메모.
            for (int i = 0; i < 2; i++) {
                body = koPrefixPattern.toPattern().matcher(body).replaceFirst("");
            }
            // Strip trailing "적어 / 메모 / 기록" verbs.
            body = StringsKt.trim(koListPattern.toPattern().matcher(body).replaceAll("")).toString();

            // Bodies with fewer than 4 letters or digits are rejected.
            if (normalize(body).length() < 4) {
                // A short body yields MissingBody rather than null, so the text still counts as an
                // idea command.
                return MissingBody.INSTANCE;
            }
            return new AddRequest(detectCategory(body, "ko"), body);
        }

        if (locale.equals("en")) {
            String trimmed = StringsKt.trim(text).toString();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            List<String> words = new ArrayList<>();
            // Splits on anything outside a-z, 0-9 and apostrophe, so non-ASCII letters act as
            // separators.
            for (String word : lower.split("[^a-z0-9']+")) {
                if (word.length() > 0) words.add(word);
            }
            if (words.isEmpty() || words.size() > 40) {
                return null;
            }
            // The text must mention an idea, note or memo.
            List<String> ideaWords = Arrays.asList("idea", "ideas", "note", "memo");
            boolean mentionsIdea = false;
            for (String word : words) {
                // Whole-word match only: "notes" or "memos" do not count.
                if (ideaWords.contains(word)) {
                    mentionsIdea = true;
                    break;
                }
            }
            if (!mentionsIdea) {
                return null;
            }
            String joined = String.join(" ", words);
            // The delete verb must come before the last-word: "delete my last idea" matches, "last
            // idea delete" does not.
            if (Pattern.compile("\\b(delete|remove|erase)\\b.*\\b(last|latest|previous)\\b")
                    .matcher(joined).find()) {
                return DeleteLast.INSTANCE;
            }
            boolean slashPrefix = Pattern.compile("^\\s*(?:idea|note|memo)\\s*[:,]",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(trimmed).find();
            // Prefix plus at least three more words, with no query or delete word anywhere in the
            // text.
            boolean notePrefix = Pattern.compile("^\\s*(?:idea|note|memo)\\s+\\w+\\s+\\w+\\s+\\w+",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(trimmed).find()
                && !Pattern.compile("\\b(how many|read|list|what|delete|remove)\\b").matcher(joined).find();
            // "note" is also an idea word, so any input containing the word note passes this
            // check.
            boolean hasSaveVerb = Pattern.compile("\\b(note|save|add|write|jot|remember|record)\\b")
                .matcher(joined).find();

            // Short count / list query like "how many ideas are there".
            if (!slashPrefix && !notePrefix && words.size() <= 9
                    && Pattern.compile("\\b(how many|read|list|what are|what's|show)\\b").matcher(joined).find()) {
                // Checked before the save-verb fallback, so an unprefixed query of up to 9 words
                // wins even when it contains a save verb.
                String category = detectCategory(trimmed, "en");
                return new CategoryQuery(category.equals("misc") ? null : category);
            }
            // Without a prefix, only an explicit write verb makes an add.
            if (!slashPrefix && !notePrefix && !hasSaveVerb) {
                return null;
            }
            // Every group is optional, so the pattern can match an empty prefix and leave the text
            // unchanged.
            var body = enPrefixPattern.toPattern().matcher(trimmed).replaceFirst("");
            body = StringsKt.trim(body).toString();
            // At least two whitespace-separated tokens are required; an empty body splits to one
            // empty token and gives MissingBody.
            if (body.split("\\s+").length >= 2) {
                return new AddRequest(detectCategory(body, "en"), body);
            }
            return MissingBody.INSTANCE;
        }

        return null;
    }

    /**
     * Detect the category label for [text]. Picks the category
     * whose earliest keyword occurrence in [normalize]d [text]
     * sits at the smallest offset. Ties break toward the longer
     * keyword, then the first category in the canonical list.
     */
    public static String detectCategory(String text, String locale) throws IOException {
        // Keywords are matched against normalized text, so they can span removed spaces and
        // punctuation and match inside longer words.
        Intrinsics.checkNotNullParameter(text, "text");
        String normalized = normalize(text);

        var categories = locale.equals("ko") ? koCategories : enCategories;
        int bestPos = Integer.MAX_VALUE;
        int bestLength = 0;
        String bestCategory = null;
        for (var category : categories) {
            String label = (String) category.getFirst();
            List<String> keywords = (List<String>) category.getSecond();
            for (var keyword : keywords) {
                int pos = normalized.indexOf(keyword);
                // On equal offsets the longer keyword wins, then the earlier one. Example: "video
                // song" normalizes to "videosong"; video at 0 beats song at 5.
                if (pos >= 0 && (pos < bestPos || pos == bestPos && keyword.length() > bestLength)) {
                    bestPos = pos;
                    bestLength = keyword.length();
                    bestCategory = label;
                }
            }
        }
        return bestCategory == null ? "misc" : bestCategory;
    }
}
