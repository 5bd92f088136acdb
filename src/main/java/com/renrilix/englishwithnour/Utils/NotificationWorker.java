/*
 * Sends a daily study reminder at 19:00 through a WorkManager chain that schedules itself. Each
 * doWork computes the delay to the next 19:00 and appends a new one-time request to the unique
 * work "DailyNotification". It then posts a notification with a randomly chosen Arabic title and
 * text. The app's main activity starts the first run with delayUntilNextRun, and each run
 * schedules the next.
 */
package com.renrilix.englishwithnour.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NotificationWorker extends Worker {
    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Milliseconds until the next 19:00; MainActivity schedules the first run with it.
     */
    public static long delayUntilNextRun() {
        // The target keeps today's date and the current milliseconds; only the hour, minute and
        // second are set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Calendar now = Calendar.getInstance();

        // Example: at 20:30 today's 19:00 has already passed, so the target moves to tomorrow and
        // the delay is 22.5 hours. At 18:00 the delay is 1 hour.
        if (calendar.before(now)) {
            calendar.add(Calendar.HOUR_OF_DAY, 24);
        }
        return calendar.getTimeInMillis() - now.getTimeInMillis();
    }

    @NonNull
    @Override
    public Result doWork() {
        Long delay = delayUntilNextRun();
        // All constraints are turned off, so the next run never waits for network, battery, idle,
        // charging or storage conditions.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresDeviceIdle(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build();

        // schedule the next run for 19:00 before showing today's notification
        OneTimeWorkRequest notificationWorkRequest =
                new OneTimeWorkRequest.Builder(NotificationWorker.class)
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .addTag("NotificationWorkerOutput")
                        .build();


        // This run is still the unfinished "DailyNotification" work, so the next one is appended
        // after it (KEEP would drop it).
        WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("DailyNotification", ExistingWorkPolicy.APPEND_OR_REPLACE, notificationWorkRequest);
        // The notification is shown after scheduling, so the chain continues even if posting the
        // notification fails.
        showNotification();
        return Result.success();
    }

    private void showNotification() {
        // The title and text indexes are drawn separately, so any title can appear with any text.
        // nextInt(3) matches the three entries in each array.
        String content_title[] = {"ذاكر اكثر لتحصل علي نقاط اكثر ^_^", "نذكرك ان تكمل تمارينك ^_^", "هيا بنا للإرتقاء بمستواك في اللغة الإنجليزية ^_^"};
        String content_text[] = {"يوجد الكثير من الدروس التي لم تكملها, هيا بنا لنكمل تمارينك.", "اللغة الإنجليزية ليست صعبة لكن تحتاج الي متابعة مستمرة, هيا بنا نكمل اليوم.", "اللغة الإنجليزية تحتاج الي تمرين بأستمرار.. هيا بنا نكمل التمارين اليوم."};
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), "english with nour")
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(content_title[new Random().nextInt(3)])
                        .setContentIntent(pendingIntent)
                        .setContentText(content_text[new Random().nextInt(3)])
                        .setDefaults(5)

                        .setContentInfo("رسالة تنبيه للمذاكرة..");


        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);


        // Android O and later require the channel to exist before notify. The channel id must
        // match the one given to the builder, and creating an existing channel again has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "english with nour";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        // The fixed id 1 makes each day's notification replace the previous one instead of adding
        // another.
        manager.notify(1, builder.build());


    }

}
