// Stand-in for a scroll-animation holder of androidx.compose.foundation.gestures: its animation (e); running it does nothing.
package p;

public class i2_2 {
    public Object e;

    /** run the held animation with its frame block and end block: no frame runs here */
    public void a(Object block, Object onEnd) {
    }
}
