/*
 * Composes the voice screen. It takes an AssistantViewModel, either the passed one or one resolved
 * from the view model store owner, and reads its chatState as a UiState. It registers an effect
 * tied to that view model and holds the selected Tab, starting at Talk. Back handling turns on
 * only while paired and away from Talk, and everything is handed to ScreenContent. A restart hook
 * stores the flags and view model for recomposition.
 */
package app.milelia;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;

import app.animation.sequence.ScreenContent;
import app.animation.sequence.StateUpdate;

import app.api.ChatMessage;

import app.backhandler.q_2;

import app.alarm.g2_2;
import app.alarm.i1_2;
import app.alarm.p_2;
import app.alarm.v_2;
import app.alarm.y_2;
import app.alarm.VoiceScreenRestart;

import v4.r_2;

public abstract class VoiceScreenKt {
    static {
        // Builds a fixed four-message Korean sample chat with alternating user and assistant
        // roles, and passes it to x4.a_2.z once when the class loads.
        x4.a_2.z(new ChatMessage[]{new ChatMessage("user", "안녕, 오늘 기분이 어때?"), new ChatMessage("assistant", "안녕하세요, 선생님! 저는 선생님을 만나서 기분이 아주 좋아요."), new ChatMessage("user", "내일 날씨가 궁금해"), new ChatMessage("assistant", "내일 날씨는 제가 아직 직접 확인하지 못해요. 날씨 앱에서 한 번 살펴보시겠어요?")});
    }

    public static final void VoiceScreen(AssistantViewModel assistantViewModel, v_2 composer, int changedFlags) {
        composer.X(-1413693484);
        // Bit 1 is always set, and bit 5 (32) or bit 4 (16) follows composer.f(null). With
        // changedFlags 0 and f false this gives 18, and 18 & 0x13 == 18 makes the second argument
        // to O false. With f true it gives 34, where 34 & 0x13 == 2 makes it true.
        int dirtyFlags = changedFlags | 2 | (composer.f(null) ? 32 : 16);
        boolean backEnabled = false;
        if (composer.O(dirtyFlags & 1, (dirtyFlags & 0x13) != 18)) {
            composer.T();
            // With bit 0 of changedFlags set and composer.y() false, the passed view model is kept.
            // Otherwise it is replaced by the one held in the owner's store.
            if ((changedFlags & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // The owner comes from the b3.a_2.a local first. Only when that is null is it
                // looked up from the current View, and if both are null the exception below is
                // thrown.
                y0_2 owner = (y0_2) composer.j(b3.a_2.a);
                if (owner == null) {
                    composer.W(1260197609);
                    owner = n0_2.e((View) composer.j(AndroidCompositionLocals_androidKt.e));
                } else {
                    composer.W(1260196493);
                }
                composer.p(false);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // This test picks both the extras source and how the provider is built. A true
                // result makes the code treat owner as a q_2 for its extras, store and factory.
                boolean hasDefaultFactory = owner instanceof androidx.lifecycle.k_2;
                a3.b_2 extras;
                if (hasDefaultFactory) {
                    extras = ((q_2) owner).c();
                } else {
                    extras = a3.a_2.b;
                }
                v4.e_2 modelClass = r_2.a(AssistantViewModel.class);
                x0_2 provider;
                if (hasDefaultFactory) {
                    q_2 activity = (q_2) owner;
                    x0_2 store = activity.d();
                    v0_2 factory = (v0_2) activity.t.getValue();
                    v4.i_2.e(factory, "factory");
                    v4.i_2.e(extras, "extras");
                    provider = new x0_2(store, factory, extras);
                } else {
                    provider = m0_2.b(owner, null, 6);
                }
                // The provider returns the AssistantViewModel for modelClass, and that instance
                // replaces the parameter for the rest of the method and for the restart hook.
                assistantViewModel = (AssistantViewModel) provider.a(modelClass);
            }
            // Clears bits 1 to 3. For dirtyFlags 34 this leaves 32, so (32 & 0x70) == 32 marks the
            // effect as changed below.
            int resolvedFlags = dirtyFlags & ~0xe;
            composer.q();
            UiState uiState = (UiState) w0.b_2.b(assistantViewModel.chatState, composer).getValue();
            boolean changed = (resolvedFlags & 0x70) == 32 | composer.h(assistantViewModel);
            Object effectSlot = composer.L();
            c0.i_2 empty = p_2.a;
            // The effect is rebuilt only when the view model changed or the slot still holds the
            // p_2.a empty marker. Otherwise the stored PulseSequenceLambda is reused.
            if (changed || effectSlot == empty) {
                effectSlot = new app.animation.sequence.PulseSequenceLambda(assistantViewModel, null, 7);
                composer.g0(effectSlot);
            }
            u4.e_2 effect = (u4.e_2) effectSlot;
            y_2.e(composer, h4.m_2.a, effect);
            Object tabSlot = composer.L();
            Tab talk = Tab.Talk;
            // The tab holder is created only while its slot is empty, so a selected tab persists
            // across recompositions instead of resetting to Talk.
            if (tabSlot == empty) {
                tabSlot = y_2.q(talk);
                composer.g0(tabSlot);
            }
            i1_2 selectedTab = (i1_2) tabSlot;
            // Example: paired with Settings selected gives true. Unpaired gives false on any tab,
            // and so does Talk even when paired.
            if (uiState.paired && (Tab) selectedTab.getValue() != talk) {
                backEnabled = true;
            }
            Object onBackSlot = composer.L();
            if (onBackSlot == empty) {
                // The back action is a StateUpdate over selectedTab, built once and reused. It is
                // active only while backEnabled is true.
                onBackSlot = new StateUpdate(selectedTab, 5);
                composer.g0(onBackSlot);
            }
            w5.k_2.a(backEnabled, (u4.a_2) onBackSlot, composer, 48);
            // ScreenContent receives the current uiState, the resolved view model and the shared
            // tab holder, so tab changes made inside it flow back into the back-handling check.
            a.a_2.c(null, null, null, null, k0.l_2.c(-1840786111, new ScreenContent(uiState, assistantViewModel, selectedTab), composer), composer, 24576);
        } else {
            // The skipped branch still reaches the restart hook below, which keeps the current
            // view model.
            composer.R();
        }
        // When a scope is returned, it receives changedFlags and the resolved view model for later
        // recomposition.
        g2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new VoiceScreenRestart(changedFlags, 12, assistantViewModel);
        }
    }
}
