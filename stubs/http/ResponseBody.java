// Stand-in for okhttp3.ResponseBody under the name the web API code uses; hands on to the real body.
package http;

import java.io.IOException;

public class ResponseBody {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public String string() throws IOException {
        return real.string();
    }
}
