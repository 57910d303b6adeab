// Stand-in for the Compose frame that app.layout.AnimationState redraws: its last drawn time, the
// buffer and offset it draws from, and the drawing itself (left to the frame's kind).
package app.layout;

public abstract class Frame {
    public long time = Long.MIN_VALUE;
    public Object buffer;
    public long offset;

    public abstract void draw(Object buffer, long offset, long start, long end, float[] samples);
}
