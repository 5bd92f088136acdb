/*
 * Opens each course's home from its button on the chooser, with the microphone permission granted,
 * and waits for the lesson list to load from the sheet server. Each test then checks the row count
 * and what the learn, quiz and practice buttons of the lesson chooser open, with their navigation
 * arguments. It also checks the placement test and what a locked lesson shows an unpaid user.
 * Further tests cover the badge, level and survey dialogs after a finished lesson, voice
 * navigation to a lesson, and the new pronunciation course's unit cards and topics toggle.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;

/** Each course's home, from its button on the chooser. */
public class CourseHomesTest extends AppTestBase {

    /**
     * Returns the list once its adapter has at least one row, so callers can click rows at once.
     */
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
        // The arguments come from the current back stack entry, that is, the ones the current
        // screen was opened with.
        return nav().getBackStackEntry(destination()).getArguments();
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pronunciationCourseLessonsVideosAndLockedLessons() throws Exception {
        RecyclerView lessons = openCourse(R.id.pronounce, R.id.lessonFragment2, R.id.lessons_recycler_view);
        // The sample pronunciation content has five lessons, so index 3 is past the three free
        // ones.
        assertEquals(5, lessons.getAdapter().getItemCount());

        // a lesson past the free three: the paid-only notice, then the offer
        clickItem(lessons, 3);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The paid-only notice's negative button brings the offer, whose close button reads Buy.
        // Its second button then dismisses it.
        assertEquals("Buy", ((Button) latestDialog().findViewById(R.id.close_dialog_btn)).getText().toString());
        latestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();
        idle();

        // a free lesson: learn plays its videos, then opens its practice
        clickItem(lessons, 0);
        Dialog chooser = latestDialog();
        // The pronunciation course's chooser hides the quiz button.
        assertEquals(View.GONE, chooser.findViewById(R.id.quiz_btn).getVisibility());
        chooser.findViewById(R.id.learn_btn).performClick();
        idle();
        assertEquals(R.id.youtubeVideoFragment, destination());
        // Still on the video after 10 s of looper time, and on the practice screen after 30 s in
        // all.
        advance(10000);
        assertEquals(R.id.youtubeVideoFragment, destination());
        advance(20000);
        assertEquals(R.id.pronFragment, destination());
        assertTrue(args().getBoolean("fromPronLessons"));
        assertTrue(args().getBoolean("fromVideos"));
        // Row 0 is lesson number 1.
        assertEquals(1, args().getInt("lesson_number"));
        waitFor(() -> activity.findViewById(R.id.pron_view).getVisibility() == View.VISIBLE);
        assertEquals("cat", text(R.id.pron_view_word));
    }

