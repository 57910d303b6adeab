// Stand-in for okhttp3.Request.Builder under the name the web API code uses; hands on to the real
// builder.
package requests;

import http.HttpRequest;

public class RequestBuilder {
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();
    private o5.v_2 body;

    /** The merged class's kind; 1 is the request builder. */
    public RequestBuilder(int kind) {
    }

    public void url(String url) {
        real.url(url);
    }

    public void header(String name, String value) {
        real.header(name, value);
    }

    public void method(String method, o5.v_2 body) {
        this.body = body;
        real.method(method, body == null ? null : body.real);
    }

    public HttpRequest build() {
        return new o5.u_2(real.build(), body);
    }
}
