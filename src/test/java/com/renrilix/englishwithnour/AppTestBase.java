package com.renrilix.englishwithnour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import sheetserver.SheetServer;
import speechservice.SpeechRecognitionService;

/**
 * Starts MainActivity as the app does, with the app's singletons and the stand-ins fresh for each
 * test (Robolectric keeps static state between tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The sheet and payment-status stand-in, serving the sample content in stubs/sheets. */
    protected static String server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void freshApp() throws Exception {
        for (String[] singleton : new String[][]{
                {"com.renrilix.englishwithnour.Data.UserRepository", "INSTANCE"},
                {"com.renrilix.englishwithnour.Data.DataRepository", "INSTANCE"},
                {"com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource", "INSTANCE"},
                {"com.google.firebase.remoteconfig.FirebaseRemoteConfig", "sInstance"},
                {"com.google.firebase.firestore.FirebaseFirestore", "sInstance"},
                {"com.google.firebase.auth.FirebaseAuth", "sInstance"}}) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        System.clearProperty("englishwithnour.remoteconfig");
        if (server == null) server = SheetServer.start(new File("stubs/sheets"));
        System.setProperty("englishwithnour.server", server);
        System.setProperty("englishwithnour.firestore", "stubs/firestore.json");
        EngineReadyTextToSpeech.SPOKEN.clear();
        TestWorkManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeApp() {
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("englishwithnour.remoteconfig");
    }

    /** The remote config values the console stand-in serves (JSON). */
    protected static void remoteConfig(String json) throws IOException {
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("englishwithnour.remoteconfig", file.getPath());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, 10 ms a step, until the condition holds (server replies come on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            advance(10);
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** A returning general-course user: splash, then the guide, then home. */
    protected void openGeneralHome() {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setAsGeneralEnglish(true);
        launch();
        advance(2000);
        click(R.id.next_button);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps a list row, scrolling to it first. */
    protected static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * The microphone hears a loud voice, tones last 100 ms, and the speech-recognition stand-in
     * reports these words.
     */
    protected static void userSays(String words) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    data[i] = 0;
                    data[i + 1] = 0x40;
                }
                return size;
            }
        });
        SpeechRecognitionService.heard(words);
    }

    /** The new pronunciation course, its first unit's level cards shown. */
    protected LinearLayout openNewPronUnit() throws InterruptedException {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        click(R.id.new_pronounce);
        assertEquals(R.id.newPronStyleFragment, destination());
        RecyclerView units = activity.findViewById(R.id.new_pron_style_recycler_view);
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 2);
        clickItem(units, 0);
        return activity.findViewById(R.id.level_container);
    }

    /** The lesson card with this title among the shown levels. */
    protected static View card(LinearLayout levels, String title) {
        for (int i = 0; i < levels.getChildCount(); i++) {
            LinearLayout lessons = levels.getChildAt(i).findViewById(R.id.lessons_linear_layout);
            for (int j = 0; j < lessons.getChildCount(); j++)
                if (((TextView) lessons.getChildAt(j).findViewById(R.id.lesson_title_hr)).getText().toString().equals(title))
                    return lessons.getChildAt(j);
        }
        throw new AssertionError("no card " + title);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }
}
