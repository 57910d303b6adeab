/*
 * Line-height span that gives each line lineHeight pixels by splitting the difference from the
 * font's height between the space above and below the text, in the proportion topRatio (or the
 * font's own ascent share when it is -1). On the first call with non-empty metrics it computes and
 * caches fixed top/bottom values for inner lines, plus first-line ascent and last-line descent
 * that may keep the font's own values when alignTop or alignBottom is set. mode changes how a font
 * taller than lineHeight is handled. The cached values come from the first line's metrics and are
 * reused for every later line.
 */
package spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import android.util.Log;

public final class RatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int endLine;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final int mode;
    /**
     * Integer.MIN_VALUE means the metrics are not computed yet.
     */
    public int topAscent;
    public int bottomDescent;
    public int topFixed;
    public int bottomFixed;
    /**
     * How far the first line's ascent and the last line's descent reach beyond the font's own.
     */
    public int extraAscent;
    public int extraDescent;

    public RatioLineHeightSpan(float lineHeight, int endLine, boolean alignTop, boolean alignBottom, float topRatio, int bias) {
        this.lineHeight = lineHeight;
        this.endLine = endLine;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.mode = bias;
        this.topAscent = Integer.MIN_VALUE;
        this.topFixed = Integer.MIN_VALUE;
        this.bottomFixed = Integer.MIN_VALUE;
        this.bottomDescent = Integer.MIN_VALUE;
        // Only a warning; an out-of-range ratio is still used in the calculation.
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            Log.w("ComposeText", "topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int spanStart, int spanEnd, int i, int i2, Paint.FontMetricsInt fm) {
        // A line counts as first when it starts at offset 0, and as last when its end equals
        // endLine.
        boolean isFirstLine = spanStart == 0;
        boolean isLastLine = spanEnd == this.endLine;
        // Metrics with no height are left unchanged.
        if (fm.descent - fm.ascent > 0) {
            int mode = this.mode;
            boolean alignBottom = this.alignBottom;
            boolean alignTop = this.alignTop;
            // A single line with both edges aligned keeps the font's metrics unless mode is 2.
            if (isFirstLine && isLastLine && alignTop && alignBottom && mode != 2) {
                return;
            }
            // the metrics are computed once and reused for every following line
            if (this.topAscent == Integer.MIN_VALUE) {
                int lineHeightInt = (int) (float) Math.ceil((double) this.lineHeight);
                int diff = lineHeightInt - (fm.descent - fm.ascent);
                // With mode 1, a font already as tall as lineHeight or taller keeps its own
                // metrics on every line.
                if (mode == 1 && diff <= 0) {
                    this.topFixed = fm.ascent;
                    this.bottomFixed = fm.descent;
                    this.topAscent = fm.ascent;
                    this.bottomDescent = fm.descent;
                    this.extraAscent = 0;
                    this.extraDescent = 0;
                } else {
                    float ratio = this.topRatio;
                    if (ratio == -1.0f) {
                        // E.g. ascent -80 and descent 20 give a ratio of 80/100 = 0.8.
                        ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                    }
                    // With lineHeight 120, ascent -80 and descent 20: diff 20, ratio 0.8,
                    // ceil(0.2*20) = 4, so bottomFixed is 24 and topFixed 24-120 = -96. With
                    // lineHeight 90 instead: diff -10, ceil(-8) = -8, so bottomFixed is 12 and
                    // topFixed -78.
                    int intRatio = (int) (float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0f - ratio) * diff));
                    int topChange = intRatio + fm.descent;
                    this.bottomFixed = topChange;
                    this.topFixed = topChange - lineHeightInt;
                    // When the font is smaller or mode is 0, aligned edges keep the font's ascent
                    // or descent and the other edges take the fixed values.
                    if (mode == 0 || diff >= 0) {
                        this.topAscent = alignTop ? fm.ascent : this.topFixed;
                        this.bottomDescent = alignBottom ? fm.descent : topChange;
                        this.extraAscent = fm.ascent - this.topAscent;
                        this.extraDescent = this.bottomDescent - fm.descent;
                    } else if (mode == 2) {
                        // When shrinking in mode 2, an aligned edge takes the smaller extent and
                        // an unaligned one the larger; in the 90 example an aligned top gives
                        // max(-80, -78) = -78, an unaligned top -80.
                        this.topAscent = alignTop ? Math.max(fm.ascent, this.topFixed) : Math.min(fm.ascent, this.topFixed);
                        this.bottomDescent = alignBottom ? Math.min(fm.descent, this.bottomFixed) : Math.max(fm.descent, this.bottomFixed);
                        this.extraAscent = 0;
                        this.extraDescent = 0;
                    }
                }
            }
            // Inner lines always get the fixed values; only the first line uses topAscent and only
            // the last uses bottomDescent.
            fm.ascent = isFirstLine ? this.topAscent : this.topFixed;
            fm.descent = isLastLine ? this.bottomDescent : this.bottomFixed;
        }
    }
}
