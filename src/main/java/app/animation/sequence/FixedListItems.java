/*
 * Renders one fixed row per kind from an ErrorMessages phrase, with each call given an item scope,
 * the composer and an int of flags. Kinds 0, 1, 3 and 5 to 8 and the default pass their phrase to
 * n3.p_2.b with fixed style arguments. Kinds 2 and 4 build a ButtonComponents.TextButton and keep
 * its click handler in the composer's remembered slots. In every kind, a false result from
 * composer.O sends the row to composer.R instead of its content.
 */
package app.animation.sequence;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.action.SimpleAction;
import app.alarm.BreakModeToggle;
import app.alarm.BreakModePermissionResult;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;

import app.alarm.i1_2;
import app.alarm.n3_2;

/**
 * Each instance renders one fixed list item chosen by kind; values 0 to 8 have their own branch
 * and every other value, negative ones included, falls to the default branch.
 */
public final class FixedListItems implements u4.f_2 {
    public final int kind;

    public FixedListItems(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                l3.r_2 lazyItemScope = (l3.r_2) obj;
                c0.v_2 composer = (c0.v_2) obj2;
                // obj3 must be a non-null Integer; a null would fail the unboxing with a
                // NullPointerException.
                int intValue = ((Integer) obj3).intValue();
                // The third argument is an int of flags. Only bits 1 and 16 are tested: with flags
                // 16 the second argument is false, with flags 17 or 0 it is true, and the false
                // case goes to R().
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // The LangTitle phrase goes in with a globe-sign prefix string; this row and
                    // the History row both pass SelectedBackground and w5.c_2.D(14).
                    n3.p_2.b(b.l_2.l("🌐 ", ErrorMessages.get(PhraseKey.LangTitle)), null, ButtonComponents.SelectedBackground, w5.c_2.D(14), z1.t_2.k, null, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                } else {
                    composer.R();
                }
                return h4.m_2.a;
            case 1:
                l3.r_2 lazyItemScope2 = (l3.r_2) obj;
                c0.v_2 composer2 = (c0.v_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Same flags test as kind 0: e.g. flags 1 renders the row as 17 does, while 16
                // skips it.
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Settings row: the same arguments as the Songs row in kind 3, and only the
                    // phrase differs.
                    n3.p_2.b(ErrorMessages.get(PhraseKey.Settings), null, ButtonComponents.SelectedBackground, w5.c_2.D(15), z1.t_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                } else {
                    composer2.R();
                }
                return h4.m_2.a;
            case 2:
                l3.r_2 lazyItemScope3 = (l3.r_2) obj;
                c0.v_2 composer3 = (c0.v_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The context comes from the composition local on each pass and feeds both
                    // handlers below.
                    Context context = (Context) composer3.j(AndroidCompositionLocals_androidKt.b);
                    // Remembered slots are matched by position, so the order break state, result
                    // callback, click handler must stay the same on every pass.
                    Object rememberedValue = composer3.L();
                    // c0.p_2.a marks a slot that holds nothing yet, and all three slots in this
                    // row are tested against it.
                    c0.i_2 empty = c0.p_2.a;
                    // The preference and permission are read only while this slot still holds the
                    // c0.p_2.a marker, so later preference changes are not re-read here. Only
                    // mutableState changes the label after that.
                    if (rememberedValue == empty) {
                        // Throws before the preferences lookup if context is null.
                        v4.i_2.e(context, "context");
                        // Break mode is on only when the preference is set and the permission is granted
                        boolean breakOn = context.getApplicationContext().getSharedPreferences("break", 0).getBoolean("on", false) && w5.c_2.o(context, "android.permission.ACTIVITY_RECOGNITION") == 0;
                        // e.g. the preference on but a check result other than 0 gives false, so
                        // the row first reads BreakOff.
                        rememberedValue = c0.y_2.q(Boolean.valueOf(breakOn));
                        composer3.g0(rememberedValue);
                    }
                    // The same holder object goes to both handlers, which cast it back to i1_2 to
                    // write it.
                    n3_2 mutableState = (i1_2) rememberedValue;
                    // A new f.a_2(0) is made on every pass and handed with the result callback to
                    // w5.c_2.R.
                    f.a_2 contract = new f.a_2(0);
                    boolean contextChanged = composer3.h(context);
                    Object onResult = composer3.L();
                    // The result callback is rebuilt when context differs from the one seen
                    // before, so it never writes through a stale context; otherwise the stored
                    // instance is reused.
                    if (contextChanged || onResult == empty) {
                        onResult = new BreakModePermissionResult(2, context, mutableState);
                        composer3.g0(onResult);
                    }
                    // The launcher must be created before the click handler, because the click
                    // handler captures it and is rebuilt when it changes.
                    c.m_2 rememberLauncher = w5.c_2.R(contract, (u4.c_2) onResult, composer3, 0);
                    // The label follows mutableState, so the callback or click handler updating
                    // that state is what flips it between BreakOn and BreakOff.
                    String label = ((Boolean) mutableState.getValue()).booleanValue() ? ErrorMessages.get(PhraseKey.BreakOn) : ErrorMessages.get(PhraseKey.BreakOff);
                    boolean changed = composer3.h(context) | composer3.h(rememberLauncher);
                    Object onClick = composer3.L();
                    // Either input changing rebuilds the handler; the | evaluates both h() calls,
                    // so each one runs on every pass.
                    if (changed || onClick == empty) {
                        // Click path: BreakModeToggle turns the mode off, turns it on directly, or
                        // asks through the launcher, whose result reaches the
                        // BreakModePermissionResult above; every path that changes the mode also
                        // writes mutableState, which changes the label.
                        onClick = new BreakModeToggle(context, rememberLauncher, mutableState, 2);
                        composer3.g0(onClick);
                    }
                    // Passes false as the fifth argument and flags 0 and 28, where the stop button
                    // in kind 4 passes true, 24624 and 12.
                    ButtonComponents.TextButton(label, (u4.a_2) onClick, null, false, false, composer3, 0, 28);
                } else {
                    composer3.R();
                }
                return h4.m_2.a;
            case 3:
                l3.r_2 lazyItemScope4 = (l3.r_2) obj;
                c0.v_2 composer4 = (c0.v_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    n3.p_2.b(ErrorMessages.get(PhraseKey.Songs), null, ButtonComponents.SelectedBackground, w5.c_2.D(15), z1.t_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                } else {
                    composer4.R();
                }
                return h4.m_2.a;
            case 4:
                l3.r_2 lazyItemScope5 = (l3.r_2) obj;
                c0.v_2 composer5 = (c0.v_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The StopSong phrase labels a button whose handler is SimpleAction kind 5.
                    String label = ErrorMessages.get(PhraseKey.StopSong);
                    Object onClick = composer5.L();
                    // SimpleAction(5) has no inputs to compare, so it is created once and reused
                    // for as long as the slot keeps it.
                    if (onClick == c0.p_2.a) {
                        onClick = new SimpleAction(5);
                        composer5.g0(onClick);
                    }
                    ButtonComponents.TextButton(label, (u4.a_2) onClick, null, false, true, composer5, 24624, 12);
                } else {
                    composer5.R();
                }
                return h4.m_2.a;
            case 5:
                l3.r_2 lazyItemScope6 = (l3.r_2) obj;
                c0.v_2 composer6 = (c0.v_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.O(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // SayPlay row: it has the smallest D value here, 10, and is the only row that
                    // also passes D(13) and a nonzero second flag of 6.
                    n3.p_2.b(ErrorMessages.get(PhraseKey.SayPlay), null, ButtonComponents.AccentText, w5.c_2.D(10), null, null, 0L, new g2.k_2(3), w5.c_2.D(13), 0, false, 0, 0, null, null, composer6, 3072, 6, 129522);
                } else {
                    composer6.R();
                }
                return h4.m_2.a;
            case 6:
                l3.r_2 lazyItemScope7 = (l3.r_2) obj;
                c0.v_2 composer7 = (c0.v_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.O(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // LoadingList row: AccentText with D(11) and no g2.k_2 argument, unlike the
                    // LoadFail and NoHistory rows.
                    n3.p_2.b(ErrorMessages.get(PhraseKey.LoadingList), null, ButtonComponents.AccentText, w5.c_2.D(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 3072, 0, 131058);
                } else {
                    composer7.R();
                }
                return h4.m_2.a;
            case 7:
                l3.r_2 lazyItemScope8 = (l3.r_2) obj;
                c0.v_2 composer8 = (c0.v_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer8.O(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // LoadFail row: like the default NoHistory row, but with its own x0.q_2.c
                    // value where that row passes ButtonComponents.AccentText, and flags 3456
                    // against 3072.
                    n3.p_2.b(ErrorMessages.get(PhraseKey.LoadFail), null, x0.q_2.c(4294948008L), w5.c_2.D(11), null, null, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, null, composer8, 3456, 0, 130546);
                } else {
                    composer8.R();
                }
                return h4.m_2.a;
            case 8:
                l3.r_2 lazyItemScope9 = (l3.r_2) obj;
                c0.v_2 composer9 = (c0.v_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer9.O(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // History row: like Settings and Songs, except that it passes w5.c_2.D(14) in
                    // place of D(15).
                    n3.p_2.b(ErrorMessages.get(PhraseKey.History), null, ButtonComponents.SelectedBackground, w5.c_2.D(14), z1.t_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 199680, 0, 131026);
                } else {
                    composer9.R();
                }
                return h4.m_2.a;
            // Catches every kind other than 0 to 8, so a new case must be added above this one.
            default:
                l3.r_2 lazyItemScope10 = (l3.r_2) obj;
                c0.v_2 composer10 = (c0.v_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.O(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Kinds such as 9 or -1 render this NoHistory row.
                    n3.p_2.b(ErrorMessages.get(PhraseKey.NoHistory), null, ButtonComponents.AccentText, w5.c_2.D(11), null, null, 0L, new g2.k_2(3), 0L, 0, false, 0, 0, null, null, composer10, 3072, 0, 130546);
                } else {
                    composer10.R();
                }
                return h4.m_2.a;
        }
    }
}
