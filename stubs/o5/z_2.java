// Stand-in for okhttp3.ResponseBody under its short name (g = string); hands on to the real body.
package o5;

import java.io.IOException;

public final class z_2 extends http.ResponseBody {
    public z_2(okhttp3.ResponseBody real) {
        super(real);
    }

    public String g() throws IOException {
        return string();
    }
}
