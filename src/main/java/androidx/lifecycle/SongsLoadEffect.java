/*
 * Coroutine body for the songs screen. d makes a fresh copy through k around the given
 * continuation and runs its n straight away, so every run starts from the four state holders the
 * first instance captured. n reads refreshState and songsState, then brackets the fetch with
 * writes to flagState and emptyState.
 */
package androidx.lifecycle;

import app.alarm.i1_2;
import app.music.FetchSongs;

import java.util.List;

/**
 * Songs screen effect, run again whenever the refresh counter changes. The first run keeps the
 * songs already at hand; otherwise it fetches the catalogue (forced after a Retry), while the
 * loading flag (emptyState) shows, and marks a fetch that brought nothing as failed (flagState).
 */
public final class SongsLoadEffect extends n4.i_2 implements u4.e_2 {
    public final i1_2 emptyState;
    public final i1_2 flagState;
    public final i1_2 refreshState;
    public final i1_2 songsState;
    public final int kind;

    public SongsLoadEffect(i1_2 emptyState, i1_2 flagState, i1_2 refreshState, i1_2 songsState, l4.c_2 continuation, int kind) {
        super(2, continuation);
        this.emptyState = emptyState;
        this.flagState = flagState;
        this.refreshState = refreshState;
        this.songsState = songsState;
        this.kind = kind;
    }

    /**
     * Kind 7, a Wear rotary fling (fling holder, its start callback, scroll target, device
     * callback): it keeps none of them and does nothing.
     */
    public SongsLoadEffect(Object fling, Object onStart, Object target, Object onDevice, l4.c_2 continuation, int kind) {
        // All four holders are null here; n returns for kind 7 before touching any of them.
        this((i1_2) null, null, null, null, continuation, kind);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((SongsLoadEffect) k(obj, (l4.c_2) obj2)).n(h4.m_2.a);
    }

    @Override
    public final l4.c_2 k(Object obj, l4.c_2 continuation) {
        return new SongsLoadEffect(this.emptyState, this.flagState, this.refreshState, this.songsState, continuation, this.kind);
    }

    @Override
    public final Object n(Object obj) {
        w5.c_2.V(obj);
        if (this.kind == 7) {
            return h4.m_2.a;
        }
        // Any count above zero forces a fetch: e.g. refresh 0 with 12 songs held returns at once,
        // while refresh 1 fetches again.
        boolean retry = ((Number) this.refreshState.getValue()).intValue() > 0;
        if (!retry && !((List) this.songsState.getValue()).isEmpty()) {
            return h4.m_2.a;
        }
        // Failure is cleared before loading is raised, so an earlier failure does not stay set
        // during the new fetch.
        this.flagState.setValue(Boolean.FALSE);
        this.emptyState.setValue(Boolean.TRUE);
        List songs = (List) new FetchSongs(retry, null).invokeSuspend(h4.m_2.a);
        this.songsState.setValue(songs);
        this.emptyState.setValue(Boolean.FALSE);
        // An empty result leaves flagState true; e.g. a fetch of 3 songs sets it false.
        this.flagState.setValue(Boolean.valueOf(songs.isEmpty()));
        return h4.m_2.a;
    }
}
