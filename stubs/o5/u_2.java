// Stand-in for okhttp3.Request under its short name: c headers, d body, e tags; holds the real
// request.
package o5;

public final class u_2 extends http.HttpRequest {
    public final Object c;
    public final Object d;
    public final Object e;

    public u_2(okhttp3.Request real, v_2 body) {
        super(real);
        this.c = real.headers();
        this.d = body;
        this.e = real.tag();
    }
}
