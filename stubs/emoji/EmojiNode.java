// Stand-in for emoji2's MetadataRepo.Node (a trie node by code point) under the name the code uses.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray children;
    public EmojiEntry entry;

    public EmojiNode() {
    }
}
