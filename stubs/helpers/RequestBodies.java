// Stand-in for okhttp3.RequestBody.Companion.create(String, MediaType) under the name the web API
// code uses.
package helpers;

public final class RequestBodies {
    private RequestBodies() {
    }

    public static o5.v_2 create(String content, o5.q_2 type) {
        return new o5.v_2(okhttp3.RequestBody.create(content, type == null ? null : type.real));
    }
}
