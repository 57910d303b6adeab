// Plain stand-in for okhttp3.internal.http2.Http2Connection under its short name: b(connectionCode,
// streamCode, cause) closes it and keeps the codes and cause.
package v5;

import java.io.IOException;

public final class n_2 {
    public boolean closed;
    public int connectionCode;
    public int streamCode;
    public IOException cause;

    /**
     * Only sets the flag and keeps the values, while OkHttp's close also sends GOAWAY and shuts
     * the streams and socket.
     */
    public void b(int connectionCode, int streamCode, IOException cause) {
        this.closed = true;
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
    }
}
