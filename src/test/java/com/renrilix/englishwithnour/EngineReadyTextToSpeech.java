package com.renrilix.englishwithnour;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Robolectric's text to speech never reports its engine ready; a device's does, shortly after
 * the TextToSpeech is made. This one reports it on the main looper.
 */
@Implements(TextToSpeech.class)
public class EngineReadyTextToSpeech extends ShadowTextToSpeech {
    @Implementation
    @Override
    protected int initTts() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getOnInitListener() != null) getOnInitListener().onInit(TextToSpeech.SUCCESS);
        });
        return TextToSpeech.SUCCESS;
    }
}
