// Stand-in for okhttp3.Headers as the login call reads it: e() gives the Set-Cookie values in
// order (Response.headers("Set-Cookie")); holds the real headers.
package o5;

import java.util.List;

public final class Headers {
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public List e() {
        return real.values("Set-Cookie");
    }
}
