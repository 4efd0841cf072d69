/*
 * Requests one native ad with the fb_native placement id from preferences. A successful load adds
 * the rendered view to fbPlace, and an error hands place to SexyGirls_BannerUtil.loadBanner.
 */
package telvelio.apkpure.apkappstar.adshelper;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Shows a Facebook native ad in fbPlace; when it fails to load, place gets an AdMob banner
 * instead.
 */
public class SexyGirls_NativeUtil {
    public static void Fb_NativAds(final Activity activity, final ViewGroup fbPlace, final ViewGroup place) {
        final NativeAd nativeAd = new NativeAd(activity,
                SexyGirls_AppClass.preferences.getString(SexyGirls_AppClass.fb_native, ""));
        // The listener must be in place before loadAd, because the load can call back at once.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                fbPlace.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The fallback is an AdMob banner in place, not in fbPlace, so fbPlace stays
                // empty.
                SexyGirls_BannerUtil.loadBanner(activity, place);
            }
        });
        nativeAd.loadAd();
    }
}
