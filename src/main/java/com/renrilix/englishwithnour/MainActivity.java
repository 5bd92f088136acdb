/*
 * Sets the data-bound main layout, creates the ad manager, starts one interstitial load, then
 * queues the reminder worker after the delay NotificationWorker computes. A separate method shows
 * a one-question survey and writes the chosen answer to Firestore.
 */
package com.renrilix.englishwithnour;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.renrilix.englishwithnour.Data.POJO.SurveyResponse;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Utils.AdsManager;
import com.renrilix.englishwithnour.Utils.NotificationWorker;
import com.renrilix.englishwithnour.databinding.ActivityMainBinding;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The single activity: hosts the navigation graph (splash first), owns the interstitial ads and
 * schedules the daily reminder.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Public and assigned in onCreate, so it is null until then.
     */
    public AdsManager adsManager;
    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        adsManager = new AdsManager(this);
        // Requests an ad only when AdsManager's conditions allow; otherwise nothing is loaded.
        adsManager.loadInterstitial();
        // KEEP: a reminder already waiting for 19:00 stays as it is.
        OneTimeWorkRequest reminder = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setInitialDelay(NotificationWorker.delayUntilNextRun(), TimeUnit.MILLISECONDS)
                .addTag("NotificationWorkerOutput")
                .build();
        // onCreate runs again on every recreation, such as a rotation; the unique work name keeps
        // those runs from queueing extra reminders.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("DailyNotification", ExistingWorkPolicy.KEEP, reminder);
    }

    /**
     * Asks how the finished lesson went; the answer is stored in Firestore "surveys" under the
     * user's id.
     */
    public void showSurveyDialog() {
        // A dialog cannot be shown for an activity that is finishing, so none is built.
        if (isFinishing()) return;
        // The question text is both the title and the key the answer is saved under, so rewording
        // it changes the stored key.
        String question = "How was this lesson?";
        String[] answers = {"Easy", "Just right", "Hard"};
        new AlertDialog.Builder(this)
                .setTitle(question)
                .setItems(answers, (dialog, which) -> {
                    // Picking item 2 stores {"How was this lesson?": {"answer": "Hard"}}.
                    HashMap<String, HashMap<String, String>> answer = new HashMap<>();
                    HashMap<String, String> value = new HashMap<>();
                    value.put("answer", answers[which]);
                    answer.put(question, value);
                    // add() creates a new document with its own id each time, so every answer is
                    // kept rather than overwritten.
                    FirebaseFirestore.getInstance().collection("surveys")
                            .add(new SurveyResponse("lesson", new Cached(this).getId(), answer));
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
