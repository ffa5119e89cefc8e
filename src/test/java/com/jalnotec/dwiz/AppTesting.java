package com.jalnotec.dwiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import stationservice.StationWebService;

/** Shared by the tests: the station web service stand-in, the network state and waiting. */
final class AppTesting {
    private static StationWebService sService;

    private AppTesting() {}

    /** The stand-in on ports 80 and 443, started once for the test JVM. */
    static synchronized StationWebService service() {
        if (sService == null) {
            try {
                sService = new StationWebService(Paths.get("stubs/webservice/stations.json"), 80, 443,
                        Path.of(System.getProperty("stub.keystore")), "changeit".toCharArray());
            } catch (Exception e) {
                throw new IllegalStateException("the station web service stand-in did not start", e);
            }
        }
        return sService;
    }

    static void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    static void broadcastConnectivity() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Pulls to refresh, as the layout's gesture does: the listener the screen set is called. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Waits until the service has had no request for half a second, so earlier tests' calls are done. */
    static void settle() throws InterruptedException {
        int seen;
        do {
            seen = service().requests().size();
            Thread.sleep(500);
        } while (seen != service().requests().size());
    }

    /** How many requests the service has seen that equal {@code request}. */
    static long count(String request) {
        return service().requests().stream().filter(request::equals).count();
    }

    /** A private field of {@code owner}'s class, or of {@code type} where given for statics. */
    static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = (type != null ? type : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs the main looper until {@code condition} holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }
}
