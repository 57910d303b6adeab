// Stands for kotlin.text.Regex (a = find, b = findAll, c = replace with ""; nativePattern, toPattern), holding the real
// Regex. A plain holder shares the same class: the no-argument form with its field e.
package d5;

import java.util.regex.Pattern;

public class f_2 {
    public final kotlin.text.Regex real;
    public final Pattern nativePattern;
    public volatile Object e;

    public f_2() {
        this.real = null;
        this.nativePattern = null;
    }

    public f_2(String pattern) {
        this(new kotlin.text.Regex(pattern));
    }

    public f_2(String pattern, g_2 option) {
        this(new kotlin.text.Regex(pattern, option.real));
    }

    private f_2(kotlin.text.Regex real) {
        this.real = real;
        this.nativePattern = real.toPattern();
    }

    /** replace(input, ""): input with every match removed. */
    public final String c(CharSequence input) {
        return real.replace(input, "");
    }

    public final Pattern toPattern() {
        return real.toPattern();
    }

    /** find: the first match in input, or null. */
    public static MatchResult a(f_2 regex, CharSequence input) {
        return w5.c_2.d(regex.nativePattern.matcher(input), 0, input);
    }

    /** findAll: the matches in input, one after another, as a sequence. */
    public static c5.g_2 b(f_2 regex, CharSequence input) {
        return new c5.g_2(kotlin.sequences.SequencesKt.generateSequence(
                (kotlin.jvm.functions.Function0<d_2>) () -> a(regex, input),
                (kotlin.jvm.functions.Function1<d_2, d_2>) d_2::c));
    }

    @Override
    public String toString() {
        return real == null ? super.toString() : real.toString();
    }
}
