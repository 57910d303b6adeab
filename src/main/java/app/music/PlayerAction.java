/*
 * Callback that performs one fixed MusicPlayer action when invoked; invoke always returns Unit,
 * and the action code is chosen at construction and never changes afterwards.
 */
package app.music;

import h4.Unit;
import u4.Function0;

/**
 * 플레이어 조작 명령
 */
public final class PlayerAction implements Function0 {
    private final int action;

    public PlayerAction(int action) {
        this.action = action;
    }

    /**
     * The action is dispatched on every call, so reusing one instance always repeats the same
     * player operation.
     */
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // 0 is previous, 1 pause, 2 start; any other value, negatives included, stops playback.
        switch (this.action) {
            case 0:
                MusicPlayer.previous();
                return unit;
            case 1:
                MusicPlayer.pause();
                return unit;
            case 2:
                MusicPlayer.startPlayback();
                return unit;
            default:
                MusicPlayer.stop();
                return unit;
        }
    }
}
