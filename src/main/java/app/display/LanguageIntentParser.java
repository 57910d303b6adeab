/*
 * Turns one user utterance, in Korean or English, into an interpreter intent: stop, set the
 * interpreter language, translate a phrase into a language, or unknown, with null when the text is
 * not taken as a command. Static tables built once at class load back the parsing: Korean language
 * names with their codes, English aliases built from ErrorMessages.languages plus extra names, and
 * a pattern for trailing Korean request verbs. parseIntent picks a branch by the language code,
 * runs keyword and regex tests, and resolves a language through findLanguage (Korean) or
 * languageAliases (English). Each table entry's code is then mapped to a Language by
 * languageForCode against ErrorMessages.languages.
 */
package app.display;

import app.backhandler.Strings;
import app.chat.ErrorMessages;
import app.chat.Language;

import d5.h_2;

import h4.g_2;

import i4.l_2;
import i4.m_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import v4.Intrinsics;

/**
 * Declared abstract and holds only static tables and static methods, so callers use it without an
 * instance.
 */
public abstract class LanguageIntentParser {

    // Trailing Korean request phrases ("말해 줘", "번역해 주세요", ...) stripped from the text to translate
    public static final d5.f_2 koreanVerbPattern;
    // English language names and extra aliases paired with their codes
    public static final ArrayList languageAliases;
    // Korean language names paired with their codes, longest name first
    public static final List languageEntries;

    static {
        // findLanguage returns the first listed name it finds, so ordering longer names first
        // means a longer name is tried before any shorter name it might contain.
        List sortedByDescending = l_2.p0(
                x4.a_2.z(new g_2[]{
                        new g_2("한국어", "ko"),
                        new g_2("영어", "en"),
                        new g_2("일본어", "ja"),
                        new g_2("중국어", "zh"),
                        new g_2("번체", "tw"),
                        new g_2("대만어", "tw"),
                        new g_2("스페인어", "es"),
                        new g_2("프랑스어", "fr"),
                        new g_2("불어", "fr"),
                        new g_2("독일어", "de"),
                        new g_2("포르투갈어", "pt"),
                        new g_2("이탈리아어", "it"),
                        new g_2("러시아어", "ru"),
                        new g_2("우크라이나어", "uk"),
                        new g_2("태국어", "th"),
                        new g_2("베트남어", "vi"),
                        new g_2("인도네시아어", "id"),
                        new g_2("힌디어", "hi"),
                        new g_2("우즈베크어", "uz"),
                        new g_2("우즈벡어", "uz"),
                        new g_2("네팔어", "ne"),
                        new g_2("벵골어", "bn"),
                        new g_2("크메르어", "km"),
                        new g_2("캄보디아어", "km"),
                        new g_2("몽골어", "mn"),
                        new g_2("터키어", "tr"),
                        new g_2("튀르키예어", "tr"),
                        new g_2("미얀마어", "my"),
                        new g_2("버마어", "my"),
                        new g_2("싱할라어", "si"),
                        new g_2("필리핀어", "tl"),
                        new g_2("타갈로그어", "tl"),
                        new g_2("라오어", "lo"),
                        new g_2("키르기스어", "ky"),
                        new g_2("타지크어", "tg"),
                        new g_2("아랍어", "ar"),
                        new g_2("페르시아어", "fa"),
                        new g_2("우르두어", "ur")
                }),
                new Comparator() {
                    // With first 우크라이나어 (6 chars) and second 영어 (2 chars), Integer.compare(2, 6)
                    // is negative, so the longer name is ordered first.
                    @Override
                    public final int compare(Object first, Object second) {
                        // The arguments are compared in reverse (second before first) to get
                        // descending length.
                        return Integer.compare(((String) ((g_2) second).d).length(), ((String) ((g_2) first).d).length());
                    }
                }
        );
        languageEntries = sortedByDescending;
        Iterable langs = ErrorMessages.languages;
        ArrayList mapped = new ArrayList(m_2.W(langs));
        for (Object obj : langs) {
            Language lang = (Language) obj;
            // The key comes from the language's name and is lowercased with Locale.ROOT, so it can
            // be compared with the lowercased English words in parseIntent regardless of the
            // device locale; the value is the language's code.
            g_2 alias = new g_2(
                    h_2.l0(h_2.l0(lang.name, " ("), " ")
                            .toLowerCase(Locale.ROOT),
                    lang.code
            );
            mapped.add(alias);
        }
        // The extra aliases follow the generated ones, so when a sentence holds words for two
        // languages, the alias earlier in this list is the one parseIntent picks.
        languageAliases = l_2.n0(mapped, x4.a_2.z(new g_2[]{
                new g_2("filipino", "tl"),
                new g_2("tagalog", "tl"),
                new g_2("persian", "fa"),
                new g_2("farsi", "fa"),
                new g_2("chinese", "zh"),
                new g_2("taiwanese", "tw"),
                new g_2("uzbek", "uz"),
                new g_2("burmese", "my"),
                new g_2("turkish", "tr")
        }));
        // The trailing $ means only a verb phrase at the very end is affected: in "안녕하세요를 말해 줘"
        // the part " 말해 줘" matches, while a verb earlier in the sentence is left alone.
        koreanVerbPattern = new d5.f_2("\\s*(?:좀\\s*)?(?:말해|통역해|번역해|알려|해|말씀해)\\s*(?:줘|주세요|줄래|봐|달라고)?[.!?]*\\s*$");
    }

