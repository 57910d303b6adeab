/*
 * Builds two button-like elements, ActionChip and TextButton, and holds shared color longs. Each
 * builder checks that its text and callback are non-null and folds per-argument checks into a
 * dirty bit mask. It then either builds a clickable box with a text label inside or calls R. When
 * r returns a non-null scope, the builder stores a restart object made from its arguments in the
 * scope's field d. Bits in changedDefault pick defaults for omitted parameters.
 */
package app.animation.sequence;

import app.alarm.a2_2;
import app.alarm.g2_2;

public abstract class ButtonComponents {
    /**
     * Used for a selected enabled chip and for a non-primary TextButton; LanguageListItem also
     * uses it for selected chips.
     */
    public static final long SelectedBackground = x0.q_2.c(4294282147L);
    public static final long UnselectedBackground = x0.q_2.c(4280953395L);
    /**
     * This is the label color of a disabled ActionChip.
     */
    public static final long AccentText = x0.q_2.c(4289241253L);

    public static final void ActionChip(String label, u4.a_2 onClick, q0.m_2 modifier, boolean enabled, float fraction, boolean selected, c0.v_2 composer, int changed, int changedDefault) {
        v4.i_2.e(label, "label");
        v4.i_2.e(onClick, "onClick");
        composer.X(332624432);
        int dirty;
        // Bits 1-2 (mask 6) describe label, and bits 4-5 (mask 48) describe onClick. Each pair is
        // filled from f or h only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 384 sets bits 7 and 8 without checking modifier.
        int dirty3 = dirty | 384;
        int enabledDefault = changedDefault & 8;
        int dirty2;
        if (enabledDefault != 0) {
            // Bit 3 of changedDefault defaults enabled. 3456 = 2048 + 1024 + 384 fills the enabled
            // bits and the modifier bits, so starting from dirty rather than dirty3 loses nothing.
            dirty2 = dirty | 3456;
        } else {
            // Unlike label and selected, enabled is checked with g regardless of bits already
            // present in changed.
            dirty2 = dirty3 | (composer.g(enabled) ? 2048 : 1024);
        }
        int selectedDefault = changedDefault & 32;
        if (selectedDefault != 0) {
            // 196608 = 131072 + 65536, setting both selected bits when selected is defaulted.
            dirty2 |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty2 |= composer.g(selected) ? 131072 : 65536;
        }
        q0.m_2 chipModifier;
        // 74899 covers bit 0 and bits 1, 4, 7, 10, 13 and 16, and 74898 is the same mask without
        // bit 0. The test is false only when bit 0 is clear and all six other bits are set. Bit 13
        // can only come from changed.
        if (composer.O(dirty2 & 1, (dirty2 & 74899) != 74898)) {
            // Defaults apply only on this path; the else path keeps the passed enabled and
            // selected for the restart object.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            q0.j_2 companion = q0.j_2.a;
            // A disabled chip takes its own color whatever selected is. Otherwise selected chooses
            // SelectedBackground, and anything else gets UnselectedBackground.
            long background = !enabled ? x0.q_2.c(4280032290L) : selected ? SelectedBackground : UnselectedBackground;
            q0.m_2 styled = o.o_2.c(u0.d_2.a(s.h_2.l(companion, fraction), x.e_2.a), background);
            Object interactionSource = composer.L();
            // A new q.g_2 is created and passed to g0 only when L returns c0.p_2.a by identity.
            // Otherwise the stored object is cast, so it must be a q.g_2.
            if (interactionSource == c0.p_2.a) {
                interactionSource = new q.g_2();
                composer.g0(interactionSource);
            }
            q0.m_2 clickable = o.o_2.d(styled, (q.g_2) interactionSource, enabled, null, onClick, 24);
            k1.d0_2 measurePolicy = s.m_2.d(q0.b_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            a2_2 localMap = composer.l();
            q0.m_2 materialized = w5.k_2.B(composer, clickable);
            m1.f_2.c.getClass();
            m1.w_2 factory = m1.e_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, measurePolicy, m1.e_2.e);
            c0.y_2.v(composer, localMap, m1.e_2.d);
            c0.y_2.o(composer, keyHash, m1.e_2.f);
            c0.y_2.s(composer, m1.e_2.g);
            c0.y_2.v(composer, materialized, m1.e_2.c);
            long fontSize = w5.c_2.D(17);
            // Text color follows the same order as the background: disabled first, then selected,
            // else x0.m_2.c.
            long color = !enabled ? AccentText : selected ? x0.q_2.c(4279964440L) : x0.m_2.c;
            n3.p_2.b(label, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirty2 & 14) | 3072, 0, 131058);
            composer.p(true);
            // The chip is built from q0.j_2.a with fraction, never from the modifier argument.
            // This path hands q0.j_2.a to the restart object.
            chipModifier = companion;
        } else {
            composer.R();
            chipModifier = modifier;
        }
        // The restart object gets the original changed and changedDefault, not the computed dirty
        // masks.
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartActionChip(label, onClick, chipModifier, enabled, fraction, selected, changed, changedDefault);
        }
    }

    /**
     * Uses the same masking as ActionChip, but enabled is never checked and never changes the
     * look. The clickable gets true as its enabled flag.
     */
    public static final void TextButton(String text, u4.a_2 onClick, q0.m_2 modifier, boolean enabled, boolean primary, c0.v_2 composer, int changed, int changedDefault) {
        v4.i_2.e(text, "text");
        v4.i_2.e(onClick, "onClick");
        composer.X(792587240);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = changedDefault & 4;
        q0.m_2 safeModifier;
        // Bit 2 of changedDefault means modifier is defaulted. Otherwise modifier is checked with
        // f only when bits 7-8 of changed are clear.
        if (modifierDefault != 0) {
            dirty |= 384;
            safeModifier = modifier;
        } else if ((changed & 384) == 0) {
            safeModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            safeModifier = modifier;
        }
        int dirty2 = dirty | 3072;
        int primaryDefault = changedDefault & 16;
        if (primaryDefault != 0) {
            // As in ActionChip this starts from dirty. 27648 = 16384 + 8192 + 3072 still includes
            // the enabled bits.
            dirty2 = dirty | 27648;
        } else if ((changed & 24576) == 0) {
            dirty2 |= composer.g(primary) ? 16384 : 8192;
        }
        // 9363 = 8192 + 1024 + 128 + 16 + 2 + 1, and the test fails only when bit 0 is clear and
        // the other five bits are set.
        if (composer.O(dirty2 & 1, (dirty2 & 9363) != 9362)) {
            if (modifierDefault != 0) {
                // A null modifier, as passed by BackButtonContent kinds 1-3, is replaced here. The
                // replacement is also what the restart object stores.
                safeModifier = q0.j_2.a;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            // A primary button gets its own fixed color; otherwise it shares SelectedBackground
            // with selected chips.
            long background = primary ? x0.q_2.c(4286197308L) : SelectedBackground;
            q0.m_2 styled = o.o_2.c(u0.d_2.a(s.h_2.e(s.h_2.f(safeModifier, 0.82F), 40), x.e_2.a(24)), background);
            Object interactionSource = composer.L();
            if (interactionSource == c0.p_2.a) {
                interactionSource = new q.g_2();
                composer.g0(interactionSource);
            }
            q0.m_2 chainedModifier = s.h_2.j(o.o_2.d(styled, (q.g_2) interactionSource, true, null, onClick, 24), 12, 8);
            k1.d0_2 measurePolicy = s.m_2.d(q0.b_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            a2_2 localMap = composer.l();
            q0.m_2 materialized = w5.k_2.B(composer, chainedModifier);
            m1.f_2.c.getClass();
            m1.w_2 factory = m1.e_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, measurePolicy, m1.e_2.e);
            c0.y_2.v(composer, localMap, m1.e_2.d);
            c0.y_2.o(composer, keyHash, m1.e_2.f);
            c0.y_2.s(composer, m1.e_2.g);
            c0.y_2.v(composer, materialized, m1.e_2.c);
            long fontSize = w5.c_2.D(13);
            z1.t_2 fontWeight = z1.t_2.j;
            n3.p_2.b(text, null, x0.q_2.c(4279964440L), fontSize, fontWeight, null, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, null, composer, (dirty2 & 14) | 199680, 0, 130514);
            composer.p(true);
            // On this path the restart object therefore stores enabled as true; the caller's value
            // survives only on the else path.
            enabled = true;
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartTextButton(text, onClick, safeModifier, enabled, primary, changed, changedDefault);
        }
    }
}
