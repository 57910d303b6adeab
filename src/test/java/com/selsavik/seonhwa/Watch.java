/*
 * Wraps one MainActivity run under Robolectric and plays its device: it registers a recognizer
 * service and voices, then drives the app only through its composed actions, recognizer callbacks
 * and voice callbacks. Actions are found by reflection: remembered walks the composer's groups to
 * collect slot values, find picks the u4.a_2 values whose fields hold every given value, and tap
 * and enterPin invoke them. Each step is followed by idle or settle, which runs the main looper
 * and waits out Thinking, Speaking and pairing. paired starts a BackendServer and points the app
 * at it through "seonhwa.server", which close clears again.
 */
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

import backend.BackendServer;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The device around MainActivity under Robolectric, as the start and the job tests drive it: a
 * speech recognizer and an English and Korean voice. Each line said is the recognizer's result for
 * a tap on the mic; a PIN is tapped on the pad's keys and confirmed.
 */
public final class Watch {
    /**
     * The two codes the server is started with; any other code is refused.
     */
    public static final String OWNER_CODE = "24681012";
    public static final String PLAIN_CODE = "13579111";

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** The backend stand-in a test started, or null when the start runs its own. */
    public BackendServer server;

    /** Starts the backend stand-in on a free port with the stored "lang", then the app, paired anew with code. */
    public static Watch paired(String lang, String code) throws Exception {
        // The default data file, relative to the working directory.
        return paired(lang, code, Path.of("../../stubs/backend/data.json"));
    }

    /** The same, with the stand-in reading data (its limits) from another file. */
    public static Watch paired(String lang, String code, Path data) throws Exception {
        // The property must be set before the Watch is built, so the app reaches this server.
        BackendServer server = BackendServer.start(0, data, OWNER_CODE, PLAIN_CODE);
        System.setProperty("seonhwa.server", server.url());
        // Set before the app starts so it opens in lang; removing the cookie makes it start
        // unpaired with the pad showing, whatever an earlier Watch stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("seonhwa", 0).edit().putString("lang", lang).remove("cookie").commit();
        Watch watch = new Watch();
        // Kept so close can stop it.
        watch.server = server;
        // enterPin does not wait; settle waits for the pairing answer.
        watch.enterPin(code);
        watch.settle();
        return watch;
    }

    public Watch() {
        // A resolvable RecognitionService makes the app listen through SpeechRecognizer;
        // ConversationTest removes this entry to reach the speech screen instead.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.recognizer";
        recognizer.serviceInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        // Only Korean and English voices; any other language reads as not ready unless a test adds
        // it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
        ShadowTextToSpeech.addLanguageAvailability(Locale.KOREAN);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // The app declares USE_EXACT_ALARM, which the device grants at install.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The init listener is fired by hand with SUCCESS so the app treats its voice as started;
        // with no voice or no listener nothing is fired.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getOnInitListener() != null) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // Lets the first screen finish before the caller acts.
        settle();
    }

    public UiState state() {
        // The view model's current UiState; state yields an Object here, hence the cast.
        return (UiState) activity.viewModel().state.getValue();
    }

    /** Says line, waits for the answer and returns the reply the screen shows. */
    public String ask(String line) {
        say(activity.viewModel(), line);
        settle();
        // When listening never started, say drops the line and this returns whatever reply was
        // already shown.
        return state().reply;
    }

    public void close() {
        // A Watch built with new Watch() has no server, so only the activity is torn down and the
        // property stays.
        controller.pause().stop().destroy();
        if (server != null) {
            server.stop();
            System.clearProperty("seonhwa.server");
        }
    }

    /** The user taps the mic, and the recognizer hears the line. */
    public void say(AssistantViewModel vm, String line) {
        // Only the tap is simulated; idle lets the app create its recognizer and enter Listening.
        vm.onMicClick();
        idle();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // No recognizer, or a phase other than Listening (no microphone permission, or the speech
        // screen launched instead), leaves nothing to hear the line, so it is dropped without
        // error.
        if (recognizer == null || ((UiState) vm.state.getValue()).phase != VoiceState.Listening) {
            return;
        }
        shadowOf(recognizer).triggerOnResults(heard(line));
    }

    /** The recognizer's results for text heard. */
    public static Bundle heard(String text) {
        // One candidate in the list, the shape both final and partial results carry under
        // RESULTS_RECOGNITION.
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add(text);
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        return results;
    }

