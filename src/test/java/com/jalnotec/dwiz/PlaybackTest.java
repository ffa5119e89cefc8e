/*
 * Covers audio playback in two places. In the main screen, tapping the second station's image
 * replaces the list with FragAudioStream, which gets the station as a parcel argument, requests
 * its stream url and holds a playing ExoPlayer. The toolbar's up button returns to FragAudio,
 * stops the player and removes the icon. Launched alone, ActAudioStream takes a station extra,
 * shows its logo, plays, and stops when destroyed.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.count;
import static com.jalnotec.dwiz.AppTesting.field;
import static com.jalnotec.dwiz.AppTesting.service;
import static com.jalnotec.dwiz.AppTesting.waitFor;
import static com.jalnotec.dwiz.MainScreenTest.shownTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jalnotec.dwiz.models.response.ResponseStation;
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStream;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudio;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStream;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Before
    public void startService() {
        // Starting the web service before each test lets stream and list requests reach it and be
        // counted.
        service();
    }

    /**
     * Returns the toolbar's first ImageButton child, the view that shows the navigation icon, or
     * null when there is none.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aTappedStationPlaysOnItsOwnScreenAndUpGoesBackToTheList() throws Exception {
        ActMain activity = StationsTest.openStations();
        waitFor(() -> StationsTest.stationsShown(activity));
        // Position 1 is the second row; with the list in the order City FM, Coast Radio, Valley
        // AM, that row is Coast Radio, as the checks below expect.
        StationsTest.stationList(activity).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.simgv_bg).performClick();

        Fragment shown = shownTab(activity);
        assertTrue(shown instanceof FragAudioStream);
        ResponseStation station = shown.getArguments().getParcelable("responseStation");
        assertEquals("Coast Radio", station.getName());
        // The request log holds each entry as method, a space and the full url, so this matches
        // the player's fetch of the stream.
        String streamRequest = "GET " + station.getUrl();
        waitFor(() -> count(streamRequest) > 0);
        assertNotNull(shown.requireView().findViewById(R.id.imgv_logo));
        // mAudioPlayer is private, so it is read by reflection; renaming that field breaks this
        // test.
        SimpleExoPlayer player = (SimpleExoPlayer) field(shown, null, "mAudioPlayer");
        assertTrue(player.getPlayWhenReady());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        navigationButton(toolbar).performClick();
        assertTrue(shownTab(activity) instanceof FragAudio);
        assertFalse(player.getPlayWhenReady());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertNull(toolbar.getNavigationIcon());
    }

    @Test
    public void theStationScreenPlaysTheStationItIsGivenUntilDestroyed() throws Exception {
        ResponseStation station = new ResponseStation();
        station.setName("Valley AM");
        station.setImage("img/valley.png");
        station.setUrl("http://www.radio.example/stream/valley.wav");
        // Taking the count before launch keeps earlier fetches of the same url out of the check
        // below.
        long before = count("GET " + station.getUrl());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActAudioStream.class)
                .putExtra(ActAudioStream.STATION_EXTRA, station);
        ActivityController<ActAudioStream> controller = Robolectric.buildActivity(ActAudioStream.class, intent).setup();

        ImageView logo = controller.get().findViewById(R.id.imgv_logo);
        assertNotNull(logo.getDrawable());
        SimpleExoPlayer player = (SimpleExoPlayer) field(controller.get(), null, "mAudioPlayer");
        assertTrue(player.getPlayWhenReady());
        waitFor(() -> count("GET " + station.getUrl()) > before);

        controller.destroy();
        // The test keeps its own reference, so it can still read the player's state after destroy.
        assertFalse(player.getPlayWhenReady());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
