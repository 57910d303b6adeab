/*
 * Item content for the three chips of the songs list: kind 0 draws Shuffle, kind 1 the filter chip
 * and any other kind Retry. Each branch checks the item scope and asks composer.O whether to draw.
 * It then builds a label from ErrorMessages, takes the click action from the composer's slot or
 * stores a new StateUpdate there, and draws a TextButton; otherwise it calls R. Only the label and
 * the StateUpdate kind differ between branches.
 */
package app.animation.sequence;

import app.chat.ErrorMessages;
import app.chat.PhraseKey;

import app.alarm.i1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy-list item content whose kind picks the chip, acting on its state: the songs (Shuffle), the
 * filter (the filter chip) or the refresh counter (Retry).
 */
public final class SongChipContent implements Function3 {
    public final int kind;
    public final i1_2 state;

    public SongChipContent(i1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        l3.r_2 itemScope = (l3.r_2) obj;
        c0.v_2 composer = (c0.v_2) obj2;
        // A null third argument throws NullPointerException on unboxing.
        int changed = (Integer) obj3;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When O reports nothing to draw, R skips the item and keeps the previous output.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String label = ErrorMessages.get(PhraseKey.Shuffle);
                    Object onClick = composer.L();
                    // c0.p_2.a marks an empty remembered slot; the callback is built once and
                    // reused on later recompositions.
                    if (onClick == c0.p_2.a) {
                        // Shuffle chip; StateUpdate kind 2 plays the songs in state shuffled.
                        onClick = new StateUpdate(this.state, 2);
                        composer.g0(onClick);
                    }
                    // All three chips pass a null modifier, enabled and primary as false, and the
                    // flag words 48 and 28.
                    ButtonComponents.TextButton(label, (u4.a_2) onClick, null, false, false, composer, 48, 28);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    Object[] args = new Object[1];
                    i1_2 filterState = this.state;
                    // The label embeds the current filter's own label, so it follows filterState.
                    args[0] = ErrorMessages.get(((SongFilter) filterState.getValue()).labelKey);
                    String label = ErrorMessages.get(PhraseKey.FilterLabel, args);
                    Object onClick = composer.L();
                    if (onClick == c0.p_2.a) {
                        // Kind 3 is the StateUpdate variant paired with the filter state.
                        onClick = new StateUpdate(filterState, 3);
                        composer.g0(onClick);
                    }
                    ButtonComponents.TextButton(label, (u4.a_2) onClick, null, false, false, composer, 48, 28);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Any kind besides 0 and 1, negatives included, lands here and draws Retry.
            default: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String label = ErrorMessages.get(PhraseKey.Retry);
                    Object onClick = composer.L();
                    if (onClick == c0.p_2.a) {
                        // Retry chip; StateUpdate kind 4 counts a refresh.
                        onClick = new StateUpdate(this.state, 4);
                        composer.g0(onClick);
                    }
                    ButtonComponents.TextButton(label, (u4.a_2) onClick, null, false, false, composer, 48, 28);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
