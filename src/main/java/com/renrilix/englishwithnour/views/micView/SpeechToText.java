/*
 * Turns one utterance's audio into text through a session on the recognition service.
 * startRecognizing opens a session at the given sample rate, recognize feeds byte chunks into it
 * while it is open, and finishRecognizing detaches it under the lock before finishing it. Every
 * listener then gets the text with confidence 1.0 and isFinal true, or the error if finish throws
 * a RuntimeException. stop drops the session without finishing it, so no listener hears about that
 * utterance.
 */
package com.renrilix.englishwithnour.views.micView;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import speechservice.SpeechRecognitionService;

/**
 * Streams recorded audio to the speech-recognition service, one session per utterance, and
 * reports what it recognised (text, confidence, whether final) to the listeners.
 */
public class SpeechToText {
    private final SpeechRecognitionService mService = new SpeechRecognitionService();
    private final List<Listener> mListeners = new ArrayList<>();
    /**
     * Null whenever no utterance is open, and read or replaced only under the lock on this.
     */
    private SpeechRecognitionService.Session mSession;

    public SpeechToText(Context context) {
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public synchronized void startRecognizing(int sampleRate) {
        mSession = mService.open(sampleRate);
    }

    public synchronized void recognize(byte[] data, int size) {
        // Audio that arrives before startRecognizing, or after finish or stop, is dropped
        // silently.
        if (mSession != null) mSession.audio(data, size);
    }

    public void finishRecognizing() {
        SpeechRecognitionService.Session session;
        synchronized (this) {
            session = mSession;
            mSession = null;
        }
        // A second finish, or a finish after stop, returns here without calling any listener.
        if (session == null) return;
        try {
            // finish runs outside the lock, so a slow reply does not block startRecognizing for
            // the next utterance.
            String text = session.finish();
            for (Listener listener : mListeners) listener.onSpeechRecognized(text, 1.0f, true);
        } catch (RuntimeException e) {
            for (Listener listener : mListeners) listener.onError(e);
        }
    }

    public synchronized void stop() {
        mSession = null;
    }

    public abstract static class Listener {
        abstract void onSpeechRecognized(String text, float confidence, boolean isFinal);

        abstract void onError(Throwable error);
    }
}
