/*
 * Handles the heart button tap. When the voice phase is Idle and RECORD_AUDIO is not granted, it
 * starts the permission request. In every other case the tap goes to the view model's mic handler.
 */
package app.animation.sequence;

import android.content.Context;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.milelia.VoiceState;

public final class OnHeartAction extends v4.g_2 implements u4.a_2 {
    public final Context context;
    public final UiState uiState;
    public final AssistantViewModel viewModel;
    public final c.m_2 permissionLauncher;

    public OnHeartAction(Context context, UiState uiState, AssistantViewModel talkViewModel, c.m_2 managedLauncher) {
        super(0, v4.h_2.class, "onHeart", "TalkScreen$onHeart(Landroid/content/Context;Lcom/example/talkapp/UiState;Lcom/example/talkapp/TalkViewModel;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.context = context;
        this.uiState = uiState;
        this.viewModel = talkViewModel;
        this.permissionLauncher = managedLauncher;
    }

    @Override
    public final Object a() {
        // A permission check result of 0 is treated as granted.
        boolean granted = w5.c_2.o(this.context, "android.permission.RECORD_AUDIO") == 0;
        // Outside the Idle phase the tap is forwarded even without permission, so a running
        // session can still be toggled.
        if (this.uiState.phase != VoiceState.Idle || granted) {
            this.viewModel.onMicClick();
        } else {
            this.permissionLauncher.W("android.permission.RECORD_AUDIO");
        }
        return h4.m_2.a;
    }
}
