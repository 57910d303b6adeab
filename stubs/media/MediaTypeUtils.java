// Stand-in for okhttp3.MediaType.Companion.get (String.toMediaType) under the name the web API code
// uses.
package media;

public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    public static o5.q_2 get(String mediaType) {
        return new o5.q_2(okhttp3.MediaType.get(mediaType));
    }
}
