/*
 * Row content for the song list: invoke receives the item scope, the row index, the composer and
 * the changed flags, and works out which inputs differ. It then either draws the song at that
 * index through SongListItem or calls R. The click action is a BackgroundTask over selectedItems
 * and the song, kept in the composer's slot between runs.
 */
package app.animation.sequence;

import app.music.MusicState;
import app.music.Song;

import app.alarm.n3_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy-list row content that draws one song and starts playback of selectedItems from it on click.
 */
public final class SongRowContent implements Function4 {
    public final ArrayList items;
    public final ArrayList selectedItems;
    public final n3_2 selection;

    public SongRowContent(ArrayList items, ArrayList selectedItems, n3_2 selection) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l3.r_2 itemScope = (l3.r_2) obj;
        int index = ((Number) obj2).intValue();
        c0.v_2 composer = (c0.v_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 track itemScope and 0x30 track index; each is checked only when the caller left
        // its bits unset.
        if ((changed & 6) == 0) {
            // With changed = 0, dirty becomes 4 when f(itemScope) is true and 2 when it is false.
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Continuing from 4, d(index) true adds 32 to give 36, and false adds 16 to give 20.
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 against 146 lets the row skip when neither input changed.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // index must lie within items; SongItems passes filtered.size() as the count and the
            // same list here, so they agree.
            Song song = (Song) items.get(index);
            // Group opened here must be closed by p(false) on the same path.
            composer.W(184622297);
            Song current = ((MusicState) selection.getValue()).getSong();
            // A null current song counts as selected only when song.id is also null.
            boolean selected = Intrinsics.areEqual(current != null ? current.getSlug() : null, song.getSlug());
            ArrayList queue = this.selectedItems;
            // The non-short-circuit | makes both h(queue) and f(song) run every time.
            boolean invalid = composer.h(queue) | composer.f(song);
            Object onClick = composer.L();
            // The click callback is rebuilt when the queue or the song changes, or the remembered
            // slot is empty.
            if (invalid || onClick == c0.p_2.a) {
                onClick = new BackgroundTask(queue, song);
                composer.g0(onClick);
            }
            AppScreensKt.SongListItem(song, selected, (u4.a_2) onClick, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
