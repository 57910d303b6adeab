// Stand-in for emoji2's MetadataRepo under the name ResourceHolder uses (the root of the emoji tree).
package metadata;

public class EmojiRepository {
    public Object root = new emoji.EmojiNode();
}
