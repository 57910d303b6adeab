// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback under the name the code uses.
package emoji;

public interface EmojiCallback {
    boolean onMatch(CharSequence text, int start, int end, EmojiEntry entry);

    Object result();
}
