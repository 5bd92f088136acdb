/*
 * Gives every Robolectric test a clean app start and the helpers that drive it. freshApp runs
 * before each test: it nulls the listed singletons by reflection, starts the shared sheet server
 * once per JVM, and points the app at that server and the Firestore file through system
 * properties. launch builds MainActivity through its lifecycle and drains the main looper. click,
 * clickItem, advance and waitFor move the UI and the paused clock forward, while text, nav and
 * destination read the result. assertShownApart renders a window to a PNG and checks that its
 * shown views neither overlap nor leave the screen.
 */
package com.renrilix.englishwithnour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    /** The sheet and payment-status stand-in, serving the sample content in stubs/sheets. */
    protected static String server;
    /**
     * Set by launch. A test may set it to null so that closeApp skips the teardown.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void freshApp() throws Exception {
        // Each pair is a class name and its static singleton field. A missing class or field fails
        // freshApp before the test starts.
        for (String[] singleton : new String[][]{
                {"com.renrilix.englishwithnour.Data.UserRepository", "INSTANCE"},
                {"com.renrilix.englishwithnour.Data.DataRepository", "INSTANCE"},
                {"com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource", "INSTANCE"},
                {"com.google.firebase.remoteconfig.FirebaseRemoteConfig", "sInstance"},
                {"com.google.firebase.firestore.FirebaseFirestore", "sInstance"},
                {"com.google.firebase.auth.FirebaseAuth", "sInstance"}})
            clearSingleton(Class.forName(singleton[0]), singleton[1]);
        // Clears any remote-config file an earlier test set, so it cannot leak into this one.
        System.clearProperty("englishwithnour.remoteconfig");
        // server is static, so the sheet server starts once and later tests reuse it.
        if (server == null) server = SheetServer.start(new File("stubs/sheets"));
        System.setProperty("englishwithnour.server", server);
        System.setProperty("englishwithnour.firestore", "stubs/firestore.json");
        // Empties the spoken-text record so that nothing from an earlier test remains in it.
        EngineReadyTextToSpeech.SPOKEN.clear();
        TestWorkManager.init(RuntimeEnvironment.getApplication());
    }

    /** Drops a singleton, so that its next use makes a fresh one. */
    protected static void clearSingleton(Class<?> type, String name) throws ReflectiveOperationException {
        // getDeclaredField only finds a field declared on this exact class. set(null, null) works
        // because the field is static, and setAccessible allows writing a private one.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void closeApp() {
        // Tears down only if a test launched the activity and did not already null the controller.
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty("englishwithnour.remoteconfig");
    }

    /** The remote config values the console stand-in serves (JSON). */
    protected static void remoteConfig(String json) throws IOException {
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // freshApp clears this property, so a test has to call remoteConfig after freshApp and
        // before launch, as offerPopupOpensThePayScreen does.
        System.setProperty("englishwithnour.remoteconfig", file.getPath());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected MainActivity launch() {
        // setup takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs the tasks that are due now without moving the paused clock. advance moves the clock
        // forward and runs the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, 10 ms a step, until the condition holds (server replies come on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 steps of 10 ms looper time plus a 10 ms real sleep, so it gives up after about 5 s
        // of looper time and at least 5 s of real time.
        for (int i = 0; i < 500; i++) {
            advance(10);
            if (condition.getAsBoolean()) return;
            // The real sleep gives other threads time to deliver replies, which the next advance
            // then runs on the main looper.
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
        // On the guide screen, the next button goes on to the general course's home.
        click(R.id.next_button);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps a list row, scrolling to it first. */
    protected static void clickItem(RecyclerView list, int position) {
        // Scrolling and idling first lays the row out, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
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
        // Every media source reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Fills each 16-bit little-endian sample with 0x4000, which is 16384 and far above
                // VoiceRecorder's threshold of 1500, so every buffer counts as voice. It always
                // claims the full size was read.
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
        // Granting RECORD_AUDIO up front means the microphone screens do not stop at a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        click(R.id.new_pronounce);
        assertEquals(R.id.newPronStyleFragment, destination());
        RecyclerView units = activity.findViewById(R.id.new_pron_style_recycler_view);
        // The unit list arrives from the server later; the sample content has two units.
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 2);
        clickItem(units, 0);
        return activity.findViewById(R.id.level_container);
    }

    /** The lesson card with this title among the shown levels. */
    protected static View card(LinearLayout levels, String title) {
        for (int i = 0; i < levels.getChildCount(); i++) {
            // Each level's child holds its lesson cards in lessons_linear_layout. The first card
            // whose title matches exactly is returned.
            LinearLayout lessons = levels.getChildAt(i).findViewById(R.id.lessons_linear_layout);
            for (int j = 0; j < lessons.getChildCount(); j++)
                if (((TextView) lessons.getChildAt(j).findViewById(R.id.lesson_title_hr)).getText().toString().equals(title))
                    return lessons.getChildAt(j);
        }
        throw new AssertionError("no card " + title);
    }

    /**
     * What a user sees of a window (the activity's or a dialog's): each shown text, image and tap
     * target lies apart from the others, and on the screen unless a scrolling view holds it. Saves
     * a PNG of it as target/screenshots/<name>.png.
     */
    protected static void assertShownApart(String name, View window) throws IOException {
        // Drawing to a Bitmap yields real pixels because the class runs with native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots if it does not exist yet.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<View> shown = new ArrayList<>();
        collectShown(window, shown);
        List<Rect> rects = new ArrayList<>();
        // Each view is compared with every earlier one, so n views take n(n-1)/2 checks.
        for (View view : shown) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // A view inside a scrolling parent may reach past the window; any other view must fit
            // within 0,0 to the window's width and height.
            assertTrue(name + ": off the screen: " + describe(view) + rect, scrolls(view)
                    || new Rect(0, 0, window.getWidth(), window.getHeight()).contains(rect));
            for (int i = 0; i < rects.size(); i++)
                assertFalse(name + ": " + describe(view) + " lies on " + describe(shown.get(i)), Rect.intersects(rect, rects.get(i)));
            rects.add(rect);
        }
    }

    protected void assertShownApart(String name) throws IOException {
        assertShownApart(name, activity.getWindow().getDecorView());
    }

    /** Shown views a user reads or taps: a tap target whole, else texts and images. */
    private static void collectShown(View view, List<View> shown) {
        // Invisible, fully transparent and zero-size views are skipped together with their
        // subtrees.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || view.getWidth() == 0 || view.getHeight() == 0) return;
        // A clickable view counts as one target and its children are not visited, so the text
        // inside a button is not tested against the button.
        if (view.isClickable()) {
            shown.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShown(((ViewGroup) view).getChildAt(i), shown);
        } else if ((view instanceof TextView && ((TextView) view).getText().length() > 0)
                || (view instanceof ImageView && ((ImageView) view).getDrawable() != null)) {
            shown.add(view);
        }
    }

    private static boolean scrolls(View view) {
        // Walks up until the parent is no longer a View, so every ancestor view is checked.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof RecyclerView) return true;
        return false;
    }

    private static String describe(View view) {
        // Uses the resource entry name when the view has an id, or else the class's simple name; a
        // TextView also gets its text in quotes.
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? id + " \"" + ((TextView) view).getText() + "\"" : id;
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected NavController nav() {
        // The controller of nav_host_fragment, which every navigation check in these tests reads.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    protected int destination() {
        return nav().getCurrentDestination().getId();
    }
}
