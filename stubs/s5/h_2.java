// Stand-in for okhttp3.internal.connection.RealCall under its short name (c = execute); runs the
// request on the real OkHttp client.
package s5;

import java.io.IOException;

public final class h_2 extends calls.RealCall {
    public h_2(o5.s_2 client, o5.u_2 request) {
        super(client, request);
    }

    public o5.x_2 c() throws IOException {
        return (o5.x_2) execute();
    }
}
