// Stand-in for a set of pointer types of androidx.compose.foundation.gestures (a plain value).
package p;

public final class w1_2 {
}
