// Stand-in for emoji2's MetadataRepo under the name the code uses: the root of the emoji trie.
package metadata;

public class EmojiRepository {
    public final emoji.EmojiNode root = new emoji.EmojiNode();
}
