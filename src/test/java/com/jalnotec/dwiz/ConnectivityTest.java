/*
 * Checks two things about a connectivity broadcast. After going online, it makes the resumed
 * stations tab load its list, while the web tab's WebView stays on about:blank. Once the activity
 * is destroyed, the receiver's listener is cleared, and later broadcasts cause no station
 * requests.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.broadcastConnectivity;
import static com.jalnotec.dwiz.AppTesting.count;
import static com.jalnotec.dwiz.AppTesting.service;
import static com.jalnotec.dwiz.AppTesting.setConnected;
import static com.jalnotec.dwiz.AppTesting.waitFor;
import static com.jalnotec.dwiz.MainScreenTest.checkTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import com.jalnotec.dwiz.receiver.ReceiverConnectivity;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    private static void broadcastAndIdle() {
        broadcastConnectivity();
        // One second of main-looper time lets the receiver run and the callbacks it posts finish
        // before the test reads results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aReconnectReachesOnlyTheResumedTabAndNothingAfterTheActivityEnds() throws Exception {
        service();
        setConnected(false);
        ActivityController<ActMain> controller = Robolectric.buildActivity(ActMain.class).setup();
        ActMain activity = controller.get();
        WebView webView = activity.findViewById(R.id.webv_dwiz);
        checkTab(activity, R.id.tab_audio);

        setConnected(true);
        broadcastAndIdle();
        waitFor(() -> StationsTest.stationsShown(activity));
        // The web tab is not resumed, so its WebView must still hold about:blank; this shows the
        // reconnect reached only the stations tab.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());

        controller.destroy();
        assertNull(ReceiverConnectivity.Companion.getConnectivityReceiverListener());
        // Counting before and after the broadcast shows that no listener is left to trigger a
        // reload.
        long stations = count(StationsTest.STATIONS);
        broadcastAndIdle();
        assertEquals(stations, count(StationsTest.STATIONS));
    }
}
