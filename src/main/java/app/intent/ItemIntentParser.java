/*
 * Maps a free-text utterance to DeleteCommand, FindCommand, PutCommand, the shared ListItems
 * instance, or null when nothing fits. parse picks one of two branches with two checks on the
 * language code. The first branch tests a letters-and-digits copy of the text and uses patterns
 * written as Unicode escapes, with normalize cleaning item names. The second branch lower-cases
 * the text and matches English regexes in a fixed order. The static patterns and stop-word set are
 * built once in static fields, and both branches read them.
 */
package app.intent;

import app.backhandler.Strings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ItemIntentParser {

    public static final d5.f_2 blankPattern = new d5.f_2("");
    /**
     * In the first branch a hit on this pattern makes the utterance a find request, and only the
     * text ahead of the hit is kept as the item.
     */
    public static final d5.f_2 locationPattern = new d5.f_2("\uc5b4\ub514(?:\uc5d0)?\\s*(?:\uc788|\ub480|\ub450\uc5c8|\ub1a8|\ub193\uc558|\ub123\uc5c8|\uac14|\ub480\ub354\ub77c|\uc788\ub354\ub77c|\uc788\ub098)|\uc5b4\ub528|\uc5b4\ub514\ub354\ub77c");
    /**
     * Consulted only when splitting a sentence that matched no explicit item/place pattern. A hit
     * on the second-to-last word moves the split point one word to the left.
     */
    public static final Set<String> stopWords = i4.x_2.a0(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
    public static final d5.f_2 noisePattern = new d5.f_2("");
    /**
     * Anchored with $, so it can only match at the very end of its input; normalize applies it
     * after the first cleanup pass.
     */
    public static final d5.f_2 particlePattern = new d5.f_2("(?:\uc740|\ub294|\uc744|\ub97c|\uc774|\uac00|\ub3c4)$");

    /**
     * Cleans a candidate item name in three steps: it removes the matches of a freshly compiled
     * pattern, passes the n0 result through particlePattern.c, then applies n0 once more. Callers
     * still count the letters and digits of the result and reject an item that has none.
     */
    public static final String normalize(String input) {
        Pattern pattern = Pattern.compile("");
        v4.i_2.d(pattern, "compile(...)");
        v4.i_2.e(input, "input");
        String cleaned = pattern.matcher(input).replaceAll("");
        v4.i_2.d(cleaned, "replaceAll(...)");
        return d5.h_2.n0(particlePattern.c(d5.h_2.n0(cleaned).toString())).toString();
    }

    public static final ItemCommand parse(String text, String lang) throws IOException {
        v4.i_2.e(text, "text");
        v4.i_2.e(lang, "lang");
        if (lang.equals("")) {
            // Declared at method scope but used only by the place letter loop near the end of the
            // first branch, where it still holds 0.
            int i = 0;
            String trimmed = d5.h_2.n0(text).toString();
            // compact keeps only Character.isLetterOrDigit characters, so spaces and punctuation
            // drop out: "a b!" becomes "ab". The later tests run on compact, while the item and
            // place are cut from trimmed so that their spacing survives.
            StringBuilder letters = new StringBuilder();
            int length = trimmed.length();
            for (int j = 0; j < length; j++) {
                char ch = trimmed.charAt(j);
                if (Character.isLetterOrDigit(ch)) {
                    letters.append(ch);
                }
            }
            String compact = letters.toString();
            boolean isEmpty = compact.length() == 0;
            // Empty text, or text with more than 40 letters and digits, is rejected at once: 40 is
            // accepted, 41 returns null.
            if (isEmpty || compact.length() > 40) {
                return null;
            }
            // Delete needs at least one of the first five calls and at least one of the last four
            // to return true. It is tested before find, put and list, so it wins whenever both
            // groups hit.
            if ((d5.h_2.T(compact, "", false) || d5.h_2.T(compact, "", false)
                    || d5.h_2.T(compact, "", false) || d5.h_2.T(compact, "", false)
                    || d5.h_2.T(compact, "", false)) && (d5.h_2.T(compact, "", false)
                    || d5.h_2.T(compact, "", false) || d5.h_2.T(compact, "", false)
                    || d5.h_2.T(compact, "", false))) {
                // Two patterns are stripped from trimmed in order, the second working on the
                // first's output, before normalize produces the item.
                Pattern pattern = Pattern.compile("");
                v4.i_2.d(pattern, "compile(...)");
                String stripped = pattern.matcher(trimmed).replaceAll("");
                v4.i_2.d(stripped, "replaceAll(...)");
                Pattern pattern2 = Pattern.compile("");
                v4.i_2.d(pattern2, "compile(...)");
                String stripped2 = pattern2.matcher(stripped).replaceAll("");
                v4.i_2.d(stripped2, "replaceAll(...)");
                String item = normalize(d5.h_2.n0(stripped2).toString());
                StringBuilder itemLetters = new StringBuilder();
                int itemLength = item.length();
                for (int j = 0; j < itemLength; j++) {
                    char ch = item.charAt(j);
                    if (Character.isLetterOrDigit(ch)) {
                        itemLetters.append(ch);
                    }
                }
                int letterCount = itemLetters.toString().length();
                // An item left with no letter or digit after cleanup yields null rather than a
                // DeleteCommand with a blank name.
                if (letterCount < 1) {
                    return null;
                }
                return new DeleteCommand(item);
            }
            // Reached only when the delete test failed. The condition is false only when (first or
            // second call) and (third or fourth call) both hold. For example, if the first and
            // third calls return true, control skips to ListItems.
            if (!d5.h_2.T(compact, "", false) && !d5.h_2.T(compact, "", false)
                    || !d5.h_2.T(compact, "", false) && !d5.h_2.T(compact, "", false)) {
                d5.d_2 locationMatch = d5.f_2.a(locationPattern, trimmed);
                if (locationMatch != null) {
                    // substring(0, end) keeps only the prefix of trimmed up to the index taken
                    // from the match, so words after the location phrase are ignored.
                    String before = trimmed.substring(0, locationMatch.b().d);
                    v4.i_2.d(before, "substring(...)");
                    String item = normalize(d5.h_2.n0(before).toString());
                    StringBuilder itemLetters = new StringBuilder();
                    int itemLength = item.length();
                    for (int j = 0; j < itemLength; j++) {
                        char ch = item.charAt(j);
                        if (Character.isLetterOrDigit(ch)) {
                            itemLetters.append(ch);
                        }
                    }
                    int letterCount = itemLetters.toString().length();
                    // The item must have 1 to 12 letters or digits, and i0 must return at most 3
                    // elements. A 13-letter item or a fourth element returns null instead of a
                    // FindCommand.
                    if (1 > letterCount || letterCount >= 13 || d5.h_2.i0(item, new char[]{}).size() > 3) {
                        return null;
                    }
                    return new FindCommand(item);
                }
                // With no location phrase the text is read as a put request. It must also match
                // blankPattern, and only the prefix up to that match is used.
                d5.d_2 blankMatch = d5.f_2.a(blankPattern, trimmed);
                if (blankMatch == null) {
                    return null;
                }
                String before = trimmed.substring(0, blankMatch.b().d);
                v4.i_2.d(before, "substring(...)");
                String sentence = d5.h_2.n0(noisePattern.c(before)).toString();
                Pattern pattern = Pattern.compile("");
                v4.i_2.d(pattern, "compile(...)");
                v4.i_2.e(sentence, "input");
                Matcher matcher = pattern.matcher(sentence);
                v4.i_2.d(matcher, "matcher(...)");
                d5.d_2 pairMatch = w5.c_2.d(matcher, 0, sentence);
                String place;
                String item;
                if (pairMatch != null) {
                    // When the pair pattern matches, entries 1 and 2 of its a() list give the item
                    // and the place. Only the item goes through normalize.
                    String normalizedItem = normalize((String) ((d5.c_2) pairMatch.a()).get(1));
                    place = d5.h_2.n0((String) ((d5.c_2) pairMatch.a()).get(2)).toString();
                    item = normalizedItem;
                } else {
                    // No explicit pattern: the last word (or last two, after a stop word) is the place.
                    Iterable parts = d5.h_2.i0(sentence, new char[]{});
                    // Empty pieces are dropped so that runs of separators do not create empty
                    // words that would shift the split point.
                    ArrayList words = new ArrayList();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            words.add(part);
                        }
                    }
                    int size = words.size();
                    // Both item and place need at least one word, so fewer than two words returns
                    // null.
                    if (size < 2) {
                        return null;
                    }
                    // With 4 words, splitAt starts at 3; if the third word is in stopWords it
                    // becomes 2. With 2 words it is 1, and the stop-word check is skipped because
                    // it requires splitAt >= 2.
                    int splitAt = size - 1;
                    if (splitAt >= 2 && stopWords.contains(words.get(size - 2))) {
                        splitAt--;
                    }
                    // Both halves are built from words around splitAt; only the item is
                    // normalized, and the place keeps its words as they are.
                    item = normalize(i4.l_2.j0(i4.l_2.q0(splitAt, words), " ", null, null, null, 62));
                    place = i4.l_2.j0(i4.l_2.c0(splitAt, words), " ", null, null, null, 62);
                }
                StringBuilder itemLetters = new StringBuilder();
                int itemLength = item.length();
                for (int j = 0; j < itemLength; j++) {
                    char ch = item.charAt(j);
                    if (Character.isLetterOrDigit(ch)) {
                        itemLetters.append(ch);
                    }
                }
                boolean itemEmpty = itemLetters.toString().length() == 0;
                // The item must still contain a letter or digit after normalize, whichever way it
                // was found.
                if (itemEmpty) {
                    return null;
                }
                StringBuilder placeLetters = new StringBuilder();
                int placeLength = place.length();
                while (i < placeLength) {
                    char ch = place.charAt(i);
                    if (Character.isLetterOrDigit(ch)) {
                        placeLetters.append(ch);
                    }
                    i++;
                }
                boolean placeEmpty = placeLetters.toString().length() == 0;
                // The place also needs a letter or digit. Each of item and place may be at most 20
                // characters of raw length, spaces included, so 21 returns null.
                if (placeEmpty || item.length() > 20 || place.length() > 20) {
                    return null;
                }
                return new PutCommand(item, place);
            }
            // Reached when both halves of the test above hold, which this branch reads as a
            // request to list stored items.
            return ListItems.INSTANCE;
        }
        // Gate for the English-pattern branch; a language code that fails it yields null.
        if (!lang.equals("")) {
            return null;
        }
        // Locale.ROOT keeps lower-casing independent of the device locale (for example, the
        // Turkish dotted i). Two pattern replacements then turn matches into single spaces before
        // the n0 call.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        v4.i_2.d(lowerCase, "toLowerCase(...)");
        String spaced = Pattern.compile("").matcher(lowerCase).replaceAll(" ");
        v4.i_2.d(spaced, "replaceAll(...)");
        String collapsed = Pattern.compile("").matcher(spaced).replaceAll(" ");
        v4.i_2.d(collapsed, "replaceAll(...)");
        String sentence = d5.h_2.n0(collapsed).toString();
        // Long sentences are rejected: more than 14 elements from i0 returns null before any
        // pattern is tried.
        if (d5.h_2.i0(sentence, new char[]{}).size() > 14) {
            return null;
        }
        // "where did i put my keys" yields item "keys"; the optional "my " or "the " is skipped,
        // and the lazy group runs to the end of the sentence.
        Pattern wherePattern = Pattern.compile("^where (?:is|are|did i (?:put|leave|keep)|have i put)\\s+(?:my |the )?(.+?)$");
        v4.i_2.d(wherePattern, "compile(...)");
        Matcher whereMatcher = wherePattern.matcher(sentence);
        v4.i_2.d(whereMatcher, "matcher(...)");
        d5.d_2 whereMatch = w5.c_2.d(whereMatcher, 0, sentence);
        if (whereMatch != null) {
            String item = d5.h_2.n0((String) ((d5.c_2) whereMatch.a()).get(1)).toString();
            int itemLength = item.length();
            // Items of 1 to 24 characters are accepted. A 25-character item returns null at once
            // instead of falling through to the list or put patterns.
            if (1 <= itemLength && itemLength < 25) {
                return new FindCommand(item);
            }
            return null;
        }
        // The list test runs before the put pattern, so "show what i put" gives ListItems even
        // though it contains "put".
        boolean listRequested = Strings.containsMatch("\\b(list|show|what)\\b.*\\b(put|stuff|things)\\b", "compile(...)", sentence);
        if (!listRequested) {
            // The lazy item group stops at the first preposition: "i put the box on the shelf in
            // the kitchen" gives item "box" and place "shelf in the kitchen".
            Pattern putPattern = Pattern.compile("^i (?:put|left|placed|kept|stored) (?:my |the )?(.+?) (?:in|on|under|behind|inside|next to|at) (?:the |my )?(.+)$");
            v4.i_2.d(putPattern, "compile(...)");
            Matcher putMatcher = putPattern.matcher(sentence);
            v4.i_2.d(putMatcher, "matcher(...)");
            d5.d_2 putMatch = w5.c_2.d(putMatcher, 0, sentence);
            if (putMatch != null) {
                String item = d5.h_2.n0((String) ((d5.c_2) putMatch.a()).get(1)).toString();
                String place = d5.h_2.n0((String) ((d5.c_2) putMatch.a()).get(2)).toString();
                // Item and place must each be 1 to 24 characters after n0; otherwise, or with no
                // match, the result is null.
                if (item.length() > 0 && place.length() > 0 && item.length() <= 24 && place.length() <= 24) {
                    return new PutCommand(item, place);
                }
            }
            return null;
        }
        return ListItems.INSTANCE;
    }
}
