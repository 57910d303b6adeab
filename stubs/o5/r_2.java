// Stand-in for okhttp3.OkHttpClient.Builder under its short name: h followRedirects, i
// followSslRedirects, v connect timeout (ms), a(seconds) read timeout; hands on to the real builder.
package o5;

import java.util.concurrent.TimeUnit;

public final class r_2 extends http.OkHttpClientBuilder {
    public boolean h;
    public boolean i;
    public int v;

    public r_2() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    public r_2(okhttp3.OkHttpClient.Builder real) {
        super(real);
        okhttp3.OkHttpClient current = real.build();
        this.h = current.followRedirects();
        this.i = current.followSslRedirects();
        this.v = current.connectTimeoutMillis();
    }

    public void a(long seconds) {
        timeoutSeconds(seconds);
    }

    @Override
    public okhttp3.OkHttpClient.Builder settled() {
        return real.followRedirects(h).followSslRedirects(i).connectTimeout(v, TimeUnit.MILLISECONDS);
    }
}
