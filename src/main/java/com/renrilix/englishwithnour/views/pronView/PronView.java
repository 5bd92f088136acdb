/*
 * Runs a pronunciation drill over a list of Pronunciation items, one word at a time. setPron
 * starts an iterator and moveToNext shows each item through updateView, which plays a dummy video
 * for the word. When a video ends, the waiting video loops and the mic view starts listening. Its
 * final result is scored against a cached accuracy percentage, and "great" or "try again" is
 * played with the score. If a video fails, an image player with the same name takes over, and its
 * finish callback restarts the waiting state. The Next button advances, and after the last item
 * the PronViewListener gets onFinish.
 */
package com.renrilix.englishwithnour.views.pronView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Pronunciation;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.PronViewBinding;
import com.renrilix.englishwithnour.views.micView.MicViewGif;
import com.renrilix.englishwithnour.views.videoPlayer.DummyImageView;
import com.renrilix.englishwithnour.views.videoPlayer.DummyVideoView;

import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang3.StringUtils;

public class PronView extends ConstraintLayout {
    private PronViewBinding mBinding;
    private Pronunciation mPronunciation;
    private PronViewListener mListener;
    private ListIterator<Pronunciation> mIterator;
    private List<Pronunciation> mPron;
    private Cached cached;

    MicViewGif.MicViewListener mMicViewListener = new MicViewGif.MicViewListener() {
        @Override
        public void onSpeechRecognized(String spokenText, float similarity, boolean isThotal) {
            // Only the total result is graded; partial recognitions are ignored.
            if (isThotal){
                mBinding.pronViewMicView.setVisibility(INVISIBLE);
                Log.d("PitchAcc", ""+cached.getSpeechAccuarcy()/100.0f);
                // The cached accuracy is a percentage: with 80 the threshold is 0.8, so a
                // similarity of 0.85 passes and shows "Great : 85.00 %".
                if (similarity >= (cached.getSpeechAccuarcy()/100.0f)){
                    mBinding.pronViewDummyPlayer.playDummy("great");
                    mBinding.pronViewResult.setText(String.format("Great : %.02f", similarity*100)+" %");
                }else{
                    mBinding.pronViewDummyPlayer.playDummy("try again");
                    mBinding.pronViewResult.setText(String.format("Try Again : %.02f", similarity*100)+" %");
                }
            }
        }
    };

    /**
     * Swaps which of the video and image players is visible, and returns to the waiting loop after
     * each clip.
     */
    DummyVideoView.DummyVideoViewListener mMediaPlayerListener = new DummyVideoView.DummyVideoViewListener() {
        private void onStart(){
            mBinding.pronViewDummyPlayer.setVisibility(VISIBLE);
            mBinding.pronViewDummyImgPlayer.setVisibility(INVISIBLE);
        }

        @Override
        public void onWaitingVideoStart() {
            onStart();
        }

        @Override
        public void onDummyVideoStart(String name) {
            onStart();
        }

        @Override
        public void onDummyVideoFinished(String name) {

            // This runs after any dummy clip, including the feedback clips, so the mic reappears
            // and the user can speak again.
            mBinding.pronViewDummyPlayer.playWaiting();
            mBinding.pronViewMicView.setVisibility(VISIBLE);
            mBinding.pronViewMicView.startWaitingAnimation();

        }

        @Override
        public void onDummyVideoError(String name) {
            // Falls back to the image player under the same clip name.
            mBinding.pronViewDummyImgPlayer.play(name);
        }

        @Override
        public void onWaitingVideoError() {
            // If even the waiting video fails, a static waiting image is shown in place of it.
            mBinding.pronViewDummyImgPlayer.setVisibility(VISIBLE);
            mBinding.pronViewDummyPlayer.setVisibility(INVISIBLE);
            mBinding.pronViewDummyImgPlayer.setImageResource(R.drawable.img_waiting);
        }
    };


    DummyImageView.ImagePlayerListener mImagePlayerListener = new DummyImageView.ImagePlayerListener() {
        @Override
        public void onImagePlayerStart(String name) {
                mBinding.pronViewDummyImgPlayer.setVisibility(VISIBLE);
                mBinding.pronViewDummyPlayer.setVisibility(INVISIBLE);
        }

        @Override
        public void onImagePlayerFinished(String name) {
            mBinding.pronViewDummyPlayer.playWaiting();
            // After the "great" feedback the mic animation is not restarted; after a word or "try
            // again" it is.
            if (!name.contains("great"))
                mBinding.pronViewMicView.startWaitingAnimation();
        }
    };

    public PronView(Context context) {
        super(context);
        init();
    }

    public PronView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PronView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        cached = new Cached(getContext());
        // With attachToRoot true, the layout is added as children of this ConstraintLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pron_view, this, true);
        mBinding.pronViewDummyPlayer.setListener(mMediaPlayerListener);
        mBinding.pronViewMicView.setListener(mMicViewListener);
        mBinding.pronViewDummyPlayer.playWaiting();
        mBinding.pronViewMicView.setTimeOut(4_000);
        mBinding.pronViewDummyImgPlayer.setListener(mImagePlayerListener);
        mBinding.pronViewNext.setOnClickListener(v -> moveToNext());
    }

    public void updateView(Pronunciation pronunciation){
        mPronunciation = pronunciation;
        mBinding.pronViewWord.setText(mPronunciation.getWord());
        mBinding.pronViewResult.setText("");
        mBinding.pronViewDummyPlayer.playDummy(mPronunciation.getWord());
        // The click handler reads mPronunciation when clicked, so it always replays the word now
        // shown.
        mBinding.pronViewSpeaker.setOnClickListener(view->{
            mBinding.pronViewDummyPlayer.playDummy(mPronunciation.getWord());
        });
    }

    public void setListener(PronViewListener listener) {
        mListener = listener;
    }

    /**
     * Returns the Jaro-Winkler score from commons-lang3, from 0 to 1, where 1 means the strings
     * match exactly.
     */
    public double similarity(String primarySequence, String secondarySequence) {
        return StringUtils.getJaroWinklerDistance(primarySequence, secondarySequence);
    }

    /**
     * setPron must run first, because mIterator and mPron are only set there.
     */
    private void moveToNext() {
        if (mIterator.hasNext()){
            // If nextIndex equals size-1, the item about to be shown is the last one. With 3 items
            // this is true before the third, so the button reads "Done" and the next click calls
            // onFinish.
            if (mIterator.nextIndex() == mPron.size()-1){
                mBinding.pronViewNext.setText("Done");
            }
            updateView(mIterator.next());
        }else{
            if (mListener != null){
                mListener.onFinish();
            }
        }
    }

    /**
     * This restarts from the first item and shows it at once. With an empty list, onFinish fires
     * right away, but only if the listener was set before this call.
     */
    public void setPron(List<Pronunciation> pron) {
        mPron = pron;
        mIterator = mPron.listIterator();
        moveToNext();
    }

    public interface PronViewListener{
        void onFinish();
    }
}
