package telvelio.apkpure.apkappstar.adshelper;

import android.app.Activity;

/**
 * The interstitial step of SexyGirls_LoaderInterHelper, with a listener of its own.
 */
public class SexyGirls_LoaderInterHelperSplash {
    public interface MyListener {
        void callback();
    }

    public static void CreateInterstitial(Activity activity, MyListener listener) {
        SexyGirls_LoaderInterHelper.CreateInterstitial(activity, listener::callback);
    }
}
