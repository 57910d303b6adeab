// Plain stand-in for okhttp3.internal.http2.Http2Reader under its short name: b(requireSettings,
// handler) reads one frame (9-byte header and payload) and says whether one was read. The frames go
// nowhere: the app never opens an HTTP/2 connection of its own.
package v5;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class r_2 implements Closeable {
    private static final int TYPE_SETTINGS = 4;
    private final DataInputStream source;

    public r_2(InputStream source) {
        this.source = new DataInputStream(source);
    }

    public boolean b(boolean requireSettings, Object handler) throws IOException {
        int length;
        try {
            length = source.readUnsignedByte() << 16 | source.readUnsignedShort();
        } catch (EOFException e) {
            return false;
        }
        int type = source.readUnsignedByte();
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        // The flags, stream id and payload are dropped and the handler is never called, while
        // OkHttp's reader also rejects any frame over 16384 bytes.
        source.readUnsignedByte();
        source.readInt();
        source.skipNBytes(length);
        return true;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