    /** Clears the PIN pad with its ⌫ key, taps each digit on its keys, then its confirm key. */
    public void enterPin(String digits) {
        // Collected once; every key below is found in this one snapshot.
        List<Object> remembered = remembered();
        // The pad's keys all hold the pad's PIN state; the 0 key is found by it and its kind (1).
        Object pinState = state(find(remembered, "1"));
        // The pad keeps the digits of a failed try: its ⌫ key (kind 0) clears them first, as a user would.
        Object delete = find(remembered, pinState, 0);
        // Each delete press is followed by idle until the pad's value reads empty; with no delete
        // key found the loop is skipped.
        while (delete != null && !((String) ((app.alarm.i1_2) pinState).getValue()).isEmpty()) {
            ((u4.a_2) delete).a();
            idle();
        }
        for (char digit : digits.toCharArray()) {
            // 0 is not looked up by its digit string; the key holding pinState and kind 1 is taken
            // instead.
            Object key = digit == '0' ? find(remembered, pinState, 1) : find(remembered, String.valueOf(digit));
            // Keys not found are skipped, so a pad that is not on screen takes no taps.
            if (key != null) {
                ((u4.a_2) key).a();
                idle();
            }
        }
        // The confirm key holds both the view model and the pad state; with pinState null find
        // returns null and nothing is confirmed. No settle follows, so callers wait.
        Object confirm = find(remembered, activity.viewModel(), pinState);
        if (confirm != null) {
            ((u4.a_2) confirm).a();
        }
    }

    /** Runs the main looper and waits while the app is thinking (the chat runs off the main thread). */
    public void settle() {
        // At most 30 seconds; each round idles, sleeps 50 ms for work off the main thread and
        // idles again. Example: a chat answer taking 120 ms ends the wait after about three
        // rounds.
        long until = System.currentTimeMillis() + 30000;
        do {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once and keeps the thread's interrupt flag set.
                Thread.currentThread().interrupt();
                return;
            }
            idle();
            UiState state = (UiState) activity.viewModel().state.getValue();
            // Speaking does not end by itself here, so the voice is finished by hand and the loop
            // goes on.
            if (state.phase == VoiceState.Speaking) {
                finishSpeaking();
            }
            // Done once the app is neither thinking nor pairing; on timeout the loop ends anyway,
            // with the state as it stands.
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
            // Only the done callback is delivered, with the utterance id "u".
            listener.onDone("u");
            idle();
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, including tasks posted from other threads
        // before the call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Composes the screen once more and returns the strings it shows. */
    public List<String> shown() {
        // Emptied first so only this composition's strings are returned; invalidate followed by
        // idle makes the composer run again.
        n3.ShownText.clear();
        activity.composer().invalidate();
        idle();
        List<String> out = new ArrayList<>();
        for (String text : n3.ShownText.lines()) {
            // Null and blank strings are left out, so callers see only visible text.
            if (text != null && !text.trim().isEmpty()) {
                out.add(text);
            }
        }
        return out;
    }

    /** Taps the action of type the screen shows that holds every one of held, then waits for the app. */
    public void tap(Class<?> type, Object... held) {
        for (Object value : remembered()) {
            // Each candidate goes to find alone, so it must be a u4.a_2 that holds every value in
            // held; the first match wins.
            if (type.isInstance(value) && find(java.util.Collections.singletonList(value), held) != null) {
                ((u4.a_2) value).a();
                settle();
                return;
            }
        }
        // Fails the test with the type's name when no action matches.
        throw new AssertionError("no " + type.getSimpleName() + " on the screen");
    }

    // The pad's actions are values the composer remembers: found by what they hold.

    public List<Object> remembered() {
        List<Object> all = new ArrayList<>();
        try {
            // root is private to the composer's class and read by reflection; a missing field or
            // denied access surfaces as IllegalStateException.
            Field root = c0.v_2.class.getDeclaredField("root");
            root.setAccessible(true);
            collect(root.get(activity.composer()), all, new IdentityHashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return all;
    }

    private static void collect(Object group, List<Object> out, Map<Object, Boolean> seen) throws ReflectiveOperationException {
        // put returns the earlier value for a group already visited, so each group is walked once
        // by identity even when reached twice.
        if (group == null || seen.put(group, Boolean.TRUE) != null) {
            return;
        }
        // Every group must declare slots (a List) and children (a Map); one without them throws
        // and aborts remembered.
        Field slots = group.getClass().getDeclaredField("slots");
        Field children = group.getClass().getDeclaredField("children");
        slots.setAccessible(true);
        children.setAccessible(true);
        // A group's own slots come before its children's, so values appear in depth-first order.
        out.addAll((List<?>) slots.get(group));
        for (Object child : ((Map<?, ?>) children.get(group)).values()) {
            collect(child, out, seen);
        }
    }

    /** The remembered action that holds every one of held. */
    private static Object find(List<Object> remembered, Object... held) {
        // A null in held rules out every value, so find returns null; a value must be a u4.a_2 and
        // hold every entry to match.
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
        // Returns the first declared field that is neither static nor primitive and holds a
        // non-null, non-String value; a primitive kind and a String digit are skipped, so the pad
        // state is what remains.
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
                // Null and String values are passed over, and unreadable fields are skipped.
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
                // field.get boxes primitive fields, so the Integer 0 passed for a kind matches an
                // int field holding 0; one matching field is enough.
                if (held.equals(value)) {
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                // not readable: not the one
            }
        }
        return false;
    }
}
