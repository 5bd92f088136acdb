/*
 * A GIF view that shows a talking or waiting character while a TTS engine speaks text or a
 * MediaPlayer plays audio from a Uri. The character is read from Cached once in init and chooses
 * which GIF resource each getter returns. The play overloads start speech or audio and store the
 * talking GIF in mGifId, which is shown when the TTS start callback or the player's prepared
 * callback arrives; the waiting GIF returns when speech or audio ends. Both paths report to the
 * same DummyGifListener, and detaching from the window frees the player and releases the TTS.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;

import pl.droidsonroids.gif.GifImageView;

public class DummyGifView extends GifImageView {
    private TTS mTTS;
    private MediaPlayer mMediaPlayer;
    private DummyGifListener mListener;
    private MediaPlayerCallback mMediaPlayerCallback;
    /**
     * Resource id shown when speech or audio starts; the play overloads store the talking GIF here
     * and playWaiting stores the waiting one.
     */
    private int mGifId;
    private Cached cached;
    private String character;
    private String wait_word = null;
    /**
     * When true, the end of speech keeps the current GIF instead of switching to waiting; only the
     * three-argument play sets it, so its value carries over to later plays until that overload is
     * called again.
     */
    private boolean isCelebrate;

    public DummyGifView(Context context) {
        super(context);
        init();
    }

    public DummyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DummyGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTTS = new TTS(getContext());
        mTTS.setListener(mTextToSpeechListener);
        mMediaPlayerCallback = new MediaPlayerCallback();
        cached = new Cached(getContext());
        setScaleType(ImageView.ScaleType.FIT_XY);
        isCelebrate = false;
        // Read only here, so every GIF getter below uses the character stored when the view was
        // built.
        character = cached.getCharacter();
    }

    TTS.TextToSpeechListener mTextToSpeechListener = new TTS.TextToSpeechListener() {
        @Override
        public void onInitSuccess() {

        }

        @Override
        public void onInitFailure() {

        }

        @Override
        public void onStart(String text) {
            // The GIF switches only when the engine reports speech start, so picture and voice
            // begin together.
            setImageResource(mGifId);
            if (mListener != null) {
                mListener.onDummyGifStart(text);
            }
        }

        @Override
        public void onFinish(String text) {
            if (!isCelebrate)
                setImageResource(getWaitingFull());
            if (mListener != null) {
                mListener.onDummyGifFinish();
            }
        }
    };

    private int getWaitingFull() {
        // Any character other than "nancy" gets the man's GIFs; the other three getters choose the
        // same way.
        return character.equals("nancy") ?  R.raw.nancy_waiting_gif : R.raw.dummy_man_waiting_gif;
    }

    private int getWaitingSmall() {
        return character.equals("nancy") ?  R.raw.nancy_waiting_colored : R.raw.dummy_man_waiting_yellow_full;
    }

    private int getTalkingFull() {
        return character.equals("nancy") ?  R.raw.nancy_dummy_talk_gif : R.raw.dummy_man_wide;
    }

    private int getTalkingSmall() {
        return character.equals("nancy") ?  R.raw.nancy_dummy_talk_colored : R.raw.dummy_man_talk_yellow_full;
    }

    /**
     * Shows the waiting GIF at once, with no speech or audio.
     */
    public void playWaiting() {
        mGifId = getWaitingFull();
        setImageResource(getWaitingFull());
    }

    public void play(String text) {
        play(getTalkingFull(), text);
    }

    public void play(Uri url) {
        play(getTalkingFull(), url);
    }

    public void play(int gifId, String text) {
        mTTS.speak(text);
        mGifId = gifId;
    }

    public void play(int gifId, String text, boolean isCelebrate) {
        mTTS.speak(text);
        mGifId = gifId;
        this.isCelebrate = isCelebrate;
    }

    public void play(int gifId, Uri url) {
        playAudio(url);
        mGifId = gifId;

    }

    public void setListener(DummyGifListener listener) {
        this.mListener = listener;
    }

    private class MediaPlayerCallback implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
            MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Completion and error take the same path: free the player, show the waiting GIF and
            // report finish.
            releaseMediaPlayer();
            setImageResource(getWaitingFull());
            if (mListener != null) {
                mListener.onDummyGifFinish();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            releaseMediaPlayer();
            setImageResource(getWaitingFull());
            if (mListener != null) {
                mListener.onDummyGifFinish();
            }
            // Returning true marks the error handled, so MediaPlayer does not also call
            // onCompletion, and finish is reported only once.
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Rendering start is reported as a start with empty text.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (mListener != null) {
                    mListener.onDummyGifStart("");
                }
            }
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            setImageResource(mGifId);
        }
    }

    private void playAudio(Uri url) {
        mMediaPlayer = buildMediaPlayer(url);
        // MediaPlayer.create returns null when the Uri cannot be prepared; finish is then reported
        // at once, as if the audio had ended.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            // create() has prepared the player already, so no onPrepared call comes by itself.
            mMediaPlayerCallback.onPrepared(mMediaPlayer);
        } else if (mListener != null)
            mListener.onDummyGifFinish();
    }

    private MediaPlayer buildMediaPlayer(Uri url) {
        // Frees any earlier player first, so at most one is held at a time.
        releaseMediaPlayer();
        mMediaPlayer = MediaPlayer.create(getContext(), url);
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(mMediaPlayerCallback);
            mMediaPlayer.setOnPreparedListener(mMediaPlayerCallback);
            mMediaPlayer.setOnInfoListener(mMediaPlayerCallback);
            mMediaPlayer.setOnErrorListener(mMediaPlayerCallback);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        }
        return mMediaPlayer;
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                // reset before release; an exception is only printed.
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The TTS is released but the field keeps it; nothing in this view creates a new one after
        // a later attach.
        releaseMediaPlayer();
        mTTS.release();
    }

    /**
     * Only onDummyGifFinish must be implemented.
     */
    public interface DummyGifListener {
        default void onDummyGifStart(String text) {
        }

        void onDummyGifFinish();
    }

}
