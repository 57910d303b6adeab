// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (a flatbuffers Table): d is the table's
// position in g, e the start of its vtable, f the vtable's size.
package x2;

import java.nio.ByteBuffer;

public final class b_2 {
    public int d;
    public int e;
    public int f;
    public ByteBuffer g;
}
