// Stand-in for okhttp3.MediaType's companion under the name the web API code uses.
package http;

import java.util.regex.Pattern;

public final class MediaTypes {
    /** type/subtype */
    public static final Pattern PATTERN = o5.q_2.c;

    private MediaTypes() {
    }
}
