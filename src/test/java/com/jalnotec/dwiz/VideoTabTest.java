/*
 * Checks how the video tab shows the live stream url the service returns. A YouTube embed url goes
 * to the player view, whose inner WebView loads the embed page for the same id with a query added,
 * while the streaming WebView stays gone. Any other url loads unchanged in the streaming WebView,
 * with the player view gone. A failed request shows the error text.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.service;
import static com.jalnotec.dwiz.AppTesting.waitFor;
import static com.jalnotec.dwiz.MainScreenTest.checkTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    private static final String YOUTUBE = "https://www.youtube.com/embed/stationLive01";

    private static ActMain openVideo() {
        ActMain activity = Robolectric.buildActivity(ActMain.class).setup().get();
        checkTab(activity, R.id.tab_video);
        return activity;
    }

    /**
     * Runs after every test, so a changed live stream url or client pair does not reach later
     * tests in the same JVM.
     */
    @After
    public void restoreService() {
        service().setLiveStream(YOUTUBE);
        service().setClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
    }

    @Test
    public void aYouTubeEmbedUrlPlaysItsBareIdInThePlayerView() throws Exception {
        service().setLiveStream(YOUTUBE);
        ActMain activity = openVideo();
        ViewGroup player = activity.findViewById(R.id.view_youtube_player);
        waitFor(() -> player.getVisibility() == View.VISIBLE);
        WebView playerPage = (WebView) player.getChildAt(0);
        waitFor(() -> shadowOf(playerPage).getLastLoadedUrl() != null);
        // Only the part up to the question mark is fixed; the query after it is not checked.
        assertTrue(shadowOf(playerPage).getLastLoadedUrl().startsWith("https://www.youtube.com/embed/stationLive01?"));
        assertEquals(View.GONE, activity.findViewById(R.id.webv_streaming).getVisibility());
    }

    @Test
    public void aUstreamUrlLoadsInTheStreamingWebView() throws Exception {
        String ustream = "http://www.station.example/ustream/live";
        service().setLiveStream(ustream);
        ActMain activity = openVideo();
        WebView streaming = activity.findViewById(R.id.webv_streaming);
        waitFor(() -> streaming.getVisibility() == View.VISIBLE);
        assertEquals(ustream, shadowOf(streaming).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.view_youtube_player).getVisibility());
    }

    @Test
    public void aFailingServiceShowsTheErrorText() throws Exception {
        // The service refuses this client pair, so the token request fails and the live stream
        // call cannot succeed.
        service().setClient("another-client", "another-secret");
        ActMain activity = openVideo();
        View error = activity.findViewById(R.id.txtv_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
    }
}
