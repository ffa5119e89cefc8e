/*
 * Robolectric tests of the main activity's web tab. They check that the WebView opens the home
 * site and that the swipe-refresh spinner stays on until that page finishes. They check that a
 * pull blanks the page before reloading it, and they cover the offline path: a no-connection
 * notice, a toast on refresh, and a reload once connectivity returns. Connectivity is faked
 * through the AppTesting helpers, and the offline test calls setConnected(false) before the
 * activity is built.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.broadcastConnectivity;
import static com.jalnotec.dwiz.AppTesting.pullToRefresh;
import static com.jalnotec.dwiz.AppTesting.setConnected;
import static com.jalnotec.dwiz.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebTabTest {
    private static final String HOME = "http://www.station.example/";

    /**
     * Gives the URL last handed to the WebView's loadUrl, as recorded by Robolectric's shadow, not
     * a page that was actually rendered.
     */
    private static String loaded(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void loadsTheHomeSiteAndAPullBlanksThenReloadsIt() throws Exception {
        ActMain activity = Robolectric.buildActivity(ActMain.class).setup().get();
        WebView webView = activity.findViewById(R.id.webv_dwiz);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        assertEquals(HOME, loaded(webView));
        assertTrue(refresh.isRefreshing());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Drives the client's finish callback directly: a finished about:blank leaves the spinner
        // running, and only the home URL finishing stops it.
        client.onPageFinished(webView, "about:blank");
        assertTrue(refresh.isRefreshing());
        client.onPageFinished(webView, HOME);
        assertFalse(refresh.isRefreshing());

        pullToRefresh(refresh);
        // By the time pullToRefresh returns, about:blank has been loaded; the home reload comes
        // later, so it is polled with waitFor instead of asserted at once.
        assertEquals("about:blank", loaded(webView));
        waitFor(() -> HOME.equals(loaded(webView)));
    }

    @Test
    public void offlineShowsNoConnectionAndToastsOnRefreshThenReconnectLoads() throws Exception {
        setConnected(false);
        ActMain activity = Robolectric.buildActivity(ActMain.class).setup().get();
        WebView webView = activity.findViewById(R.id.webv_dwiz);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtv_no_connection).getVisibility());
        // While offline, start-up must not have requested the home site.
        assertFalse(HOME.equals(loaded(webView)));

        pullToRefresh(activity.findViewById(R.id.swipe_refresh));
        // Only the start of the toast text is checked, so anything after it may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Internet Connection"));

        setConnected(true);
        // The broadcast after setConnected(true) is how the activity learns of the change; the
        // home reload is then awaited, and the notice must be gone.
        broadcastConnectivity();
        waitFor(() -> HOME.equals(loaded(webView)));
        assertEquals(View.GONE, activity.findViewById(R.id.txtv_no_connection).getVisibility());
    }
}
