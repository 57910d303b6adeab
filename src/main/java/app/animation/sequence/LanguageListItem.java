/*
 * Composes one entry of a language list each time i is called. It reads the Language at the given
 * index, compares its code with selectedLanguage, and renders its label as a clickable chip whose
 * weight, color and background follow that selection. The click action is a SelectLanguageAction
 * built from selection, view model, language and onSelected. It is rebuilt only when one of these
 * reports a change or L holds nothing yet.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.chat.Language;

import java.util.List;

public final class LanguageListItem implements u4.g_2 {
    public final List items;
    public final String selectedLanguage;
    public final AssistantViewModel viewModel;
    public final u4.a_2 onSelected;

    public LanguageListItem(List items, String selectedLanguage, AssistantViewModel viewModel, u4.a_2 onSelected) {
        super();
        this.items = items;
        this.selectedLanguage = selectedLanguage;
        this.viewModel = viewModel;
        this.onSelected = onSelected;
    }

    @Override
    public final Object i(Object arg1, Object arg2, Object arg3, Object arg4) {
        l3.r_2 itemScope = (l3.r_2) arg1;
        int index = ((Number) arg2).intValue();
        c0.v_2 composer = (c0.v_2) arg3;
        int changedPrimary = ((Number) arg4).intValue();
        int changed;
        // itemScope fills bits 1-2 and index fills bits 4-5 unless the caller set them. Mask 147 =
        // 128 + 16 + 2 + 1 also tests bit 7, which only changedPrimary can supply.
        if ((changedPrimary & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | changedPrimary;
        } else {
            changed = changedPrimary;
        }
        if ((changedPrimary & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (!composer.O(changed & 1, (changed & 147) != 146)) {
            composer.R();
            return h4.m_2.a;
        }
        // The index must be within items; an out-of-range index throws from List.get.
        Language language = (Language) this.items.get(index);
        composer.W(-97026565);
        // Selection is matched by code. A null selectedLanguage leaves every chip unselected.
        boolean selected = language.code.equals(this.selectedLanguage);
        String label = language.label;
        long fontSize = w5.c_2.D(14);
        z1.t_2 fontWeight = selected ? z1.t_2.k : z1.t_2.i;
        long textColor = selected ? x0.q_2.c(4279964440L) : x0.m_2.c;
        q0.m_2 chipModifier = o.o_2.c(u0.d_2.a(s.h_2.f(q0.j_2.a, 0.82F), x.e_2.a(22)), selected ? ButtonComponents.SelectedBackground : ButtonComponents.UnselectedBackground);
        Object interactionSource = composer.L();
        c0.i_2 empty = c0.p_2.a;
        if (interactionSource == empty) {
            interactionSource = new q.g_2();
            composer.g0(interactionSource);
        }
        q.g_2 source = (q.g_2) interactionSource;
        boolean selectedChanged = composer.g(selected);
        AssistantViewModel viewModel = this.viewModel;
        // The checks use the non-short-circuit operator |, so every check runs even after one
        // reports a change.
        boolean inputsChanged = selectedChanged | composer.h(viewModel) | composer.f(language);
        u4.a_2 onSelected = this.onSelected;
        boolean anyChanged = inputsChanged | composer.f(onSelected);
        Object action = composer.L();
        if (anyChanged || action == empty) {
            action = new SelectLanguageAction(selected, viewModel, language, onSelected);
            composer.g0(action);
        }
        n3.p_2.b(label, s.h_2.j(o.o_2.d(chipModifier, source, false, null, (u4.a_2) action, 28), 12, 9), textColor, fontSize, fontWeight, null, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130512);
        // This closes the group opened with W(-97026565) before the item returns.
        composer.p(false);
        return h4.m_2.a;
    }
}
