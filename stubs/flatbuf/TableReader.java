// Stand-in for the FlatBuffers Table that emoji2's metadata is read through, under the name the
// code uses: fieldOffset gives a field's offset from the table start, or 0 when it is absent.
package flatbuf;

import java.nio.ByteBuffer;

public class TableReader {
    public ByteBuffer buffer;
    public int position;

    public TableReader(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
