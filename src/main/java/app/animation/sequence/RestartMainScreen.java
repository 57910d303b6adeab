/*
 * Restart callback shared by two composables: kind 0 redraws AppScreensKt.MainScreen and any other
 * kind calls a.a_2.c. The four Object fields and content are passed positionally in both branches,
 * and each branch supplies its own fixed flag constant to c0.y_2.x.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;

/**
 * Holds untyped captures whose real types depend on kind; the casts in d must match what the
 * creator passed for that kind, or a ClassCastException follows.
 */
public final class RestartMainScreen implements u4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final h4.c_2 content;

    public RestartMainScreen(Object first, Object second, Object third, Object fourth, h4.c_2 content, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // kind is set once in the constructor, so an instance always takes the same branch.
        switch (this.kind) {
            case 0:
                c0.v_2 composer = (c0.v_2) obj;
                ((Integer) obj2).intValue();
                // The flags come from the fixed constant 28033, not from the incoming int.
                int updateChangedFlags = c0.y_2.x(28033);
                AppScreensKt.MainScreen((AssistantViewModel) this.first, (UiState) this.second, (u4.a_2) this.third, (u4.a_2) this.fourth, (u4.a_2) this.content, composer, updateChangedFlags);
                return h4.m_2.a;
            // Every kind other than 0 goes here, with content cast to k0.g_2 instead of u4.a_2.
            default:
                c0.v_2 composer2 = (c0.v_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = c0.y_2.x(24577);
                // The second argument is only unboxed and dropped, here as in case 0; a null or
                // non-Integer there throws before the call.
                a.a_2.c((n3.a_2) this.first, (n3.q_2) this.second, (n3.k_2) this.third, (n3.f_2) this.fourth, (k0.g_2) this.content, composer2, updateChangedFlags2);
                return h4.m_2.a;
        }
    }
}