    /**
     * Returns the pair (Language, matched Korean name) for the first entry, in longest-first
     * order, whose name h_2.Z reports at a non-negative position in text; null when no entry
     * qualifies.
     */
    public static final g_2 findLanguage(String text) {
        Iterator iterator = languageEntries.iterator();
        while (iterator.hasNext()) {
            g_2 entry = (g_2) iterator.next();
            String label = (String) entry.d;
            String code = (String) entry.e;
            if (h_2.Z(text, label, 0, false, 6) >= 0) {
                // A name whose code has no Language in ErrorMessages.languages is skipped and the
                // search continues with the next, shorter name.
                Language language = languageForCode(code);
                if (language != null) {
                    return new g_2(language, label);
                }
            }
        }
        return null;
    }

    // Korean name of the language, or its display name when none is listed
    public static final String getLanguageLabel(Language language) {
        // The first entry with the code wins; because entries run longest first, "fr" yields 프랑스어
        // rather than 불어.
        Iterator iterator = languageEntries.iterator();
        g_2 entry = null;
        while (iterator.hasNext()) {
            g_2 candidate = (g_2) iterator.next();
            if (Intrinsics.areEqual(candidate.e, language.code)) {
                entry = candidate;
                break;
            }
        }
        if (entry != null) {
            String label = (String) entry.d;
            if (label != null) {
                return label;
            }
        }
        return language.displayName;
    }

