/*
 * Checks that course content, chat logs and payment state pass through the data layer. Each test
 * first sets a course flag or a user state on Cached, and only then builds the view model or
 * repository it checks. LiveData results are read through valueOf. Writes are checked by polling
 * the server's HTTP endpoint until the posted data shows up.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.ChatLog;
import com.renrilix.englishwithnour.Data.POJO.Flow;
import com.renrilix.englishwithnour.Data.POJO.PronVideos;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.Fragments.HomeFragment.HomeVM;
import com.renrilix.englishwithnour.Fragments.LessonsFragment.LessonsVM;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Course content and payment state come from the stand-in server through the app's data layer. */
public class DataSourcesTest extends AppTestBase {

    /**
     * Registers an observer that is never removed and copies each emitted value into a one-slot
     * array, then waits until that slot is non-null. A LiveData that only ever emits null keeps
     * waitFor waiting, and later emissions keep overwriting the slot.
     */
    private static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        Object[] value = new Object[1];
        data.observeForever(v -> value[0] = v);
        waitFor(() -> value[0] != null);
        // The array erases the type, so the cast is unchecked; it holds because every value came
        // from a LiveData<T>.
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    @Test
    public void generalCourseFlowReachesHomeVM() throws Exception {
        new Cached(app()).setAsGeneralEnglish(true);
        List<Flow> flows = valueOf(new HomeVM(app()).getFlowData());
        assertEquals(2, flows.size());
        // The second flow's steps are a comma-separated string, and parseFlow turns each name into
        // its index in the same order, giving 0,1,2,3 here.
        assertEquals("Conversation,Vocab,Pronunciation,Grammer", flows.get(1).getSteps());
        assertTrue(Arrays.equals(new int[]{0, 1, 2, 3}, Flow.parseFlow(flows.get(1).getSteps())));
    }

    @Test
    public void pronunciationVideosAreGroupedByLesson() throws Exception {
        new Cached(app()).setAsPronounciation(true);
        List<PronVideos> lessons = valueOf(new LessonsVM(app()).getPronVideos());
        assertEquals(5, lessons.size());
        // Each lesson's videos come back as parallel lists of ids and start times, so vid_a2 pairs
        // with the start time "5000".
        assertEquals(Arrays.asList("vid_a1", "vid_a2"), lessons.get(0).getYoutube_ids());
        assertEquals(Arrays.asList("0", "5000"), lessons.get(0).getStart_times());
        assertEquals("Short e", lessons.get(1).getName());
    }

    @Test
    public void postedChatLogComesBackInTheNextRead() throws Exception {
        new Cached(app()).setAsConversation(true);
        ChatLog log = new ChatLog();
        log.setQuestion("How are you?");
        log.setAnswer("Fine, thanks");
        DataRepository.getInstance(app()).setChatLog(log);
        // Rather than reading the sheet once, the test reads the ChatLog sheet over HTTP and polls
        // until the posted answer appears.
        String url = server + "macros/s/CONVERSATION_SCRIPT_ID/exec?sheet_name=ChatLog";
        String[] body = new String[1];
        waitFor(() -> {
            try (InputStream in = new URL(url).openStream()) {
                body[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Wrapped so the condition lambda can surface a failed request as a test failure
                // despite the checked exception.
                throw new AssertionError(e);
            }
            return body[0].contains("Fine, thanks");
        });
        assertTrue(body[0].contains("\"question\":\"How are you?\""));
        // getDate is read after setChatLog, so it matches whatever date the log carried when it
        // was sent.
        assertTrue(body[0].contains("\"date\":\"" + log.getDate() + "\""));
    }

    @Test
    public void paymentRefreshKeepsTheUserUnpaid() throws Exception {
        Cached cached = new Cached(app());
        // Starts from state 2 with the bundle flag set, so the refresh must clear the flag and
        // still leave the state number alone.
        cached.setUserState(2);
        cached.setAsPayedBundleAll(true);
        AtomicBoolean done = new AtomicBoolean();
        // The callback is the only completion signal, so the test waits on the flag it sets rather
        // than on the cache.
        UserRepository.getInstance(app()).updateUserPaymentState(() -> done.set(true));
        waitFor(done::get);
        assertFalse(cached.isPayedBundleAll());
        assertEquals(2, cached.getUserState());
    }
}
