/*
 * Draws one chat message per list index: it reads the message at the given index, puts a localized
 * speaker label and two spaces before its text, and renders it as styled text. The composer's
 * change flags decide whether the row is drawn or skipped.
 */
package app.animation.sequence;

import java.util.ArrayList;

import app.api.ChatMessage;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;

public final class ChatBubbleItem implements u4.g_2 {
    public final ArrayList items;

    public ChatBubbleItem(ArrayList messages) {
        this.items = messages;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        l3.r_2 lazyItemScope = (l3.r_2) obj;
        int index = ((Number) obj2).intValue();
        c0.v_2 composer = (c0.v_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 6 describe the scope argument: if the caller left them clear, ask the composer
        // whether the scope changed and record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index argument in bits 48, recording 32 for changed or 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            ChatMessage chatMessage = (ChatMessage) this.items.get(index);
            composer.W(174311524);
            boolean equals = chatMessage.role.equals("user");
            // For a user message the label is the Me phrase, otherwise the Her phrase, so the row
            // reads label, two spaces, then the message content.
            String concatWith = b.l_2.A(b.l_2.A(equals ? ErrorMessages.get(PhraseKey.Me) : ErrorMessages.get(PhraseKey.Her), "  "), chatMessage.content);
            // User rows take the accent color and text-align value 6; all other rows take a fixed
            // ARGB color and value 5.
            n3.p_2.b(concatWith, s.h_2.f(q0.j_2.a, 0.88f), equals ? ButtonComponents.AccentText : x0.q_2.c(4294174955L), w5.c_2.D(12), null, null, 0L, new g2.k_2(equals ? 6 : 5), w5.c_2.D(16), 0, false, 0, 0, null, null, composer, 3120, 6, 129520);
            composer.p(false);
        } else {
            composer.R();
        }
        return h4.m_2.a;
    }
}
