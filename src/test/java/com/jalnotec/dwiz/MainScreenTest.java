/*
 * Drives ActMain's tab bar. Each radio tab swaps the single fragment in the content container, and
 * the action bar is hidden on the web tab but shown on the audio and video tabs. The activity
 * registers one ReceiverConnectivity while alive and unregisters it on destroy. Other tests reuse
 * shownTab and checkTab.
 */
package com.jalnotec.dwiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.jalnotec.dwiz.receiver.ReceiverConnectivity;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudio;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import com.jalnotec.dwiz.ui.components.videostream.FragVideo;
import com.jalnotec.dwiz.ui.components.web.FragWeb;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The one fragment attached to the content container. */
    static Fragment shownTab(ActMain activity) {
        // Matching the fragment id to R.id.content leaves out fragments placed in other
        // containers.
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.content).collect(Collectors.toList());
        // Failing when more than one fragment matches catches a tab that was added without
        // removing the previous one.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * setChecked fires the same checked-change callbacks as a user tap, so the tab switch runs
     * through the app's own listener.
     */
    static void checkTab(ActMain activity, int tabId) {
        ((RadioButton) activity.findViewById(tabId)).setChecked(true);
    }

    private static long receiversRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof ReceiverConnectivity).count();
    }

    @Test
    public void tabsSwitchWithTheActionBarAndTheReceiverLivesWithTheActivity() {
        // A baseline instead of zero keeps receivers registered before this activity out of the
        // comparison.
        long receivers = receiversRegistered();
        ActivityController<ActMain> controller = Robolectric.buildActivity(ActMain.class).setup();
        ActMain activity = controller.get();
        activity.getSupportActionBar().setTitle("Now playing");
        assertEquals("Now playing", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(receivers + 1, receiversRegistered());

        // The web tab is checked right after setup, so it is the default tab.
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_www)).isChecked());
        assertTrue(shownTab(activity) instanceof FragWeb);
        assertFalse(activity.getSupportActionBar().isShowing());

        checkTab(activity, R.id.tab_audio);
        assertTrue(shownTab(activity) instanceof FragAudio);
        assertTrue(activity.getSupportActionBar().isShowing());

        checkTab(activity, R.id.tab_video);
        assertTrue(shownTab(activity) instanceof FragVideo);
        assertTrue(activity.getSupportActionBar().isShowing());

        checkTab(activity, R.id.tab_www);
        assertTrue(shownTab(activity) instanceof FragWeb);
        assertFalse(activity.getSupportActionBar().isShowing());

        controller.destroy();
        assertEquals(receivers, receiversRegistered());
    }
}
