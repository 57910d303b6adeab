/*
 * Applies one fixed update to a held state each time a is called, picked by action. Codes 0 and 1
 * edit a string, 2 starts shuffled playback, and 3 cycles a SongFilter. Code 4 increments a
 * number, codes 5 to 13 set a Tab, and 14, 15 and the default return a value built from the state.
 */
package app.animation.sequence;

import app.milelia.Tab;
import app.music.MusicPlayer;

import app.alarm.i1_2;

import java.util.Collections;
import java.util.List;

public final class StateUpdate implements u4.a_2 {
    public final int action;
    public final i1_2 state;

    public StateUpdate(i1_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Each action code applies a different update to the held state.
        switch (this.action) {
            case 0: {
                String text = (String) this.state.getValue();
                v4.i_2.e(text, "<this>");
                // For "1234", newLength is 3. An empty string gives -1, which is clamped to 0
                // before d5.h_2.m0 is called.
                int newLength = text.length() - 1;
                this.state.setValue(d5.h_2.m0(newLength >= 0 ? newLength : 0, text));
                return h4.m_2.a;
            }
            case 1:
                // The digit is appended only while the text is shorter than 8. "1234567" becomes
                // "12345670", and later calls leave it unchanged.
                if (((String) this.state.getValue()).length() < 8) {
                    this.state.setValue(((String) this.state.getValue()) + '0');
                }
                return h4.m_2.a;
            case 2: {
                i5.c0_2 playerState = MusicPlayer.stateFlow;
                List songs = (List) this.state.getValue();
                v4.i_2.e(songs, "<this>");
                List shuffled = i4.l_2.v0(songs);
                Collections.shuffle(shuffled);
                // Playback starts at index 0 of the shuffled list, with false as the third
                // argument.
                MusicPlayer.play(shuffled, 0, false);
                return h4.m_2.a;
            }
            case 3: {
                // This wraps at the end: with n entries, ordinal n-1 gives n % n = 0, back to the
                // first filter.
                int next = ((SongFilter) this.state.getValue()).ordinal() + 1;
                o4.b_2 entries = SongFilter.ENTRIES;
                this.state.setValue((SongFilter) entries.get(next % entries.a()));
                return h4.m_2.a;
            }
            case 4:
                this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
                return h4.m_2.a;
            case 5:
                // Any tab but Language becomes Talk, and Language becomes Settings.
                this.state.setValue(this.state.getValue() != Tab.Language ? Tab.Talk : Tab.Settings);
                return h4.m_2.a;
            case 6:
                this.state.setValue(Tab.Songs);
                return h4.m_2.a;
            case 7:
                this.state.setValue(Tab.Talk);
                return h4.m_2.a;
            case 8:
                this.state.setValue(Tab.Talk);
                return h4.m_2.a;
            case 9:
                this.state.setValue(Tab.Language);
                return h4.m_2.a;
            case 10:
                this.state.setValue(Tab.Settings);
                return h4.m_2.a;
            case 11:
                this.state.setValue(Tab.Talk);
                return h4.m_2.a;
            case 12:
                this.state.setValue(Tab.Transcript);
                return h4.m_2.a;
            case 13:
                this.state.setValue(Tab.Settings);
                return h4.m_2.a;
            case 14:
                // The stored value must be a u4.c_2, and the result is returned instead of
                // h4.m_2.a.
                return new u.g_2((u4.c_2) this.state.getValue());
            case 15:
                // The stored supplier is called, and its result is cast to u.j_2.
                return (u.j_2) ((u4.a_2) this.state.getValue()).a();
            default:
                // Only this branch tolerates a null state, and then it returns null.
                return this.state != null ? (List) this.state.getValue() : null;
        }
    }
}
