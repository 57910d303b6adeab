// Stand-in for okhttp3.Request under the name the web API code uses; holds the real request.
package http;

public class HttpRequest {
    public final okhttp3.Request real;

    public HttpRequest(okhttp3.Request real) {
        this.real = real;
    }
}
