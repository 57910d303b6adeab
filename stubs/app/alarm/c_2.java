// Stand-in for androidx.compose.runtime.Applier (a = insertTopDown, b = down, c = clear,
// d = insertBottomUp, f = move, g = current, h = remove, i = apply, j = up); the composer stand-in
// creates no nodes, so nothing implements it but OffsetApplier.
package app.alarm;

import callbacks.ComposableContent;

public interface c_2 {
    void a(int index, Object instance);

    void b(Object node);

    void c();

    void d(int index, Object instance);

    void f(int from, int to, int count);

    Object g();

    void h(int index, int count);

    void i(Object value, ComposableContent block);

    void j();
}
