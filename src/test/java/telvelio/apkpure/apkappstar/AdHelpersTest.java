/*
 * Runs the ad helpers through real screens under Robolectric. One test blanks the interstitial
 * unit id and checks that the skip button still opens MainActivity. The other checks
 * MainActivity's banner and native slots, then blanks the native placement id to check the banner
 * fallback.
 */
package telvelio.apkpure.apkappstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telvelio.apkpure.apkappstar.adshelper.SexyGirls_AppClass;

/** The ad helpers as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    @Test
    public void interstitialStepCallsBackWhenItsUnitIdIsEmpty() {
        // commit writes synchronously, so the blank id is stored before the screen is built.
        SexyGirls_AppClass.preferences.edit().putString(SexyGirls_AppClass.admob_inter, "").commit();
        SkipActivity skip = Robolectric.setupActivity(SkipActivity.class);
        skip.findViewById(R.id.skip).performClick();
        // Passing here means a failed interstitial load still leads on to MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenShowsBannerAndNativeAdOrAdMobInsteadWhenFacebookFails() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((ViewGroup) main.findViewById(R.id.banner_adview)).getChildAt(0) instanceof AdView);
        // One child in the native slot and none in the fallback slot means the native ad loaded
        // with the id from ad_settings.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fb_fl_adplaceholder)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.fl_adplaceholder)).getChildCount());

        // With a blank placement id the native load reports an error, so the next screen's ad must
        // land in fl_adplaceholder instead.
        SexyGirls_AppClass.preferences.edit().putString(SexyGirls_AppClass.fb_native, "").commit();
        // A new activity runs the ad setup again with the blank id.
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.fb_fl_adplaceholder)).getChildCount());
        assertTrue(((ViewGroup) main.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof AdView);
    }
}
