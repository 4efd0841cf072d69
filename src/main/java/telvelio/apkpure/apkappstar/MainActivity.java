/*
 * Home menu with six tiles. Each tile plays a push animation, hands control to the interstitial
 * helper and, in that helper's callback, opens DetailsActivity with a "pos" extra from "0" to "5".
 * The tiles differ only in that position string, which DetailsActivity uses as an index into its
 * name, description and image arrays, so the tile order here must match those arrays. Native and
 * banner ads are requested into their placeholders on create. Back presses go through a separate
 * helper, whose callback finishes the activity.
 */
package telvelio.apkpure.apkappstar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import telvelio.apkpure.apkappstar.adshelper.SexyGirls_BannerUtil;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_LoaderInterHelper;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_LoaderInterHelperBackPress;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_NativeUtil;

public class MainActivity extends AppCompatActivity {
    /**
     * The field initializer runs on the constructed activity, so context is this activity and
     * serves as the Intent source in every callback.
     */
    Context context = this;
    /**
     * Positions passed to DetailsActivity: Livetv 0, Circle 1, tufirma 2, reporter 3, Escaner 4,
     * Racer 5.
     */
    LinearLayout Livetv, Circle, tufirma, reporter, Escaner, Racer;

    /**
     * All six callbacks share this field, and each assigns a fresh Intent before starting it, so
     * no extra carries over from an earlier tap.
     */
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // This runs after setContentView because findViewById can only find the placeholders once
        // the layout is inflated.
        SexyGirls_NativeUtil.Fb_NativAds(MainActivity.this, findViewById(R.id.fb_fl_adplaceholder), findViewById(R.id.fl_adplaceholder));
        SexyGirls_BannerUtil.loadBanner(MainActivity.this, findViewById(R.id.banner_adview));

        Livetv = findViewById(R.id.Livetv);
        Circle = findViewById(R.id.Circle);
        tufirma = findViewById(R.id.tufirma);
        reporter = findViewById(R.id.reporter);
        Escaner = findViewById(R.id.Escaner);
        Racer = findViewById(R.id.Racer);

        Livetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                // The detail screen opens only when the helper invokes callback, so the tap itself
                // does nothing beyond the animation.
                SexyGirls_LoaderInterHelper.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        intent = new Intent(context, DetailsActivity.class);
                        // "0" selects index 0 in DetailsActivity's arrays, and the other five
                        // tiles pass "1" through "5" the same way.
                        intent.putExtra("pos", "0");
                        startActivity(intent);
                    }
                });
            }
        });
        Circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                SexyGirls_LoaderInterHelper.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("pos", "1");
                        startActivity(intent);
                    }
                });
            }
        });
        tufirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                SexyGirls_LoaderInterHelper.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("pos", "2");
                        startActivity(intent);
                    }
                });
            }
        });
        reporter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                SexyGirls_LoaderInterHelper.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("pos", "3");
                        startActivity(intent);
                    }
                });
            }
        });
        Escaner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                SexyGirls_LoaderInterHelper.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("pos", "4");
                        startActivity(intent);
                    }
                });
            }
        });
        Racer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                SexyGirls_LoaderInterHelper.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("pos", "5");
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once: finish runs only when the back-press helper
        // invokes callback.
        SexyGirls_LoaderInterHelperBackPress.CreateInterstitial(MainActivity.this, new SexyGirls_LoaderInterHelperBackPress.MyListener() {
            @Override
            public void callback() {
                finish();
            }
        });
    }
}
