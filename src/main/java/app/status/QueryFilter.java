/*
 * Decides whether a short Korean or English query asks if the monitored servers or sites are
 * working, using fixed word lists shared as static state. Korean text is reduced to letters and
 * digits and tested with matchesAny against each list. English text is split into words that are
 * looked up in the lists. In both languages an action word rules the query out, and otherwise a
 * subject and a status word must both appear. hasOwnClaim separately decodes a token and looks for
 * an "own": true field.
 */
package app.status;

import v4.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class QueryFilter {
    /**
     * Korean subject stems; the ko branch requires a hit on one of these after the action-word
     * check has passed.
     */
    public static final List koSubjects = x4.a_2.z(
            new String[]{"서버", "사이트", "컴퓨터", "피씨", "pc", "시스템", "감시", "점검", "관제", "홈페이지"}
    );
    public static final List koStatusWords = x4.a_2.z(
            new String[]{
                    "상태", "괜찮", "정상", "멀쩡", "살아", "죽었", "켜져", "꺼져",
                    "문제", "이상없", "이상은", "이상이", "장애", "잘돌", "잘되", "어때", "어떄", "확인"
            }
    );
    /**
     * Any hit here rejects a Korean query before subjects and status words are checked, so a
     * request to recommend, buy, fix or price something is never taken as a status question.
     */
    public static final List koActionWords = x4.a_2.z(
            new String[]{"추천", "사고싶", "사려", "살까", "만들", "고쳐", "어떻게", "방법", "왜", "가격", "얼마"}
    );
    /**
     * English lists are matched as whole words with List.contains, so plurals must be listed
     * separately, as "server" and "servers" are.
     */
    public static final List enSubjects = x4.a_2.z(
            new String[]{"server", "servers", "site", "sites", "website", "websites", "pc", "computer", "system", "monitor", "everything", "services"}
    );
    public static final List enStatusWords = x4.a_2.z(
            new String[]{"status", "ok", "okay", "fine", "working", "down", "up", "online", "running", "alive", "problem", "problems", "issue", "issues", "healthy", "broken", "wrong", "check"}
    );
    public static final List enActionWords = x4.a_2.z(
            new String[]{"recommend", "buy", "build", "create", "make", "fix", "how", "why", "price", "cost", "write"}
    );

    // True when the text contains any of the given words.
    public static boolean matchesAny(String text, List words) {
        Iterator iterator = words.iterator();
        // Returns on the first hit, so list order only affects speed; an empty list gives false.
        while (iterator.hasNext()) {
            if (d5.h_2.T(text, (String)iterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    // Decodes the token segment as URL-safe Base64 and looks for an "own": true claim.
    public static boolean hasOwnClaim(String token) {
        // A null or empty token returns false without any decoding.
        if (token != null && token.length() != 0) {
            try {
                String segment = d5.h_2.k0(token, '.');
                // The URL-safe decoder rejects characters such as '+' and '/' by throwing
                // IllegalArgumentException, which the catch below turns into false.
                byte[] bytes = Base64.getUrlDecoder().decode(segment);
                Charset charset = d5.a_2.a;
                String decoded = new String(bytes, charset);
                // Any whitespace is allowed around the colon, so "own":true and "own" : true both
                // match, while a quoted "true" does not.
                Pattern pattern = Pattern.compile("\"own\"\\s*:\\s*true");
                return pattern.matcher(decoded).find();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    // Decides whether a short query asks about the status of the monitored systems.
    public static boolean isStatusQuery(String query, String language) throws IOException {
        // Only "ko" and "en" are handled; any other language code returns false.
        if (language.equals("ko")) {
            String lower = query.toLowerCase(Locale.ROOT);
            Intrinsics.d(lower, "toLowerCase(...)");
            String letters = "";

            // Drops spaces and punctuation, so "서버 상태?" becomes "서버상태" before matching.
            for (int index = 0; index < lower.length(); ++index) {
                char ch = lower.charAt(index);
                if (Character.isLetterOrDigit(ch)) {
                    letters = (new StringBuilder(letters)).append(ch).toString();
                }
            }

            // An empty result, or one longer than 30 characters, is not treated as a short status
            // question.
            if (letters.length() == 0 || letters.length() > 30) {
                return false;
            } else if (matchesAny(letters, koActionWords)) {
                return false;
            } else {
                // Requires a subject hit, and only then checks for a status-word hit.
                return !matchesAny(letters, koSubjects) ? false : matchesAny(letters, koStatusWords);
            }
        } else if (!language.equals("en")) {
            return false;
        } else {
            String lower = query.toLowerCase(Locale.ROOT);
            Intrinsics.d(lower, "toLowerCase(...)");
            // Lower-casing runs first, so the pattern only has to cover a-z and 0-9. For example,
            // "Is the server down?" splits into is, the, server, down and a trailing empty piece.
            Pattern separator = Pattern.compile("[^a-z0-9]+");
            Intrinsics.d(separator, "compile(...)");
            Matcher matcher = separator.matcher(lower);
            Iterable parts;
            if (!matcher.find()) {
                parts = x4.a_2.y(lower.toString());
            } else {
                ArrayList pieces = new ArrayList(10);
                int start = 0;

                do {
                    // A leading separator produces an empty first piece, which the filter below
                    // removes.
                    pieces.add(lower.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());

                // Adds the text after the last separator, which is empty when the query ends in
                // punctuation.
                pieces.add(lower.subSequence(start, lower.length()).toString());
                parts = pieces;
            }

            ArrayList words = new ArrayList();
            for (Object part : parts) {
                // Keeps only non-empty pieces, so the word limit counts real words.
                if (((String)part).length() > 0) {
                    words.add(part);
                }
            }

            // Blank queries and queries of more than 12 words are rejected.
            if (words.isEmpty() || words.size() > 12) {
                return false;
            }

            for (Object word : words) {
                if (enActionWords.contains((String)word)) {
                    return false;
                }
            }

            boolean hasSubject = false;
            for (Object word : words) {
                if (enSubjects.contains((String)word)) {
                    hasSubject = true;
                    break;
                }
            }

            boolean hasStatusWord = false;
            for (Object word : words) {
                if (enStatusWords.contains((String)word)) {
                    hasStatusWord = true;
                    break;
                }
            }

            // "is the server down" passes through "server" and "down", while "is it down" fails
            // because it has no subject.
            if (!hasSubject || !hasStatusWord) {
                return false;
            }

            return true;
        }
    }
}
