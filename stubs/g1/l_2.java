// Stand-in for the key type of androidx.compose.ui.input.pointer (pointerInput's Unit key holder).
package g1;

public final class l_2 {
}
