package com.renrilix.englishwithnour;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * What work-testing's WorkManagerTestInitHelper does, for work-runtime 2.7.1 (Maven Central has
 * work-testing only from 2.9.1): an in-memory database that allows main-thread queries, and every
 * executor synchronous, so enqueue() has run the work when it returns (unless its constraints
 * are unmet).
 */
public final class TestWorkManager {
    private TestWorkManager() {
    }

    public static void init(Context context) {
        SynchronousExecutor sync = new SynchronousExecutor();
        Configuration configuration = new Configuration.Builder()
                .setExecutor(sync)
                .setTaskExecutor(sync)
                .setMinimumLoggingLevel(Log.DEBUG)
                // Robolectric leaves ApplicationInfo.processName null, so without this the
                // GreedyScheduler thinks it runs in a secondary process and never starts work.
                .setDefaultProcessName(Application.getProcessName())
                .build();
        SerialExecutor serial = new SerialExecutor(sync);
        TaskExecutor taskExecutor = new TaskExecutor() {
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public Executor getMainThreadExecutor() { return sync; }
            @Override public void executeOnBackgroundThread(Runnable runnable) { serial.execute(runnable); }
            @Override public SerialExecutor getBackgroundExecutor() { return serial; }
        };
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, taskExecutor, true));
    }
}
