/*
 * Value snapshot of player state: current song, playing and preparing flags, index, playlist size
 * and error text. It has field-wise equals, hashCode and toString. The five-argument constructor
 * fills its values from a bit mask rather than taking every flag.
 */
package app.music;

import app.backhandler.Strings;
import v4.Intrinsics;

/** 플레이어 상태 스냅샷 */
public final class MusicState {
    private final Song song;
    private final boolean playing;
    private final boolean preparing;
    private final int index;
    private final int size;
    private final String error;

    public MusicState(Song song, boolean playing, boolean preparing, int index, int size, String error) {
        this.song = song;
        this.playing = playing;
        this.preparing = preparing;
        this.index = index;
        this.size = size;
        this.error = error;
    }

    public final Song getSong() {
        return song;
    }

    public final boolean getPlaying() {
        return playing;
    }

    public final boolean getPreparing() {
        return preparing;
    }

    public final int getIndex() {
        return index;
    }

    public final int getSize() {
        return size;
    }

    public final String getError() {
        return error;
    }

    public final boolean getHasSong() {
        return song != null;
    }

    /** 트랙이 로드돼 있고 재생/로딩 중이 아님 */
    public final boolean getIsPlayable() {
        // For example, with a song set and both playing and preparing false, the result is true; a
        // null song always gives false.
        return song != null && !playing && !preparing;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicState)) return false;
        MusicState otherState = (MusicState) other;
        // Song and error may be null; areEqual treats two nulls as equal and compares non-null
        // values with equals.
        if (!Intrinsics.areEqual(song, otherState.song)) return false;
        if (playing != otherState.playing) return false;
        if (preparing != otherState.preparing) return false;
        if (index != otherState.index) return false;
        if (size != otherState.size) return false;
        if (!Intrinsics.areEqual(error, otherState.error)) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the song hash (0 for null), playing and preparing with factor 31, then index and
        // size, then adds the error hash, so it covers the same six fields that equals compares.
        int result = Strings.mixBoolean(Strings.mixBoolean((song == null ? 0 : song.hashCode()) * 31, 31, playing),
                31, preparing);
        result = Strings.mixInt(index, result, 31);
        result = Strings.mixInt(size, result, 31);
        return result + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        return "MusicState(song=" + song + ", playing=" + playing + ", preparing=" + preparing +
                ", index=" + index + ", size=" + size + ", error=" + error + ")";
    }

    /** 기본값 생성자 — mask 비트가 선 인자는 기본값으로 채운다 (playing 은 항상 false) */
    public MusicState(Song song, int index, int size, String error, int mask) {
        // Mask bit 1 drops song, 8 zeroes index, 16 zeroes size and 32 drops error. Bit 4 decides
        // preparing, which is true only when that bit is clear, and bit 2 has no effect. For
        // example, mask 31 (1+2+4+8+16) keeps only the error, with preparing false.
        this(
                ((mask & 1) != 0) ? null : song,
                false,
                (mask & 4) == 0,
                ((mask & 8) != 0) ? 0 : index,
                ((mask & 16) != 0) ? 0 : size,
                ((mask & 32) != 0) ? null : error
        );
    }
}
