/*
 * Drives the general course screens under Robolectric through the AppTestBase helpers: click,
 * idle, advancing the clock, waitFor and reading the current navigation destination. Most tests
 * start from openHome. The guide tests instead set Cached flags and launch directly. Navigation
 * arguments come from the back stack entry of the current destination. Dialogs come from
 * ShadowDialog.getLatestDialog, so each check must follow the click that raised its dialog.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The general course from the chooser: guide, home and its menu. */
public class GeneralCourseTest extends AppTestBase {

    private void openHome() {
        openGeneralHome();
        assertEquals(R.id.homeFragment, destination());
    }

    /**
     * Returns the arguments of the back stack entry for whichever destination is current, so it
     * only makes sense once the navigation has settled.
     */
    private Bundle args() {
        return nav().getBackStackEntry(destination()).getArguments();
    }

    @Test
    public void homeShowsTheGeneralCourseMenu() {
        openHome();
        // All nine menu entries must be visible for the general course.
        for (int id : new int[]{R.id.fg_home_lesson, R.id.fg_home_exam, R.id.fg_home_lets_study, R.id.fg_home_lets_talk,
                R.id.fg_home_how_to_use, R.id.fg_choose_course, R.id.fg_home_contact_us, R.id.fg_buy, R.id.fg_home_settings})
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    @Test
    public void unitThenContentOpensItsVideoLesson() throws Exception {
        openHome();
        click(R.id.fg_home_lesson);
        assertEquals(R.id.lessonFragment, destination());
        RecyclerView units = activity.findViewById(R.id.fg_lesson_recycler_view);
        // Four units are listed, and position 1 is the second one, which is why the video screen
        // below receives UNIT 2.
        assertEquals(4, units.getAdapter().getItemCount());
        units.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.lessonContentFragment, destination());
        click(R.id.fg_lesson_conversation);
        assertEquals(R.id.videoFragment, destination());
        assertEquals(2, args().getInt("UNIT"));
        // The conversation button maps to CONTENT_TYPE 0.
        assertEquals(0, args().getInt("CONTENT_TYPE"));
        // only unit 2's rows, whatever their lesson column: one item, then the end-of-lesson prompt
        waitFor(() -> activity.findViewById(R.id.AutoMediaPlayer).getVisibility() == View.VISIBLE);
        // One second of clock lets the single item show its text.
        advance(1000);
        assertEquals("See you", text(R.id.tutor_text_only_text));
        click(R.id.next);
        // The unit has only one item, so the first next press already ends the lesson and raises
        // the prompt.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guideTopicOpensTheChooserAndEachChoiceItsScreen() throws Exception {
        // an HR lesson first: the topics after it still offer their quiz
        int[][] cases = {{R.id.hr_button, R.id.learn_btn, R.id.videoFragment},
                {R.id.conv_button, R.id.learn_btn, R.id.videoFragment}, {R.id.conv_button, R.id.practice_btn, R.id.chatFragment},
                {R.id.gram_button, R.id.quiz_btn, R.id.quizFragment}, {R.id.pron_button, R.id.practice_btn, R.id.pronFragment}};
        // The flags are written before launch so that startup already sees them; the loop relies
        // on guideFragment being on the back stack afterwards.
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setAsGeneralEnglish(true);
        launch();
        // Gives startup two seconds of clock before the first click.
        advance(2000);
        for (int[] c : cases) {
            // Pops back to the guide but keeps it on top, so each case starts from the same screen
            // whatever the previous case opened.
            nav().popBackStack(R.id.guideFragment, false);
            idle();
            click(c[0]);
            Dialog chooser = ShadowDialog.getLatestDialog();
            assertTrue(chooser.isShowing());
            assertShownApart("guide_chooser", chooser.getWindow().getDecorView());
            // The second column names the button the chooser must show for this topic; the third
            // is the destination that button must reach.
            assertEquals(View.VISIBLE, chooser.findViewById(c[1]).getVisibility());
            chooser.findViewById(c[1]).performClick();
            idle();
            assertEquals(c[2], destination());
        }
    }

