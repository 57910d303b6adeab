/*
 * Draws one settings text button inside a lazy list item, with the label and click action chosen
 * by kind. The click action goes through the composer's remembered slot. When composer.L returns
 * the c0.p_2.a marker, the action is built once and written back with g0. Later calls reuse what
 * was stored, so kinds 2 to 4 keep the view model or launcher captured at that first build.
 */
package e2;

import app.alarm.ActionTask;
import app.alarm.i1_2;
import app.animation.sequence.ButtonComponents;
import app.animation.sequence.ViewModelAction;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.milelia.AssistantViewModel;
import app.milelia.UiState;

/**
 * Settings rows, one chip each, chosen by kind: 1 "Language: {name}" opens the language picker
 * (second = onOpenLang); 2 "Call name: {name}" moves to the next call name (second = the view
 * model); 3 calendar access, asked for through the launcher while not granted (first = launcher,
 * second = granted state); 4 "Clear conversations" clears the history and goes back (first = the
 * view model, second = onBack).
 */
public final class SettingsRow implements u4.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsRow(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        l3.r_2 item = (l3.r_2) obj;
        c0.v_2 composer = (c0.v_2) obj2;
        int flags = ((Integer) obj3).intValue();
        v4.i_2.e(item, "$this$item");
        // The low flag bit and a test of bits 17 are passed to composer.O. For flags 16 the second
        // argument is false, and for 17 it is true. When O returns false, the row calls R and
        // returns without drawing.
        if (!composer.O(flags & 1, (flags & 17) != 16)) {
            composer.R();
            return h4.m_2.a;
        }
        String label;
        Object onClick = composer.L();
        boolean empty = onClick == c0.p_2.a;
        switch (this.kind) {
            case 1:
                label = ErrorMessages.get(PhraseKey.LangLabel, ((UiState) this.first).lang.label);
                // Kind 1 takes second as its action on every call, so a changed callback takes
                // effect even though the slot keeps the first one.
                onClick = this.second;
                break;
            case 2:
                label = ErrorMessages.get(PhraseKey.CallLabel, ((UiState) this.first).callName);
                if (empty) {
                    onClick = new ViewModelAction((AssistantViewModel) this.second, 0);
                }
                break;
            // Kind 3 captures the launcher (first) and the granted state (second) in ActionTask 7.
            // The label reads second's current value on every call.
            case 3:
                // No phrase names this row; the mark tells whether access is granted.
                label = ((Boolean) ((i1_2) this.second).getValue()).booleanValue() ? "📅 ✓" : "📅";
                if (empty) {
                    onClick = new ActionTask(7, this.first, this.second);
                }
                break;
            // Every kind other than 1 to 3, not only 4, lands here and becomes the clear-history
            // row.
            default:
                label = ErrorMessages.get(PhraseKey.ClearHist);
                if (empty) {
                    onClick = new ActionTask(5, this.first, this.second);
                }
                break;
        }
        if (empty) {
            composer.g0(onClick);
        }
        // The action is cast to u4.a_2 here. For kind 1 this means second must be one, or the cast
        // throws.
        ButtonComponents.TextButton(label, (u4.a_2) onClick, null, false, false, composer, 0, 28);
        return h4.m_2.a;
    }
}
