package com.renrilix.englishwithnour;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric's text to speech never reports its engine ready; a device's does, shortly after
 * the TextToSpeech is made. This one reports it on the main looper.
 */
@Implements(TextToSpeech.class)
public class EngineReadyTextToSpeech extends ShadowTextToSpeech {
    /** Every text spoken since the last clear, by any TextToSpeech. */
    public static final List<String> SPOKEN = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        SPOKEN.add(text.toString());
        return super.speak(text, queueMode, params, utteranceId);
    }

    @Implementation
    @Override
    protected int initTts() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getOnInitListener() != null) getOnInitListener().onInit(TextToSpeech.SUCCESS);
        });
        return TextToSpeech.SUCCESS;
    }
}
