// Stand-in for emoji2's DefaultGlyphChecker under the name ResourceHolder uses: a paint that
// answers hasGlyph, and the per-thread builder cache.
package emoji;

import android.graphics.Paint;

public final class PaintGlyphCheck implements GlyphCheck {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final Paint paint = new Paint();
}
