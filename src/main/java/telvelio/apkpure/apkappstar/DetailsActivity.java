/*
 * Shows one of six entries picked by the "pos" extra. The title, description and image come from
 * three parallel resource arrays indexed by that number, and the description can be read aloud
 * with the platform text-to-speech engine. The speech button's own label holds the toggle state:
 * "Stop" while speech runs, "Voice" otherwise. A progress dialog covers the wait until the engine
 * reports that the utterance started, finished or failed. The engine is created at the end of
 * onCreate, stopped in onPause, stopped and shut down when back is handled, and shut down in
 * onDestroy.
 */
package telvelio.apkpure.apkappstar;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import telvelio.apkpure.apkappstar.adshelper.SexyGirls_BannerUtil;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_LoaderInterHelperBackPress;
import telvelio.apkpure.apkappstar.adshelper.SexyGirls_NativeUtil;

import java.util.HashMap;
import java.util.Locale;

public class DetailsActivity extends AppCompatActivity {
    Context context;
    Button btnSpeech;
    ImageView imgback;
    ImageView ivbg;
    TextToSpeech textToSpeech;
    ProgressDialog mprogressDialog;
    private String pos;

    /**
     * Parallel to img and name: entry i of each array belongs to the same item, so all three must
     * keep the same length (six) and the same order.
     */
    public int[] disc = {R.string.aa, R.string.bb, R.string.cc,
            R.string.dd, R.string.ee, R.string.ff};

    public int[] img = {R.drawable.ic_intro, R.drawable.ic_post,
            R.drawable.ic_privacy1, R.drawable.ic_view,
            R.drawable.ic_rate1, R.drawable.ic_share1,
    };

    public int[] name = {R.string.a, R.string.b, R.string.c,
            R.string.d, R.string.e, R.string.f
    };

    TextView textView, desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        SexyGirls_NativeUtil.Fb_NativAds(DetailsActivity.this, findViewById(R.id.fb_fl_adplaceholder), findViewById(R.id.fl_adplaceholder));
        SexyGirls_BannerUtil.loadBanner(DetailsActivity.this, findViewById(R.id.banner_adview));

        context = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ivbg = findViewById(R.id.ivBG);
        btnSpeech = findViewById(R.id.btnSpeech);

        imgback = findViewById(R.id.imgBack);
        textView = findViewById(R.id.text);
        desc = findViewById(R.id.txtDesc);

        // MainActivity sends this as a string from "0" to "5". It is parsed at each use below, so
        // a missing or non-numeric value makes parseInt throw during onCreate.
        pos = getIntent().getStringExtra("pos");

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Example: pos "2" shows name[2], disc[2] and img[2]. Any value outside 0..5 throws
        // ArrayIndexOutOfBoundsException here.
        textView.setText(name[Integer.parseInt(pos)]);
        desc.setText(disc[Integer.parseInt(pos)]);
        ivbg.setImageResource(img[Integer.parseInt(pos)]);

        btnSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
                view.startAnimation(animation);

                // The label decides the action. "Stop" means speech is in progress, so a tap stops
                // it and restores the label, and any other label starts speaking.
                if (btnSpeech.getText().toString().equalsIgnoreCase("Stop") && textToSpeech != null) {
                    btnSpeech.setText("Voice");
                    textToSpeech.stop();
                } else {
                    mprogressDialog = new ProgressDialog(context);
                    mprogressDialog.setMessage("Please wait");
                    mprogressDialog.show();

                    // The engine calls these methods off the UI thread, which is why the label
                    // changes go through runOnUiThread.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            mprogressDialog.dismiss();
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            mprogressDialog.dismiss();
                            runOnUiThread(() -> btnSpeech.setText("Voice"));
                        }

                        @Override
                        public void onError(String utteranceId) {
                            mprogressDialog.dismiss();
                            runOnUiThread(() -> btnSpeech.setText("Voice"));
                        }
                    });

                    HashMap<String, String> params = new HashMap<>();
                    // The utterance id entry is what makes the engine report progress for this
                    // speak call to the listener set above.
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                    // QUEUE_FLUSH drops anything already queued or speaking, so each new start
                    // replaces earlier speech.
                    textToSpeech.speak(desc.getText().toString(), TextToSpeech.QUEUE_FLUSH, params);

                    // The label is set right after the text is queued, before onStart arrives, and
                    // onDone or onError later sets it back to "Voice".
                    btnSpeech.setText("Stop");
                }
            }
        });

        // Initialisation is asynchronous, and onInit selects US English only when the status is
        // not ERROR.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Speech is stopped, the engine released and the screen closed only when the helper
        // invokes callback.
        SexyGirls_LoaderInterHelperBackPress.CreateInterstitial(DetailsActivity.this, new SexyGirls_LoaderInterHelperBackPress.MyListener() {
            @Override
            public void callback() {
                if (textToSpeech != null) {
                    textToSpeech.stop();
                    textToSpeech.shutdown();
                }
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            super.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            // Releases the engine itself, which the stop call in onPause does not do.
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
