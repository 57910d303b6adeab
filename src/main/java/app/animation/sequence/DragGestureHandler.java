/*
 * Handles pointer input by passing the scope, a ValueConverter with code 5 and the continuation to
 * f2_2.d. It returns the suspension marker when that call suspends, and h4.m_2.a otherwise.
 */
package app.animation.sequence;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.breaks.ValueConverter;

import p.f2_2;

public final class DragGestureHandler implements PointerInputEventHandler {

    @Override
    public final Object invoke(g1.y_2 pointerInputScope, l4.c_2 continuation) {
        Object result = f2_2.d(pointerInputScope, new ValueConverter(5), continuation);
        return result == m4.a_2.COROUTINE_SUSPENDED ? result : h4.m_2.a;
    }
}
