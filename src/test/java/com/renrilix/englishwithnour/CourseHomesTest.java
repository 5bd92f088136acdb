package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Each course's home, from its button on the chooser. */
public class CourseHomesTest extends AppTestBase {

    private RecyclerView openCourse(int button, int home, int list) throws InterruptedException {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        click(button);
        assertEquals(home, destination());
        RecyclerView lessons = activity.findViewById(list);
        waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0);
        return lessons;
    }

    private Bundle args() {
        return nav().getBackStackEntry(destination()).getArguments();
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pronunciationCourseLessonsVideosAndLockedLessons() throws Exception {
        RecyclerView lessons = openCourse(R.id.pronounce, R.id.lessonFragment2, R.id.lessons_recycler_view);
        assertEquals(5, lessons.getAdapter().getItemCount());

        // a lesson past the free three: the paid-only notice, then the offer
        clickItem(lessons, 3);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Buy", ((Button) latestDialog().findViewById(R.id.close_dialog_btn)).getText().toString());
        latestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();

        // a free lesson: learn plays its videos, then opens its practice
        clickItem(lessons, 0);
        Dialog chooser = latestDialog();
        assertEquals(View.GONE, chooser.findViewById(R.id.quiz_btn).getVisibility());
        chooser.findViewById(R.id.learn_btn).performClick();
        idle();
        assertEquals(R.id.youtubeVideoFragment, destination());
        advance(10000);
        assertEquals(R.id.youtubeVideoFragment, destination());
        advance(20000);
        assertEquals(R.id.pronFragment, destination());
        assertTrue(args().getBoolean("fromPronLessons"));
        assertTrue(args().getBoolean("fromVideos"));
        assertEquals(1, args().getInt("lesson_number"));
        waitFor(() -> activity.findViewById(R.id.pron_view).getVisibility() == View.VISIBLE);
        assertEquals("cat", text(R.id.pron_view_word));
    }
}
