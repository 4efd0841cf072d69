/*
 * Screen with a single skip control. After a push animation, the skip control waits for the
 * interstitial helper's callback and then starts MainActivity. Native and banner ads are loaded
 * into the layout on create, and back is routed through the back-press helper, which finishes this
 * screen from its callback.
 */
package telvelio.apkpure.apkappstar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import telvelio.apkpure.apkappstar.adshelper.SexyGirls_BannerUtil;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_LoaderInterHelper;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_LoaderInterHelperBackPress;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_NativeUtil;

/**
 * Intermediate screen shown after SplashActivity and before MainActivity.
 */
public class SkipActivity extends AppCompatActivity
{

    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The views passed here are found only because setContentView already ran on the line
        // above.
        SexyGirls_NativeUtil.Fb_NativAds(SkipActivity.this, findViewById(R.id.fb_fl_adplaceholder), findViewById(R.id.fl_adplaceholder));
        SexyGirls_BannerUtil.loadBanner(SkipActivity.this, findViewById(R.id.banner_adview));

        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                // MainActivity opens from the helper's callback, and this activity is not
                // finished, so going back from MainActivity returns here.
                SexyGirls_LoaderInterHelper.CreateInterstitial(SkipActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        // The helper's listener is an anonymous class, so the outer activity is
                        // named explicitly as the Intent source.
                        startActivity(new Intent(SkipActivity.this, MainActivity.class));

                    }
                });
            }
        });


    }

    @Override
    public void onBackPressed() {
        SexyGirls_LoaderInterHelperBackPress.CreateInterstitial(SkipActivity.this, new SexyGirls_LoaderInterHelperBackPress.MyListener() {
            @Override
            public void callback() {
                // Closing here does not return to SplashActivity, because that screen finished
                // itself when it started this one.
                finish();
            }
        });
    }
}
