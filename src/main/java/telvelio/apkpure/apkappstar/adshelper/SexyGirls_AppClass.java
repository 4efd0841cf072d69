/*
 * Copies key-value ad settings from the raw resource ad_settings into the package's private
 * SharedPreferences when the process starts. The static preferences field then gives the ad
 * helpers their unit ids, and isDataComplete turns true only once the copy is queued.
 */
package telvelio.apkpure.apkappstar.adshelper;

import android.app.Application;
import android.content.SharedPreferences;

import telvelio.apkpure.apkappstar.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's Application: on start it copies the ad settings that ship in res/raw/ad_settings into
 * preferences, then sets isDataComplete, which SplashActivity polls.
 */
public class SexyGirls_AppClass extends Application {
    public static SharedPreferences preferences;
    /**
     * Stays false until the end of onCreate; the splash screen waits on it.
     */
    public static boolean isDataComplete;

    // Preference keys.
    public static final String isSplash = "isSplash";
    /**
     * Keys as they appear in ad_settings; a key missing from the file makes the helpers' getString
     * calls fall back to an empty string.
     */
    public static final String admob_appopen = "admob_appopen";
    public static final String admob_inter = "admob_inter";
    public static final String admob_banner = "admob_banner";
    public static final String fb_native = "fb_native";

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        Properties settings = new Properties();
        // try-with-resources closes the stream even when load throws.
        try (InputStream in = getResources().openRawResource(R.raw.ad_settings)) {
            settings.load(in);
        } catch (IOException e) {
            // A missing or unreadable resource stops the app at start instead of leaving it with
            // no unit ids.
            throw new IllegalStateException(e);
        }
        SharedPreferences.Editor editor = preferences.edit();
        // Each start rewrites every key found in the file, replacing any value saved earlier under
        // the same key; keys absent from the file are kept.
        for (String key : settings.stringPropertyNames()) {
            editor.putString(key, settings.getProperty(key));
        }
        // apply updates the in-memory values at once and writes to disk later, so readers that
        // follow see the new ids.
        editor.apply();
        isDataComplete = true;
    }
}
