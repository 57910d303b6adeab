/*
 * Turns one short message into a spending request or null. parse picks a path by language code:
 * one path reads a Korean amount written before '원', mixing Arabic digits with Hangul numerals and
 * the units 십, 백, 천, 만 and 억, then builds a label from the rest of the text; the other path
 * matches English phrasings with regular expressions. Either path can yield AddSpend, SpendQuery
 * or DeleteLastSpend. The static keyword tables are filled once when the class loads and are only
 * read afterwards.
 */
package app.intent;

import app.backhandler.Strings;
import coroutines.CoroutineUtils;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import ranges.TextRange;
import text.MatchGroupList;
import text.RegexMatch;
import text.RegexPattern;
import text.StringsUtilKt;

public final class SpendingParser {
    /**
     * Ordered keyword-to-Period pairs used when no amount is found; the first pair whose keyword
     * occurs in the compacted text wins, so list order settles overlaps.
     */
    public static final List<Pair> dayKeywords;
    public static final RegexPattern spendVerbPattern;
    /**
     * If an amount is found but the compacted text contains any of these words, parse returns null
     * instead of recording spending.
     */
    public static final List<String> skipWords = CollectionsKt.listOf("", "", "", "", "", "", "", "", "", "", "", "", "");

    static {
        Period period = Period.DAY;
        List<Pair> periodKeywords = CollectionsKt.listOf(new Pair("", period), new Pair("", Period.YESTERDAY), new Pair("", Period.WEEK), new Pair("", Period.WEEK), new Pair("", Period.MONTH), new Pair("", Period.MONTH), new Pair("", Period.MONTH), new Pair("", Period.MONTH));
        dayKeywords = periodKeywords;
        // Matches an optional object particle 을 or 를, optional spaces, one of the spending verb
        // stems and everything after it to the end; it serves both to strip the verb tail from the
        // label and to test whether a verb is present.
        spendVerbPattern = new RegexPattern("(?:을|를)?\\s*(?:썼|결제|샀|사먹|냈|지불|나갔|쓴|긁었|질렀|먹었).*$");
    }

