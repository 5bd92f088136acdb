/*
 * Robolectric tests that drive the speaking screens in the launched activity. Each test reaches a
 * screen through clicks, a dialog button or the NavController, and scripts the recognised phrase
 * with userSays before tapping a mic view. It then checks the shown text, the phrases in
 * EngineReadyTextToSpeech.SPOKEN, and the navigation destination with its arguments. A view that
 * fills in later is checked only after advance and a waitFor on that view's state.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Pronunciation practice, chat with the tutor, listening and listen-and-repeat. */
public class SpeakingScreensTest extends AppTestBase {

    /**
     * From the pronunciation course's first lesson: "cat" said as "cat" scores 100%, "hat" heard
     * as "cup" scores 0%, and prev and next step one word. Next from "hat" leads through the
     * dialog back to the lesson list.
     */
    @Test
    public void pronunciationPracticeScoresRightAndWrongWords() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        click(R.id.pronounce);
        RecyclerView lessons = activity.findViewById(R.id.lessons_recycler_view);
        // The list fills in later, so the click waits until the adapter exists and holds at least
        // one lesson; clicking earlier would find no item 0.
        waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0);
        clickItem(lessons, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.learn_btn).performClick();
        advance(30000);
        waitFor(() -> activity.findViewById(R.id.pron_view).getVisibility() == View.VISIBLE);
        assertEquals("cat", text(R.id.pron_view_word));
        assertShownApart("pronunciation_practice");

        userSays("cat");
        click(R.id.pron_view_micView);
        advance(5000);
        waitFor(() -> text(R.id.percent_text).equals("100%"));
        // The secondary line shows the same score with two decimals and a space before the sign,
        // so "100%" above reads "100.00 %" here.
        assertEquals("You Sound 100.00 % like a Native Speaker!", text(R.id.pron_view_result_secondry));
        assertShownApart("pronunciation_scored");

        click(R.id.pron_view_next);
        assertEquals("hat", text(R.id.pron_view_word));
        userSays("cup");
        click(R.id.pron_view_micView);
        advance(5000);
        // Waiting for any non-empty text would pass while the previous word's "100%" is still on
        // screen, so the condition also requires a value that doesn't start with 100.
        waitFor(() -> !text(R.id.percent_text).isEmpty() && !text(R.id.percent_text).startsWith("100"));
        assertEquals("0%", text(R.id.percent_text));
        assertEquals("You Sound 0.00 % like a Native Speaker!", text(R.id.pron_view_result_secondry));
        // previous: the word before, then on again
        click(R.id.pron_view_prev);
        assertEquals("cat", text(R.id.pron_view_word));
        click(R.id.pron_view_next);
        assertEquals("hat", text(R.id.pron_view_word));

        // done: past the unpaid prompt, back to the lesson list as a finished lesson
        click(R.id.pron_view_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();
        assertEquals(R.id.lessonFragment2, destination());
        // The flag is read from the back-stack entry of lessonFragment2, that is, from the
        // arguments it was navigated with.
        assertTrue(nav().getBackStackEntry(R.id.lessonFragment2).getArguments().getBoolean("finished_lesson"));
    }

    @Test
    public void tutorChatFollowsTheMatchingBranchToItsEnd() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Stored before launch() so the app starts as a returning General English user, not on the
        // course chooser that a first open shows.
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setAsGeneralEnglish(true);
        launch();
        // The splash moves a returning user on only after time passes, so time is advanced before
        // the conversation button is clicked.
        advance(2000);
        click(R.id.conv_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.practice_btn).performClick();
        idle();
        assertEquals(R.id.chatFragment, destination());
        waitFor(() -> text(R.id.chat_view_result).equals("How are you today?"));
        waitFor(() -> activity.findViewById(R.id.chat_view_micView).getVisibility() == View.VISIBLE);
        assertShownApart("tutor_chat");

        userSays("I am fine thanks");
        click(R.id.chat_view_micView);
        advance(5000);
        waitFor(() -> text(R.id.chat_view_result).equals("I am happy to hear that. See you in the next lesson."));
        advance(2000);
        // <end>: past the unpaid prompt to the next screen, the quiz
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();
        assertEquals(R.id.quizFragment, destination());
    }

    /**
     * In the "Listen: ship or sheep" card: checking with no choice speaks a reminder. The second
     * answer is right for "ship" and wrong for "bed", and prev returns to the first question.
     */
    @Test
    public void listenAsksForAChoiceThenMarksRightAndWrong() throws Exception {
        card(openNewPronUnit(), "Listen: ship or sheep").performClick();
        idle();
        assertEquals(R.id.listenFragment, destination());
        waitFor(() -> activity.findViewById(R.id.listen_view_container).getVisibility() == View.VISIBLE);
        assertEquals("Which one is ship?", text(R.id.question_text));
        click(R.id.check_listen_button);
        advance(100);
        assertTrue(EngineReadyTextToSpeech.SPOKEN.contains("Please Choose your answer"));
        click(R.id.answer_2_button);
        click(R.id.check_listen_button);
        advance(100);
        assertTrue(EngineReadyTextToSpeech.SPOKEN.contains("Great"));
        assertShownApart("listen");
        click(R.id.next_listen_button);
        assertEquals("Which one is bed?", text(R.id.question_text));
        click(R.id.answer_2_button);
        click(R.id.check_listen_button);
        advance(100);
        assertTrue(EngineReadyTextToSpeech.SPOKEN.contains("Wrong Answer"));
        // previous: the question before, and the last one's "Done" is gone
        click(R.id.prev_listen_button);
        assertEquals("Which one is ship?", text(R.id.question_text));
        assertEquals("Next", text(R.id.next_listen_button));
    }

    /**
     * Listen and repeat: the line to repeat shows under the other speaker's question, and
     * repeating it is scored with a spoken "Great".
     */
    @Test
    public void listenAndRepeatScoresTheRepeatedSentence() throws Exception {
        // level 2, lesson 4: its own sentences, not lesson 1's
        card(openNewPronUnit(), "Listen and repeat").performClick();
        idle();
        assertEquals(R.id.conversationChatFragment, destination());
        waitFor(() -> activity.findViewById(R.id.content_container_conversation_fragment).getVisibility() == View.VISIBLE);
        waitFor(() -> activity.findViewById(R.id.message_me_layout).getVisibility() == View.VISIBLE);
        assertEquals("Where are you going?", text(R.id.message_from_layout));
        assertEquals("I am going to the market.", text(R.id.message_me_layout));
        advance(1000);
        assertShownApart("listen_and_repeat");
        userSays("I am going to the market");
        click(R.id.mic_view_conversation_fragment);
        advance(5000);
        waitFor(() -> !text(R.id.result_text_conversation_fragment).isEmpty());
        // The user said the sentence without its full stop, yet the result shows it with one, as
        // the line is written.
        assertEquals("I am going to the market.", text(R.id.result_text_conversation_fragment));
        assertTrue(EngineReadyTextToSpeech.SPOKEN.contains("Great"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.mic_view_conversation_fragment).getVisibility());
    }

    /**
     * Opening testAppFragment makes the tutor speak its introduction, then move on to the
     * pronunciation screen in onboarding mode, whose first word is "Cat".
     */
    @Test
    public void onboardingTutorTalksThenOpensPractice() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        nav().navigate(R.id.testAppFragment);
        idle();
        // Matched as spoken, with the double space and " ," exactly as written; changing either
        // breaks the check.
        assertTrue(EngineReadyTextToSpeech.SPOKEN.contains("Hello, I am Nour and I will show  the app features. Now ,listen to some words and try to say them."));
        assertEquals(R.id.pronFragment, destination());
        assertTrue(nav().getBackStackEntry(R.id.pronFragment).getArguments().getBoolean("onBoarding"));
        waitFor(() -> activity.findViewById(R.id.pron_view).getVisibility() == View.VISIBLE);
        assertEquals("Cat", text(R.id.pron_view_word));
    }
}