    @Test
    public void settingsStoreSpeechAndCharacter() {
        openHome();
        click(R.id.fg_home_settings);
        assertEquals(R.id.settingsFragment, destination());
        // Each row holds a seek bar id and the progress to set. setProgress does not fire
        // onStopTrackingTouch, so the listener's stop callback is called by hand.
        for (int[] bar : new int[][]{{R.id.settings_speech_picker_seekbar, 2}, {R.id.settings_pitch_seekbar, 6}, {R.id.settings_speed_seekbar, 5}}) {
            SeekBar seekBar = activity.findViewById(bar[0]);
            seekBar.setProgress(bar[1]);
            shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        }
        click(R.id.bald_character_button);
        Cached cached = new Cached(app());
        // The stored values are not the raw progress values: 2 gives accuracy 100, 6 gives pitch
        // 140 and 5 gives speed 100.
        assertEquals(100, cached.getSpeechAccuarcy());
        assertEquals(140, cached.getSpeechPitch());
        assertEquals(100, cached.getSpeechSpeed());
        assertEquals("bald", cached.getCharacter());
    }

    @Test
    public void howToUsePlaysItsVideoThenReturns() {
        openHome();
        click(R.id.fg_home_how_to_use);
        assertEquals(R.id.howToUseFragment, destination());
        // Ten seconds of clock lets the how-to video finish and the screen return home on its own.
        advance(10000);
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void chooseAnotherCourseReopensTheChooser() {
        openHome();
        click(R.id.fg_choose_course);
        // Choosing another course goes back to the splash destination, where the course buttons
        // show again.
        assertEquals(R.id.splashFragment, destination());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pronounce).getVisibility());
        click(R.id.hr_button);
        assertEquals(R.id.HRFragment, destination());
    }

    @Test
    public void contactUsOpensTheFacebookPage() {
        openHome();
        click(R.id.fg_home_contact_us);
        // The contact button starts an external view intent instead of navigating inside the app.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.facebook.com/YOUR_FACEBOOK_PAGE_ID", intent.getDataString());
    }

    @Test
    public void buyOpensThePayScreen() {
        openHome();
        click(R.id.fg_buy);
        assertEquals(R.id.payFragment, destination());
    }

    /** Ends the video step and its quiz (answers skipped), each past the unpaid prompt. */
    private void finishVideoAndQuiz(int questions) throws InterruptedException {
        // Waits for the player to show, then gives the first item a second before pressing next.
        waitFor(() -> activity.findViewById(R.id.AutoMediaPlayer).getVisibility() == View.VISIBLE);
        advance(1000);
        click(R.id.next);
        // The full-screen prompt's second button is the choice that lets an unpaid user go on,
        // here to the step's quiz.
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();
        assertEquals(R.id.quizFragment, destination());
        waitFor(() -> activity.findViewById(R.id.QuizView).getVisibility() == View.VISIBLE);
        // Each next press skips one question unanswered; questions must equal the quiz length so
        // that the last press raises the prompt.
        for (int i = 0; i < questions; i++) click(R.id.next);
        // The same unpaid prompt closes the quiz, after which the flow asks whether to continue.
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();
    }

    @Test
    public void letsStudyRunsTheFlowSheetStepByStep() throws Exception {
        openHome();
        click(R.id.fg_home_lets_study);
        waitFor(() -> destination() == R.id.videoFragment);
        // The flow's first step opens the video screen with CONTENT_TYPE 3.
        assertEquals(3, args().getInt("CONTENT_TYPE"));
        finishVideoAndQuiz(4);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to continue ?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.videoFragment, destination());
        // Continuing moves to the second flow step, with CONTENT_TYPE 1 and FLOW_SCHEME_INDEX 1.
        assertEquals(1, args().getInt("CONTENT_TYPE"));
        assertEquals(1, args().getInt("FLOW_SCHEME_INDEX"));
        finishVideoAndQuiz(2);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the continue question ends the flow on the home screen.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(R.id.homeFragment, destination());
    }
}
