// Stand-in for okhttp3.HttpUrl.Builder under its short name: c(base, input) parses input against
// base (IllegalArgumentException when it is no http(s) URL), a() builds; hands on to okhttp3.HttpUrl.
package o5;

public final class n_2 {
    private okhttp3.HttpUrl parsed;

    public void c(o_2 base, String input) {
        okhttp3.HttpUrl url = base == null ? okhttp3.HttpUrl.get(input) : base.real.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.parsed = url;
    }

    public o_2 a() {
        return new o_2(parsed);
    }
}
