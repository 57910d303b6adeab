// Stand-in for okhttp3.internal.connection.RealCall under the name the web API code uses: runs the
// request on the real OkHttp client.
package calls;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

import java.io.IOException;

public class RealCall {
    public final HttpClient client;
    public final HttpRequest request;

    public RealCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Blocks until the response headers arrive. */
    public HttpResponse execute() throws IOException {
        // Each execute makes a new OkHttp call; OkHttp's RealCall throws when executed twice.
        return new o5.x_2(client.real.newCall(request.real).execute());
    }
}
