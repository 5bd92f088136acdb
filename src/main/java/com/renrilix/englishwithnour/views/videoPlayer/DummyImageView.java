/*
 * An image view that shows a picture, from a URL through Glide or from a resource, and reads text
 * aloud with TTS, reporting prepare, start and finish to an ImagePlayerListener. For a URL, speech
 * starts only after Glide delivers the image; for a resource it starts at once. The TTS is
 * released and set to null on detach and created again on attach, which is why the Glide callbacks
 * and stop check it for null, and the listener is dropped on detach.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;

public class DummyImageView extends AppCompatImageView {
    private TTS mTTS;
    private ImagePlayerListener mListener;
    /**
     * Text for the current picture; the TTS callbacks report it instead of the text the engine
     * passes.
     */
    private String mSpeechText;

    public DummyImageView(Context context) {
        super(context);
        init();
    }

    public DummyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public DummyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.FIT_XY);
        mTTS = new TTS(getContext());
        mTTS.setListener(mTextToSpeechListener);
    }

    /**
     * The image is cached on disk for reuse; mRequestListener starts the speech once the drawable
     * is ready.
     */
    public void play(String url, String text) {
        mSpeechText = text;
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .addListener(mRequestListener)
                .into(this);
    }

    /**
     * Shows the resource and speaks at once; onImagePlayerPrepare is never called on this path.
     */
    public void play(int imageResId, String text) {
        mSpeechText = text;
        setImageResource(imageResId);
        mTTS.speak(mSpeechText);
    }

    /**
     * Uses the waiting image as the picture for the given text.
     */
    public void play(String text) {
        play(R.drawable.img_waiting, text);
    }

    public void setListener(ImagePlayerListener listener) {
        this.mListener = listener;
    }

    public void removeListener() {
        this.mListener = null;

    }

    public void stop() {
        if (mTTS != null) {
            mTTS.stop();
        }
    }

    RequestListener<Drawable> mRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // A failed load shows the waiting image and stops speech without telling the listener.
            setImageResource(R.drawable.img_waiting);
            // A load that ends after detach finds no speech engine.
            if (mTTS != null) mTTS.stop();
            // Returning false lets Glide go on with its own failure handling for the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (mTTS != null) mTTS.speak(mSpeechText);
            if (mListener != null) {
                mListener.onImagePlayerPrepare(mSpeechText);
            }
            // Returning false lets Glide put the drawable into this view as usual.
            return false;
        }
    };

    TTS.TextToSpeechListener mTextToSpeechListener = new TTS.TextToSpeechListener() {
        @Override
        public void onInitSuccess() {

        }

        @Override
        public void onInitFailure() {

        }

        @Override
        public void onStart(String text) {
            // Reports mSpeechText, not the engine's text argument.
            if (mListener != null) {
                mListener.onImagePlayerStart(mSpeechText);
            }
        }

        @Override
        public void onFinish(String text) {
            if (mListener != null) {
                mListener.onImagePlayerFinished(mSpeechText);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached again after a detach released it: a new speech engine.
        if (mTTS == null) {
            mTTS = new TTS(getContext());
            mTTS.setListener(mTextToSpeechListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears Glide's memory cache for the whole app, not only this view's image.
        Glide.get(getContext()).clearMemory();
        if (mTTS != null) {
            mTTS.stop();
            mTTS.release();
            // mTTS is null after this, until the view is attached again.
            mTTS = null;
        }
        // Callbacks arriving after detach reach no one; setListener must be called again after the
        // view is attached anew.
        this.mListener = null;
    }

    /**
     * All three methods have empty defaults, so a listener overrides only what it needs.
     */
    public interface ImagePlayerListener {
        default void onImagePlayerPrepare(String text) {
        }

        default void onImagePlayerStart(String text) {
        }

        default void onImagePlayerFinished(String text) {
        }
    }
}
