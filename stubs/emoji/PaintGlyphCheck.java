// Stand-in for emoji2's DefaultGlyphChecker under the name the code uses: the paint asked whether it
// draws a glyph, and a per-thread text builder.
package emoji;

import android.graphics.Paint;

/**
 * Has no hasGlyph, unlike DefaultGlyphChecker, which asks the paint through PaintCompat.hasGlyph.
 */
public class PaintGlyphCheck implements GlyphCheck {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final Paint paint = new Paint();
}
