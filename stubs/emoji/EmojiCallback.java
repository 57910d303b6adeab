// Stand-in for emoji2's EmojiProcessCallback under the name ResourceHolder uses.
package emoji;

public interface EmojiCallback {
    boolean onMatch(CharSequence text, int start, int end, EmojiEntry entry);

    Object result();
}
