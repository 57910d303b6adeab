package com.selsavik.seonhwa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.milelia.VoiceState;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The start: runs MainActivity under Robolectric (the host) and plays the device. Each line typed
 * on stdin is the speech recognizer's result for a tap on the mic; while the PIN pad shows, a line
 * of digits is tapped on the pad's keys and confirmed. After each line, once the app has answered,
 * it prints the strings the screen shows. Not a test (its name keeps surefire away): run main().
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private MainActivity activity;

    @Test
    public void run() throws Exception {
        // The device: a speech recognizer and an English and Korean voice.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.recognizer";
        recognizer.serviceInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREAN);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getOnInitListener() != null) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) {
                AssistantViewModel vm = activity.viewModel();
                if (!((UiState) vm.state.getValue()).paired && line.matches("[0-9]+")) {
                    enterPin(line);
                } else {
                    say(vm, line);
                }
                settle();
                show();
            }
            System.out.print("> ");
            System.out.flush();
        }
        controller.pause().stop().destroy();
    }

    /** The user taps the mic, and the recognizer hears the line. */
    private void say(AssistantViewModel vm, String line) {
        vm.onMicClick();
        idle();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (recognizer == null || ((UiState) vm.state.getValue()).phase != VoiceState.Listening) {
            return;
        }
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add(line);
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        shadowOf(recognizer).triggerOnResults(results);
    }

    /** Taps each digit on the PIN pad's keys, then its confirm key. */
    private void enterPin(String digits) {
        List<Object> remembered = remembered();
        // The pad's keys all hold the pad's PIN state; the 0 key is found by it and its kind (1).
        Object pinState = state(find(remembered, "1"));
        for (char digit : digits.toCharArray()) {
            Object key = digit == '0' ? find(remembered, pinState, 1) : find(remembered, String.valueOf(digit));
            if (key != null) {
                ((u4.a_2) key).a();
                idle();
            }
        }
        Object confirm = find(remembered, activity.viewModel(), pinState);
        if (confirm != null) {
            ((u4.a_2) confirm).a();
        }
    }

    /** Runs the main looper and waits while the app is thinking (the chat runs off the main thread). */
    private void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 30000;
        do {
            idle();
            Thread.sleep(50);
            idle();
            UiState state = (UiState) activity.viewModel().state.getValue();
            if (state.phase == VoiceState.Speaking) {
                finishSpeaking();
            }
            if (state.phase != VoiceState.Thinking && !state.pairBusy) {
                break;
            }
        } while (System.currentTimeMillis() < until);
        idle();
    }

    /** The voice finishes what it was saying. */
    private void finishSpeaking() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null) {
            return;
        }
        UtteranceProgressListener listener = shadowOf(tts).getUtteranceProgressListener();
        if (listener != null) {
            listener.onDone("u");
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Composes the screen once more and prints the strings it shows. */
    private void show() {
        n3.ShownText.clear();
        activity.composer().invalidate();
        idle();
        StringBuilder out = new StringBuilder();
        for (String text : n3.ShownText.lines()) {
            if (text != null && !text.trim().isEmpty()) {
                out.append("  | ").append(text.replace("\n", "\n  | ")).append('\n');
            }
        }
        System.out.print(out);
        System.out.flush();
    }

    // The pad's actions are values the composer remembers: found by what they hold.

    private List<Object> remembered() {
        List<Object> all = new ArrayList<>();
        try {
            Field root = c0.v_2.class.getDeclaredField("root");
            root.setAccessible(true);
            collect(root.get(activity.composer()), all, new IdentityHashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return all;
    }

    private static void collect(Object group, List<Object> out, Map<Object, Boolean> seen) throws ReflectiveOperationException {
        if (group == null || seen.put(group, Boolean.TRUE) != null) {
            return;
        }
        Field slots = group.getClass().getDeclaredField("slots");
        Field children = group.getClass().getDeclaredField("children");
        slots.setAccessible(true);
        children.setAccessible(true);
        out.addAll((List<?>) slots.get(group));
        for (Object child : ((Map<?, ?>) children.get(group)).values()) {
            collect(child, out, seen);
        }
    }

    /** The remembered action that holds every one of held. */
    private static Object find(List<Object> remembered, Object... held) {
        outer:
        for (Object value : remembered) {
            if (!(value instanceof u4.a_2)) {
                continue;
            }
            for (Object one : held) {
                if (one == null || !holds(value, one)) {
                    continue outer;
                }
            }
            return value;
        }
        return null;
    }

    /** The state a digit key appends to (its field that is neither its kind nor its digit). */
    private static Object state(Object key) {
        if (key == null) {
            return null;
        }
        for (Field field : key.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(key);
                if (value != null && !(value instanceof String)) {
                    return value;
                }
            } catch (ReflectiveOperationException e) {
                // not readable: not the one
            }
        }
        return null;
    }

    private static boolean holds(Object action, Object held) {
        for (Field field : action.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(action);
                if (value == held || (held instanceof String || held instanceof Integer) && held.equals(value)) {
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                // not readable: not the one
            }
        }
        return false;
    }
}
