package com.renrilix.englishwithnour.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;

import java.util.Locale;

/**
 * English text to speech over the platform engine. Pitch and speed come from the settings
 * (percent); a rate given to the constructor replaces the speed. Listener calls arrive on the
 * main thread, with the spoken text.
 */
public class TTS {
    private TextToSpeech mTextToSpeech;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextToSpeechListener mListener;
    private boolean mReady;
    private String mPending;

    public TTS(Context context) {
        this(context, -1);
    }

    public TTS(Context context, float rate) {
        Cached cached = new Cached(context);
        float speed = rate > 0 ? rate : cached.getSpeechSpeed() / 100f;
        float pitch = cached.getSpeechPitch() / 100f;
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            mReady = status == TextToSpeech.SUCCESS;
            if (mReady) {
                mTextToSpeech.setLanguage(Locale.US);
                mTextToSpeech.setPitch(pitch);
                mTextToSpeech.setSpeechRate(speed);
                if (mListener != null) mListener.onInitSuccess();
                if (mPending != null) speak(mPending);
            } else if (mListener != null) {
                mListener.onInitFailure();
            }
        });
        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String text) {
                mHandler.post(() -> {
                    if (mListener != null) mListener.onStart(text);
                });
            }

            @Override
            public void onDone(String text) {
                mHandler.post(() -> {
                    if (mListener != null) mListener.onFinish(text);
                });
            }

            @Override
            public void onError(String text) {
                onDone(text);
            }
        });
    }

    public void setListener(TextToSpeechListener listener) {
        mListener = listener;
    }

    /**
     * Speaks at once when the engine is ready, otherwise as soon as it is; the text is also the
     * utterance id that the listener gets back.
     */
    public void speak(String text) {
        if (!mReady) {
            mPending = text;
            return;
        }
        mPending = null;
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    public void stop() {
        mPending = null;
        mTextToSpeech.stop();
    }

    public void release() {
        stop();
        mTextToSpeech.shutdown();
    }

    public interface TextToSpeechListener {
        default void onInitSuccess() {
        }

        default void onInitFailure() {
        }

        void onStart(String text);

        void onFinish(String text);
    }
}