    /**
     * Returns null whenever the text does not fit; otherwise an AddSpend with amount, currency,
     * label and flag, a SpendQuery for a period, or DeleteLastSpend.INSTANCE. Each call builds its
     * own local state, including the numeral map and several compiled patterns.
     */
    public static FinanceRequest parse(String text, String lang) throws IOException {
        // The first code selects the Korean path; the else branch accepts only the second code and
        // returns null for any other.
        boolean firstLanguage = lang.equals("");
        Period period = Period.DAY;
        if (firstLanguage) {
            String trimmed = StringsUtilKt.trim(text).toString();
            StringBuilder builder = new StringBuilder();
            int length = trimmed.length();
            // Only letters and digits survive into compact, so the keyword checks below ignore
            // spaces and punctuation: '점심 만원 썼어!' becomes '점심만원썼어'.
            for (int i = 0; i < length; i++) {
                char ch = trimmed.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    builder.append(ch);
                }
            }
            String compact = builder.toString();
            // A message that is empty or longer than 40 characters after compacting is not treated
            // as a spending request.
            if (compact.length() == 0 || compact.length() > 40) {
                return null;
            }
            // When this keyword test fails the if is skipped and the method ends at the final
            // return of DeleteLastSpend.INSTANCE; when it holds, the amount and label parsing
            // below runs.
            if (!StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) || !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false)) {
                // A negative wonIndex means no '원' was found, and amount ends up null.
                int wonIndex = StringsUtilKt.indexOf(trimmed, '원', 0, 6);
                Pair amount;
                // The labelled block is left by break found only with a valid amount; every other
                // path reaches the assignment of null after it.
                found:
                {
                    if (wonIndex >= 0) {
                        // walk back over digits, Hangul numerals and separators written before '원';
                        // a numeral syllable that ends a longer word (점심이 만원, 회사 만원) is that word's
                        int start = wonIndex;
                        // Trace for '점심이 만원': from '원' at index 5 the walk takes '만' and the
                        // space, then stops before '이' because '이' follows the letter '심', leaving
                        // start at 3 and numberText '만'.
                        while (start > 0 && StringsUtilKt.containsChar("0123456789,.일이삼사오육칠팔구십백천만억 ", trimmed.charAt(start - 1))
                                && !(start > 1 && trimmed.charAt(start - 1) >= '가' && trimmed.charAt(start) == ' ' && Character.isLetter(trimmed.charAt(start - 2))
                                && !StringsUtilKt.containsChar("일이삼사오육칠팔구십백천만억", trimmed.charAt(start - 2)))) {
                            start--;
                        }
                        String substring = trimmed.substring(start, wonIndex);
                        String numberText = StringsUtilKt.trim(substring).toString();
                        if (numberText.length() != 0) {
                            // Only the first non-space character matters: the body runs at most
                            // once and leaves by break found with an amount or by break with none.
                            for (int i = 0; i < numberText.length(); i++) {
                                if (numberText.charAt(i) != ' ') {
                                    Pair[] numerals = new Pair[9];
                                    numerals[0] = new Pair('일', 1);
                                    numerals[1] = new Pair('이', 2);
                                    numerals[2] = new Pair('삼', 3);
                                    numerals[3] = new Pair('사', 4);
                                    numerals[4] = new Pair('오', 5);
                                    numerals[5] = new Pair('육', 6);
                                    numerals[6] = new Pair('칠', 7);
                                    numerals[7] = new Pair('팔', 8);
                                    numerals[8] = new Pair('구', 9);
                                    Map digits = MapsKt.mapOf(numerals);
                                    int count = numberText.length();
                                    // whole holds the number being read, fraction and
                                    // fractionScale the digits after a '.', smallTotal the 십/백/천
                                    // terms of the current group, largeTotal the closed 만/억
                                    // groups; hasNumber is 1 while whole holds an unused number.
                                    int hasNumber = 0;
                                    double largeTotal = 0.0;
                                    double smallTotal = 0.0;
                                    double whole = 0.0;
                                    double fraction = 0.0;
                                    double fractionScale = 0.0;
                                    for (int j = 0; j < count; j++) {
                                        int ch = numberText.charAt(j);
                                        // spaces and commas are ignored
                                        if (ch != 32 && ch != 44) {
                                            double multiplier = 1.0;
                                            // A '.' switches to the fractional part; each later
                                            // digit multiplies fractionScale by 10, so '1.5' gives
                                            // whole 1, fraction 5 and scale 10, that is 1.5.
                                            if (ch == 46) {
                                                fractionScale = 1.0;
                                            } else {
                                                // ASCII digits accumulate in base 10, into fraction
                                                // once a '.' has been seen.
                                                if (48 <= ch && ch < 58) {
                                                    ch -= 48;
                                                    double base = 10;
                                                    if (fractionScale > 0.0) {
                                                        fraction = fraction * base + ch;
                                                        fractionScale *= base;
                                                    } else {
                                                        whole = whole * base + ch;
                                                    }
                                                } else {
                                                    if (!digits.containsKey((char) ch)) {
                                                        // 십, 백 and 천 scale the current number
                                                        if (ch != 49901 && ch != 48177 && ch != 52380) {
                                                            // 만 and 억 close a whole group
                                                            if (ch != 47564 && ch != 50613) {
                                                                continue;
                                                            }
                                                            // The pending group is smallTotal plus any unused
                                                            // number; if it is zero the multiplier stays 1, so a
                                                            // bare '만' counts as 10000 and '1.5만' as 15000.
                                                            double group = smallTotal + (hasNumber != 0 ? whole + (fractionScale > 0.0 ? fraction / fractionScale : 0.0) : 0.0);
                                                            if (group != 0.0) {
                                                                multiplier = group;
                                                            }
                                                            largeTotal = multiplier * (ch == 47564 ? 10000.0 : 1E08) + largeTotal;
                                                            hasNumber = 0;
                                                            smallTotal = 0.0;
                                                            whole = 0.0;
                                                            fraction = 0.0;
                                                            fractionScale = 0.0;
                                                            continue;
                                                        }
                                                        // 백 gives 100, 십 10, and the remaining case, 천,
                                                        // 1000; without a pending number the multiplier is
                                                        // 1, so '십' alone is 10.
                                                        double unit = ch != 48177 ? ch != 49901 ? 1000.0 : 10.0 : 100.0;
                                                        if (hasNumber != 0) {
                                                            multiplier = whole + (fractionScale > 0.0 ? fraction / fractionScale : 0.0);
                                                        }
                                                        smallTotal = multiplier * unit + smallTotal;
                                                        whole = 0.0;
                                                        fraction = 0.0;
                                                        fractionScale = 0.0;
                                                        hasNumber = 0;
                                                        continue;
                                                    }
                                                    // A Hangul digit replaces whole instead of appending
                                                    // to it, so it acts as the multiplier of the next
                                                    // unit or as the final term.
                                                    whole = ((Number) MapsKt.getValue(digits, (char) ch)).intValue();
                                                }
                                                hasNumber = 1;
                                            }
                                        }
                                    }
                                    // Trace for '3만5천': 3 closes into largeTotal 30000 at 만, 5
                                    // becomes smallTotal 5000 at 천, and the sum is 35000.
                                    double value = smallTotal + (hasNumber != 0 ? whole + (fractionScale > 0.0 ? fraction / fractionScale : 0.0) : 0.0) + largeTotal;
                                    // Only amounts above zero and below 1E10 are accepted; any
                                    // other value leaves by break and amount becomes null.
                                    if (value > 0.0 && value < 1E10) {
                                        // The range is built from start and wonIndex + 1 so that
                                        // it reaches '원'; it is removed from trimmed later so the
                                        // amount stays out of the label.
                                        TextRange range = CoroutineUtils.until(start, wonIndex + 1);
                                        amount = new Pair(value, range);
                                        break found;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    amount = null;
                }
                // Without an amount, the text can still be a question about spending over a
                // period.
                if (amount == null) {
                    // If this keyword test fails there is nothing to answer and parse returns
                    // null; otherwise a SpendQuery is built.
                    if (!StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) && !StringsUtilKt.contains(compact, "", false) || StringsUtilKt.contains(compact, "", false)) {
                        return null;
                    }
                    // Linear search for the first dayKeywords pair whose keyword occurs in
                    // compact; keyword is null when none does.
                    Iterator iterator = dayKeywords.iterator();
                    Object keyword;
                    do {
                        if (!iterator.hasNext()) {
                            keyword = null;
                            break;
                        }
                        keyword = iterator.next();
                    } while (!StringsUtilKt.contains(compact, (CharSequence) ((Pair) keyword).getFirst(), false));
                    Pair match = (Pair) keyword;
                    Period queryPeriod;
                    // When no keyword matches, the query falls back to Period.DAY.
                    if (match == null || (queryPeriod = (Period) match.getSecond()) == null) {
                        queryPeriod = period;
                    }
                    return new SpendQuery(queryPeriod);
                }
                Object amountRange = amount.getSecond();
                // Skip words are checked only after an amount is found; a single hit rejects the
                // whole message.
                Iterator<String> skipIterator = skipWords.iterator();
                while (skipIterator.hasNext()) {
                    if (StringsUtilKt.contains(compact, skipIterator.next(), false)) {
                        return null;
                    }
                }
                boolean hasFlagWord = StringsUtilKt.contains(compact, "", false);
                TextRange range = (TextRange) amountRange;
                // rest is the trimmed text with the amount and '원' removed.
                String rest = StringsUtilKt.trim(StringsUtilKt.removeRange(trimmed, range).toString()).toString();
                // Time words are replaced by a space rather than deleted, so neighbouring words
                // stay apart.
                Pattern timeWords = Pattern.compile("(?:오늘|어제|아까|방금)");
                String withoutTime = timeWords.matcher(rest).replaceAll(" ");
                String withoutVerb = spendVerbPattern.replace(withoutTime);
                // The $ anchor removes only one particle at the very end, so a particle inside a
                // longer label is kept.
                Pattern particles = Pattern.compile("(?:으로|에서|에|로|도|만|은|는|이|가)$");
                String withoutParticle = particles.matcher(withoutVerb).replaceAll("");
                Pattern separatorPattern = Pattern.compile("");
                String separated = separatorPattern.matcher(withoutParticle).replaceAll(" ");
                String label = StringsUtilKt.trim(separated).toString();
                // A label longer than 14 characters rejects the message with null.
                if (label.length() > 14) {
                    return null;
                }
                String remainder = StringsUtilKt.removeRange(trimmed, range).toString();
                // If no spending verb appears in the text, a label of more than three pieces is
                // rejected, so a longer sentence that merely mentions an amount is not recorded;
                // when a verb is present the piece count is not checked.
                if (!((Pattern) spendVerbPattern.pattern).matcher(remainder).find() && StringsUtilKt.split(label, new char[]{}).size() > 3) {
                    return null;
                }
                double doubleValue = ((Number) amount.getFirst()).doubleValue();
                // A blank label is replaced by the fixed default category.
                String category = StringsUtilKt.isBlank(label) ? "" : label;
                return new AddSpend(doubleValue, "", category, hasFlagWord);
            }
        } else {
            // Any language code other than the two checked here yields null.
            if (!lang.equals("")) {
                return null;
            }
            // Locale.ROOT keeps the lowercasing the same under every default locale, so the
            // patterns below always see the same text.
            String lowerCase = text.toLowerCase(Locale.ROOT);
            String cleaned = Strings.matcher(lowerCase, "toLowerCase(...)", "", "compile(...)", lowerCase).replaceAll(" ");
            String collapsed = Strings.matcher(cleaned, "replaceAll(...)", "", "compile(...)", cleaned).replaceAll(" ");
            String normalized = StringsUtilKt.trim(collapsed).toString();
            // Messages of more than 14 pieces are rejected before any pattern is tried.
            if (StringsUtilKt.split(normalized, new char[]{}).size() > 14) {
                return null;
            }
            // A delete phrasing skips everything else and falls through to the final
            // DeleteLastSpend return; it is tested first, so 'delete the expense i spent' is a
            // deletion, not new spending.
            if (!Strings.find("\\bdelete\\b.*\\b(spending|expense|spend)\\b|\\b(spending|expense)\\b.*\\bdelete\\b", "compile(...)", normalized)) {
                if (Strings.find("\\bhow much\\b.*\\b(spend|spent)\\b|\\b(spending|expenses)\\b.*\\b(today|this week|this month|yesterday|summary)\\b", "compile(...)", normalized)) {
                    // Period checks run in the order yesterday, the week keyword, month, so
                    // 'spending yesterday this month' yields YESTERDAY; with no match the result
                    // is DAY.
                    return new SpendQuery(StringsUtilKt.contains(normalized, "yesterday", false) ? Period.YESTERDAY : StringsUtilKt.contains(normalized, "", false) ? Period.WEEK : StringsUtilKt.contains(normalized, "month", false) ? Period.MONTH : period);
                }
                // Example: 'i spent 12.5 euros on the lunch' gives group 1 '12.5', group 2 'euros'
                // and group 3 'the lunch'; the amount group allows at most two decimals, so
                // parseDouble gets a plain decimal.
                Pattern spentPattern = Pattern.compile("\\b(?:i )?(?:spent|paid|bought)\\s+(?:\\$\\s*)?(\\d+(?:\\.\\d{1,2})?)\\s*(\\$|dollars?|usd|won|euros?|eur)?(?:\\s+(?:on|for)\\s+(.+))?$");
                Matcher spentMatcher = spentPattern.matcher(normalized);
                RegexMatch spentMatch = CoroutineUtils.findMatch(spentMatcher, 0, normalized);
                // When no spent phrasing matches, one fallback pattern is tried, and if that also
                // fails the result is null.
                if (spentMatch == null) {
                    Pattern fallbackPattern = Pattern.compile("");
                    Matcher fallbackMatcher = fallbackPattern.matcher(normalized);
                    RegexMatch fallbackMatch = CoroutineUtils.findMatch(fallbackMatcher, 0, normalized);
                    if (fallbackMatch != null) {
                        // In the fallback match group 2 is the amount and group 1 the label; the
                        // currency is '$' and the flag is false.
                        return new AddSpend(Double.parseDouble((String) ((MatchGroupList) fallbackMatch.groupValues()).get(2)), "$", StringsUtilKt.trim((String) ((MatchGroupList) fallbackMatch.groupValues()).get(1)).toString(), false);
                    }
                    return null;
                }
                // eur, won, euro and euros each set their own currency string; any other unit,
                // such as dollars or usd, falls to '$'.
                String unit = (String) ((MatchGroupList) spentMatch.groupValues()).get(2);
                String currency;
                switch (unit) {
                    case "eur":
                        currency = "";
                        break;
                    case "won":
                        currency = "";
                        break;
                    case "euro":
                        currency = "";
                        break;
                    case "euros":
                        currency = "";
                        break;
                    default:
                        currency = "$";
                        break;
                }
                // The label is group 3, trimmed and with a leading 'the ' removed; the flag is
                // true when the text mentions yesterday.
                return new AddSpend(Double.parseDouble((String) ((MatchGroupList) spentMatch.groupValues()).get(1)), currency, StringsUtilKt.removePrefix(StringsUtilKt.removePrefix(StringsUtilKt.trim((String) ((MatchGroupList) spentMatch.groupValues()).get(3)).toString(), ""), "the "), StringsUtilKt.contains(normalized, "yesterday", false));
            }
        }
        // Reached only when the Korean keyword test fails or the English delete pattern matches.
        return DeleteLastSpend.INSTANCE;
    }
}
