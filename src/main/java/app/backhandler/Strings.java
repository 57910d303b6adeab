/*
 * Every helper here leads to a few bodies. The join variants go to builder or concat; the hash
 * steps go to hashInt, hashLong, hashFloat, hashString and mixBoolean; the regex variants go to
 * containsMatch or matcher. No method keeps state, so they can be called in any order, and the
 * only field copies the language list reference when the class loads.
 */
package app.backhandler;

import app.chat.ErrorMessages;
import app.chat.Language;
import app.chat.PhraseKey;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small shared helpers the app's classes call for their toString, hashCode and regex steps:
 * joins of parts into a String or a StringBuilder, one hashCode step each ((acc + hash) * m), and
 * regex matching. The unused String arguments of the regex helpers are the names of the checked
 * calls ("compile(...)"). get and languages are the phrases of ErrorMessages.
 */
public final class Strings {
    /**
     * This is read once at class initialization and holds the same unmodifiable list object as
     * ErrorMessages.languages.
     */
    public static final List<Language> languages = ErrorMessages.languages;

    private Strings() {
    }

    public static String get(PhraseKey key, Object... args) {
        // The phrase is looked up in the current language at call time, so results change after
        // ChatContext.set.
        return ErrorMessages.get(key, args);
    }

    // Joins

    public static StringBuilder builder(Object... parts) {
        // StringBuilder.append(Object) writes "null" for a null part, so concat("a", 1, null)
        // gives "a1null".
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        // The builder is returned so the caller can keep appending and later close it with
        // finishParts.
        return sb;
    }

    public static StringBuilder startBuilder(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder startParts(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder buildParts(Object... parts) {
        return builder(parts);
    }

    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    public static String concat2(Object... parts) {
        return concat(parts);
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    public static String concat4(Object... parts) {
        return concat(parts);
    }

    public static String concatInt(Object... parts) {
        return concat(parts);
    }

    public static String joinParts(Object... parts) {
        return concat(parts);
    }

    public static String joinAll(Object... parts) {
        return concat(parts);
    }

    public static String m(Object... parts) {
        return concat(parts);
    }

    public static String k(Object... parts) {
        return concat(parts);
    }

    public static String i(int n, String suffix) {
        // This is plain string concatenation: i(3, "x") gives "3x", and withUnit below does the
        // same.
        return n + suffix;
    }

    public static String withUnit(int n, String unit) {
        return n + unit;
    }

    public static String finishParts(StringBuilder sb, Object last, Object tail) {
        // This appends to the caller's own builder, so that builder still holds last and tail
        // after the call.
        return sb.append(last).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object last, Object tail) {
        return finishParts(sb, last, tail);
    }

    // hashCode steps: (acc + hash of the value) * m

    public static int hashLong(long value, int acc, int m) {
        // Long.hashCode folds the high and low halves with XOR, so hashLong(1, 0, 31) gives 31;
        // all results wrap on int overflow.
        return (acc + Long.hashCode(value)) * m;
    }

    public static int hashInt(int value, int acc, int m) {
        // Worked step: hashInt(5, 0, 31) gives 155, and feeding 155 back as acc with value 7 gives
        // (155 + 7) * 31 = 5022.
        return (acc + Integer.hashCode(value)) * m;
    }

    public static int combineInt(int value, int acc, int m) {
        return hashInt(value, acc, m);
    }

    public static int mixInt(int value, int acc, int m) {
        return hashInt(value, acc, m);
    }

    public static int mixHash(int value, int acc, int m) {
        return hashInt(value, acc, m);
    }

    public static int hashFloat(float value, int acc, int m) {
        // Float.hashCode uses the raw bit pattern, so 0.0f and -0.0f hash differently.
        return (acc + Float.hashCode(value)) * m;
    }

    public static int combineHash(float value, int acc, int m) {
        return hashFloat(value, acc, m);
    }

    public static int hashString(int acc, int m, String value) {
        // A null string adds 0, so hashString(0, 31, null) is 0.
        return (acc + (value == null ? 0 : value.hashCode())) * m;
    }

    public static int mixString(int acc, int m, String value) {
        return hashString(acc, m, value);
    }

    public static int mixStringHash(int acc, int m, String value) {
        return hashString(acc, m, value);
    }

    public static int c(int acc, int m, String value) {
        return hashString(acc, m, value);
    }

    public static int mixBoolean(int acc, int m, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so mixBoolean(0, 31, true) is
        // 38161.
        return (acc + Boolean.hashCode(value)) * m;
    }

    public static int combineBool(int acc, int m, boolean value) {
        return mixBoolean(acc, m, value);
    }

    // Regex: whether the pattern occurs in the text, or a matcher of it over the input

    public static boolean containsMatch(String regex, String checked, CharSequence text) {
        // find succeeds on any occurrence rather than the whole input, so "b" in "abc" is true;
        // the pattern is compiled again on every call.
        return Pattern.compile(regex).matcher(text).find();
    }

    public static boolean matches(String regex, String checked, CharSequence text) {
        return containsMatch(regex, checked, text);
    }

    public static boolean find(String regex, String checked, CharSequence text) {
        return containsMatch(regex, checked, text);
    }

    public static Matcher matcher(Object value, String checkedValue, String regex, String checked, CharSequence input) {
        // This returns a fresh matcher with no search run yet, so the caller must call find or
        // matches before reading groups.
        return Pattern.compile(regex).matcher(input);
    }

    public static Matcher compile(Object value, String checkedValue, String regex, String checked, CharSequence input) {
        return matcher(value, checkedValue, regex, checked, input);
    }
}
