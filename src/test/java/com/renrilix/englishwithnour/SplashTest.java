/*
 * Robolectric tests of the splash screen. On a first open it shows the course chooser, and a tap
 * stores the course in Cached, points the static RemoteDataSource.retrofit at that course's script
 * and navigates there. A returning user is sent to the stored course once time advances. A remote
 * config with a higher version_code shows an update prompt in place of the chooser.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    /**
     * The base URL is server plus the chosen course's script path, so it shows which course the
     * Retrofit client now serves.
     */
    private String baseUrl() {
        return RemoteDataSource.retrofit.baseUrl().toString();
    }

    @Test
    public void firstOpenShowsTheCoursesAndATapOpensThatCourse() {
        launch();
        assertEquals(R.id.splashFragment, destination());
        assertNotNull(activity.adsManager.mInterstitialAd);
        for (int id : new int[]{R.id.general, R.id.pronounce, R.id.hr_button, R.id.new_general, R.id.adv_pronounce, R.id.choose_your_course_title})
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());

        activity.findViewById(R.id.hr_button).performClick();
        idle();
        Cached cached = new Cached(app());
        // One tap sets HR and clears both first open and General in Cached.
        assertTrue(cached.isHR());
        assertFalse(cached.isFirstOpen());
        assertFalse(cached.isGeneral());
        assertEquals(server + "macros/s/HR_SCRIPT_ID/", baseUrl());
        assertEquals(R.id.HRFragment, destination());
    }

    @Test
    public void returningUserGoesToTheLastCourseAfterTheConfigIsRead() {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setAsPronounciation(true);
        launch();
        // A returning user doesn't see the chooser and stays on the splash until two seconds pass.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pronounce).getVisibility());
        assertEquals(R.id.splashFragment, destination());
        advance(2000);
        assertEquals(R.id.lessonFragment2, destination());
        assertEquals(server + "macros/s/PRONUNCIATION_SCRIPT_ID/", baseUrl());
    }

    @Test
    public void splashLeftOrRestoredStillWorks() {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setAsPronounciation(true);
        launch();
        // Torn down before the delayed move to the course; time advancing afterwards must not fail
        // with no activity left.
        controller.pause().stop().destroy();
        controller = null;
        advance(2000);
        // restored from saved state, it shows the chooser and still opens a course
        cached.setAsFirstOpen(true);
        launch();
        // Recreating rebuilds the activity from saved state, so the test takes the new instance
        // from the controller before clicking.
        controller.recreate();
        activity = controller.get();
        idle();
        click(R.id.hr_button);
        assertEquals(R.id.HRFragment, destination());
    }

    @Test
    public void newerVersionAsksForAnUpdateAndSkipContinues() throws Exception {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setHR(true);
        // A version_code of 59 counts as newer than the app, and skip_update "true" adds the skip
        // button to the prompt.
        remoteConfig("{\"version_code\": \"59\", \"skip_update\": \"true\"}");
        launch();
        assertEquals("Please update the app", ((TextView) activity.findViewById(R.id.massage)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_store).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.skip_update).getVisibility());
        advance(3000);
        assertEquals(R.id.splashFragment, destination());

        activity.findViewById(R.id.skip_update).performClick();
        advance(2000);
        assertEquals(R.id.HRFragment, destination());
    }

    @Test
    public void newerVersionWithoutSkipStaysOnTheUpdatePrompt() throws Exception {
        remoteConfig("{\"version_code\": \"59\"}");
        launch();
        // No cached course is set here, yet the chooser stays hidden: the update prompt replaces
        // it even on a first open.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.skip_update).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pronounce).getVisibility());
        advance(5000);
        assertEquals(R.id.splashFragment, destination());
    }
}
