// Stand-in for a decay-spec holder of androidx.compose.foundation.gestures (holds its spec).
package p;

public class i2_2 {
    public Object e;
}
