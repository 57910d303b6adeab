// Stand-in for okhttp3.MediaType under its short name (c = the type/subtype pattern); holds the
// real media type.
package o5;

import java.util.regex.Pattern;

public final class q_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern c = Pattern.compile(TOKEN + "/" + TOKEN);
    public final okhttp3.MediaType real;

    public q_2(okhttp3.MediaType real) {
        this.real = real;
    }
}
