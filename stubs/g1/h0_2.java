// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode: its handler (t); it is also the
// PointerInputScope the handler gets. No pointer event arrives here.
package g1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class h0_2 extends q0.l_2 implements y_2 {
    public PointerInputEventHandler t;

    public h0_2(PointerInputEventHandler handler) {
        this.t = handler;
    }
}
