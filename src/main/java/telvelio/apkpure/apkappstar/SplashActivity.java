/*
 * Launch screen that decides how to move on to SkipActivity. With no network it waits three
 * seconds and continues. With a network it polls every 100 ms until the app class reports its data
 * complete. It then either loads and shows an app-open ad or hands over to a splash interstitial
 * helper, depending on a stored flag. The timeout, ad and helper outcomes all go through
 * nextactivity, and onDestroy clears the shared handler so no queued step fires after the screen
 * is gone.
 */
package telvelio.apkpure.apkappstar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import telvelio.apkpure.apkappstar.adshelper.SexyGirls_AppClass;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_LoaderInterHelperSplash;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashActivity extends AppCompatActivity
{
    Context context;
    AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * One handler carries both the offline delay and the polling runnables, so a single
     * removeCallbacksAndMessages call in onDestroy cancels either.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        context = this;

        // Offline, no ad can load, so the screen simply waits three seconds before moving on.
        if (!isNetworkConnected()) {

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    nextactivity();
                }
            }, 3000);
        } else {
            try {
                Check();
            } catch (ExceptionInInitializerError e) {
                e.fillInStackTrace();

            }
        }

    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
    public void nextactivity() {
        startActivity(new Intent(SplashActivity.this, SkipActivity.class));
        // Finishing here removes the splash from the back stack, so back from SkipActivity does
        // not return to it.
        finish();
    }

    private void Check() {
        handler.postDelayed(new Runnable() {
            public void run() {
                // When the flag is false, Check re-posts itself another 100 ms later, with no
                // upper bound on the wait. Example: data that becomes ready at 350 ms is seen on
                // the run at 400 ms.
                if (SexyGirls_AppClass.isDataComplete) {
                    // The stored value is compared case-insensitively to "true". A missing key
                    // yields the default, which is not "true", so it takes the interstitial
                    // branch.
                    if (SexyGirls_AppClass.preferences.getString(SexyGirls_AppClass.isSplash, "").equalsIgnoreCase("true")) {
                        try {
                            loadCallback =
                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                        @Override
                                        public void onAppOpenAdLoaded(AppOpenAd ad) {
                                            // The ad is shown over this activity. Dismissal or a
                                            // failure to show both continue to SkipActivity, and
                                            // the shown callback does nothing because dismissal
                                            // follows it.
                                            ad.show(SplashActivity.this, new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                                            // A load failure is logged and the flow moves on, so
                                            // the splash is never left waiting for an ad that will
                                            // not arrive.
                                            Log.e("AdmobBeta", "Error- " + loadAdError.toString());
                                            nextactivity();
                                        }
                                    };
                            AppOpenAd.load(
                                    SplashActivity.this,
                                    SexyGirls_AppClass.preferences.getString(SexyGirls_AppClass.admob_appopen, ""),
                                    new AdRequest.Builder().build(),
                                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                    loadCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // In this branch the helper handles its interstitial and continues through
                        // callback.
                        SexyGirls_LoaderInterHelperSplash.CreateInterstitial(SplashActivity.this, new SexyGirls_LoaderInterHelperSplash.MyListener() {
                            @Override
                            public void callback() {
                                nextactivity();
                            }
                        });
                    }
                } else {
                    Check();
                }
            }
        }, 100);

    }

    /** Leaving the splash cancels the pending wait or poll, so it opens nothing afterwards. */
    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on this handler, covering both
        // the three-second delay and the next poll.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
