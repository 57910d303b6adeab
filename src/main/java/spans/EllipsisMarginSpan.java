/*
 * Leading-margin span of zero width whose draw hook shifts the canvas horizontally on the last
 * line of the layout when that line is ellipsized. The shift is the sum of the two offsets from
 * ReminderUtils for that line.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import v4.Intrinsics;
import app.util.ReminderUtils;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            // Only the layout's last line is shifted, and only when it has ellipsized characters.
            if (lineForOffset == layout.getLineCount() - 1) {
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float ellipsisStartOffset = ReminderUtils.ellipsisStartOffset(layout, lineForOffset, paint);
                    float totalOffset = ReminderUtils.ellipsisEndOffset(layout, lineForOffset, paint) + ellipsisStartOffset;
                    // A zero sum leaves the canvas untouched; canvas must be non-null once a shift
                    // is applied.
                    if (totalOffset != 0.0f) {
                        Intrinsics.checkNotNull(canvas);
                        canvas.translate(totalOffset, 0.0f);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero, so the span never changes the line's available width.
        return 0;
    }
}
