/*
 * Reacts to each VoiceState value through one shared instance. It pauses music on Listening,
 * resumes it on Idle, and always returns Unit.
 */
package app.milelia;

import app.music.MusicPlayer;

import i5.g_2;

public final class VoiceStateHandler implements g_2 {
    public static final VoiceStateHandler instance = new VoiceStateHandler();

    @Override
    public final Object g(Object value, l4.c_2 continuation) {
        VoiceState voiceState = (VoiceState) value;
        // Ordinals tie Idle to 0 and Listening to 1. Reordering VoiceState would change which
        // phase pauses or resumes music, and Thinking and Speaking do nothing here.
        int ordinal = voiceState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                MusicPlayer.pauseForResume();
            }
        } else {
            MusicPlayer.resumeIfPending();
        }
        return h4.m_2.a;
    }
}
