/*
 * Walks the lesson screens of the general course and the HR list, checking texts, button labels,
 * result images and navigation after each tap. Video lessons are reached through openUnitContent
 * and end with continueUnpaid, which checks the unpaid prompt and takes its second button. The
 * quiz and vocabulary tests set Cached flags before launch. One test swaps in the
 * LoadedInterstitial shadow and drives its static fields to load, count and close an ad.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Video, quiz and vocabulary lessons of the general course's first unit. */
public class LessonScreensTest extends AppTestBase {

    /** Home, units, unit 1, then one of its contents. */
    private void openUnitContent(int contentButton) throws InterruptedException {
        // Opens the first unit, at adapter position 0, from the home menu.
        openGeneralHome();
        click(R.id.fg_home_lesson);
        ((RecyclerView) activity.findViewById(R.id.fg_lesson_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // contentButton must lead to the video screen, since the method asserts that destination.
        click(contentButton);
        assertEquals(R.id.videoFragment, destination());
        waitFor(() -> activity.findViewById(R.id.AutoMediaPlayer).getVisibility() == View.VISIBLE);
        // One second after the player appears lets the first item's subtitle show.
        advance(1000);
    }

    /** The end-of-lesson prompt: unpaid users are offered the pay screen; "No" continues. */
    private void continueUnpaid() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // An unpaid user sees Buy on the close button; the second button declines and goes on.
        assertEquals("Buy", ((Button) prompt.findViewById(R.id.close_dialog_btn)).getText().toString());
        prompt.findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();
    }

    @Test
    public void videoLessonPlaysItsItemsThenMovesToTheNextStep() throws Exception {
        openUnitContent(R.id.fg_lesson_conversation);
        assertEquals("Hello, I am Nour", text(R.id.sub_title_text));
        assertEquals("Go To Next", text(R.id.next));
        // Previous stays invisible on the first item.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.previous).getVisibility());
        assertShownApart("video_lesson");
        click(R.id.next);
        // The subtitle changes after the click rather than at once, hence the wait.
        waitFor(() -> text(R.id.sub_title_text).equals("This is my house"));
        // previous steps back one item
        click(R.id.previous);
        waitFor(() -> text(R.id.sub_title_text).equals("Hello, I am Nour"));
        click(R.id.next);
        click(R.id.next);
        // After stepping back to the first item, two presses go to the second item and then to the
        // third, a tutor text.
        waitFor(() -> text(R.id.tutor_text_only_text).equals("Good morning"));
        assertShownApart("video_lesson_tutor_text");
        click(R.id.next);
        waitFor(() -> text(R.id.sub_title_text).equals("watch carefully"));
        // While this video item plays, the button reads Next; after ten seconds of clock it reads
        // Go To Next.
        assertEquals("Next", text(R.id.next));
        advance(10000);
        assertEquals("Go To Next", text(R.id.next));
        // the transition moves on by itself; the YouTube player is hidden
        click(R.id.next);
        // Moving to the transition hides the YouTube frame.
        assertEquals(View.GONE, activity.findViewById(R.id.media_player_youtube_frame).getVisibility());
        advance(3000);
        VideoView video = activity.findViewById(R.id.cv_dummy_video_player);
        // The dummy video view plays the app's raw nour_dummy_talk resource.
        assertEquals("android.resource://com.renrilix.englishwithnour/raw/nour_dummy_talk", shadowOf(video).getVideoURIString());
        click(R.id.next);
        continueUnpaid();
        assertEquals(R.id.chatFragment, destination());
    }

    @Test
    @Config(shadows = LoadedInterstitial.class)
    public void loadedAdShowsBeforeTheLessonAndClosingItLaterIsHarmless() throws Exception {
        // shown is static and outlives earlier tests, so it is reset first.
        LoadedInterstitial.shown = 0;
        openGeneralHome();
        click(R.id.fg_home_lesson);
        clickItem(activity.findViewById(R.id.fg_lesson_recycler_view), 0);
        // Set just before the content click, so the ad is counted when the lesson opens.
        LoadedInterstitial.loaded = true;
        click(R.id.fg_lesson_conversation);
        // the loaded ad shows now; the lesson starts once it is closed
        assertEquals(1, LoadedInterstitial.shown);
        // Closing the ad through the listener the shadow captured is what lets the lesson start.
        LoadedInterstitial.listener.onAdClosed();
        waitFor(() -> text(R.id.sub_title_text).equals("Hello, I am Nour"));
        // the ad closes again after the lesson was left
        activity.onBackPressed();
        idle();
        // A second close after leaving the lesson must not navigate anywhere; the screen stays on
        // the unit's contents.
        LoadedInterstitial.listener.onAdClosed();
        idle();
        assertEquals(R.id.lessonContentFragment, destination());
    }

    private int shownImage(int id) {
        // Returns the resource id the shown drawable was created from, so it can be compared with
        // R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void quizMarksAnswersLabelsTheLastDoneAndFinishes() throws Exception {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setAsGeneralEnglish(true);
        launch();
        // Two seconds of clock pass before the guide buttons are used.
        advance(2000);
        click(R.id.gram_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.quiz_btn).performClick();
        idle();
        assertEquals(R.id.quizFragment, destination());
        waitFor(() -> activity.findViewById(R.id.QuizView).getVisibility() == View.VISIBLE);

        // choose: a wrong answer is marked and the right one shown
        assertEquals("She ___ a teacher.", text(R.id.question_sentence));
        assertEquals("Next", text(R.id.next));
        click(R.id.answer1_text);
        // answered: no answer takes a tap any more
        assertFalse(activity.findViewById(R.id.choose_view_answer3_container).isEnabled());
        assertFalse(activity.findViewById(R.id.answer3_result_text).isEnabled());
        assertEquals(R.drawable.wrong, shownImage(R.id.answer1_result_text));
        assertEquals(R.drawable.correct, shownImage(R.id.answer3_result_text));
        assertShownApart("quiz_choose");
        click(R.id.next);
        // true or false: the right answer
        assertShownApart("quiz_true_or_false");
        click(R.id.false_button_container);
        // Tapped twice, the image still shows correct and the Shakespeare badge counts 1, so the
        // second tap adds no progress.
        click(R.id.false_button_container);
        assertEquals(R.drawable.correct, shownImage(R.id.false_button_image));
        assertEquals(1, cached.getBadgeProgress("Shakespeare"));
        click(R.id.next);
        // complete: typed answer; one more question follows
        assertEquals("Next", text(R.id.next));
        ((EditText) activity.findViewById(R.id.ccv_edit_text)).setText("am");
        // The done button checks the typed answer and shows the result image.
        click(R.id.ccv_edit_done_button);
        assertEquals(R.drawable.correct, shownImage(R.id.ccv_edit_text_result));
        click(R.id.next);
        // correct, the last question
        assertEquals("Done", text(R.id.next));
        ((EditText) activity.findViewById(R.id.ccv_edit_text)).setText("He are my friend.");
        click(R.id.ccv_edit_done_button);
        assertEquals(R.drawable.wrong, shownImage(R.id.ccv_edit_text_result));
        click(R.id.next);
        continueUnpaid();
        // Finishing the quiz opened from the guide returns to the guide.
        assertEquals(R.id.guideFragment, destination());
    }

    @Test
    public void vocabularyCardsGoNextPreviousAndDone() throws Exception {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        // The HR flag makes launch open the HR lesson list.
        cached.setHR(true);
        launch();
        advance(2000);
        RecyclerView lessons = activity.findViewById(R.id.hr_recycler_view);
        // The list fills after loading, so the test waits for all five lessons before clicking.
        waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 5);
        // Position 1 is the second HR lesson, whose first card is Manager.
        clickItem(lessons, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.learn_btn).performClick();
        idle();
        assertEquals(R.id.vocabFragment, destination());
        waitFor(() -> activity.findViewById(R.id.VocabView).getVisibility() == View.VISIBLE);
        assertEquals("Manager", text(R.id.word_en));
        assertEquals("مدير", text(R.id.word_ar));
        assertEquals("My manager is kind.", text(R.id.sentence));
        assertShownApart("vocabulary");
        // Previous is invisible on the first card.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.previous).getVisibility());
        click(R.id.next);
        click(R.id.next);
        assertEquals("Team", text(R.id.word_en));
        // Two presses reach Team, the third and last card, so the button reads Done.
        assertEquals("Done", text(R.id.next));
        // each press steps one card
        click(R.id.previous);
        assertEquals("Salary", text(R.id.word_en));
        assertEquals("Next", text(R.id.next));
        click(R.id.previous);
        // Stepping back twice from Team passes Salary and returns to Manager, and the label goes
        // back to Next.
        assertEquals("Manager", text(R.id.word_en));
        click(R.id.next);
        assertEquals("Salary", text(R.id.word_en));
        click(R.id.next);
        // From Salary, one press reaches Team and the next press, on Done, ends the cards.
        click(R.id.next);
        // done: past the unpaid prompt, on to the lesson's quiz
        continueUnpaid();
        assertEquals(R.id.quizFragment, destination());
        waitFor(() -> activity.findViewById(R.id.QuizView).getVisibility() == View.VISIBLE);
        // The quiz that follows belongs to the same lesson, as its first question shows.
        assertEquals("A manager is a ...", text(R.id.question_sentence));
    }
}
