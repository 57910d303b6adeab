/*
 * Ten alarm moods; their declaration order fixes the ordinals that SongSelectorKt switches on.
 */
package alarm;

public enum SongMood {
    Rain,
    Snow,
    Fog,
    Hot,
    Cold,
    Fair,
    Dawn,
    Day,
    Evening,
    Night
}