    private static String body(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_body_tv)).getText().toString();
    }

    /**
     * ShadowDialog also lists dialogs that are no longer showing, so only showing dialogs with a
     * body text view are counted.
     */
    private List<String> shownBodies() {
        List<String> bodies = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.dialog_body_tv) != null) bodies.add(body(d));
        return bodies;
    }

    @Test
    public void hrCourseLessonsChooserLockedPlacementAndFinishedLesson() throws Exception {
        RecyclerView lessons = openCourse(R.id.hr_button, R.id.HRFragment, R.id.hr_recycler_view);
        assertEquals(5, lessons.getAdapter().getItemCount());

        // a free lesson: learn opens its video lesson, quiz its quiz
        clickItem(lessons, 0);
        Dialog chooser = latestDialog();
        // The HR chooser hides the practice button.
        assertEquals(View.GONE, chooser.findViewById(R.id.practice_btn).getVisibility());
        chooser.findViewById(R.id.learn_btn).performClick();
        idle();
        assertEquals(R.id.videoFragment, destination());
        assertTrue(args().getBoolean("isHrCourse"));
        assertEquals(1, args().getInt("LESSON"));
        assertEquals("quiz", args().getString("withNav"));
        nav().popBackStack();
        idle();
        // The list is looked up again after popping instead of reusing the old reference.
        clickItem((RecyclerView) activity.findViewById(R.id.hr_recycler_view), 0);
        latestDialog().findViewById(R.id.quiz_btn).performClick();
        idle();
        assertEquals(R.id.quizFragment, destination());
        // The HR quiz receives CONTENT_TYPE 6 and the lesson's unit, which is 1 for row 0.
        assertEquals(6, args().getInt("CONTENT_TYPE"));
        assertEquals(1, args().getInt("UNIT"));
        nav().popBackStack();
        idle();

        // past the free lessons an unpaid user gets the offer
        clickItem((RecyclerView) activity.findViewById(R.id.hr_recycler_view), 4);
        // Row 4 is past the free lessons, so an unpaid user gets the offer instead of the chooser.
        assertEquals("Buy", ((Button) latestDialog().findViewById(R.id.close_dialog_btn)).getText().toString());
        latestDialog().findViewById(R.id.second_button_full_screen_dialog).performClick();

        click(R.id.placment_test);
        assertEquals(R.id.quizFragment, destination());
        assertTrue(args().getBoolean("placement_test"));
        assertTrue(args().getBoolean("from_hr"));
    }

    @Test
    public void finishedLessonShowsLevelBadgeOnceAndTheSurvey() throws Exception {
        // Before launch, the badge's progress is set to 1, so that the finished lesson completes
        // it.
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setHR(true);
        cached.setBadgeProgress("Intelligent", 1);
        launch();
        advance(2000);
        Bundle finished = new Bundle();
        finished.putBoolean("finished_lesson", true);
        nav().navigate(R.id.action_global_HrFragment, finished);
        idle();
        List<String> bodies = shownBodies();
        // Both the badge dialog and the level dialog are matched on their exact body text; the
        // level dialog names level 2.
        assertTrue(bodies.toString(), bodies.contains("مبروك ! \nلقد حصلت على وسام Intelligent"));
        assertTrue(bodies.toString(), bodies.contains("مبروك ! \nتم ترقيتك الي المستوى 2"));
        assertTrue(cached.isBadgeUnlocked("Intelligent"));

        // closing the level dialog brings the survey
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.dialog_body_tv) != null && body(d).contains("2")) d.findViewById(R.id.close_dialog_btn).performClick();
        idle();
        // Closing the dialog whose body contains "2", which is the level dialog, brings up the
        // survey as the latest dialog.
        AlertDialog survey = (AlertDialog) latestDialog();
        assertEquals("How was this lesson?", shadowOf(survey).getTitle().toString());
        // Item 2 is the third answer, which is stored as "Hard".
        shadowOf(survey).clickOnItem(2);
        idle();
        QuerySnapshot[] surveys = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection("surveys").get().addOnSuccessListener(q -> surveys[0] = q);
        waitFor(() -> surveys[0] != null);
        assertEquals(1, surveys[0].size());
        // The survey is read back under the key answrs, spelled as stored, keyed by the question.
        assertEquals("Hard", ((Map<?, ?>) ((Map<?, ?>) surveys[0].iterator().next().get("answrs")).get("How was this lesson?")).get("answer"));

        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Resetting ShadowDialog leaves only the dialogs of the second finish to be counted.
        ShadowDialog.reset();
        nav().navigate(R.id.action_global_HrFragment, finished);
        idle();
        bodies = shownBodies();
        assertTrue(bodies.toString(), bodies.contains("مبروك ! \nتم ترقيتك الي المستوى 3"));
        // The second finish shows only the level 3 dialog and not the badge again.
        assertEquals(1, bodies.size());
    }

    /** A free lesson's learn, then the placement test, then a lesson past the free ones. */
    private void learnPlacementAndLocked(RecyclerView lessons, int learnDestination, int lockedPosition) {
        // Row 0 is free, so it opens the chooser, and learn must reach the course's learn screen.
        clickItem(lessons, 0);
        latestDialog().findViewById(R.id.learn_btn).performClick();
        idle();
        assertEquals(learnDestination, destination());
        nav().popBackStack();
        idle();
        click(R.id.placment_test);
        assertEquals(R.id.quizFragment, destination());
        assertTrue(args().getBoolean("placement_test"));
        nav().popBackStack();
        idle();
        // Looked up again by id, because the list reference from before the navigation is not
        // reused.
        clickItem((RecyclerView) activity.findViewById(lessons.getId()), lockedPosition);
        // What counts is that some dialog is showing, whichever one the course uses for a locked
        // lesson.
        assertTrue(latestDialog().isShowing());
        // not the chooser: the paid-only notice or the offer
        assertTrue(latestDialog().findViewById(R.id.learn_btn) == null);
    }

    @Test
    public void newGeneralStartsAtLevelOneWithItsLessons() throws Exception {
        RecyclerView lessons = openCourse(R.id.new_general, R.id.newGeneralFragment, R.id.new_General_recycler_view);
        Cached cached = new Cached(app());
        // Choosing the new general course marks the elementary course and level 1. It also points
        // Retrofit at the elementary script on the sheet server.
        assertTrue(cached.isElementaryGeneral());
        assertEquals(1, cached.getNewGeneralLevel());
        // RemoteDataSource.retrofit is static, so the base URL shows which course script is being
        // used.
        assertEquals(server + "macros/s/ELEMENTARY_GENERAL_SCRIPT_ID/", RemoteDataSource.retrofit.baseUrl().toString());
        assertEquals(5, lessons.getAdapter().getItemCount());
        assertShownApart("new_general");
        learnPlacementAndLocked(lessons, R.id.videoFragment, 4);
    }

    @Test
    public void advancedPronunciationLessonsChooserAndLock() throws Exception {
        RecyclerView lessons = openCourse(R.id.adv_pronounce, R.id.advancedPronFragment, R.id.AdvPron_recycler_view);
        assertEquals(5, lessons.getAdapter().getItemCount());
        assertShownApart("advanced_pronunciation");
        learnPlacementAndLocked(lessons, R.id.videoFragment, 4);
    }

    @Test
    public void ieltsLessonsChooserAndLock() throws Exception {
        RecyclerView lessons = openCourse(R.id.ilets_button, R.id.iletsFragment, R.id.ilets_recycler_view);
        assertEquals(5, lessons.getAdapter().getItemCount());
        // practice: the lesson's chat script, or its pronunciation words
        clickItem(lessons, 1);
        // Row 1's practice opens the chat screen with its script, and row 0's opens the
        // pronunciation words.
        latestDialog().findViewById(R.id.practice_btn).performClick();
        idle();
        assertEquals(R.id.chatFragment, destination());
        // The chat text arrives from the server later, so the test polls for it.
        waitFor(() -> text(R.id.chat_view_result).equals("Tell me about the last film you watched."));
        // Pops back to the IELTS list but keeps the list itself on the stack.
        nav().popBackStack(R.id.iletsFragment, false);
        idle();
        clickItem((RecyclerView) activity.findViewById(R.id.ilets_recycler_view), 0);
        latestDialog().findViewById(R.id.practice_btn).performClick();
        idle();
        assertEquals(R.id.pronFragment, destination());
        waitFor(() -> activity.findViewById(R.id.pron_view).getVisibility() == View.VISIBLE);
        assertEquals("essay", text(R.id.pron_view_word));
        nav().popBackStack(R.id.iletsFragment, false);
        idle();
        // For IELTS the locked check uses row 3.
        learnPlacementAndLocked((RecyclerView) activity.findViewById(R.id.ilets_recycler_view), R.id.videoFragment, 3);
    }

    @Test
    public void conversationLessonsOfferVocabChatAndQuiz() throws Exception {
        RecyclerView lessons = openCourse(R.id.conv_button, R.id.conversationFragment, R.id.conversation_recycler_view);
        // The sample conversation course has four lessons, so row 3 is its last one.
        assertEquals(4, lessons.getAdapter().getItemCount());
        clickItem(lessons, 0);
        latestDialog().findViewById(R.id.learn_btn).performClick();
        idle();
        assertEquals(R.id.vocabFragment, destination());
        waitFor(() -> activity.findViewById(R.id.VocabView).getVisibility() == View.VISIBLE);
        assertEquals("passport", text(R.id.word_en));
        nav().popBackStack();
        idle();
        clickItem((RecyclerView) activity.findViewById(R.id.conversation_recycler_view), 0);
        latestDialog().findViewById(R.id.practice_btn).performClick();
        idle();
        assertEquals(R.id.chatFragment, destination());
        assertEquals(1, args().getInt("lesson_number"));
        nav().popBackStack();
        idle();
        // locked for an unpaid user: the rewarded ad (no fill offline) or the offer
        clickItem((RecyclerView) activity.findViewById(R.id.conversation_recycler_view), 3);
        // A locked lesson first shows a dialog whose positive button asks for a rewarded ad and
        // whose negative button leads to the offer.
        androidx.appcompat.app.AlertDialog locked = (androidx.appcompat.app.AlertDialog) latestDialog();
        // watching the video needs an ad; none fills offline, so the lesson stays closed
        locked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With no ad to show, the screen stays on the conversation list.
        idle();
        assertEquals(R.id.conversationFragment, destination());
        clickItem((RecyclerView) activity.findViewById(R.id.conversation_recycler_view), 3);
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Buy", ((Button) latestDialog().findViewById(R.id.close_dialog_btn)).getText().toString());
    }

    @Test
    public void spokenKeywordOpensItsCourseLesson() throws Exception {
        openCourse(R.id.ilets_button, R.id.iletsFragment, R.id.ilets_recycler_view);
        click(R.id.voice_orders);
        assertEquals(R.id.speechNavigationFragment, destination());
        waitFor(() -> activity.findViewById(R.id.mic_view_navigation_fragment).getVisibility() == View.VISIBLE);
        // The loud microphone source and the recognised words are set before the mic is tapped.
        userSays("show me the job words please");
        click(R.id.mic_view_navigation_fragment);
        // 5 s of looper time for the listening. The result then arrives on another thread, so the
        // test polls for the vocab screen.
        advance(5000);
        waitFor(() -> destination() == R.id.vocabFragment);
        // The spoken words about jobs switch the chosen course to HR and open its vocabulary.
        assertTrue(new Cached(app()).isHR());
        waitFor(() -> activity.findViewById(R.id.VocabView).getVisibility() == View.VISIBLE);
        assertEquals("Manager", text(R.id.word_en));
        // back on the lesson list, which does not carry the order out again
        activity.onBackPressed();
        idle();
        // Back leads to the HR lesson list and does not carry out the spoken order again.
        assertEquals(R.id.HRFragment, destination());
    }

    @Test
    public void newPronunciationUnitsTopicsAndEachLessonType() throws Exception {
        LinearLayout levels = openNewPronUnit();
        assertEquals(2, levels.getChildCount());
        assertEquals("Level 1", ((TextView) levels.getChildAt(0).findViewById(R.id.level_layout_title)).getText().toString());
        assertShownApart("new_pronunciation_unit");
        // Pairs each card title with the resource entry name of the screen it must open.
        String[][] cards = {{"Listen: ship or sheep", "listenFragment"}, {"Say the words", "pronFragment"}, {"Watch the lesson", "videoFragment"},
                {"Quiz", "quizFragment"}, {"New words", "vocabFragment"}, {"Talk with Nour", "chatFragment"}, {"Listen and repeat", "conversationChatFragment"}};
        for (String[] c : cards) {
            card(levels, c[0]).performClick();
            idle();
            // Each card opens its screen with UNIT 1, and then the stack is popped back to the
            // unit screen.
            assertEquals(c[0], c[1], activity.getResources().getResourceEntryName(destination()));
            assertEquals(1, args().getInt("UNIT"));
            nav().popBackStack(R.id.newPronStyleFragment, false);
            idle();
        }

        // the topics toggle switches to the topics script's units and back
        click(R.id.fragment_new_pron_topics_btn);
        // The toggle's first tap shows the topics list and points Retrofit at the topics script;
        // the second tap makes the list INVISIBLE again.
        RecyclerView topics = activity.findViewById(R.id.new_pron_style_topics_recycler_view);
        waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, topics.getVisibility());
        assertTrue(new Cached(app()).isTopics());
        assertEquals(server + "macros/s/NEW_PRON_TOPICS_SCRIPT_ID/", RemoteDataSource.retrofit.baseUrl().toString());
        click(R.id.fragment_new_pron_topics_btn);
        assertEquals(View.INVISIBLE, topics.getVisibility());

        // a topic's lesson, then back: a unit shows its own cards, not the topics'
        click(R.id.fragment_new_pron_topics_btn);
        // The third tap shows the topics again, and the first topic's first card is opened.
        clickItem(topics, 0);
        ((LinearLayout) levels.getChildAt(0).findViewById(R.id.lessons_linear_layout)).getChildAt(0).performClick();
        idle();
        nav().popBackStack(R.id.newPronStyleFragment, false);
        idle();
        RecyclerView units = activity.findViewById(R.id.new_pron_style_recycler_view);
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 2);
        clickItem(units, 0);
        // card throws an AssertionError if the unit's levels no longer include the unit card's
        // title after coming back from a topic.
        card(activity.findViewById(R.id.level_container), "Listen: ship or sheep");
    }
}
