// Stands for kotlin.text.RegexOption (DOT_MATCHES_ALL, ...), handing on the real option.
package d5;

public class g_2 {
    public static final g_2 DOT_MATCHES_ALL = new g_2(kotlin.text.RegexOption.DOT_MATCHES_ALL);

    public final kotlin.text.RegexOption real;

    protected g_2(kotlin.text.RegexOption real) {
        this.real = real;
    }
}
