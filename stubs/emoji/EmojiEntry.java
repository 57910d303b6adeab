// Stand-in for emoji2's TypefaceEmojiRasterizer under the name ResourceHolder uses: cached glyph
// flags and its metadata table.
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
}
