/*
 * Shows an animated tutor character in an image view, next to optional tutor text or an image,
 * while it plays a video item's sound. The sound comes either from a MediaPlayer, when it is an
 * http URL, or from text-to-speech. play() first resets the view. It then picks one of three
 * layouts (character only, text only, or a split with a data panel) and starts the audio. When the
 * audio starts, through MediaPlayerCallback.onPrepared or the TTS onStart, the waiting image is
 * swapped for a talking or transition image. Completion, error or the end of speech restores the
 * waiting image and calls onTutorFinish. The flags isTutorOnly and isTransition, set in play(),
 * decide which drawable every later image swap uses.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.TutorViewBinding;

import java.util.Random;

public class DummyTutorView extends FrameLayout {

    private TutorViewBinding mBinding;
    private TTS mTTS;
    private MediaPlayer mMediaPlayer;
    private MediaPlayerCallback mMediaPlayerCallback;
    private DummyTutorViewListener mListener;
    private boolean isTutorOnly;
    private boolean isTransition;
    private Cached cached;
    /**
     * Read once in init(), so every drawable helper below compares against that same value for the
     * life of the view.
     */
    private String character;
    /**
     * Position in the three-step talking cycle kept by getRandomTutor(): 0 before the first call,
     * then 1 to 3.
     */
    private int charCounter = 0;

    public DummyTutorView(Context context) {
        super(context);
        init();
    }

    public DummyTutorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DummyTutorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this FrameLayout makes the inflated layout this view's children, which
        // every mBinding field below refers to.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.tutor_view, this, true);


        mBinding.GifImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        mMediaPlayerCallback = new MediaPlayerCallback();

        mTTS = new TTS(getContext());
        // Field initializers run before the constructor body, so mTTSListener is already assigned
        // when init() reaches this line.
        mTTS.setListener(mTTSListener);

        cached = new Cached(getContext());
        character = cached.getCharacter();


    }

    public void setListener(DummyTutorViewListener listener) {
        this.mListener = listener;
    }


    public void play(Video video) {

        // Releases any earlier player and speech before the new item starts. The waiting image it
        // sets is picked with the previous item's flags, because isTutorOnly and isTransition are
        // only updated below.
        stop();

        // Character-only layout: guideline 0 with the data panel gone gives the character the
        // whole view. Transition items always land here, even when they carry tutor data.
        if (TextUtils.isEmpty(video.getTutorData()) || video.getType().equals(Video.TRANSITION_GIF)) {
            mBinding.dataContainerView.setVisibility(GONE);
            mBinding.guideline1.setGuidelinePercent(0);
            mBinding.SoundViewImageView.setVisibility(GONE);
            mBinding.SoundViewTextView.setVisibility(GONE);
            mBinding.tutorTextOnlyText.setVisibility(INVISIBLE);
            isTutorOnly = true;
            if (video.getType().equals(Video.TRANSITION_GIF)) {
                isTransition = true;
                // A text_only video before may have hidden the character.
                mBinding.GifImageView.setVisibility(VISIBLE);
            } else {
                isTransition = false;
            }

        } else {
            if (video.getType().equals(Video.TYPE_TEXT)) {
                // Text-only layout: guideline 1 and a hidden character leave the text alone on
                // screen.
                mBinding.guideline1.setGuidelinePercent(1);
                mBinding.dataContainerView.setVisibility(GONE);
                mBinding.SoundViewImageView.setVisibility(GONE);
                mBinding.SoundViewTextView.setVisibility(GONE);
                mBinding.GifImageView.setVisibility(GONE);
                mBinding.tutorTextOnlyText.setVisibility(VISIBLE);
                mBinding.tutorTextOnlyText.setText(video.getTutorData());
                isTutorOnly = true;
                isTransition = false;
            } else {
                isTutorOnly = false;
                isTransition = false;
                // Split layout: the guideline at 0.65 divides the view between the character and
                // the data panel.
                mBinding.guideline1.setGuidelinePercent(0.65f);
                mBinding.dataContainerView.setVisibility(VISIBLE);
                mBinding.tutorTextOnlyText.setVisibility(INVISIBLE);
                // Any tutor data containing "http" anywhere is treated as an image URL and loaded
                // by Glide with full disk caching. Plain text, such as "cat", is shown in the text
                // view instead.
                if (video.getTutorData().contains("http")) {
                    mBinding.SoundViewTextView.setVisibility(INVISIBLE);
                    mBinding.SoundViewImageView.setVisibility(VISIBLE);
                    Glide.with(this)
                            .load(video.getTutorData())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(mBinding.SoundViewImageView);
                } else {
                    mBinding.SoundViewImageView.setVisibility(INVISIBLE);
                    mBinding.SoundViewTextView.setVisibility(VISIBLE);
                    mBinding.SoundViewTextView.setText(video.getTutorData());
                }

            }
        }


        // An http sound is streamed by a player, and any other sound string is spoken. Either path
        // reaches the same start and finish callbacks.
        if (video.getSound().contains("http")) {
            playAudio(video.getSound());
        } else {
            mTTS.speak(video.getSound());
            releaseMediaPlayer();
        }
    }

    /**
     * The four drawable helpers below return one set for the "nancy" value and a default set for
     * every other value.
     */
    private int getWaitingFull() {
        if (character.equals("nancy")) return R.raw.nancy_waiting_gif;
        return R.raw.dummy_man_waiting_gif;
    }

    private int getWaitingSmall() {
        if (character.equals("nancy")) return R.raw.nancy_waiting_colored;
        return R.raw.dummy_man_waiting_yellow_full;
    }

    private int getTalkingFull() {
        if (character.equals("nancy")) return R.raw.nancy_dummy_talk_gif;
        // The default character's full-size talking image rotates through three drawables instead
        // of using a fixed one.
        return getRandomTutor();
    }

    private int getTalkingSmall() {
        if (character.equals("nancy")) return R.raw.nancy_dummy_talk_colored;
        return R.raw.dummy_man_talk_yellow_full;
    }

    /**
     * Also called by the hosting view when this player is hidden, so it must leave the view idle:
     * no player, no speech, waiting image.
     */
    public void stop() {
        releaseMediaPlayer();
        mTTS.stop();
        showNourWaiting();
    }

    private void playAudio(String audioUrl) {
        releaseMediaPlayer();

        // buildMediaPlayer returns null when the source can't be opened. In that case the listener
        // is told the tutor finished right away, so the caller doesn't wait for an audio end that
        // never comes.
        mMediaPlayer = buildMediaPlayer(audioUrl);

        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            // create() has prepared the player already, so no onPrepared call comes by itself.
            mMediaPlayerCallback.onPrepared(mMediaPlayer);
        } else if (mListener != null) {
            mListener.onTutorFinish();
        }
    }

    //******************************************************** MediaPlayer ****************************************************************//

    private MediaPlayer buildMediaPlayer(String sourceURI) {
        releaseMediaPlayer();
        // MediaPlayer.create returns a player that is already prepared, or null if it fails.
        mMediaPlayer = MediaPlayer.create(getContext(), Uri.parse(sourceURI));

        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(mMediaPlayerCallback);
            mMediaPlayer.setOnPreparedListener(mMediaPlayerCallback);
            mMediaPlayer.setOnErrorListener(mMediaPlayerCallback);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        return mMediaPlayer;
    }

    /**
     * Exceptions are logged and swallowed; the player is released and cleared either way.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e){
                e.printStackTrace();
                Log.i("DummyTutor", "releaseMediaPlayer: ");
                // stop() throws in the error state: the player is released all the same.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        }
    }

    /**
     * One instance serves all three player events, so completion, error and start share the same
     * flag-driven image logic.
     */
    private class MediaPlayerCallback implements
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnErrorListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Releasing the player first means a later play() or stop() finds mMediaPlayer null.
            releaseMediaPlayer();
            showNourWaiting();
            if (mListener != null) {
                mListener.onTutorFinish();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            releaseMediaPlayer();
            showNourWaiting();
            if (mListener != null) {

                mListener.onTutorFinish();
            }
            // Returning true marks the error handled, so the player does not also call
            // onCompletion and onTutorFinish fires once.
            return true;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // This uses the same image choice as the TTS onStart below, so streamed audio and
            // speech animate the character alike.
            if (isTutorOnly) {
                if (isTransition) {
                    playVideo(getRandomTransition());
                } else {
                    playVideo(getTalkingFull());
                }
            } else {
                playVideo(getTalkingSmall());
            }


            if (mListener != null) {
                // Streamed audio reports a fixed phrase, while speech reports the spoken text.
                mListener.onDummyTutorStart("listen to noura");
            }
        }
    }

    private void playVideo(int resId) {
        // For transition items the image is left as it is; only showNourWaiting sets a transition
        // drawable.
        if (!isTransition) {
            mBinding.GifImageView.setImageResource(resId);
            mBinding.GifImageView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseMediaPlayer();
        // Clearing both listeners before stopping means no start or finish callback reaches the
        // host after detach.
        mTTSListener = null;
        mListener = null;
        mTTS.release();
        stop();
    }

    //******************************************************** TextToSpeech *************************************************************************//

    TTS.TextToSpeechListener mTTSListener = new TTS.TextToSpeechListener() {

        @Override
        public void onInitSuccess() {

        }

        @Override
        public void onInitFailure() {
        }

        @Override
        public void onStart(String message) {
            // Picks the talking image when speech actually starts, not when speak() is called.
            if (isTutorOnly) {
                if (isTransition) {
                    playVideo(getRandomTransition());
                } else {
                    playVideo(getTalkingFull());
                }
            } else {
                playVideo(getTalkingSmall());
            }


            if (mListener != null) {
                mListener.onDummyTutorStart(message);
            }
        }

        @Override
        public void onFinish(String message) {
            // End of speech ends the tutor step just as player completion does.
            showNourWaiting();
            if (mListener != null) {
                mListener.onTutorFinish();
            }
        }
    };

    /**
     * Each call picks one of four transition drawables with equal chance, using a new Random every
     * time.
     */
    public int getRandomTransition() {

        Random r = new Random();

        int transitionIndex = r.nextInt(4);

        int[] transitionArray = {R.raw.transtion01, R.raw.transtion02, R.raw.transtion03, R.raw.transtion04};

        return transitionArray[transitionIndex];
    }

    public int getRandomTutor() {

        // Steps the counter 0→1→2→3→1 and so on, giving indices 0, 1, 2, 0: close, medium, wide,
        // then close again.
        if (charCounter <= 2) {
            charCounter = charCounter + 1;
        } else {
            charCounter = 1;
        }

        int[] tutorArray = {R.raw.dummy_man_close, R.raw.dummy_man_medim, R.raw.dummy_man_wide};
        return tutorArray[charCounter - 1];
    }

    /**
     * Puts back the idle image for the current layout. A transition item gets a new random
     * transition each time, not a waiting image.
     */
    private void showNourWaiting() {
        if (isTutorOnly) {
            if (isTransition) {
                mBinding.GifImageView.setImageResource(getRandomTransition());
            } else {
                mBinding.GifImageView.setImageResource(getWaitingFull());
            }
        } else {
            mBinding.GifImageView.setImageResource(getWaitingSmall());
        }
    }

    /**
     * Only onTutorFinish must be implemented; the start callback is optional.
     */
    public interface DummyTutorViewListener {

        default void onDummyTutorStart(String speechText) {

        }

        void onTutorFinish();

    }
}
