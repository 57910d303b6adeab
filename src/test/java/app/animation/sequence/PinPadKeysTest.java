/*
 * Checks the PIN pad's StateUpdate actions on one state holder. Delete on an empty code leaves it
 * empty, nine zero presses stop at eight zeros, and one delete then leaves seven.
 */
package app.animation.sequence;

import static org.junit.Assert.assertEquals;

import app.alarm.i1_2;

import org.junit.Test;

public class PinPadKeysTest {
    /** The pad's 0 key (StateUpdate 1) appends up to eight digits; ⌫ (StateUpdate 0) drops the last one. */
    @Test
    public void zeroAndDeleteKeysEditTheCodeUpToEightDigits() {
        i1_2 pin = (i1_2) c0.y_2.q("");
        StateUpdate zero = new StateUpdate(pin, 1);
        StateUpdate delete = new StateUpdate(pin, 0);

        delete.a();
        assertEquals("", pin.getValue());
        // Nine presses, one past the cap, so the last one must be dropped.
        for (int i = 0; i < 9; i++) {
            zero.a();
        }
        assertEquals("00000000", pin.getValue());
        delete.a();
        assertEquals("0000000", pin.getValue());
    }
}
