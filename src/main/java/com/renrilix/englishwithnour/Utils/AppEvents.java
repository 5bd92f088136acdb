/*
 * Turns usage events into info-level log lines; each named helper passes a fixed event string to
 * LogEvent.
 */
package com.renrilix.englishwithnour.Utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * The app's usage events, written to the log under the tag "AppEvents".
 */
public class AppEvents {
    private static final String TAG = "AppEvents";

    public static void LogEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    /**
     * A screen opened (start) or closed, named by its class.
     */
    public static void Log(Fragment fragment, boolean start) {
        // A null fragment logs nothing; otherwise the class's simple name plus " start" or " end"
        // forms the line, e.g. "PayFragment start".
        if (fragment != null)
            Log.i(TAG, fragment.getClass().getSimpleName() + (start ? " start" : " end"));
    }

    public static void LogChooseAnotherCourseEvent(Context context) {
        LogEvent(context, "ChooseAnotherCourse");
    }

    public static void LogContactUsEvent(Context context) {
        LogEvent(context, "ContactUs");
    }

    public static void LogLetsStudyEvent(Context context) {
        LogEvent(context, "LetsStudy");
    }

    public static void LogHowToUseEvent(Context context) {
        LogEvent(context, "HowToUse");
    }

    public static void LogLessonContentEvent(Context context, Bundle bundle) {
        // The bundle is appended through its toString(), so the line shows whatever that returns.
        LogEvent(context, "LessonContent " + bundle);
    }
}
