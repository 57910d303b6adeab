// Stand-in for emoji2's TypefaceEmojiRasterizer (one emoji's metadata) under the name the code uses:
// the glyph-check cache bits and the metadata table.
package emoji;

public class EmojiEntry {
    public int flags;
    private final flatbuf.TableReader metadata;

    public EmojiEntry(flatbuf.TableReader metadata) {
        this.metadata = metadata;
    }

    public flatbuf.TableReader metadata() {
        return metadata;
    }

    /** The metadata's emojiStyle flag (field 6): shown as emoji by default. */
    public boolean isDefaultEmoji() {
        int offset = metadata.fieldOffset(6);
        return offset != 0 && metadata.buffer.get(offset + metadata.position) != 0;
    }
}
