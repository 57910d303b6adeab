// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (the pointerInput block).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(g1.y_2 pointerInputScope, l4.c_2 continuation);
}
