// Stand-in for emoji2's GlyphChecker under the name ResourceHolder uses.
package emoji;

public interface GlyphCheck {
}
