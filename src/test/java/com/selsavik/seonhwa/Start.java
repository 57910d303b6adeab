/*
 * Runs the app from the console: main runs this class through JUnit so Robolectric hosts
 * MainActivity, and run reads stdin lines, typing digit lines as a PIN while unpaired and saying
 * other lines through the recognizer. After each line it waits through Watch.settle, prints every
 * shown string, and prints the newest spoken text only when it is new and not already on screen.
 * End of input ends the loop and tears the activity down.
 */
package com.selsavik.seonhwa;

import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import app.chat.ErrorMessages;
import app.chat.Language;
import app.milelia.UiState;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The start: runs MainActivity under Robolectric (the host) and plays the device (Watch). Each line
 * typed on stdin is the speech recognizer's result for a tap on the mic; while the PIN pad shows, a
 * line of digits is tapped on the pad's keys and confirmed. After each line, once the app has
 * answered, it prints the strings the screen shows, then what the watch said aloud when the screen
 * does not show it. The device has a voice for each language the app offers. Not a test (its name keeps surefire away): run main().
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * JUnit serves only to get the Robolectric runner; failures print their traces, and the exit
     * code is 0 on success, 1 otherwise.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The language the watch was left set to (the settings picker stores it), as SEONHWA_LANG gives it.
        String lang = System.getProperty("seonhwa.lang", "");
        // An empty property leaves the stored language alone; commit writes it before the Watch is
        // built, so the app starts in it.
        if (!lang.isEmpty()) {
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("seonhwa", 0).edit().putString("lang", lang).commit();
        }
        // Every offered language gets a voice, so no reply is limited to text by a missing voice.
        for (Language language : ErrorMessages.languages) {
            ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag(language.tag));
        }
        Watch watch = new Watch();
        // The first screen is printed before any input.
        show(watch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) {
                TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
                // How many lines the voice had said before this input; anything past it is new.
                int said = voice == null ? 0 : shadowOf(voice).getSpokenTextList().size();
                // Digits count as a PIN only while unpaired; once paired they are said like any
                // line.
                if (!((UiState) watch.activity.viewModel().state.getValue()).paired && line.matches("[0-9]+")) {
                    watch.enterPin(line);
                } else {
                    watch.say(watch.activity.viewModel(), line);
                }
                // Both paths need this: enterPin does not wait for the pairing answer.
                watch.settle();
                List<String> shown = show(watch);
                TextToSpeech now = ShadowTextToSpeech.getLastTextToSpeechInstance();
                List<String> spoken = now == null ? List.of() : shadowOf(now).getSpokenTextList();
                // If the app made a new voice instance during this input, its whole list is new,
                // so the baseline is 0; otherwise only lines past the earlier count are. Example:
                // the same voice with 3 lines before and 4 after prints the 4th.
                if (spoken.size() > (now == voice ? said : 0)) {
                    String last = spoken.get(spoken.size() - 1);
                    // Spoken text already inside a shown string is not printed twice; newlines are
                    // flattened to keep it on one line.
                    if (shown.stream().noneMatch(text -> text.contains(last))) {
                        System.out.println("  🔊 " + last.replace("\n", " "));
                    }
                }
            }
            System.out.print("> ");
            System.out.flush();
        }
        // No server is stopped here, since run starts none.
        watch.controller.pause().stop().destroy();
    }

    private static List<String> show(Watch watch) {
        List<String> shown = watch.shown();
        StringBuilder out = new StringBuilder();
        for (String text : shown) {
            // Continuation lines of a multi-line string get the same prefix, so each entry reads
            // as one block.
            out.append("  | ").append(text.replace("\n", "\n  | ")).append('\n');
        }
        System.out.print(out);
        System.out.flush();
        return shown;
    }
}
