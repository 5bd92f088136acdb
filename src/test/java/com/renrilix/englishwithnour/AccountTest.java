/*
 * Robolectric tests of the account flows, driven through MainActivity. The sign-in tests write a
 * Facebook account file, go from the HR course home's profile button through the sign-in prompt,
 * and then check the Firebase uid, the user's Firestore document, the UsersProfiles sheet on the
 * sheet server and the profile screen. Other tests cover skipping sign-in, a payment left
 * uncompleted that stays unpaid after a restart, the daily notification work, and the
 * remote-config offer popup. facebookAccount sets a system property that each test using it clears
 * in finally.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Facebook sign-in, the profile, the pay screen and the daily reminder. */
public class AccountTest extends AppTestBase {

    /**
     * Marks the app as already opened with the HR course chosen, so launch goes to HRFragment once
     * 2000 ms of looper time have let the start-up navigation run.
     */
    private void openHrHome() {
        Cached cached = new Cached(app());
        cached.setAsFirstOpen(false);
        cached.setHR(true);
        launch();
        advance(2000);
        assertEquals(R.id.HRFragment, destination());
    }

    /** The profile button of a guest: the sign-in prompt, then the sign-in screen. */
    private void openSignIn() {
        // For a guest, the profile button shows a prompt, and its positive button leads to the
        // sign-in screen.
        click(R.id.fragment_hr_profile_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.FBLoginFragment, destination());
    }

    /** The local Facebook account the sign-in stand-in signs in. */
    private static void facebookAccount() throws IOException {
        // The JSON goes in a temp file that is deleted when the JVM exits. The system property
        // points the app's Facebook sign-in at that file.
        File account = File.createTempFile("account", ".json");
        account.deleteOnExit();
        Files.write(account.toPath(), ("{\"id\": \"1001\", \"name\": \"Sara Ali\", \"email\": \"sara@example.com\", \"first_name\": \"Sara\","
                + " \"last_name\": \"Ali\", \"picture\": {\"data\": {\"url\": \"https://example.com/sara.png\"}}}").getBytes(StandardCharsets.UTF_8));
        // A caller must clear this property in finally, as both sign-in tests do, or later tests
        // in the same JVM would sign in with this account.
        System.setProperty("englishwithnour.facebook.account", account.getPath());
    }

    private void signIn() throws InterruptedException {
        openSignIn();
        click(R.id.facebook_login_button_layout);
        // Sign-in replies come back on other threads, so the test polls until navigation returns
        // to HRFragment instead of idling once.
        waitFor(() -> destination() == R.id.HRFragment);
    }

    private static DocumentSnapshot userDocument() throws InterruptedException {
        // A one-element array lets the success listener hand back the snapshot, and waitFor polls
        // until it has.
        DocumentSnapshot[] user = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(d -> user[0] = d);
        waitFor(() -> user[0] != null);
        return user[0];
    }

