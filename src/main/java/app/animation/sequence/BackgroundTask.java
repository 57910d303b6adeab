/*
 * Runs one of two no-argument jobs picked by kind: starting playback of a song list at a chosen
 * song, or reading frames for a connection until the reader stops. For reading, the first call
 * must succeed before the loop starts. The connection is then told the outcome through b with a
 * code pair, and the reader is passed to p5.b_2.d on every exit path.
 */
package app.animation.sequence;

import java.io.IOException;
import java.util.ArrayList;

import app.music.MusicPlayer;
import app.music.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundTask implements u4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 1: the connection goes to second and the reader to first.
     */
    public BackgroundTask(v5.n_2 connection, v5.r_2 reader) {
        this.kind = 1;
        this.second = connection;
        this.first = reader;
    }

    public BackgroundTask(ArrayList songs, Song song) {
        this.kind = 0;
        this.first = songs;
        this.second = song;
    }

    /** The click callback form (a song row's onClick). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        boolean loop;
        Unit unit;
        switch (this.kind) {
            case 0: {
                i5.c0_2 state = MusicPlayer.stateFlow;
                ArrayList arrayList = (ArrayList) this.first;
                // indexOf finds the tapped song; if the song is absent, -1 is passed to play as
                // the start index.
                MusicPlayer.play(arrayList, arrayList.indexOf((Song) this.second), false);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                v5.n_2 connection = (v5.n_2) this.second;
                v5.r_2 frameReader = (v5.r_2) this.first;
                try {
                    // b(true, this) must return true for the first frame, or the run fails as an
                    // IOException; after that, b(false, this) repeats until it returns false.
                    if (frameReader.b(true, this)) {
                        do {
                            loop = frameReader.b(false, this);
                        } while (loop);
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    // An IOException is reported with codes 2, 2 and the exception, and is
                    // swallowed; any other throwable is reported with 3, 3 and rethrown.
                    connection.b(2, 2, e);
                    p5.b_2.d(frameReader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.b(3, 3, null);
                    p5.b_2.d(frameReader);
                    throw e;
                }
                // A normal end reports 1, 9.
                connection.b(1, 9, null);
                p5.b_2.d(frameReader);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
