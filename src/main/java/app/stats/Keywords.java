/*
 * Fixed keyword vocabularies: Korean word lists and English term sets, each grouped as report,
 * site and action words, plus a check for whether a text hits any entry of a list.
 */
package app.stats;

import d5.h_2;

import i4.x_2;

import x4.a_2;

import java.util.List;
import java.util.Set;

public abstract class Keywords {

    public static final List<String> reportWordsKo = a_2.z(new String[]{"어제", "요약", "성장", "방문", "통계", "트래픽", "리포트", "보고서"});
    public static final List<String> siteWordsKo = a_2.z(new String[]{"사이트", "홈페이지", "서버", "방문자", "요청", "오류", "에러"});
    public static final List<String> actionWordsKo = a_2.z(new String[]{"만들", "고쳐", "추천", "왜", "어떻게", "방법"});

    /**
     * "visitors" and "traffic" appear in both reportTerms and siteTerms, so one such word counts
     * toward both groups.
     */
    public static final Set<String> reportTerms = x_2.a0(new String[]{
            "yesterday", "summary", "report", "growth", "traffic", "visitors", "visits", "stats", "statistics"
    });

    public static final Set<String> siteTerms = x_2.a0(new String[]{
            "site", "sites", "website", "websites", "visitors", "server", "servers", "errors", "requests", "traffic", "visitor"
    });

    public static final Set<String> actionTerms = x_2.a0(new String[]{
            "make", "build", "create", "fix", "recommend", "why"
    });

    /**
     * An empty list returns false at once; otherwise the loop stops at the first keyword for which
     * h_2.T(text, keyword, false) is true.
     */
    public static boolean matchesAny(String text, List<String> keywords) {
        if (keywords != null && keywords.isEmpty()) {
            return false;
        }

        for (String keyword : keywords) {
            if (h_2.T(text, keyword, false)) {
                return true;
            }
        }

        return false;
    }
}
