/*
 * Starts MainActivity with no stored session and checks that its first composition shows the empty
 * PIN pad.
 */
package com.selsavik.seonhwa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndComposesThePinPadOfAnUnpairedWatch() {
        // Emptied first, so the check sees only strings from this activity's composition.
        n3.ShownText.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs pending main-looper work so composition finishes before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The pad's display of an empty eight-digit PIN.
        assertTrue(n3.ShownText.lines().toString(), n3.ShownText.lines().contains("\u00b7\u00b7\u00b7\u00b7 \u00b7\u00b7\u00b7\u00b7"));
    }
}
