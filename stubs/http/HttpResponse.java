// Stand-in for okhttp3.Response under the name the web API code uses; holds the real response.
package http;

import java.io.Closeable;

public class HttpResponse implements Closeable {
    public final okhttp3.Response real;
    public final ResponseBody body;
    public final int code;

    public HttpResponse(okhttp3.Response real) {
        this.real = real;
        this.body = real.body() == null ? null : new o5.z_2(real.body());
        this.code = real.code();
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
