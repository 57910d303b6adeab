/*
 * Replacement span that draws nothing and reports zero width and zero height. getSize records the
 * paint's font metrics and copies them into the line's metrics, making the ascent reach at least
 * the span height. laidOut is set on the first getSize call, and getHeight logs a warning if it is
 * read before that.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import android.util.Log;
import v4.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public int width;
    public int height;
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;

    /**
     * Throws if getSize has not run yet, because fontMetrics is set only there.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        }
    }

    public final int getHeight() {
        if (!this.laidOut) {
            Log.w("ComposeText", "PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Only logged; a descent at or above the ascent is still copied as is.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Log.e("ComposeText", "Invalid fontMetrics: line height can not be negative.");
        }
        // Both are ceil of 0, so width and height are always 0.
        this.width = (int) Math.ceil(0.0f);
        this.height = (int) Math.ceil(0.0f);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Raises the line's ascent to at least the span height; with height 0 a positive
            // ascent such as 3 becomes 0.
            if (fontMetricsInt.ascent > -getHeight()) {
                fontMetricsInt.ascent = -getHeight();
            }
            // Top and bottom are widened so they still cover the adjusted ascent and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            Log.w("ComposeText", "PlaceholderSpan is not laid out yet.");
        }
        // A width of 0, so the placeholder takes no horizontal space.
        return this.width;
    }
}
