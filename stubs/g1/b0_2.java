// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement: holds its keys and handler; no pointer input runs.
package g1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class b0_2 implements q0.m_2 {
    public final Object a;
    public final Object b;
    public final PointerInputEventHandler c;

    public b0_2(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.a = key1;
        this.b = key2;
        this.c = handler;
    }
}
