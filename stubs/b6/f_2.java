// Stand-in for okio.Buffer under its short name: s writeByte, D writeUtf8, e size, i(n)
// readByteArray; hands on to the real buffer.
package b6;

import java.io.EOFException;

public final class f_2 {
    public final okio.Buffer real = new okio.Buffer();
    public long e;

    public void s(int b) {
        real.writeByte(b);
        e = real.size();
    }

    public void D(String s) {
        real.writeUtf8(s);
        e = real.size();
    }

    public byte[] i(long byteCount) throws EOFException {
        byte[] bytes = real.readByteArray(byteCount);
        e = real.size();
        return bytes;
    }
}
