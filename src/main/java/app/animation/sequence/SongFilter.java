/*
 * Enum of the song filters and their chip phrases; ENTRIES holds an o4.b_2 built once from
 * values() when the enum is initialised.
 */
package app.animation.sequence;

import app.chat.PhraseKey;

/**
 * Language filter of the songs screen, cycled in ordinal order: All keeps every song, Ko keeps
 * "ko", En keeps "en", Other keeps the rest. labelKey is the phrase the filter chip shows.
 */
public enum SongFilter {
    All(PhraseKey.FAll),
    Ko(PhraseKey.FKo),
    En(PhraseKey.FEn),
    Other(PhraseKey.FOther);

    public static final o4.b_2 ENTRIES = new o4.b_2(values());

    public final PhraseKey labelKey;

    SongFilter(PhraseKey labelKey) {
        this.labelKey = labelKey;
    }
}
