/*
 * Writes the argument of f into the held state, converted by action. Action 0 stores a Boolean,
 * action 1 stores one of two w1.g_2 values taken from a z.g_2, and any other code stores the value
 * as a List.
 */
package app.animation.sequence;

import app.alarm.i1_2;

import java.util.List;

public final class StateSetter implements u4.c_2 {
    public final int action;
    public final i1_2 state;

    public StateSetter(i1_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object f(Object value) {
        switch (this.action) {
            case 0:
                boolean visible = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(visible));
                return h4.m_2.a;
            case 1:
                z.g_2 change = (z.g_2) value;
                // A true c selects b_3, and otherwise a is stored.
                w1.g_2 textFieldValue = change.c ? change.b_3 : change.a;
                this.state.setValue(textFieldValue);
                return h4.m_2.a;
            default:
                i1_2 target = this.state;
                // Only this branch checks state for null; actions 0 and 1 need a non-null state.
                if (target != null) {
                    target.setValue((List) value);
                }
                return h4.m_2.a;
        }
    }
}
