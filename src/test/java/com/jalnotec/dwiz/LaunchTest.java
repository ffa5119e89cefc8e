/*
 * Follows the app launch. The application object holds its Dagger component and has Crashlytics
 * collection on, and the launcher intent resolves to ActSplash. The splash shows the app name in
 * its layout's second child, and after at least four seconds it finishes and starts ActMain.
 */
package com.jalnotec.dwiz;

import static com.jalnotec.dwiz.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import com.jalnotec.dwiz.ui.components.splash.ActSplash;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenOpensMainAfterTimer() throws Exception {
        AppAliw app = (AppAliw) RuntimeEnvironment.getApplication();
        assertNotNull(app.getMAppComponent());
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Only the first match is checked, so ActSplash must be the first launcher activity the
        // package manager returns.
        assertEquals(ActSplash.class.getName(), launchers.get(0).activityInfo.name);

        ActSplash splash = Robolectric.buildActivity(ActSplash.class, launch).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) layout.getChildAt(1)).getText().toString());
        long start = System.currentTimeMillis();
        // waitFor gives up after ten seconds, so the splash timer must end within that.
        waitFor(splash::isFinishing);
        // The elapsed time is wall-clock time, because waitFor sleeps 20 ms as well as idling the
        // looper on each round.
        assertTrue(System.currentTimeMillis() - start >= 4_000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActMain.class.getName(), next.getComponent().getClassName());
    }
}
