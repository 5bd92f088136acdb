/*
 * Plays character clips in a VideoView. A waiting clip can loop on its own. A talking clip loops
 * while text-to-speech reads a phrase and ends when the speech ends. The play methods set the
 * shared state (isStateDummy, mSpeechText, mIsLoop, mVideoID) before setting the video URI, and
 * VideoViewCallback reads that state when the player prepares, renders, completes or fails. When a
 * talking clip is prepared it starts the speech. The TTS finish callback stops playback and calls
 * onCompletion by hand, which reports onDummyVideoFinished. When a clip loaded from a raw resource
 * fails, a URL clip is played in its place.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;

public class DummyVideoView extends VideoView {

    /**
     * -1 marks a URL source; any other value is the raw resource id now loaded. onError falls back
     * only from resource sources. The fallback itself is a URL, so a second failure goes to the
     * listener instead of retrying forever.
     */
    private int mVideoID = -1;
    private TTS mTTS;
    private DummyVideoViewListener mListener;
    /**
     * isStateDummy separates talking clips from waiting clips in every callback. mIsLoop applies
     * to waiting clips only.
     */
    private boolean isStateDummy, mIsLoop;
    private VideoViewCallback mVideoViewCallback;

    private String mSpeechText;
    private Cached cached;

    public DummyVideoView(Context context) {
        super(context);
        init();
    }

    public DummyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DummyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTTS = new TTS(getContext());
        mTTS.setListener(mTextToSpeechListener);

        mVideoViewCallback = new VideoViewCallback();
        setOnPreparedListener(mVideoViewCallback);
        setOnCompletionListener(mVideoViewCallback);
        setOnInfoListener(mVideoViewCallback);
        setOnErrorListener(mVideoViewCallback);

        setDrawingCacheEnabled(true);

        cached = new Cached(getContext());
    }

    public void playWaiting() {
        // The waiting clip is picked from the cached role flags and always loops.
        if(cached.isMentor() || cached.isHR()) play(R.raw.nancy_waiting, true);
        else play(R.raw.nour_waiting, true);
    }


    public void play(int resId, boolean isLoop) {
        // The speech of an earlier talking clip stops too, so its end cannot stop this one.
        stop();
        Uri uriVideo = getVideoURI(resId);
        // The state is set before setVideoURI because onPrepared reads it when the new source is
        // ready.
        isStateDummy = false;
        mSpeechText = null;
        mIsLoop = isLoop;
        mVideoID = resId;
        setVideoURI(uriVideo);
    }

    private void play(String path, boolean isLoop) {
        stop();
        isStateDummy = false;
        mSpeechText = null;
        mIsLoop = isLoop;
        mVideoID = -1;
        setVideoURI(Uri.parse(path));
    }

    /**
     * Unlike play(), this does not call stop() first, so earlier speech is not stopped here.
     */
    private void playDummy(int resId, String speechText) {
        Uri uriVideo = getVideoURI(resId);
        isStateDummy = true;
        mSpeechText = speechText;
        mIsLoop = false;
        mVideoID = resId;
        setVideoURI(uriVideo);
        // VideoView.start() before preparation only records that playback is wanted; playback
        // begins once the source is prepared.
        start();
    }

    public void playDummy(String path, String speechText) {
        isStateDummy = true;
        mSpeechText = speechText;
        mIsLoop = false;
        mVideoID = -1;
        setVideoURI(Uri.parse(path));
        start();
    }

    public void playDummy(String speechText) {
        int resId;
        // This uses the same role check as playWaiting, so the talking and waiting clips belong to
        // the same character.
        if(cached.isMentor() || cached.isHR()) resId = R.raw.nancy_dummy_talk;
        else resId = R.raw.nour_dummy_talk;
        playDummy(resId, speechText);
    }

    public void stop() {
        if (mTTS != null) {
            mTTS.stop();
        }
        stopPlayback();
    }

    public void setListener(DummyVideoViewListener listener) {
        mListener = listener;
    }

    private Uri getVideoURI(int resId) {
        String path = "android.resource://" + getContext().getPackageName() + "/" + resId;
        return Uri.parse(path);
    }

    //******************************************************** TextToSpeech *************************************************************************//

    TTS.TextToSpeechListener mTextToSpeechListener = new TTS.TextToSpeechListener() {

        @Override
        public void onInitSuccess() {
            if (mListener != null) {
                mListener.onDummyVideoInitSuccess();
            }
        }

        @Override
        public void onInitFailure() {
            if (mListener != null) {
                mListener.onDummyVideoInitFailure();
            }
        }

        @Override
        public void onStart(String message) {
            // This resumes video playback when speech begins.
            start();
        }

        @Override
        public void onFinish(String message) {
            // A talking clip is set to loop, so it never completes by itself. The end of speech
            // ends it instead, and onCompletion ignores its player argument, so passing null is
            // fine.
            stopPlayback();
            mVideoViewCallback.onCompletion(null);
        }
    };

    //******************************************************** MediaPlayer ****************************************************************//

    private class VideoViewCallback implements
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnErrorListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The state returns to waiting, so the next completion is reported as a waiting clip.
            if (isStateDummy) {
                isStateDummy = false;
                if (mListener != null) {
                    mListener.onDummyVideoFinished(mSpeechText);
                }
            } else {
                if (mListener != null) {
                    mListener.onWaitingVideoFinished();
                }
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // The first rendered frame maps to a start event for whichever kind of clip is
            // playing. Returning false leaves the event to other handling.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (!isStateDummy && mListener != null) {
                    mListener.onWaitingVideoStart();
                }
                if (isStateDummy && mListener != null) {
                    mListener.onDummyVideoStart(mSpeechText);
                }
            }
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (isStateDummy) {
                // With no speech text nothing is spoken and the clip isn't looped. It plays once
                // and then reports finished with null text.
                if (mSpeechText != null) {
                    mTTS.speak(mSpeechText);
                    mp.setLooping(true);
                    if (mListener != null) {
                        mListener.onDummyVideoPrepare(mSpeechText);
                    }
                }
            } else {
                mp.setLooping(mIsLoop);
                start();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // The listener hears every error before any fallback starts.
            if (mListener != null) {
                mListener.onError(what, extra);
            }

            if (isStateDummy) {
                isStateDummy = false;
                if (mVideoID != -1) {
                    playDummy("https://media.example/videos/dummy_talk_01.mp4", mSpeechText);
                } else {
                    if (mListener != null) {
                        mListener.onDummyVideoError(mSpeechText);
                    }
                }
            } else {
                if (mVideoID != -1) {
                    play("https://media.example/videos/dummy_talk_02_silent.mp4", true);
                } else {
                    if (mListener != null) {
                        mListener.onWaitingVideoError();
                    }
                }
            }

            // Returning true stops the player from also calling onCompletion after an error.
            return true;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayback();
        // Clearing the listener and setting mTTS to null after release means the later stop()
        // calls skip speech through their null check.
        setOnPreparedListener(null);
        if (mTTS != null) {
            mTTS.stop();
            mTTS.release();
            mTTS = null;
        }
    }

    /**
     * Every method has an empty default, so a host overrides only the events it needs.
     */
    public interface DummyVideoViewListener {

        default void onWaitingVideoStart() {
        }

        default void onWaitingVideoFinished() {
        }

        default void onWaitingVideoError() {
        }

        default void onDummyVideoInitSuccess() {
        }

        default void onDummyVideoInitFailure() {
        }

        default void onDummyVideoPrepare(String speechText) {
        }

        default void onDummyVideoStart(String speechText) {
        }

        default void onDummyVideoFinished(String speechText) {
        }

        default void onDummyVideoError(String speechText) {
        }

        default void onError(int what, int extra) {
        }

    }
}
