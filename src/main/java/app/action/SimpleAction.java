/*
 * Click action whose kind picks the effect; only kind 5 does anything, and every kind returns
 * h4.m_2.a.
 */
package app.action;

import app.music.MusicPlayer;

/**
 * Click action without inputs, chosen by kind. Kind 5 is the songs screen's stop button: it stops
 * the music and clears the player.
 */
public final class SimpleAction implements u4.a_2 {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 5) {
            MusicPlayer.stop();
        }
        return h4.m_2.a;
    }
}
