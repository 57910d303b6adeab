/*
 * Holds a mutable axis-aligned rectangle as four public float edges that callers clip with
 * intersect, shift with translate and test with isEmpty. Every edge starts at zero, so a new
 * instance is empty until its edges are set.
 */
package app.util;

public final class MutableRect {

    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final void intersect(float left, float top, float right, float bottom) {
        // Clipping keeps the larger left and top and the smaller right and bottom, so disjoint
        // rectangles leave left >= right or top >= bottom, which isEmpty then reports.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        this.left += x;
        this.top += y;
        this.right += x;
        this.bottom += y;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + NoteFormatUtils.formatFloat(this.left) + ", " + NoteFormatUtils.formatFloat(this.top) + ", " + NoteFormatUtils.formatFloat(this.right) + ", " + NoteFormatUtils.formatFloat(this.bottom) + ')';
    }
}
