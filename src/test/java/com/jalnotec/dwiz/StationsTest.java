/*
 * Tests the stations tab against the web service. The first load makes one token request, stores
 * the token on the application and fills a two-column grid with three stations in order; a pull to
 * refresh fetches again with the stored token. An expired token is replaced, a refused token
 * leaves an empty list and an error text, and offline a no-connection text and toast last until a
 * broadcast reloads.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.broadcastConnectivity;
import static com.jalnotec.dwiz.AppTesting.count;
import static com.jalnotec.dwiz.AppTesting.pullToRefresh;
import static com.jalnotec.dwiz.AppTesting.service;
import static com.jalnotec.dwiz.AppTesting.setConnected;
import static com.jalnotec.dwiz.AppTesting.waitFor;
import static com.jalnotec.dwiz.MainScreenTest.checkTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalnotec.dwiz.models.response.ResponseToken;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    /**
     * Entries of the service's request log, as method and full url; tests compare counts before
     * and after an action, since the service is shared by every test in the JVM.
     */
    static final String STATIONS = "GET https://www.radio.example/ws/index.php/api/stations";
    static final String TOKEN = "POST https://www.radio-station.example/ws/index.php/api/oauth/access_token";

    @Before
    public void startService() throws InterruptedException {
        service();
        // settle waits for requests from earlier tests to end, so their late calls do not change
        // the counts taken here.
        AppTesting.settle();
    }

    /** ActMain with the stations tab checked. */
    static ActMain openStations() {
        ActMain activity = Robolectric.buildActivity(ActMain.class).setup().get();
        checkTab(activity, R.id.tab_audio);
        return activity;
    }

    static RecyclerView stationList(ActMain activity) {
        return activity.findViewById(R.id.recv_station_list);
    }

    static boolean stationsShown(ActMain activity) {
        RecyclerView list = stationList(activity);
        // Both counts must be three: the adapter holds the list, and the RecyclerView has laid out
        // a child view for each row.
        return list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3;
    }

    /**
     * Reads children in layout order, so the lists below also check the order in which stations
     * appear.
     */
    private static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void stationsFillTheGridAfterOneTokenRequestThatLaterLoadsReuse() throws Exception {
        long tokens = count(TOKEN);
        assertNull(((AppAliw) RuntimeEnvironment.getApplication()).getMAccessToken());
        ActMain activity = openStations();
        waitFor(() -> stationsShown(activity));

        RecyclerView list = stationList(activity);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(List.of("City FM", "Coast Radio", "Valley AM"), rowTexts(list, R.id.txtv_station_name));
        assertEquals(List.of("Metro Area", "North Coast", "South Valley"), rowTexts(list, R.id.txtv_station_area));
        // Exactly one token request since the baseline shows the stations call got a token once
        // and did not repeat it.
        assertEquals(tokens + 1, count(TOKEN));
        assertNotNull(((AppAliw) RuntimeEnvironment.getApplication()).getMAccessToken().getAccessToken());

        long stations = count(STATIONS);
        pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        waitFor(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals(stations + 1, count(STATIONS));
        // The refresh adds a stations request but no token request, so the stored token is reused.
        assertEquals(tokens + 1, count(TOKEN));
    }

    @Test
    public void anExpiredStoredTokenIsReplacedAndTheRequestRetried() throws Exception {
        long tokens = count(TOKEN);
        ResponseToken expired = new ResponseToken();
        expired.setAccessToken("expired-token");
        ((AppAliw) RuntimeEnvironment.getApplication()).setMAccessToken(expired);
        ActMain activity = openStations();
        waitFor(() -> stationsShown(activity));
        assertEquals(tokens + 1, count(TOKEN));
        assertNotEquals("expired-token", ((AppAliw) RuntimeEnvironment.getApplication()).getMAccessToken().getAccessToken());
    }

    @Test
    public void aRefusedTokenLeavesTheOriginal401AndShowsTheError() throws Exception {
        long stations = count(STATIONS);
        long tokens = count(TOKEN);
        service().setClient("another-client", "another-secret");
        try {
            ActMain activity = openStations();
            View error = activity.findViewById(R.id.txtv_no_stations_found);
            waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(0, stationList(activity).getAdapter().getItemCount());
            // One stations request and one token request: after the token is refused, the stations
            // call is not sent again.
            assertEquals(stations + 1, count(STATIONS));
            assertEquals(tokens + 1, count(TOKEN));
            assertNull(((AppAliw) RuntimeEnvironment.getApplication()).getMAccessToken());
        } finally {
            service().setClient("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        }
    }

    @Test
    public void offlineShowsNoConnectionAndToastsOnRefreshThenReconnectLoads() throws Exception {
        setConnected(false);
        ActMain activity = openStations();
        View noConnection = activity.findViewById(R.id.txtv_no_connection);
        assertEquals(View.VISIBLE, noConnection.getVisibility());

        pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        // Only the start of the toast is compared, so any text after it may differ.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Internet Connection"));

        setConnected(true);
        broadcastConnectivity();
        waitFor(() -> stationsShown(activity));
        assertEquals(View.GONE, noConnection.getVisibility());
    }
}
