/*
 * Loads an interstitial with the admob_inter unit id from preferences and shows it as soon as the
 * load succeeds. The caller's listener runs on each way the attempt can end: the ad is dismissed,
 * it fails to show, or it fails to load. Nothing is cached, so every call makes a new load
 * request.
 */
package telvelio.apkpure.apkappstar.adshelper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows an interstitial, then calls back once: when the ad is dismissed, fails to show
 * or fails to load, so the caller's navigation always happens after the ad.
 */
public class SexyGirls_LoaderInterHelper {
    public interface MyListener {
        void callback();
    }

    public static void CreateInterstitial(final Activity activity, final MyListener listener) {
        // For an empty unit id, the InterstitialAd.load used here reports onAdFailedToLoad, so the
        // listener still runs.
        InterstitialAd.load(activity,
                SexyGirls_AppClass.preferences.getString(SexyGirls_AppClass.admob_inter, ""),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callback is set before show because show reports dismissal through
                        // it, and the default callback does nothing.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                listener.callback();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                listener.callback();
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    // A failed load also calls back, so the caller's next step never waits on an
                    // ad that cannot load.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.callback();
                    }
                });
    }
}