    @Test
    public void signInCreatesTheUserAndProfileThenOpensTheCourseHome() throws Exception {
        facebookAccount();
        try {
            openHrHome();
            signIn();

            // The uid is "facebook:token-" followed by the account's id, 1001.
            assertEquals("facebook:token-1001", FirebaseAuth.getInstance().getUid());
            DocumentSnapshot user = userDocument();
            assertEquals("Sara Ali", user.get("name"));
            // The new user's document starts with two badges.
            assertEquals(2, ((Map<?, ?>) user.get("badges")).size());
            String[] rows = new String[1];
            waitFor(() -> {
                // Fetches the UsersProfiles sheet from the sheet server over HTTP until a row
                // holds the account's email. A failed read fails the test at once instead of being
                // retried.
                try (InputStream in = new URL(server + "macros/s/HR_SCRIPT_ID/exec?sheet_name=UsersProfiles").openStream()) {
                    rows[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return rows[0].contains("sara@example.com");
            });

            // the profile: name, points, level and the badges
            click(R.id.fragment_hr_profile_btn);
            assertEquals(R.id.profileFragment, destination());
            assertEquals("Sara Ali", text(R.id.profile_name));
            // A new account shows 0 points and level 1.
            assertEquals("0 Points", text(R.id.points_text));
            assertEquals("Level 1", text(R.id.level_text));
            RecyclerView badges = activity.findViewById(R.id.achievments_rv);
            // The badge list's adapter is set later, so the test waits for it before counting
            // rows.
            waitFor(() -> badges.getAdapter() != null);
            assertEquals(2, badges.getAdapter().getItemCount());
        } finally {
            System.clearProperty("englishwithnour.facebook.account");
        }
    }

    @Test
    public void userWhoFinishedALessonSignsInAgain() throws Exception {
        facebookAccount();
        try {
            openHrHome();
            signIn();
            // Passing finished_lesson to the HR home acts as the return from a finished lesson.
            Bundle finished = new Bundle();
            finished.putBoolean("finished_lesson", true);
            nav().navigate(R.id.action_global_HrFragment, finished);
            idle();
            // Every dialog the finished lesson brings up is dismissed before the user document is
            // read.
            for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
            idle();
            // the progress goes into each badge's own map, under its id
            Map<?, ?> intelligent = (Map<?, ?>) ((Map<?, ?>) userDocument().get("badges")).get("1");
            // Badge id "1" holds progress 1.0 and is not yet marked achieved.
            assertEquals(1.0, ((Number) intelligent.get("progress")).doubleValue(), 0);
            assertEquals(false, intelligent.get("achieved"));

            // the next start, signed out: the same account signs in again
            controller.pause().stop().destroy();
            // With the activity destroyed and FirebaseAuth's singleton cleared, the next launch
            // has no signed-in user. The other singletons are kept, so signing in again finds the
            // same account.
            clearSingleton(FirebaseAuth.class, "sInstance");
            launch();
            advance(2000);
            signIn();
            click(R.id.fragment_hr_profile_btn);
            assertEquals(R.id.profileFragment, destination());
            assertEquals("Sara Ali", text(R.id.profile_name));
        } finally {
            System.clearProperty("englishwithnour.facebook.account");
        }
    }

    @Test
    public void skipGoesOnWithoutSigningIn() {
        openHrHome();
        openSignIn();
        click(R.id.skip);
        assertEquals(R.id.HRFragment, destination());
        // Skipping leaves no Firebase user.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void paymentStaysUnpaidAndIsCheckedAtTheNextStart() throws Exception {
        openGeneralHome();
        click(R.id.fg_buy);
        click(R.id.pay_button);
        Cached cached = new Cached(app());
        // The user state reads 2 right after pay is pressed, and still reads 2 after the restart
        // below.
        assertEquals(2, cached.getUserState());
        // The intent the pay screen started for a result is used to build the payment activity
        // here. That activity ends without completing, and the app shows the message.
        Intent payment = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FawryPaymentActivity.class.getName(), payment.getComponent().getClassName());
        Robolectric.buildActivity(FawryPaymentActivity.class, payment).setup();
        idle();
        assertEquals("The payment was not completed: payment not completed", text(R.id.pay_message));

        // the next start asks for the payment's status, which stays unpaid
        controller.pause().stop().destroy();
        // Nulling controller stops closeApp from destroying it again. freshApp resets the
        // singletons but leaves Cached's stored values alone, so the next start checks the saved
        // payment.
        controller = null;
        freshApp();
        launch();
        advance(2000);
        // The status check's reply comes from the server on another thread, so the test waits for
        // the guide screen.
        waitFor(() -> destination() == R.id.guideFragment);
        assertFalse(cached.isPayedBundleAll());
        assertEquals(2, cached.getUserState());
    }

    @Test
    public void dailyReminderPostsTheNotificationAndSchedulesTheNext() throws Exception {
        launch();
        WorkManager workManager = WorkManager.getInstance(app());
        // launch enqueues exactly one unique work item named DailyNotification.
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("DailyNotification").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // 19:00: what work-testing's TestDriver does when a delay is met
        WorkManagerImpl.getInstance(app()).startWork(work.get(0).getId().toString());
        idle();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // Tapping the notification opens MainActivity.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        work = workManager.getWorkInfosForUniqueWork("DailyNotification").get();
        assertTrue(work.toString(), work.stream().anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED));
        assertNotNull(manager.getNotificationChannel("english with nour"));
    }

    @Test
    public void offerPopupOpensThePayScreen() throws Exception {
        // offer_popup holds an image URI for a drawable in the app, and its presence makes launch
        // show the offer dialog.
        remoteConfig("{\"offer_popup\": \"android.resource://com.renrilix.englishwithnour/drawable/pay_dialog_1\"}");
        launch();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        Button buy = offer.findViewById(R.id.close_dialog_btn);
        // The dialog's close button carries the offer label, and tapping it opens the pay screen
        // instead of just closing.
        assertEquals("اشتر العرض", buy.getText().toString());
        buy.performClick();
        idle();
        assertEquals(R.id.payFragment, destination());
        // The pay screen is told that it was opened from the offer button.
        assertTrue(nav().getBackStackEntry(R.id.payFragment).getArguments().getBoolean("fromOfferBtn"));
    }
}
