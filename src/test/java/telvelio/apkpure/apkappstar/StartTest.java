/*
 * Follows the start from the launcher intent through SplashActivity to SkipActivity. The splash
 * moves on after an app-open ad, after a failed app-open load, through an interstitial when
 * isSplash is "false", and after three seconds without a network. The tests change the static
 * preferences and isDataComplete directly and advance time only with the main looper's idleFor, so
 * every delay is measured on Robolectric's clock.
 */
package telvelio.apkpure.apkappstar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import telvelio.apkpure.apkappstar.adshelper.SexyGirls_AppClass;

/** The start: from the launcher through the splash to the skip screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Checks that the manifest's launch intent targets SplashActivity, then builds the activity
     * without starting it, so a test can change connectivity before setup.
     */
    private static ActivityController<SplashActivity> launcher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher);
    }

    /**
     * The splash must finish itself as it starts the skip screen, so back from the skip screen
     * cannot return to it.
     */
    private static Intent assertMovedToSkip(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SkipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launcherShowsAppOpenAdThenReachesSkipScreen() {
        // Confirms the manifest uses SexyGirls_AppClass, so its onCreate has filled preferences
        // before the tests read them.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SexyGirls_AppClass);
        SplashActivity splash = launcher().setup().get();
        // 100 ms of looper time is enough for the splash to move on when the app-open ad loads.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = assertMovedToSkip(splash);
        // An empty AdmobBeta log shows the app-open load did not fail.
        assertTrue(ShadowLog.getLogsForTag("AdmobBeta").isEmpty());

        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class, next).setup().get();
        assertEquals("Skip", ((Button) skip.findViewById(R.id.skip)).getText().toString());
    }

    @Test
    public void failedAppOpenLoadStillReachesSkipScreen() {
        // An empty app-open unit id makes the load fail; the splash must still move on, and it
        // must log under AdmobBeta.
        SexyGirls_AppClass.preferences.edit().putString(SexyGirls_AppClass.admob_appopen, "").commit();
        SplashActivity splash = launcher().setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertMovedToSkip(splash);
        assertFalse(ShadowLog.getLogsForTag("AdmobBeta").isEmpty());
    }

    @Test
    public void otherSplashSettingWaitsForDataThenUsesInterstitial() {
        // isSplash "false" selects the interstitial path; the app-open id is blanked so that
        // taking the wrong path would leave an AdmobBeta log.
        SexyGirls_AppClass.preferences.edit()
                .putString(SexyGirls_AppClass.isSplash, "false")
                .putString(SexyGirls_AppClass.admob_appopen, "").commit();
        // With isDataComplete false, 500 ms must pass with no navigation, which shows the splash
        // waits for it.
        SexyGirls_AppClass.isDataComplete = false;
        SplashActivity splash = launcher().setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once the flag is set, the splash must move on within the next 100 ms.
        SexyGirls_AppClass.isDataComplete = true;
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertMovedToSkip(splash);
        assertTrue(ShadowLog.getLogsForTag("AdmobBeta").isEmpty());
    }

    @Test
    public void backOnTheSplashLeavesNoScreenBehind() {
        // Runs once with a network and once without, since each case schedules its own delayed
        // work.
        for (boolean network : new boolean[] {true, false}) {
            SexyGirls_AppClass.isDataComplete = false;
            ActivityController<SplashActivity> controller = launcher();
            if (!network) {
                shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                        .setActiveNetworkInfo(null);
            }
            // Back before any navigation, then destroy; after that, data becomes ready and 3000 ms
            // pass, which covers the no-network delay, yet nothing may start.
            controller.setup().get().onBackPressed();
            controller.pause().stop().destroy();
            SexyGirls_AppClass.isDataComplete = true;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    @Test
    public void withoutNetworkMovesOnAfterThreeSeconds() {
        ActivityController<SplashActivity> controller = launcher();
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // The delay is measured from before setup. If setup takes 10 ms, idling 2989 ms more
        // reaches 2999 ms with no move, and one more millisecond brings the move.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = controller.setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertMovedToSkip(splash);
    }
}
