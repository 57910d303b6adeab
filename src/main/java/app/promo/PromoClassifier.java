/*
 * Decides whether a user message asks for a promotional video and, if so, which site the video
 * should feature. classify first requires QueryFilter.hasOwnClaim on the query, then picks a
 * Korean or English path by the language code; any other code yields null. Each path checks three
 * cues in turn (a promo word, a video word and an action word) and only then scans the static
 * per-site keyword tables. The result is null when no request is seen, otherwise a PromoAsk whose
 * site is set only when exactly one table entry matched.
 */
package app.promo;

import d5.StringsUtilKt;

import kotlin.Pair;

import i4.EmptyCollections;
import i4.SetBuilders;

import app.status.QueryFilter;

import v4.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PromoClassifier {

    /**
     * Ordered pairs of site id and trigger words for each language; both lists cover the same
     * seven ids as CategoryTables, and list order decides the order of matched sites.
     */
    public static final List koreanKeywords;
    public static final List englishKeywords;

    static {
        koreanKeywords = CollectionsKt.listOf(new Pair("fashion", CollectionsKt.listOf("패션", "코디")), new Pair("image", CollectionsKt.listOf("이미지", "그림", "사진")), new Pair("game", CollectionsKt.listOf("게임")), new Pair("video", CollectionsKt.listOf("비디오", "동영상사이트")), new Pair("song", CollectionsKt.listOf("노래", "음악", "송")), new Pair("ai", CollectionsKt.listOf("루모라", "루모", "다온", "ai사이트", "에이아이")), new Pair("selsavik", CollectionsKt.listOf("홈페이지", "노바웍스", "메인")));
        englishKeywords = CollectionsKt.listOf(new Pair("fashion", CollectionsKt.listOf("fashion", "outfit")), new Pair("image", CollectionsKt.listOf("image", "photo", "picture")), new Pair("game", CollectionsKt.listOf("game")), new Pair("video", CollectionsKt.listOf("video")), new Pair("song", CollectionsKt.listOf("song", "music")), new Pair("ai", CollectionsKt.listOf("lumora", "daon", "assistant")), new Pair("selsavik", CollectionsKt.listOf("homepage", "home", "main")));
    }

    /**
     * Returns true at the first needle for which StringsUtilKt.T reports a hit on text; an empty
     * needle list returns false.
     */
    public static boolean containsAny(String text, String... needles) {
        for (String needle : needles) {
            if (StringsUtilKt.T(text, needle, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for non-requests; language must be non-null because equals is called on it, and
     * text is lowercased with Locale.ROOT so the result does not depend on the device locale.
     */
    public static PromoAsk classify(String text, String language, String query) throws IOException {
        if (QueryFilter.hasOwnClaim(query)) {
            if (language.equals("ko")) {
                String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.d(lowerCase, "toLowerCase(...)");
                StringBuilder sb = new StringBuilder();
                // Strips spaces and punctuation, keeping only letters and digits, so Korean
                // phrases written with or without spacing reduce to the same compact string.
                for (int i = 0; i < lowerCase.length(); i++) {
                    char ch = lowerCase.charAt(i);
                    if (Character.isLetterOrDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String compact = sb.toString();
                // Rejects empty input and anything over 60 kept characters, then needs all three
                // cue groups (promo, video and request wording), each tested by containsAny.
                if (compact.length() != 0 && compact.length() <= 60 && containsAny(compact, "홍보", "광고", "프로모") && containsAny(compact, "영상", "릴스", "릴", "동영상", "숏츠") && containsAny(compact, "만들", "제작", "뽑아", "해줘", "해줄", "부탁")) {
                    ArrayList matched = new ArrayList();
                    // A site is added at most once, on its first keyword hit, so a message naming
                    // keywords of two sites yields two entries.
                    for (Object entry : koreanKeywords) {
                        Pair siteKeywords = (Pair) entry;
                        List keywords = (List) siteKeywords.getSecond();
                        if (keywords != null && keywords.isEmpty()) {
                            continue;
                        }
                        Iterator keywordIterator = keywords.iterator();
                        while (keywordIterator.hasNext()) {
                            if (StringsUtilKt.T(compact, (String) keywordIterator.next(), false)) {
                                matched.add(siteKeywords);
                                break;
                            }
                        }
                    }
                    ArrayList sites = new ArrayList(CollectionsKt.collectionSizeOrDefault(matched, 10));
                    for (Object entry : matched) {
                        sites.add((String) ((Pair) entry).getFirst());
                    }
                    // Only a single match fixes the site; zero or several matches still return a
                    // PromoAsk, but with a null site for the caller to resolve.
                    return new PromoAsk(sites.size() == 1 ? (String) sites.get(0) : null);
                }
            } else if (language.equals("en")) {
                String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.d(lowerCase, "toLowerCase(...)");
                // Splits on runs of non-alphanumeric characters in the way a regex split does,
                // keeping leading and trailing empty pieces; the filter below drops those.
                Pattern separator = Pattern.compile("[^a-z0-9]+");
                Intrinsics.d(separator, "compile(...)");
                Matcher matcher = separator.matcher(lowerCase);
                List parts;
                // No separator at all means the whole lowercased text is one part.
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(lowerCase.toString());
                } else {
                    ArrayList split = new ArrayList(10);
                    int start = 0;
                    do {
                        split.add(lowerCase.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    split.add(lowerCase.subSequence(start, lowerCase.length()).toString());
                    parts = split;
                }
                ArrayList words = new ArrayList();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        words.add(part);
                    }
                }
                // Only messages of 1 to 14 words go on; longer ones return null.
                if (!words.isEmpty() && words.size() <= 14) {
                    // Words are joined with no separator, so the promo needles are matched across
                    // word boundaries; "ad" only as a whole word ("make a dance video" is no ad).
                    String joined = CollectionsKt.joinToString(words, "", "", "", -1, "...", null);
                    // Example: "Make a promo video for Lumora!" splits into make, a, promo, video,
                    // for, lumora; six words pass the length check and "promo" satisfies the promo
                    // cue.
                    if ((containsAny(joined, "promo", "promotional", "advert") || words.contains("ad")) && !words.isEmpty()) {
                        boolean hasVideoWord = false;
                        for (Object word : words) {
                            if (SetBuilders.a0("video", "reel", "clip", "film").contains((String) word)) {
                                hasVideoWord = true;
                                break;
                            }
                        }
                        // Without a video word the whole call returns null here, before any action
                        // word is looked at.
                        if (!hasVideoWord) {
                            return null;
                        }
                        // The site scan runs at the first word that is an action word; if no word
                        // is one, the loop ends and the method falls through to null.
                        for (Object item : words) {
                            String word = (String) item;
                            if (SetBuilders.a0("make", "create", "produce", "generate", "build", "do").contains(word)) {
                                ArrayList matched = new ArrayList();
                                for (Object entry : englishKeywords) {
                                    Pair siteKeywords = (Pair) entry;
                                    String site = (String) siteKeywords.getFirst();
                                    List keywords = (List) siteKeywords.getSecond();
                                    // Sites other than video are tested keyword by keyword against
                                    // each whole word through Intrinsics.a, not against the joined
                                    // text, and stop at the first hit.
                                    if (!Intrinsics.a(site, "video")) {
                                        if (keywords != null && keywords.isEmpty()) {
                                            continue;
                                        }
                                        boolean found = false;
                                        for (String keyword : (List<String>) keywords) {
                                            for (Object candidate : words) {
                                                if (Intrinsics.a((String) candidate, keyword)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            if (found) {
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            continue;
                                        }
                                    } else {
                                        // "video" only counts when followed by "site"/"website", or written as "videosite"
                                        Iterator wordIterator = words.iterator();
                                        Collection neighbours;
                                        // Builds adjacent word pairs; n words give n-1 pairs, so a
                                        // one-word message has none.
                                        if (!wordIterator.hasNext()) {
                                            neighbours = EmptyCollections.d;
                                        } else {
                                            ArrayList pairs = new ArrayList();
                                            Object previous = wordIterator.next();
                                            while (wordIterator.hasNext()) {
                                                Object next = wordIterator.next();
                                                pairs.add(new Pair(previous, next));
                                                previous = next;
                                            }
                                            neighbours = pairs;
                                        }
                                        boolean videoSite = false;
                                        for (Object pairEntry : neighbours) {
                                            Pair pair = (Pair) pairEntry;
                                            String first = (String) pair.getFirst();
                                            String second = (String) pair.getSecond();
                                            if (Intrinsics.a(first, "video") && SetBuilders.a0("site", "website").contains(second)) {
                                                videoSite = true;
                                                break;
                                            }
                                        }
                                        // Example continued: the only pair starting with video is
                                        // (video, for), and "videosite" is not in the joined text,
                                        // so the video site is skipped even though the message
                                        // says video.
                                        if (!videoSite && !StringsUtilKt.T(joined, "videosite", false)) {
                                            continue;
                                        }
                                    }
                                    matched.add(siteKeywords);
                                }
                                ArrayList sites = new ArrayList(CollectionsKt.collectionSizeOrDefault(matched, 10));
                                for (Object entry : matched) {
                                    sites.add((String) ((Pair) entry).getFirst());
                                }
                                // Example finished: only ai matches, through lumora, so the result
                                // is PromoAsk("ai"); adding "home" would also match selsavik and
                                // leave the site null.
                                return new PromoAsk(sites.size() == 1 ? (String) sites.get(0) : null);
                            }
                        }
                    }
                }
            }
        }
        // Reached when the claim check fails, when the language is neither ko nor en, or when any
        // cue check fails without an earlier return.
        return null;
    }
}
