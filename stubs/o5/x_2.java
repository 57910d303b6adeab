// Stand-in for okhttp3.Response under its short name: g code, j body, i headers, c() isSuccessful;
// holds the real response.
package o5;

public final class x_2 extends http.HttpResponse {
    public final int g;
    public final z_2 j;
    public final Headers i;

    public x_2(okhttp3.Response real) {
        super(real);
        this.g = code;
        this.j = (z_2) body;
        this.i = new Headers(real.headers());
    }

    public boolean c() {
        return isSuccessful();
    }
}
