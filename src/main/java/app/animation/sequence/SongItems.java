/*
 * Builds the songs list content: f receives an l3.w_2 scope and adds items to it in a fixed order,
 * each chip wrapped in a k0.g_2 with its own SongChipContent or BackButtonContent kind. The status
 * part depends on two flags. emptyState wins, so when both it and flagState are true only the
 * loading line appears. When neither is true, no status line or Retry chip is added.
 */
package app.animation.sequence;

import app.alarm.i1_2;
import app.alarm.n3_2;

import java.util.ArrayList;

/**
 * Content of the songs screen: the title, Shuffle (over all songs), the language filter, one row
 * per song the filter keeps (a tap plays the shown list from that song), the loading line or the
 * failure line with Retry, Stop, the "ask Seonhwa" hint and Back.
 */
public final class SongItems implements u4.c_2 {
    public final ArrayList filtered;
    public final n3_2 playerState;
    public final i1_2 songsState;
    public final i1_2 filterState;
    public final i1_2 emptyState;
    public final i1_2 flagState;
    public final i1_2 refreshState;
    public final u4.a_2 onBack;

    public SongItems(ArrayList filtered, n3_2 playerState, i1_2 songsState, i1_2 filterState, i1_2 emptyState, i1_2 flagState, i1_2 refreshState, u4.a_2 onBack) {
        this.filtered = filtered;
        this.playerState = playerState;
        this.songsState = songsState;
        this.filterState = filterState;
        this.emptyState = emptyState;
        this.flagState = flagState;
        this.refreshState = refreshState;
        this.onBack = onBack;
    }

    @Override
    public final Object f(Object obj) {
        l3.w_2 scope = (l3.w_2) obj;
        l3.w_2.a(scope, AppScreensKt.songsTitle);
        l3.w_2.a(scope, new k0.g_2(-1207355331, true, new SongChipContent(this.songsState, 0)));
        l3.w_2.a(scope, new k0.g_2(-411230434, true, new SongChipContent(this.filterState, 1)));
        // filtered is passed as both the rows and the play queue, so a tap plays exactly the list
        // shown. The row count filtered.size() matches the indices SongRowContent reads.
        scope.b(this.filtered.size(), new k0.g_2(1455069534, true, new SongRowContent(this.filtered, this.filtered, this.playerState)));
        if (((Boolean) this.emptyState.getValue()).booleanValue()) {
            l3.w_2.a(scope, AppScreensKt.loadingLine);
        } else if (((Boolean) this.flagState.getValue()).booleanValue()) {
            l3.w_2.a(scope, AppScreensKt.loadFailLine);
            // Retry gets SongChipContent kind 2, which falls into that class's default branch.
            l3.w_2.a(scope, new k0.g_2(1893458081, true, new SongChipContent(this.refreshState, 2)));
        }
        l3.w_2.a(scope, AppScreensKt.stopSongButton);
        l3.w_2.a(scope, AppScreensKt.sayPlayHint);
        l3.w_2.a(scope, new k0.g_2(-1782165084, true, new BackButtonContent(this.onBack, 1)));
        return h4.m_2.a;
    }
}
