// Stand-in for okhttp3.HttpUrl under its short name (h = the URL string); holds the real URL.
package o5;

public final class o_2 {
    public final okhttp3.HttpUrl real;
    public final String h;

    public o_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.h = real.toString();
    }
}
