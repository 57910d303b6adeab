// Stand-in for a FlatBuffers Table under the name ResourceHolder uses: a buffer and a table
// position; fieldOffset is the vtable lookup (0 when the field is absent).
package flatbuf;

import java.nio.ByteBuffer;

public class TableReader {
    public Object buffer;
    public int position;

    public TableReader(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
