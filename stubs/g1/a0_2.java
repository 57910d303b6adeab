// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (none ever arrives).
package g1;

public class a0_2 {
}
