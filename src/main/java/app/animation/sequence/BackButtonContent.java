/*
 * Holds a click callback and a kind code, and c acts on one of two paths. For kinds 0 to 3, c
 * reads its arguments as item scope, composer and change mask, and emits a Back text button
 * through ButtonComponents.TextButton. For any other kind, c runs a measuring step that treats
 * onClick as a supplier of a size rather than as a click handler. Kinds 1, 2 and 3 pass identical
 * arguments; only kind 0 differs.
 */
package app.animation.sequence;

import app.chat.ErrorMessages;
import app.chat.PhraseKey;

public final class BackButtonContent implements u4.f_2 {
    public final int kind;
    public final u4.a_2 onClick;

    public BackButtonContent(u4.a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                l3.r_2 itemScope = (l3.r_2) arg1;
                c0.v_2 composer = (c0.v_2) arg2;
                int changed = (Integer) arg3;
                v4.i_2.e(itemScope, "$this$item");
                // The second argument is false only when bit 0 of changed is clear and bit 4 is
                // set. For example, changed 16 gives 16 & 17 = 16, so false, while 0 or 17 gives
                // true.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Kind 0 passes a modifier with 384 and 24, where the other kinds pass null
                    // with 0 and 28. Because 24 lacks bit 2 of changedDefault, this modifier is
                    // used as given, and 384 keeps TextButton from checking it with f.
                    ButtonComponents.TextButton(ErrorMessages.get(PhraseKey.Back), onClick, s.h_2.k(q0.j_2.a, 2), false, false, composer, 384, 24);
                } else {
                    composer.R();
                }
                return h4.m_2.a;
            }
            case 1: {
                l3.r_2 itemScope = (l3.r_2) arg1;
                c0.v_2 composer = (c0.v_2) arg2;
                int changed = (Integer) arg3;
                v4.i_2.e(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // With 28, bit 2 of changedDefault is set, so TextButton replaces the null
                    // modifier with q0.j_2.a before using it.
                    ButtonComponents.TextButton(ErrorMessages.get(PhraseKey.Back), onClick, null, false, false, composer, 0, 28);
                } else {
                    composer.R();
                }
                return h4.m_2.a;
            }
            case 2: {
                l3.r_2 itemScope = (l3.r_2) arg1;
                c0.v_2 composer = (c0.v_2) arg2;
                int changed = (Integer) arg3;
                v4.i_2.e(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ButtonComponents.TextButton(ErrorMessages.get(PhraseKey.Back), onClick, null, false, false, composer, 0, 28);
                } else {
                    composer.R();
                }
                return h4.m_2.a;
            }
            case 3: {
                l3.r_2 itemScope = (l3.r_2) arg1;
                c0.v_2 composer = (c0.v_2) arg2;
                int changed = (Integer) arg3;
                v4.i_2.e(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    ButtonComponents.TextButton(ErrorMessages.get(PhraseKey.Back), onClick, null, false, false, composer, 0, 28);
                } else {
                    composer.R();
                }
                return h4.m_2.a;
            }
            default: {
                // Measures the child as a square whose side comes from the supplier.
                k1.f0_2 measureScope = (k1.f0_2) arg1;
                k1.c0_2 measurable = (k1.c0_2) arg2;
                h2.a_2 constraints = (h2.a_2) arg3;
                // The supplier must return a Number, or the cast throws; intValue truncates a
                // fractional result, so 40.7 becomes 40.
                int size = ((Number) onClick.a()).intValue();
                k1.m0_2 placeable = measurable.c(h2.a_2.a(constraints.a, size, size));
                // The reported width and height come from the placeable, not from size.
                int width = placeable.d;
                int height = placeable.e;
                l3.m_2 placementBlock = new l3.m_2(placeable, 0);
                return measureScope.j0(width, height, i4.t_2.d, placementBlock);
            }
        }
    }
}
