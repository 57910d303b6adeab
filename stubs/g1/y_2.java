// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: no pointer events ever arrive.
package g1;

public interface y_2 {
}
