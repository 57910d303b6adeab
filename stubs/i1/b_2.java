// Stand-in for androidx.compose.ui.input.rotary.RotaryScrollEvent: vertical (a) and horizontal (b_3) pixels,
// uptime (c) and input device id (d). None arrives here.
package i1;

public class b_2 {
    public final float a;
    public final float b_3;
    public final long c;
    public final int d;

    public b_2(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int inputDeviceId) {
        this.a = verticalScrollPixels;
        this.b_3 = horizontalScrollPixels;
        this.c = uptimeMillis;
        this.d = inputDeviceId;
    }
}
