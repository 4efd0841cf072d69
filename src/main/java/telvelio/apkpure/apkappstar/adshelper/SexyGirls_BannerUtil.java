package telvelio.apkpure.apkappstar.adshelper;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts an AdMob banner with the settings' unit id into a place and loads it.
 */
public class SexyGirls_BannerUtil {
    public static void loadBanner(Activity activity, ViewGroup place) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(SexyGirls_AppClass.preferences.getString(SexyGirls_AppClass.admob_banner, ""));
        adView.setAdSize(AdSize.BANNER);
        place.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
