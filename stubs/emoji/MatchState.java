// Stand-in for emoji2's EmojiProcessor.ProcessorSm (the matching state over the emoji trie) under
// the name the code uses. mode 1 is waiting, 2 is walking a match.
package emoji;

public class MatchState {
    private static final int VARIATION_SELECTOR_EMOJI = 0xFE0F;
    private final EmojiNode root;
    public EmojiNode current;
    public EmojiNode matched;
    public int mode = 1;
    public int matchLength;
    public int lastCodePoint;

    public MatchState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        mode = 1;
        current = root;
        matchLength = 0;
    }

    public boolean isEmojiPresentation() {
        return current.entry.isDefaultEmoji() || lastCodePoint == VARIATION_SELECTOR_EMOJI;
    }
}
