/*
 * Entry activity. onCreate initialises the music player and song repository, installs the
 * VoiceScreen composition, then starts the guided break when launched with the startbreak flag.
 * viewModel is how that request reaches the view model kept in this activity's store.
 */
package com.selsavik.seonhwa;

import android.os.Bundle;

import app.backhandler.q_2;
import app.milelia.AssistantViewModel;
import app.milelia.VoiceScreenKt;
import app.music.MusicPlayer;
import app.music.SongRepository;

/**
 * The launcher activity: composes VoiceScreen, whose view model comes from this activity's store
 * and factory. The "startbreak" extra (the break reminder's tap) starts the guided break.
 */
public class MainActivity extends q_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player's context and the song list kept from the last run.
        MusicPlayer.init(this);
        SongRepository.init(this);
        setContent((composer, changed) -> {
            VoiceScreenKt.VoiceScreen(null, (app.alarm.v_2) composer, 0);
            return h4.m_2.a;
        });
        // getIntent is tested for null first; a missing extra reads as false and nothing starts.
        if (getIntent() != null && getIntent().getBooleanExtra("startbreak", false)) {
            viewModel().startBreak();
        }
    }

    /** The view model VoiceScreen gets: the one in this activity's store. */
    public AssistantViewModel viewModel() {
        return (AssistantViewModel) new androidx.lifecycle.x0_2(d(), (androidx.lifecycle.v0_2) t.getValue(), c()).a(v4.r_2.a(AssistantViewModel.class));
    }
}
