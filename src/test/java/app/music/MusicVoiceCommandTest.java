/*
 * Follows a spoken "play jazz" through the handler the router runs for a music command: the reply,
 * the song starting, the foreground MusicService and its notification, and the pause while the
 * microphone is in use. The handler is launched in the view model's scope, and the watch is
 * settled until the reply appears. The test stops the player and closes the watch at the end,
 * because the player state is static.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.alarm.BriefingSuspendLambda;
import app.milelia.AssistantViewModel;
import com.selsavik.seonhwa.Watch;
import com.selsavik.seonhwa.music.MusicService;

import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A music command said to the watch: the reply, then the song, its service and notification, and the microphone's pause. */
@RunWith(RobolectricTestRunner.class)
public class MusicVoiceCommandTest {
    @Test
    public void playJazzAnswersThenPlays() throws Exception {
        MusicPlayerTest.freshMusic();
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        AssistantViewModel vm = watch.activity.viewModel();
        // What the parser gives for "play jazz" (its blank regexes keep it from reading the text),
        // run as the router runs a music command.
        Command play = new Play(new Query(MusicRequestParser.normalize("play jazz"), Set.of(), Set.of("jazz"), Set.of()));
        // The handler runs as a coroutine in the view model's scope, so its work only moves
        // forward when the watch settles.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BriefingSuspendLambda(play, vm, "play jazz", 15).invoke(null, continuation));
        // The catalogue comes from the server off the main thread.
        for (int i = 0; i < 100 && watch.state().reply.isEmpty(); i++) {
            watch.settle();
        }
        assertEquals("Playing Blue Rain", watch.state().reply);
        // One more settle lets the player finish preparing, so the song is playing.
        watch.settle();
        assertEquals("Blue Rain", MusicPlayer.stateStore.getValue().getSong().getTitle());
        assertTrue(MusicPlayer.stateStore.getValue().getPlaying());

        // The foreground service started, its notification following the player.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        // Creates the service from the intent that was started and delivers one start command
        // (flags 0, start id 1), which posts notification 7.
        Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1);
        watch.settle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("\u266a Blue Rain", shadowOf(manager).getNotification(7).extras.getString(Notification.EXTRA_TITLE));

        // The microphone pauses the song; it plays on when the watch is idle again.
        vm.onMicClick();
        watch.settle();
        assertFalse(MusicPlayer.stateStore.getValue().getPlaying());
        assertTrue(watch.shown().contains("\u266a Blue Rain  (paused)"));
        vm.onUserText("thanks");
        watch.settle();
        assertTrue(MusicPlayer.stateStore.getValue().getPlaying());
        MusicPlayer.stop();
        watch.close();
    }
}
