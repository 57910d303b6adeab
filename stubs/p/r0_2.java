// Stand-in for a scroll/rotary event of androidx.compose.foundation.gestures (a plain value).
package p;

public class r0_2 {
}
