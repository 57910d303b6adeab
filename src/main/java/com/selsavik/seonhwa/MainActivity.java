package com.selsavik.seonhwa;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.backhandler.q_2;
import app.milelia.AssistantViewModel;
import app.milelia.VoiceScreenKt;

/**
 * The launcher activity: hosts VoiceScreen, whose view model comes from this activity's store. The
 * "startbreak" extra (the break reminder's tap) starts the guided break.
 */
public class MainActivity extends q_2 {
    public final app.alarm.v_2 composer = new app.alarm.v_2();
    public FrameLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        // The view tree's view-model store owner, as VoiceScreen looks it up from LocalView.
        root.setTag(this);
        setContentView(root);
        composer.provide(AndroidCompositionLocals_androidKt.b, this);
        composer.provide(AndroidCompositionLocals_androidKt.e, root);
        composer.compose((c, changed) -> {
            VoiceScreenKt.VoiceScreen(null, (app.alarm.v_2) c, 0);
            return h4.m_2.a;
        });
        if (getIntent() != null && getIntent().getBooleanExtra("startbreak", false)) {
            viewModel().startBreak();
        }
    }

    /** The same view model VoiceScreen gets (this activity's store and factory). */
    public AssistantViewModel viewModel() {
        return (AssistantViewModel) new androidx.lifecycle.x0_2(d(), t.getValue(), c()).a(v4.r_2.a(AssistantViewModel.class));
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        super.onDestroy();
    }
}
