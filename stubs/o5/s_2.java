// Stand-in for okhttp3.OkHttpClient under its short name (a = newBuilder); hands on to the real
// client.
package o5;

public final class s_2 extends http.HttpClient {
    public s_2(r_2 builder) {
        super(builder);
    }

    public r_2 a() {
        return (r_2) builder();
    }
}
