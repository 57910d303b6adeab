// Stand-in for okhttp3.Request.Builder under the short name the code uses (l url, h header,
// j method, b build); hands on to the real builder.
package k0;

public final class c_2 extends requests.RequestBuilder {
    public c_2(int kind) {
        super(kind);
    }

    public void l(String url) {
        url(url);
    }

    public void h(String name, String value) {
        header(name, value);
    }

    public void j(String method, o5.v_2 body) {
        method(method, body);
    }

    public o5.u_2 b() {
        return (o5.u_2) build();
    }
}
