// Stand-in for okhttp3.OkHttpClient under the name the web API code uses; hands on to the real
// client.
package http;

public class HttpClient {
    public final okhttp3.OkHttpClient real;

    public HttpClient(OkHttpClientBuilder builder) {
        this.real = builder.settled().build();
    }

    /** newBuilder: a builder that starts from this client's settings. */
    public OkHttpClientBuilder builder() {
        return new o5.r_2(real.newBuilder());
    }
}
