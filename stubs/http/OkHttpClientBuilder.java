// Stand-in for okhttp3.OkHttpClient.Builder under the name the web API code uses; hands on to the
// real OkHttp builder.
package http;

import java.util.concurrent.TimeUnit;

public class OkHttpClientBuilder {
    public final okhttp3.OkHttpClient.Builder real;

    public OkHttpClientBuilder() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    public OkHttpClientBuilder(okhttp3.OkHttpClient.Builder real) {
        this.real = real;
    }

    /** Read timeout in seconds. */
    public void timeoutSeconds(long seconds) {
        real.readTimeout(seconds, TimeUnit.SECONDS);
    }

    /** The real builder with every setting made on this one. */
    public okhttp3.OkHttpClient.Builder settled() {
        return real;
    }
}
