/*
 * Drives SrvcStream through intents that carry a command and a url. A START runs the service in
 * the foreground with a notification on its channel and plays the url. A repeated START for the
 * same url keeps the current media item, while a new url switches to it. An intent with no command
 * stops the service and its foreground state, and destroy clears the static player field and
 * leaves the player idle.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.count;
import static com.jalnotec.dwiz.AppTesting.field;
import static com.jalnotec.dwiz.AppTesting.service;
import static com.jalnotec.dwiz.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jalnotec.dwiz.service.components.SrvcStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SrvcStreamTest {
    private static final String CITY = "http://www.radio.example/stream/city.wav";
    private static final String COAST = "http://www.radio.example/stream/coast.wav";

    /**
     * Both extras are set, so START can be given any url; the stop intent below is built without
     * them.
     */
    private static Intent command(int command, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), SrvcStream.class)
                .putExtra(SrvcStream.INTENT_KEY_COMMAND, command)
                .putExtra(SrvcStream.INTENT_KEY_AUDIO_STREAM, url);
    }

    /**
     * mAudioPlayer is a static field of SrvcStream, so it is read with a null owner and the class
     * given.
     */
    private static SimpleExoPlayer player() throws ReflectiveOperationException {
        return (SimpleExoPlayer) field(null, SrvcStream.class, "mAudioPlayer");
    }

    @Test
    public void startPlaysInTheForegroundOnceAUrlAndStopEndsAndReleases() throws Exception {
        service();
        long city = count("GET " + CITY);
        long coast = count("GET " + COAST);
        ServiceController<SrvcStream> controller =
                Robolectric.buildService(SrvcStream.class, command(SrvcStream.Commands.START, CITY)).create().startCommand(0, 1);
        SrvcStream srvc = controller.get();

        Notification notification = shadowOf(srvc).getLastForegroundNotification();
        assertEquals("You are now listening.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SrvcStream.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertTrue(player().getPlayWhenReady());
        waitFor(() -> count("GET " + CITY) > city);

        MediaItem playing = player().getCurrentMediaItem();
        controller.withIntent(command(SrvcStream.Commands.START, CITY)).startCommand(0, 2);
        // assertSame, not equals, shows the player was not handed a new item for a url it already
        // plays.
        assertSame(playing, player().getCurrentMediaItem());

        controller.withIntent(command(SrvcStream.Commands.START, COAST)).startCommand(0, 3);
        assertEquals(COAST, player().getCurrentMediaItem().playbackProperties.uri.toString());
        waitFor(() -> count("GET " + COAST) > coast);

        controller.withIntent(new Intent(RuntimeEnvironment.getApplication(), SrvcStream.class)).startCommand(0, 4);
        assertTrue(shadowOf(srvc).isStoppedBySelf());
        assertTrue(shadowOf(srvc).isForegroundStopped());
        // The reference is taken before destroy because the static field reads null afterwards.
        SimpleExoPlayer player = player();
        controller.destroy();
        assertNull(player());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
