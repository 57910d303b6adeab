// Stand-in for emoji2's ProcessorSm under the name ResourceHolder uses: where a match stands in the
// emoji tree (mode 2 = inside a match).
package emoji;

public final class MatchState {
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

    /** True when the last code point was the emoji-presentation selector (U+FE0F). */
    public boolean isEmojiPresentation() {
        return lastCodePoint == 0xFE0F;
    }
}
