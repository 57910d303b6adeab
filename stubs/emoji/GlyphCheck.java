// Stand-in for emoji2's EmojiCompat.GlyphChecker type under the name the code uses.
package emoji;

/**
 * Declares no hasGlyph, unlike EmojiCompat.GlyphChecker, which requires one.
 */
public interface GlyphCheck {
}