    /**
     * Linear scan returning the first Language whose code equals the argument; a null or unlisted
     * code gives null, since String.equals returns false for a null argument.
     */
    public static final Language languageForCode(String code) {
        Iterator iterator = ErrorMessages.languages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Language) next).code.equals(code)) {
                return (Language) next;
            }
        }
        return null;
    }

    // Returns null when the text is not an interpreter command or the language is not Korean or English
    public static final InterpreterIntent parseIntent(String text, String langCode) throws IOException {
        Iterable iterable;
        Object match;
        String group;
        if (langCode.equals("ko")) {
            String compact = h_2.n0(text).toString();
            // Only letters and digits are kept, so keyword tests ignore spacing and punctuation:
            // "통역 끝!" and "통역끝" both give "통역끝".
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < compact.length(); index++) {
                char charAt = compact.charAt(index);
                if (Character.isLetterOrDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            String output = sb.toString();
            // Text with no letters or digits, or more than 120 of them, is not treated as a
            // command and yields null.
            if (output.length() != 0 && output.length() <= 120) {
                // Stop needs "통역" plus a stop word anywhere, e.g. "통역 그만해" gives "통역그만해", which
                // contains both.
                if (h_2.T(output, "통역", false) && (h_2.T(output, "끝", false) || h_2.T(output, "종료", false) || h_2.T(output, "그만", false) || h_2.T(output, "멈춰", false) || h_2.T(output, "끄", false))) {
                    return StopIntent.INSTANCE;
                }
                // The language is searched in compact, which keeps spaces, because the patterns
                // below rely on whitespace around the name.
                g_2 found = findLanguage(compact);
                // A start phrase counts as set-language only when it has no "을/를 ...어로" object
                // form and at most 30 letters; "일본어 통역 시작" gives "일본어통역시작" (7) and sets Japanese.
                // Without a named language it falls through to UnknownIntent.
                if (h_2.T(output, "통역", false) && (h_2.T(output, "모드", false) || h_2.T(output, "시작", false) || h_2.T(output, "해줘", false) || h_2.T(output, "켜", false)) && !Strings.containsMatch("[을를]\\s*\\S*(?:어|말)(?:로|으로)", "compile(...)", compact) && output.length() <= 30) {
                    if (found != null) {
                        return new SetLanguageIntent((Language) found.d);
                    }
                } else {
                    if (found == null) {
                        // A short mention of 통역 or 번역 (10 letters or fewer) with no language is an
                        // unclear command; longer text without a language is ordinary speech and
                        // yields null.
                        if ((h_2.T(output, "통역", false) || h_2.T(output, "번역", false)) && output.length() <= 10) {
                            return UnknownIntent.INSTANCE;
                        }
                        return null;
                    }
                    Language language = (Language) found.d;
                    // The Korean label found in the text: the patterns below look for forms like
                    // "일본어로" or "일본어으로".
                    String label = (String) found.e;
                    Pattern compile = Pattern.compile(Pattern.quote(label) + "(?:으로|로)");
                    // A translate request needs the name followed by 로 or 으로 plus a request verb;
                    // otherwise the text is not a command.
                    if (compile.matcher(compact).find() && (h_2.T(output, "말해", false) || h_2.T(output, "통역", false) || h_2.T(output, "번역", false) || h_2.T(output, "알려", false) || h_2.T(output, "말씀", false))) {
                        String replaceAll = Pattern.compile("(?:^|\\s)" + Pattern.quote(label) + "(?:으로|로)\\s*").matcher(compact).replaceAll(" ");
                        String replaceAll2 = h_2.n0(koreanVerbPattern.c(h_2.n0(replaceAll).toString())).toString();
                        String replaceAll3 = Pattern.compile("\\s*(?:을|를)\\s*$").matcher(replaceAll2).replaceAll("");
                        // Covers the name written right after the object marker, e.g. "안녕을일본어로
                        // 말해": the verb step leaves "안녕을일본어로", and this removes "을일본어로" and
                        // anything after, leaving "안녕".
                        Pattern compile2 = Pattern.compile("\\s*(?:을|를)\\s*" + Pattern.quote(label) + ".*$");
                        String replaceAll4 = compile2.matcher(replaceAll3).replaceAll("");
                        // Quote marks and whitespace at either end are removed, so "「감사합니다」"
                        // yields 감사합니다.
                        String replaceAll5 = Pattern.compile("^[\"'“”‘’「」«»\\s]+|[\"'“”‘’「」«»\\s]+$").matcher(replaceAll4).replaceAll("");
                        String out = h_2.n0(replaceAll5).toString();
                        StringBuilder onlyLetters = new StringBuilder();
                        for (int innerIndex = 0; innerIndex < out.length(); innerIndex++) {
                            char ch = out.charAt(innerIndex);
                            if (Character.isLetterOrDigit(ch)) {
                                onlyLetters.append(ch);
                            }
                        }
                        // At least two letters or digits must remain, so a leftover like "?" or a
                        // single syllable falls through to UnknownIntent.
                        if (onlyLetters.toString().length() >= 2) {
                            return new TranslateIntent(out, language);
                        }
                    } else {
                        return null;
                    }
                }
                // Reached when a start command names no known language or a translate request
                // leaves too little text.
                return UnknownIntent.INSTANCE;
            }
            return null;
        }
        // Only "ko" and "en" are parsed; any other code yields null.
        if (!langCode.equals("en")) {
            return null;
        }
        String trimmed = h_2.n0(text).toString();
        String compact2 = trimmed.toLowerCase(Locale.ROOT);
        // Words are runs of a-z, 0-9 and apostrophes; anything else splits, e.g. "say 'hi' in
        // Farsi!" gives say, 'hi', in, farsi and a trailing empty piece.
        Matcher matcher = Pattern.compile("[^a-z0-9']+").matcher(compact2);
        if (!matcher.find()) {
            iterable = x4.a_2.y(compact2.toString());
        } else {
            ArrayList result = new ArrayList(10);
            int start = 0;
            do {
                result.add(compact2.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            result.add(compact2.subSequence(start, compact2.length()).toString());
            iterable = result;
        }
        // Empty pieces from leading, trailing or adjacent separators are dropped so word counts
        // reflect real words.
        ArrayList parts = new ArrayList();
        for (Object obj : iterable) {
            String part = (String) obj;
            if (part.length() > 0) {
                parts.add(obj);
            }
        }
        // No words, or more than 40, is not treated as a command.
        if (parts.isEmpty() || parts.size() > 40) {
            return null;
        }
        // "stop translating" matches the first form and "interpretation done" the second; both
        // give StopIntent.
        if (Strings.containsMatch("\\b(stop|end|exit|quit|leave)\\b.*\\b(interpret\\w*|translat\\w*)\\b|\\b(interpret\\w*|translat\\w*)\\b.*\\b(off|over|done)\\b", "compile(...)", compact2)) {
            return StopIntent.INSTANCE;
        }
        // Only whole-word matches count, and the first alias in list order that is among the words
        // is chosen.
        Iterator iterator = languageAliases.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            if (parts.contains((String) ((g_2) next).d)) {
                match = next;
                break;
            }
        }
        g_2 alias = (g_2) match;
        Language language = alias != null ? languageForCode((String) alias.e) : null;
        // Short interpreter requests set the language, e.g. "interpret in tagalog" (3 words) gives
        // SetLanguageIntent for tl; without a known language it ends at UnknownIntent.
        if (Strings.containsMatch("\\b(interpreter|interpret|interpreting)\\b", "compile(...)", compact2) && parts.size() <= 6) {
            if (language != null) {
                return new SetLanguageIntent(language);
            }
        } else {
            if (!Strings.containsMatch("\\b(say|tell|translate|how do you say|how to say)\\b", "compile(...)", compact2)) {
                return null;
            }
            if (language == null) {
                // With no language, only a bare request of at most three words including
                // "translate" is unknown; anything else is null.
                if (parts.size() > 3 || !parts.contains("translate")) {
                    return null;
                }
            } else {
                int aliasCount = languageAliases.size();
                int aliasIndex = 0;
                g_2 nameEntry;
                // This cannot run out: language came from the alias the user typed, which is the first
                // alias for the code among the words.
                do {
                    if (aliasIndex >= aliasCount) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    nameEntry = (g_2) languageAliases.get(aliasIndex);
                    aliasIndex++;
                } while (!Intrinsics.areEqual(nameEntry.e, language.code) || !parts.contains((String) nameEntry.d));
                final String langName = (String) nameEntry.d;
                // Case is ignored because the pattern runs on the original-case text, not on the
                // lowercased words.
                Pattern compile3 = Pattern.compile("(?:say|tell|translate|how do you say|how to say)\\s+(.+?)\\s+(?:in|into|to)\\s+" + langName + "\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher matcher2 = compile3.matcher(trimmed);
                d5.d_2 find = w5.c_2.d(matcher2, 0, trimmed);
                if (find == null) {
                    // Fallback for the name-first order, e.g. "translate into farsi: thank you"
                    // captures "thank you".
                    Pattern compile4 = Pattern.compile("(?:say|translate)\\s+(?:in|into|to)\\s+" + langName + "[:,]?\\s+(.+)$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    Matcher matcher3 = compile4.matcher(trimmed);
                    find = w5.c_2.d(matcher3, 0, trimmed);
                }
                String sourceText = null;
                if (find != null && (group = (String) ((d5.c_2) find.a()).get(1)) != null) {
                    String replaceAll6 = Pattern.compile("^[\"'“”‘’\\s]+|[\"'“”‘’\\s]+$").matcher(group).replaceAll("");
                    sourceText = h_2.n0(replaceAll6).toString();
                }
                // No match leaves an empty string, which fails the length test and ends in
                // UnknownIntent.
                if (sourceText == null) {
                    sourceText = "";
                }
                // Here any two characters pass, unlike the Korean branch, which counts only
                // letters and digits.
                if (sourceText.length() >= 2) {
                    return new TranslateIntent(sourceText, language);
                }
            }
        }
        return UnknownIntent.INSTANCE;
    }
}
