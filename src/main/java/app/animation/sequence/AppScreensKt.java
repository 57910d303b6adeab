/*
 * Builds the app's screens and small widgets through the composer calls shown: a main screen, a
 * heart button for the voice phase, an eight-digit PIN pad, settings and language lists, a song
 * list with a language filter, and a transcript list. Each screen reads UiState and
 * AssistantViewModel. It builds its click handlers, launchers, effects and list content as
 * objects, and reuses them on later passes unless the values they depend on change. Each list
 * screen passes its content object to a.a_2.d together with a start index. Every function ends by
 * storing a Restart object in scope.d, built from its own arguments, so it can be run again with
 * the same inputs.
 */
package app.animation.sequence;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.milelia.AssistantViewModel;
import app.milelia.VoiceState;
import app.milelia.UiState;
import app.alarm.a2_2;
import app.alarm.g2_2;
import app.alarm.i1_2;
import app.alarm.AppScreenFunction;
import app.alarm.ActionTask;
import app.alarm.BriefingSuspendBlock;
import app.alarm.n3_2;
import app.api.ChatMessage;
import app.chat.Language;
import app.chat.PhraseKey;
import app.backhandler.Strings;
import app.music.MusicPlayer;
import app.music.MusicState;
import app.music.Song;
import app.music.SongRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AppScreensKt {
    /**
     * Ten shared k0.g_2 values, each wrapping a FixedListItems with its own index from 0 to 9 and
     * a distinct integer key. They are static and built once, when the class loads.
     */
    public static final k0.g_2 languageTitle = new k0.g_2(-797976831, false, new FixedListItems(0));
    public static final k0.g_2 settingsTitle = new k0.g_2(778850719, false, new FixedListItems(1));
    public static final k0.g_2 breakModeButton = new k0.g_2(-2112137020, false, new FixedListItems(2));
    public static final k0.g_2 songsTitle = new k0.g_2(812870088, false, new FixedListItems(3));
    public static final k0.g_2 stopSongButton = new k0.g_2(-767655180, false, new FixedListItems(4));
    public static final k0.g_2 sayPlayHint = new k0.g_2(-858143580, false, new FixedListItems(5));
    public static final k0.g_2 loadingLine = new k0.g_2(1613429712, false, new FixedListItems(6));
    public static final k0.g_2 loadFailLine = new k0.g_2(-584065849, false, new FixedListItems(7));
    public static final k0.g_2 historyTitle = new k0.g_2(1938798385, false, new FixedListItems(8));
    public static final k0.g_2 noHistoryLine = new k0.g_2(903566006, false, new FixedListItems(9));

    /**
     * Draws a heart of heartSize, scaled by the beat value while listening, inside a clickable
     * square of touchSize that calls onClick. The colour comes from the phase's ordinal and is
     * passed, with the phase, to an IconDrawer that does the drawing.
     */
    public static final void PhaseHeartButton(VoiceState phase, u4.a_2 onClick, q0.m_2 modifier, float heartSize, float touchSize, c0.v_2 composer, int changed) {
        v4.i_2.e(phase, "phase");
        v4.i_2.e(onClick, "onClick");
        composer.X(-312004886);
        // Each argument adds one pair of bits: phase adds 4 or 2, onClick adds 32 or 16, and
        // modifier adds 256 or 128, depending on what the composer's check returns. The comparison
        // on the next line and the invalid check further down both read these bits.
        int dirty = changed | (composer.d(phase.ordinal()) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // The body runs only when composer.O returns true. Otherwise the else branch at the end
        // runs, and only the restart object is set.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            // The beat is given the bounds 1.0f and 1.14f, so the heart is scaled by at most 14
            // percent. The animation object is created on every pass, but its value is read only
            // when the phase is Listening.
            m.x_2 beat = m.c_2.d(m.c_2.l("heart", composer), 1.0f, 1.14f, m.c_2.k(m.c_2.n(480, null, 6), m.g0_2.Reverse), "beat", composer, 29112);
            // The heart only pulses while listening
            float scale = phase == VoiceState.Listening ? ((Number) beat.f.getValue()).floatValue() : 1.0f;
            long color;
            // Colours are chosen by ordinal, not by name, so reordering VoiceState changes the colours.
            // Ordinals 0 and 3 share one colour. A new enum constant reaches the default branch
            // and throws.
            switch (phase.ordinal()) {
                case 0:
                    color = x0.q_2.c(4294282147L);
                    break;
                case 1:
                    color = x0.q_2.c(4294922104L);
                    break;
                case 2:
                    color = x0.q_2.c(4290275964L);
                    break;
                case 3:
                    color = x0.q_2.c(4294282147L);
                    break;
                default:
                    throw new f5.o_2();
            }
            // The touch target is sized by touchSize. The heart is sized separately, by heartSize,
            // further down, so from MainScreen a 34 heart sits inside a 48 square.
            q0.m_2 sized = s.h_2.l(modifier, touchSize);
            Object interaction = composer.L();
            c0.i_2 empty = c0.p_2.a;
            // The interaction object is created only when the slot holds the empty marker, so one
            // object serves the button across passes.
            if (interaction == empty) {
                interaction = new q.g_2();
                composer.g0(interaction);
            }
            // Tapping the sized square calls onClick. The square is larger than the heart, so taps
            // near the heart still count.
            q0.m_2 clickable = o.o_2.d(sized, (q.g_2) interaction, false, new t1.h_2(), onClick, 12);
            k1.d0_2 measurePolicy = s.m_2.d(q0.b_2.h, false);
            int compositeKey = Long.hashCode(composer.T);
            a2_2 locals = composer.l();
            q0.m_2 materialized = w5.k_2.B(composer, clickable);
            m1.f_2.c.getClass();
            m1.w_2 factory = m1.e_2.b;
            composer.Z();
            // Depending on composer.S, either composer.k(factory) or composer.j0() runs before the
            // five setters. This same sequence repeats for every nested layout in this file, and
            // its order must stay the same.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, measurePolicy, m1.e_2.e);
            c0.y_2.v(composer, locals, m1.e_2.d);
            c0.y_2.o(composer, compositeKey, m1.e_2.f);
            c0.y_2.s(composer, m1.e_2.g);
            c0.y_2.v(composer, materialized, m1.e_2.c);
            // The same scale value is applied to both axes, so the heart keeps its shape while it
            // pulses.
            q0.m_2 heart = x0.q_2.i(s.h_2.l(q0.j_2.a, heartSize), scale, scale, null, 524284);
            // The drawer is rebuilt when the colour changes or when the phase bits read 4. A new
            // phase with the same colour still yields a new IconDrawer, because the drawer also
            // holds the phase.
            boolean invalid = composer.e(color) | (dirty & 14) == 4;
            Object draw = composer.L();
            if (invalid || draw == empty) {
                draw = new IconDrawer(color, phase);
                composer.g0(draw);
            }
            o.o_2.a(heart, (u4.c_2) draw, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        // When composer.r() returns a scope, it gets a RestartPhaseHeartButton holding the same
        // six arguments.
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartPhaseHeartButton(phase, onClick, modifier, heartSize, touchSize, changed);
        }
    }

    /**
     * Language list that opens scrolled to the language currently in state. Each item is built by
     * LanguageListItem.
     */
    public static final void LanguageScreen(AssistantViewModel viewModel, UiState state, u4.a_2 onBack, c0.v_2 composer, int changed) {
        v4.i_2.e(onBack, "onBack");
        composer.X(1964922243);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(state) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // The current language code is matched against Strings.languages by exact,
            // case-sensitive equals.
            String code = state.lang.code;
            q0.m_2 background = o.o_2.c(s.h_2.b, x0.m_2.b_3);
            List list = Strings.languages;
            Iterator iterator = list.iterator();
            int index = 0;
            // A linear search that leaves index at the position of the first match, or sets it to
            // -1 when no language has that code.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                } else if (((Language) iterator.next()).code.equals(code)) {
                    break;
                } else {
                    index++;
                }
            }
            // The start index is one past the match. For the third language (index 2), the list
            // starts at item 3. A missing code gives -1 + 1 = 0, so the list starts at the top;
            // the check against 0 keeps the value non-negative.
            l3.a0_2 listState = w5.k_2.E(index + 1 < 0 ? 0 : index + 1, composer, 2);
            s.d_2 arrangement = s.f_2.a;
            s.c_2 spacing = s.f_2.h(5, q0.b_2.m);
            // The content is rebuilt only when the code or viewModel changes. onBack is not part
            // of this check, so a new onBack alone keeps the old content object.
            boolean invalid = composer.f(code) | composer.h(viewModel);
            Object content = composer.L();
            if (invalid || content == c0.p_2.a) {
                // ActionDispatcher is built with mode 1 over the code, viewModel and onBack.
                content = new ActionDispatcher(code, viewModel, onBack, 1);
                composer.g0(content);
            }
            a.a_2.d(background, listState, null, spacing, null, false, null, null, null, null, (u4.c_2) content, composer, 221190);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(viewModel, state, onBack, changed);
        }
    }

    /**
     * Draws the control icon named by icon (next, play, prev, pause) into a square whose side is
     * size. Only the icon and colour trigger a rebuild of the draw block.
     */
    public static final void ControlIcon(String icon, float size, long color, q0.m_2 modifier, c0.v_2 composer, int changed) {
        int dirty;
        composer.X(908022172);
        q0.m_2 usedModifier = modifier;
        // Each bit pair is computed only when the caller passed no bits for it. For example,
        // IconTextButton forwards only the label bits, so size and colour are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        // The modifier bits are always set to 3072, whatever the caller passed.
        dirty |= 3072;
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            usedModifier = q0.j_2.a;
            q0.m_2 sized = s.h_2.l(usedModifier, size);
            // Rebuild when the colour bits read 256 (changed) or the icon bits read 4 (changed),
            // or on the first pass.
            boolean invalid = (dirty & 896) == 256 | (dirty & 14) == 4;
            Object draw = composer.L();
            if (invalid || draw == c0.p_2.a) {
                // IconDrawer is built from the icon name and colour only; the size reaches the
                // drawing through the sized modifier.
                draw = new IconDrawer(icon, color);
                composer.g0(draw);
            }
            o.o_2.a(sized, (u4.c_2) draw, composer, 0);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartControlIcon(icon, size, color, usedModifier, changed);
        }
    }

    /**
     * Fills a triangle whose vertical base runs from 0 to height at one x, with its tip at
     * mid-height at the other x. For example, with height 10, x1 2, x2 8 and baseAtFirst true, the
     * points are (2,0), (8,5) and (2,10), so the tip points toward x2. With baseAtFirst false, the
     * base is at 8 and the tip points toward 2.
     */
    public static final void drawChevron(float height, z0.d_2 drawScope, long color, float x1, float x2, boolean baseAtFirst) {
        x0.f_2 path = x0.g_2.a();
        if (baseAtFirst) {
            path.d(x1, 0.0f);
            path.c(x2, height / 2);
            path.c(x1, height);
        } else {
            path.d(x2, 0.0f);
            path.c(x1, height / 2);
            path.c(x2, height);
        }
        // The path is closed before it is passed with color to z0.d_2.p, so the third edge joins
        // the last point back to the first.
        path.a.close();
        z0.d_2.p(drawScope, path, color, null, 60);
    }

    /**
     * Shows an eight-digit PIN as two groups of four, with a 3-by-3 keypad for 1 to 9 and a last
     * row holding delete, zero and confirm. Below that is a footer that shows the pairing error
     * when there is one, and otherwise a phone hint.
     */
    public static final void PinEntryPad(AssistantViewModel viewModel, UiState state, c0.v_2 composer, int changed) {
        q0.d_2 rowAlignment = q0.b_2.m;
        String pinMessage = state.pairError;
        composer.X(-320859189);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(state) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = composer.L();
            c0.i_2 empty = c0.p_2.a;
            if (remembered == empty) {
                // The entered PIN lives in a string state that starts empty and is created once.
                // Every keypad action below receives this same state object.
                remembered = c0.y_2.q("");
                composer.g0(remembered);
            }
            i1_2 pinState = (i1_2) remembered;
            // Confirming requires exactly eight characters.
            boolean complete = ((String) pinState.getValue()).length() == 8;
            String pin = (String) pinState.getValue();
            v4.i_2.e(pin, "<this>");
            // Pad the entered digits with dots to eight places
            CharSequence padded;
            // For example, "123" becomes "123·····". A PIN of eight or more characters is used
            // unchanged.
            if (8 <= pin.length()) {
                padded = pin.subSequence(0, pin.length());
            } else {
                StringBuilder builder = new StringBuilder(8);
                builder.append((CharSequence) pin);
                int missing = 8 - pin.length();
                for (int count = 1; count <= missing; count++) {
                    builder.append('\u00b7');
                }
                padded = builder;
            }
            String digits = padded.toString();
            // Padding makes the string at least eight characters long, so both substring calls are
            // in range. "123" is shown as "123· ····", and "12345678" as "1234 5678".
            String firstHalf = digits.substring(0, 4);
            v4.i_2.d(firstHalf, "substring(...)");
            String secondHalf = digits.substring(4);
            v4.i_2.d(secondHalf, "substring(...)");
            String display = firstHalf + " " + secondHalf;
            long black = x0.m_2.b_3;
            s.v_2 fillMaxSize = s.h_2.b;
            q0.m_2 background = o.o_2.c(fillMaxSize, black);
            k1.d0_2 measurePolicy = s.m_2.d(q0.b_2.d, false);
            int compositeKey = Long.hashCode(composer.T);
            a2_2 locals = composer.l();
            q0.m_2 materialized = w5.k_2.B(composer, background);
            m1.f_2.c.getClass();
            m1.w_2 factory = m1.e_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            m1.d_2 setMeasurePolicy = m1.e_2.e;
            c0.y_2.v(composer, measurePolicy, setMeasurePolicy);
            m1.d_2 setLocals = m1.e_2.d;
            c0.y_2.v(composer, locals, setLocals);
            m1.d_2 setCompositeKey = m1.e_2.f;
            c0.y_2.o(composer, compositeKey, setCompositeKey);
            m1.c_2 setDensity = m1.e_2.g;
            c0.y_2.s(composer, setDensity);
            m1.d_2 setModifier = m1.e_2.c;
            c0.y_2.v(composer, materialized, setModifier);
            q0.c_2 centerHorizontally = q0.b_2.p;
            s.t_2 column = s.r_2.a(s.f_2.b, centerHorizontally, composer, 48);
            int compositeKey2 = Long.hashCode(composer.T);
            a2_2 locals2 = composer.l();
            q0.m_2 materialized2 = w5.k_2.B(composer, fillMaxSize);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, column, setMeasurePolicy);
            c0.y_2.v(composer, locals2, setLocals);
            c0.y_2.o(composer, compositeKey2, setCompositeKey);
            c0.y_2.s(composer, setDensity);
            c0.y_2.v(composer, materialized2, setModifier);
            s.h_2.c(composer, s.h_2.g(10));
            long displaySize = w5.c_2.D(20);
            z1.t_2 displayWeight = z1.t_2.k;
            // The display uses AccentText while nothing has been entered, and x0.m_2.c once the
            // first digit exists.
            long displayColor = ((String) pinState.getValue()).length() == 0 ? ButtonComponents.AccentText : x0.m_2.c;
            n3.p_2.b(display, s.h_2.g(24), displayColor, displaySize, displayWeight, z1.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
            float gap = 3;
            s.h_2.c(composer, s.h_2.g(gap));
            s.t_2 keypadColumn = s.r_2.a(s.f_2.g(gap), centerHorizontally, composer, 54);
            int compositeKey3 = Long.hashCode(composer.T);
            a2_2 locals3 = composer.l();
            q0.j_2 plain = q0.j_2.a;
            q0.m_2 materialized3 = w5.k_2.B(composer, plain);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, keypadColumn, setMeasurePolicy);
            c0.y_2.v(composer, locals3, setLocals);
            c0.y_2.o(composer, compositeKey3, setCompositeKey);
            c0.y_2.s(composer, setDensity);
            c0.y_2.v(composer, materialized3, setModifier);
            composer.W(2129865653);
            // Three fixed rows of three digits. Each row gets its own horizontal layout with gap
            // spacing.
            Iterator rows = x4.a_2.z(new List[]{x4.a_2.z(new String[]{"1", "2", "3"}), x4.a_2.z(new String[]{"4", "5", "6"}), x4.a_2.z(new String[]{"7", "8", "9"})}).iterator();
            while (rows.hasNext()) {
                Iterable rowDigits = (List) rows.next();
                s.g0_2 row = s.f0_2.a(s.f_2.g(gap), rowAlignment, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                a2_2 rowLocals = composer.l();
                q0.m_2 rowModifier = w5.k_2.B(composer, plain);
                m1.f_2.c.getClass();
                m1.w_2 rowFactory = m1.e_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.j0();
                }
                c0.y_2.v(composer, row, m1.e_2.e);
                c0.y_2.v(composer, rowLocals, m1.e_2.d);
                c0.y_2.o(composer, rowKey, m1.e_2.f);
                c0.y_2.s(composer, m1.e_2.g);
                c0.y_2.v(composer, rowModifier, m1.e_2.c);
                composer.W(557515151);
                for (String digit : (Iterable<String>) rowDigits) {
                    // Each digit's action is rebuilt only when that digit string changes. Since
                    // the digits are constants, each button keeps one ActionTask, built with mode
                    // 3 over the digit and the PIN state.
                    boolean invalid = composer.f(digit);
                    Object action = composer.L();
                    if (invalid || action == empty) {
                        action = new ActionTask(3, digit, pinState);
                        composer.g0(action);
                    }
                    ButtonComponents.ActionChip(digit, (u4.a_2) action, null, false, 33, false, composer, 24576, 44);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            s.g0_2 lastRow = s.f0_2.a(s.f_2.g(gap), rowAlignment, composer, 6);
            int lastRowKey = Long.hashCode(composer.T);
            a2_2 lastRowLocals = composer.l();
            q0.m_2 lastRowModifier = w5.k_2.B(composer, plain);
            m1.f_2.c.getClass();
            m1.w_2 lastRowFactory = m1.e_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(lastRowFactory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, lastRow, m1.e_2.e);
            c0.y_2.v(composer, lastRowLocals, m1.e_2.d);
            c0.y_2.o(composer, lastRowKey, m1.e_2.f);
            c0.y_2.s(composer, m1.e_2.g);
            c0.y_2.v(composer, lastRowModifier, m1.e_2.c);
            // canDelete is false for an empty PIN and is passed into the delete chip.
            boolean canDelete = ((String) pinState.getValue()).length() > 0;
            Object deleteAction = composer.L();
            // The delete and zero actions are built once, as StateUpdate with modes 0 and 1 over
            // the PIN state. They do not depend on viewModel, so they are never rebuilt.
            if (deleteAction == empty) {
                deleteAction = new StateUpdate(pinState, 0);
                composer.g0(deleteAction);
            }
            ButtonComponents.ActionChip("⌫", (u4.a_2) deleteAction, null, canDelete, 33, false, composer, 24630, 36);
            Object zeroAction = composer.L();
            if (zeroAction == empty) {
                zeroAction = new StateUpdate(pinState, 1);
                composer.g0(zeroAction);
            }
            ButtonComponents.ActionChip("0", (u4.a_2) zeroAction, null, false, 33, false, composer, 24630, 44);
            boolean busy = state.pairBusy;
            // While pairBusy is set, the confirm chip shows an ellipsis. It can confirm only when
            // all eight digits are present and no pairing is running.
            String confirmLabel = busy ? "…" : "✓";
            boolean canConfirm = complete && !busy;
            boolean confirmInvalid = composer.h(viewModel);
            Object confirmAction = composer.L();
            if (confirmInvalid || confirmAction == empty) {
                // The confirm action, ActionTask mode 4, holds both viewModel and the PIN state.
                // It is rebuilt when viewModel changes.
                confirmAction = new ActionTask(4, viewModel, pinState);
                composer.g0(confirmAction);
            }
            ButtonComponents.ActionChip(confirmLabel, (u4.a_2) confirmAction, null, canConfirm, 33, true, composer, 221184, 4);
            composer.p(true);
            composer.p(true);
            s.h_2.c(composer, s.h_2.g(2));
            // When pairError is null, the footer is the PhoneLbl phrase with a fixed suffix.
            // Otherwise it is the error text itself.
            String footer = pinMessage == null ? b.l_2.m("", Strings.get(PhraseKey.PhoneLbl), " app.example/w") : pinMessage;
            // An error is drawn at size 10 instead of 9, and in its own colour instead of
            // AccentText.
            long footerSize = pinMessage != null ? w5.c_2.D(10) : w5.c_2.D(9);
            long footerLineHeight = w5.c_2.D(12);
            long footerColor = pinMessage != null ? x0.q_2.c(4294948008L) : ButtonComponents.AccentText;
            // The footer takes 0.58 of the width. A DragGestureHandler is attached through a
            // pointer input keyed on the constant h4.m_2.a.
            q0.m_2 footerWidth = s.h_2.f(plain, 0.58f);
            boolean handlerInvalid = composer.h(viewModel);
            Object tapHandler = composer.L();
            if (handlerInvalid || tapHandler == empty) {
                tapHandler = new DragGestureHandler();
                composer.g0(tapHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
            g1.l_2 pointerKey = g1.c0_2.a;
            n3.p_2.b(footer, footerWidth.c(new g1.b0_2(h4.m_2.a, null, handler, 6)), footerColor, footerSize, null, null, 0L, new g2.k_2(3), footerLineHeight, 0, false, 2, 0, null, null, composer, 0, 3078, 121328);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            // The restart object is c0.RestartScreen with mode 1 and the same viewModel and state.
            scope.d = new c0.RestartScreen(changed, 1, viewModel, state);
        }
    }

    /**
     * Draws a round button of the given size whose content is a ControlIcon for label, with a
     * light or dark look that depends on highlighted.
     */
    public static final void IconTextButton(String label, float size, u4.a_2 onClick, boolean highlighted, c0.v_2 composer, int changed, int defaults) {
        int dirty;
        composer.X(832613616);
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 8 of defaults means highlighted was not supplied. Its bits are then marked fixed,
        // and the body below treats it as false.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            if ((defaults & 8) != 0) {
                highlighted = false;
            }
            // The button is clipped to a circle of the given size. Its background is
            // SelectedBackground when highlighted and UnselectedBackground otherwise.
            q0.m_2 circle = o.o_2.c(u0.d_2.a(s.h_2.l(q0.j_2.a, size), x.e_2.a), highlighted ? ButtonComponents.SelectedBackground : ButtonComponents.UnselectedBackground);
            Object interaction = composer.L();
            if (interaction == c0.p_2.a) {
                interaction = new q.g_2();
                composer.g0(interaction);
            }
            // Only the circle itself is clickable, and a tap calls onClick.
            q0.m_2 clickable = o.o_2.d(circle, (q.g_2) interaction, false, null, onClick, 28);
            k1.d0_2 measurePolicy = s.m_2.d(q0.b_2.h, false);
            int compositeKey = Long.hashCode(composer.T);
            a2_2 locals = composer.l();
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
            c0.y_2.v(composer, locals, m1.e_2.d);
            c0.y_2.o(composer, compositeKey, m1.e_2.f);
            c0.y_2.s(composer, m1.e_2.g);
            c0.y_2.v(composer, materialized, m1.e_2.c);
            // The label is 0.46 of the button size, e.g. 18.4 for a 40 button. Only the label's
            // bits (dirty & 14) are forwarded, so ControlIcon checks size and colour itself.
            ControlIcon(label, 0.46f * size, highlighted ? x0.q_2.c(4279964440L) : x0.m_2.c, null, composer, dirty & 14);
            composer.p(true);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            // Both changed and defaults are kept in the restart object, so a later run again
            // applies the default for a missing highlighted.
            scope.d = new RestartIconTextButton(label, size, onClick, highlighted, changed, defaults);
        }
    }

    /**
     * Settings list that tracks whether READ_CALENDAR is granted. The rows are built by
     * SettingsRow with the permission launcher.
     */
    public static final void SettingsScreen(AssistantViewModel viewModel, UiState state, u4.a_2 onBack, u4.a_2 onOpenLang, c0.v_2 composer, int changed) {
        v4.i_2.e(onBack, "onBack");
        v4.i_2.e(onOpenLang, "onOpenLang");
        composer.X(2109216161);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(state) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.L();
            c0.i_2 empty = c0.p_2.a;
            if (remembered == empty) {
                // The grant state starts from a single check of READ_CALENDAR, where 0 is
                // Android's value for a granted permission. Because the state is created once,
                // later changes reach it only through the launcher's callback.
                remembered = c0.y_2.q(w5.c_2.o(viewModel.getContext(), "android.permission.READ_CALENDAR") == 0);
                composer.g0(remembered);
            }
            i1_2 grantedState = (i1_2) remembered;
            f.a_2 contract = new f.a_2(1);
            Object onResult = composer.L();
            if (onResult == empty) {
                // The result callback, StateSetter mode 0, is built over grantedState and created
                // once.
                onResult = new StateSetter(grantedState, 0);
                composer.g0(onResult);
            }
            // The permission launcher uses contract f.a_2(1) and the callback above. It is handed
            // to the list content, so a row can ask for the permission.
            c.m_2 permissionLauncher = w5.c_2.R(contract, (u4.c_2) onResult, composer, 48);
            q0.m_2 background = o.o_2.c(s.h_2.b, x0.m_2.b_3);
            l3.a0_2 listState = w5.k_2.E(0, composer, 3);
            s.d_2 arrangement = s.f_2.a;
            s.c_2 spacing = s.f_2.h(6, q0.b_2.m);
            // The content is rebuilt when state, viewModel or the launcher changes. onBack and
            // onOpenLang are not part of this check.
            boolean invalid = composer.h(state) | composer.h(viewModel) | composer.h(permissionLauncher);
            Object content = composer.L();
            if (invalid || content == empty) {
                content = new ScalingLazyContent(state, onOpenLang, viewModel, permissionLauncher, grantedState, onBack);
                composer.g0(content);
            }
            a.a_2.d(background, listState, null, spacing, null, false, null, null, null, null, (u4.c_2) content, composer, 221190);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartSettingsScreen(viewModel, state, onBack, onOpenLang, changed);
        }
    }

    /**
     * Draws one song as a rounded card with the title over the subtitle, and calls onClick when it
     * is tapped.
     */
    public static final void SongListItem(Song song, boolean selected, u4.a_2 onClick, c0.v_2 composer, int changed) {
        composer.X(1702221484);
        int dirty = changed | (composer.f(song) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            // The card takes 0.88 of the width, with corner radius 16. A selected song gets its
            // own background colour instead of UnselectedBackground.
            q0.m_2 card = o.o_2.c(u0.d_2.a(s.h_2.f(q0.j_2.a, 0.88f), x.e_2.a(16)), selected ? x0.q_2.c(4282001969L) : ButtonComponents.UnselectedBackground);
            Object interaction = composer.L();
            if (interaction == c0.p_2.a) {
                interaction = new q.g_2();
                composer.g0(interaction);
            }
            // Padding of 12 and 7 is applied to the clickable card, so the whole padded area takes
            // taps.
            q0.m_2 padded = s.h_2.j(o.o_2.d(card, (q.g_2) interaction, false, null, onClick, 28), 12, 7);
            s.t_2 column = s.r_2.a(s.f_2.b, q0.b_2.o, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            a2_2 locals = composer.l();
            q0.m_2 materialized = w5.k_2.B(composer, padded);
            m1.f_2.c.getClass();
            m1.w_2 factory = m1.e_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, column, m1.e_2.e);
            c0.y_2.v(composer, locals, m1.e_2.d);
            c0.y_2.o(composer, compositeKey, m1.e_2.f);
            c0.y_2.s(composer, m1.e_2.g);
            c0.y_2.v(composer, materialized, m1.e_2.c);
            // A selected song's title gets a "♪ " prefix, for example "♪ Rain" instead of "Rain".
            String title = b.l_2.A(selected ? "♪ " : "", song.getTitle());
            long titleSize = w5.c_2.D(12);
            long titleLineHeight = w5.c_2.D(15);
            n3.p_2.b(title, null, selected ? ButtonComponents.SelectedBackground : x0.m_2.c, titleSize, null, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119794);
            n3.p_2.b(song.getSubtitle(), null, ButtonComponents.AccentText, w5.c_2.D(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            composer.p(true);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartSongListItem(song, selected, onClick, changed);
        }
    }

    /**
     * Lists the songs, filtered by language, next to the music player state. It keeps five pieces
     * of state that a load effect and the list content share.
     */
    public static final void SongsScreen(u4.a_2 onBack, c0.v_2 composer, int changed) {
        c0.i_2 empty = c0.p_2.a;
        v4.i_2.e(onBack, "onBack");
        composer.X(1516330826);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The player state follows MusicPlayer.stateStore, so a change in playback makes this
            // screen run again.
            i1_2 playerState = w0.b_2.b(MusicPlayer.stateStore, composer);
            Object remembered = composer.L();
            if (remembered == empty) {
                SharedPreferences prefs = SongRepository.prefs;
                // This is a snapshot of SongRepository.songs taken on the first pass. Later store
                // changes appear only through the effect writing songsState.
                remembered = c0.y_2.q(SongRepository.songs);
                composer.g0(remembered);
            }
            i1_2 songsState = (i1_2) remembered;
            Object remembered2 = composer.L();
            if (remembered2 == empty) {
                // The empty flag is taken once, from that first snapshot. For a store with no
                // songs, it starts true.
                remembered2 = c0.y_2.q(((List) songsState.getValue()).isEmpty());
                composer.g0(remembered2);
            }
            i1_2 emptyState = (i1_2) remembered2;
            Object remembered3 = composer.L();
            if (remembered3 == empty) {
                remembered3 = c0.y_2.q(Boolean.FALSE);
                composer.g0(remembered3);
            }
            i1_2 flagState = (i1_2) remembered3;
            Object remembered4 = composer.L();
            if (remembered4 == empty) {
                remembered4 = c0.y_2.q(SongFilter.All);
                composer.g0(remembered4);
            }
            i1_2 filterState = (i1_2) remembered4;
            Object remembered5 = composer.L();
            if (remembered5 == empty) {
                // refreshState starts at 0. The list content receives it, so code there can change
                // it to request another load.
                remembered5 = c0.y_2.q(0);
                composer.g0(remembered5);
            }
            i1_2 refreshState = (i1_2) remembered5;
            int refreshKey = ((Number) refreshState.getValue()).intValue();
            Object effect = composer.L();
            if (effect == empty) {
                effect = new androidx.lifecycle.SongsLoadEffect(emptyState, flagState, refreshState, songsState, null, 2);
                composer.g0(effect);
            }
            // The effect object is created once, and refreshKey is passed as its key. Changing
            // refreshState is therefore what gives this call a new key on a later pass.
            c0.y_2.e(composer, Integer.valueOf(refreshKey), (u4.e_2) effect);
            Iterable songs = (List) songsState.getValue();
            ArrayList filtered = new ArrayList<>();
            // Keep only the songs that match the selected language filter
            for (Object item : songs) {
                Song song = (Song) item;
                boolean matches;
                // The filter is chosen by ordinal: 0 keeps every song, 1 keeps "ko", 2 keeps "en",
                // and 3 keeps everything else. song.getLang() must not be null, because equals is
                // called on it.
                switch (((SongFilter) filterState.getValue()).ordinal()) {
                    case 0:
                        matches = true;
                        break;
                    case 1:
                        matches = song.getLang().equals("ko");
                        break;
                    case 2:
                        matches = song.getLang().equals("en");
                        break;
                    case 3:
                        matches = !song.getLang().equals("ko") && !song.getLang().equals("en");
                        break;
                    default:
                        throw new f5.o_2();
                }
                // For example, with songs in "ko", "en" and "ja" and the fourth filter selected,
                // only the "ja" song is kept.
                if (matches) {
                    filtered.add(item);
                }
            }
            q0.m_2 background = o.o_2.c(s.h_2.b, x0.m_2.b_3);
            l3.a0_2 listState = w5.k_2.E(0, composer, 3);
            s.d_2 arrangement = s.f_2.a;
            s.c_2 spacing = s.f_2.h(6, q0.b_2.m);
            // filtered is a new list on every pass, so the check depends on how the composer
            // compares it. A change in player state always rebuilds.
            boolean invalid = composer.f(playerState) | composer.h(filtered);
            Object content = composer.L();
            if (invalid || content == empty) {
                // SongItems receives the filtered list and all five states, plus onBack, so list
                // rows can change the filter, the songs and the refresh counter.
                content = new SongItems(filtered, playerState, songsState, filterState, emptyState, flagState, refreshState, onBack);
                composer.g0(content);
            }
            a.a_2.d(background, listState, null, spacing, null, false, null, null, null, null, (u4.c_2) content, composer, 221190);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new c0.RestartSongsScreen(changed, 6, onBack);
        }
    }

    /**
     * Lays out the avatar, the heart button, the status text and a song line in one column. It
     * also sets up two launchers, a start effect and an effect that is keyed on the phase.
     */
    public static final void MainScreen(AssistantViewModel viewModel, UiState state, u4.a_2 onOpenTranscript, u4.a_2 onOpenSettings, u4.a_2 onOpenSongs, c0.v_2 composer, int changed) {
        String text = state.reply;
        String error = state.notice;
        VoiceState phase = state.phase;
        v4.i_2.e(onOpenTranscript, "onOpenTranscript");
        v4.i_2.e(onOpenSettings, "onOpenSettings");
        v4.i_2.e(onOpenSongs, "onOpenSongs");
        composer.X(-1966749081);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(state) ? 32 : 16) | (composer.g(false) ? 131072 : 65536);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The first launcher uses contract f.a_2(2) with SpeechResultHandler mode 0. The start
            // effect receives it.
            f.a_2 startContract = new f.a_2(2);
            boolean startInvalid = composer.h(viewModel);
            Object startCallback = composer.L();
            c0.i_2 empty = c0.p_2.a;
            if (startInvalid || startCallback == empty) {
                startCallback = new SpeechResultHandler(viewModel, 0);
                composer.g0(startCallback);
            }
            c.m_2 startLauncher = w5.c_2.R(startContract, (u4.c_2) startCallback, composer, 0);
            boolean effectInvalid = composer.h(viewModel) | composer.h(state) | composer.h(startLauncher);
            Object effect = composer.L();
            if (effectInvalid || effect == empty) {
                // BriefingSuspendBlock holds viewModel, the first launcher and state. It is passed
                // with the constant key h4.m_2.a, so rebuilding this object does not by itself
                // change the key.
                effect = new BriefingSuspendBlock(viewModel, startLauncher, state, null, 3);
                composer.g0(effect);
            }
            u4.e_2 startEffect = (u4.e_2) effect;
            h4.m_2 unit = h4.m_2.a;
            c0.y_2.e(composer, unit, startEffect);
            // The second launcher uses contract f.a_2(1) with SpeechResultHandler mode 1. It goes
            // to the heart's click action, not to the start effect.
            f.a_2 contract = new f.a_2(1);
            boolean launcherInvalid = composer.h(viewModel);
            Object callback = composer.L();
            if (launcherInvalid || callback == empty) {
                callback = new SpeechResultHandler(viewModel, 1);
                composer.g0(callback);
            }
            c.m_2 launcher = w5.c_2.R(contract, (u4.c_2) callback, composer, 0);
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.e);
            boolean viewInvalid = composer.h(view) | composer.h(state);
            Object phaseEffect = composer.L();
            if (viewInvalid || phaseEffect == empty) {
                // AppScreenFunction mode 3 receives the view and state. It is passed with phase as
                // the key, so it is tied to phase changes.
                phaseEffect = new AppScreenFunction(3, view, state);
                composer.g0(phaseEffect);
            }
            c0.y_2.c(phase, (u4.c_2) phaseEffect, composer);
            n3_2 player = w0.b_2.b(MusicPlayer.stateStore, composer);
            // An error wins over the phase text; an idle screen falls back to the hint
            if (error != null) {
                text = error;
            } else if (phase == VoiceState.Listening) {
                String partial = state.partial;
                text = d5.h_2.b0(partial) ? Strings.get(PhraseKey.Listening) : partial;
            } else if (phase == VoiceState.Thinking) {
                text = Strings.get(PhraseKey.Thinking);
            } else if (d5.h_2.b0(text)) {
                Object[] hintArgs = {state.callName};
                text = Strings.get(PhraseKey.Hint, hintArgs);
            }
            // Notes are shown only while music plays and the assistant is idle.
            boolean showNotes = ((MusicState) player.getValue()).getPlaying() && phase == VoiceState.Idle;
            long black = x0.m_2.b_3;
            s.v_2 fillMaxSize = s.h_2.b;
            q0.m_2 background = o.o_2.c(fillMaxSize, black);
            q0.e_2 topStart = q0.b_2.d;
            k1.d0_2 measurePolicy = s.m_2.d(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            a2_2 locals = composer.l();
            q0.m_2 materialized = w5.k_2.B(composer, background);
            m1.f_2.c.getClass();
            m1.w_2 factory = m1.e_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            m1.d_2 setMeasurePolicy = m1.e_2.e;
            c0.y_2.v(composer, measurePolicy, setMeasurePolicy);
            m1.d_2 setLocals = m1.e_2.d;
            c0.y_2.v(composer, locals, setLocals);
            m1.d_2 setCompositeKey = m1.e_2.f;
            c0.y_2.o(composer, compositeKey, setCompositeKey);
            m1.c_2 setDensity = m1.e_2.g;
            c0.y_2.s(composer, setDensity);
            m1.d_2 setModifier = m1.e_2.c;
            c0.y_2.v(composer, materialized, setModifier);
            q0.c_2 centerHorizontally = q0.b_2.p;
            s.t_2 column = s.r_2.a(s.f_2.b, centerHorizontally, composer, 48);
            int compositeKey2 = Long.hashCode(composer.T);
            a2_2 locals2 = composer.l();
            q0.m_2 materialized2 = w5.k_2.B(composer, fillMaxSize);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, column, setMeasurePolicy);
            c0.y_2.v(composer, locals2, setLocals);
            c0.y_2.o(composer, compositeKey2, setCompositeKey);
            c0.y_2.s(composer, setDensity);
            c0.y_2.v(composer, materialized2, setModifier);
            s.h_2.c(composer, s.h_2.g(10));
            if (!(1.0f > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted box takes weight 1.0 of the column. The taps it receives go to a
            // PointerGestureHandler, mode 0, over onOpenSettings, which is created once.
            q0.m_2 weighted = s.h_2.d(new s.x_2(1.0f));
            Object tapHandler = composer.L();
            if (tapHandler == empty) {
                tapHandler = new PointerGestureHandler(0, onOpenSettings);
                composer.g0(tapHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
            g1.l_2 pointerKey = g1.c0_2.a;
            q0.m_2 tappable = weighted.c(new g1.b0_2(unit, null, handler, 6));
            k1.d0_2 boxPolicy = s.m_2.d(topStart, false);
            int compositeKey3 = Long.hashCode(composer.T);
            a2_2 locals3 = composer.l();
            q0.m_2 materialized3 = w5.k_2.B(composer, tappable);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            c0.y_2.v(composer, boxPolicy, setMeasurePolicy);
            c0.y_2.v(composer, locals3, setLocals);
            c0.y_2.o(composer, compositeKey3, setCompositeKey);
            c0.y_2.s(composer, setDensity);
            c0.y_2.v(composer, materialized3, setModifier);
            // The avatar fills the weighted box and receives the phase and showNotes.
            AvatarRenderer.drawAvatar(phase, fillMaxSize, showNotes, composer, 48);
            VoiceState currentPhase = state.phase;
            boolean clickInvalid = composer.h(context) | composer.h(state) | composer.h(viewModel) | composer.h(launcher);
            Object click = composer.L();
            if (clickInvalid || click == empty) {
                // The heart's click action holds the context, state, viewModel and second
                // launcher. It is rebuilt when any of these changes.
                click = new OnHeartAction(context, state, viewModel, launcher);
                composer.g0(click);
            }
            u4.a_2 onHeartClick = (u4.a_2) click;
            // The heart is centred horizontally and placed 0.37 along the vertical alignment range
            // inside the box.
            q0.e_2 heartAlignment = new q0.e_2(0.0f, 0.37f);
            // The heart is 34 inside a 48 touch square. The 27648 value is passed as its changed
            // bits.
            PhaseHeartButton(currentPhase, onHeartClick, s.p_2.b.c(heartAlignment), 34, 48, composer, 27648);
            composer.p(true);
            // A null text is shown as an empty string, so no null reaches the text call.
            String shownText = text == null ? "" : text;
            long textColor = x0.q_2.c(error != null ? 4294948008L : 4293781224L);
            long textSize = w5.c_2.D(11);
            long textLineHeight = w5.c_2.D(14);
            q0.j_2 plain = q0.j_2.a;
            // The reply takes 0.66 of the width with padding of 3. Tapping it calls
            // onOpenTranscript.
            q0.m_2 textArea = s.h_2.k(s.h_2.f(plain, 0.66f), 3);
            Object textInteraction = composer.L();
            if (textInteraction == empty) {
                textInteraction = new q.g_2();
                composer.g0(textInteraction);
            }
            n3.p_2.b(shownText, o.o_2.d(textArea, (q.g_2) textInteraction, false, null, onOpenTranscript, 28), textColor, textSize, null, null, 0L, new g2.k_2(3), textLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119280);
            Song song = ((MusicState) player.getValue()).getSong();
            // With a song "Rain" paused, the label is "♪ Rain  (" followed by the Paused phrase
            // and ")". While it plays, the label is "♪ Rain". With no song, the label is "♪ "
            // followed by the SongsLink phrase.
            String songLabel = song != null ? b.l_2.m("♪ ", song.getTitle(), !((MusicState) player.getValue()).getPlaying() ? b.l_2.m("  (", Strings.get(PhraseKey.Paused), ")") : "") : b.l_2.l("♪ ", Strings.get(PhraseKey.SongsLink));
            // When there is no song, the line gets a separate muted colour. Tapping the line calls
            // onOpenSongs.
            long songColor = ((MusicState) player.getValue()).getSong() != null ? ButtonComponents.SelectedBackground : x0.q_2.c(4287399050L);
            long songSize = w5.c_2.D(11);
            q0.m_2 songArea = s.h_2.k(s.h_2.f(plain, 0.5f), 1);
            Object songInteraction = composer.L();
            if (songInteraction == empty) {
                songInteraction = new q.g_2();
                composer.g0(songInteraction);
            }
            n3.p_2.b(songLabel, o.o_2.d(songArea, (q.g_2) songInteraction, false, null, onOpenSongs, 28), songColor, songSize, null, null, 0L, new g2.k_2(3), 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120304);
            s.h_2.c(composer, s.h_2.g(12));
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            // The restart object carries all five inputs plus changed, with mode 0.
            scope.d = new RestartMainScreen(viewModel, state, onOpenTranscript, onOpenSettings, onOpenSongs, changed, 0);
        }
    }

    /**
     * Lists the chat history without its system messages.
     */
    public static final void TranscriptScreen(UiState state, u4.a_2 onBack, c0.v_2 composer, int changed) {
        v4.i_2.e(onBack, "onBack");
        composer.X(1548750899);
        int dirty = (composer.h(state) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            Iterable messages = state.history;
            ArrayList visible = new ArrayList<>();
            // Messages whose role is exactly "system" are dropped. Any other role is shown.
            for (Object item : messages) {
                if (!((ChatMessage) item).role.equals("system")) {
                    visible.add(item);
                }
            }
            int size = visible.size();
            // The list starts at an index equal to the number of visible messages. With five
            // messages it starts at item 5, and with none it starts at 0.
            l3.a0_2 listState = w5.k_2.E(size < 0 ? 0 : size, composer, 2);
            q0.m_2 background = o.o_2.c(s.h_2.b, x0.m_2.b_3);
            s.d_2 arrangement = s.f_2.a;
            s.c_2 spacing = s.f_2.h(8, q0.b_2.m);
            // visible is a new list on every pass, so rebuilding depends on how the composer
            // compares it. onBack is not part of the check.
            boolean invalid = composer.h(visible);
            Object content = composer.L();
            if (invalid || content == c0.p_2.a) {
                // AppScreenFunction mode 4 receives the filtered messages and onBack to build the
                // list.
                content = new AppScreenFunction(4, visible, onBack);
                composer.g0(content);
            }
            a.a_2.d(background, listState, null, spacing, null, false, null, null, null, null, (u4.c_2) content, composer, 221190);
        } else {
            composer.R();
        }
        g2_2 scope = composer.r();
        if (scope != null) {
            // The restart object is c0.RestartScreen with mode 2 and the same state and onBack.
            scope.d = new c0.RestartScreen(changed, 2, state, onBack);
        }
    }
}
