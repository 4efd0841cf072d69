/*
 * Checks the skip, home and details screens: where each click leads, what each details position
 * shows, and when back finishes a screen. It also checks the details screen's text-to-speech
 * control. The test drives the engine's init and progress callbacks by hand and checks the button
 * label, the progress dialog and the engine state after each step, including a progress report
 * sent from another thread.
 */
package telvelio.apkpure.apkappstar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;
import java.util.concurrent.FutureTask;

/** The skip, home and details screens, with the ad helpers calling back as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs DetailsActivity through create, start and resume, with the position as a string extra,
     * in the same form the home tiles send it.
     */
    private static ActivityController<DetailsActivity> details(String pos) {
        Intent intent = new Intent().putExtra("pos", pos);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup();
    }

    @Test
    public void skipOpensHomeScreenAndBackCloses() {
        SkipActivity skip = Robolectric.setupActivity(SkipActivity.class);
        skip.findViewById(R.id.skip).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        // Starting MainActivity leaves the skip screen open, so only the back press finishes it.
        assertFalse(skip.isFinishing());

        skip.onBackPressed();
        assertTrue(skip.isFinishing());
    }

    @Test
    public void eachTileOpensDetailsForItsPositionAndBackCloses() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Order matters: the tile at index i must send pos equal to i, so R.id.Escaner at index 4
        // must send "4".
        int[] tiles = {R.id.Livetv, R.id.Circle, R.id.tufirma, R.id.reporter, R.id.Escaner, R.id.Racer};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop step sees only
            // the tile just clicked.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i), next.getStringExtra("pos"));
        }
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void detailsShowTheirEntryAndBackControlCloses() {
        // The three arrays are indexed by position, so position 2 expects R.string.c, R.string.cc
        // and R.drawable.ic_privacy1.
        int[] titles = {R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f};
        int[] texts = {R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee, R.string.ff};
        int[] images = {R.drawable.ic_intro, R.drawable.ic_post, R.drawable.ic_privacy1,
                R.drawable.ic_view, R.drawable.ic_rate1, R.drawable.ic_share1};
        for (int pos = 0; pos < 6; pos++) {
            // A new activity for each position, since each one finishes when imgBack is clicked.
            DetailsActivity details = details(String.valueOf(pos)).get();
            assertEquals(details.getString(titles[pos]), ((TextView) details.findViewById(R.id.text)).getText().toString());
            assertEquals(details.getString(texts[pos]), ((TextView) details.findViewById(R.id.txtDesc)).getText().toString());
            ImageView image = details.findViewById(R.id.ivBG);
            // getCreatedFromResId tells which drawable resource the image was loaded from.
            assertEquals(images[pos], shadowOf(image.getDrawable()).getCreatedFromResId());

            details.findViewById(R.id.imgBack).performClick();
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void voiceSpeaksTheDescriptionAndStopStopsIt() throws Exception {
        // Position 2, so the spoken text must be R.string.cc.
        ActivityController<DetailsActivity> controller = details("2");
        DetailsActivity details = controller.get();
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test reports init SUCCESS by hand; the screen must then set the language to
        // Locale.US.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, engine.getCurrentLanguage());
        Button voice = details.findViewById(R.id.btnSpeech);
        assertEquals("Voice", voice.getText().toString());

        // One click must show the Please wait dialog, speak the description and change the label
        // to Stop.
        voice.performClick();
        Dialog dialog = ShadowProgressDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please wait", shadowOf((ProgressDialog) dialog).getMessage().toString());
        assertEquals(details.getString(R.string.cc), engine.getLastSpokenText());
        assertEquals("Stop", voice.getText().toString());

        UtteranceProgressListener progress = engine.getUtteranceProgressListener();
        // onStart only closes the dialog; the label stays Stop until onDone turns it back to
        // Voice.
        progress.onStart("");
        assertFalse(dialog.isShowing());
        assertEquals("Stop", voice.getText().toString());
        progress.onDone("");
        assertEquals("Voice", voice.getText().toString());

        // The first click starts speech; the second, made while the label reads Stop, stops the
        // engine and restores Voice.
        voice.performClick();
        voice.performClick();
        assertTrue(engine.isStopped());
        assertEquals("Voice", voice.getText().toString());

        voice.performClick();
        // An error ends speech the same way onDone does: dialog closed, label Voice.
        engine.getUtteranceProgressListener().onError("");
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals("Voice", voice.getText().toString());

        // After a pause the engine still speaks, and progress may come from the engine's thread.
        controller.pause().resume();
        voice.performClick();
        // Pausing must not shut the engine down, or speech after resume would fail.
        assertFalse(engine.isShutdown());
        // onDone runs on a separate thread, and the label still reads Stop until the main looper
        // runs. The screen must post the label change to the main thread rather than touch the
        // view from the engine's thread.
        FutureTask<Void> done = new FutureTask<>(() -> engine.getUtteranceProgressListener().onDone(""), null);
        new Thread(done).start();
        done.get();
        assertEquals("Stop", voice.getText().toString());
        shadowOf(getMainLooper()).idle();
        assertEquals("Voice", voice.getText().toString());

        details.onBackPressed();
        // Back must shut the engine down as well as finish the screen.
        assertTrue(engine.isShutdown());
        assertTrue(details.isFinishing());
    }
}
