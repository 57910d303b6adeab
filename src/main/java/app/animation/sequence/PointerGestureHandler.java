/*
 * Routes pointer input to one of three gesture routines, chosen by the kind passed to the
 * constructor, with the target object cast to the type that routine needs. If a routine suspends,
 * the suspension marker is returned; any other result becomes Unit.
 */
package app.animation.sequence;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.alarm.SwitchHandler;

import p.f2_2;
import p.w1_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerGestureHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(g1.y_2 pointerInputScope, l4.c_2 continuation) {
        int i = this.kind;
        Object coroutineState = m4.a_2.COROUTINE_SUSPENDED;
        Object obj = this.target;
        Object unit = h4.m_2.a;
        switch (i) {
            case 0:
                // Kind 0: the target must be a no-argument callback, wrapped in a SwitchHandler
                // with code 4.
                Object detectPointer = f2_2.d(pointerInputScope, new SwitchHandler(4, (u4.a_2) obj), continuation);
                return detectPointer == coroutineState ? detectPointer : unit;
            case 1:
                // Kind 1: the target must be an o.j_2, passed into the block this scope runs.
                Object runBlock = x4.a_2.f(pointerInputScope, new o.i_2((o.j_2) obj, null), continuation);
                return runBlock == coroutineState ? runBlock : unit;
            default:
                // Any other kind: the target is an o.x_2 state shared by the input block and a
                // SwitchHandler with code 10.
                o.x_2 state = (o.x_2) obj;
                o.w_2 pointerInputBlock = new o.w_2(state, null);
                SwitchHandler switchHandler = new SwitchHandler(10, state);
                w1_2 pointerTypes = f2_2.a;
                Object runScoped = f5.y_2.e(new androidx.lifecycle.f0_2(pointerInputScope, pointerInputBlock, null, null, switchHandler, null), continuation);
                if (runScoped != coroutineState) {
                    runScoped = unit;
                }
                return runScoped == coroutineState ? runScoped : unit;
        }
    }
}
