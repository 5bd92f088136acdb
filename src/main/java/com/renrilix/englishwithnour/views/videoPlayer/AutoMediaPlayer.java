/*
 * A ConstraintLayout that plays a list of Video items one after another through an embedded
 * MediaPlayerView, with next and previous buttons and a subtitle text. playList stores the list,
 * opens a ListIterator over it and plays the first item, while the two buttons step that iterator
 * and then report to an optional AutoMediaPlayerListener. The inner MediaViewListener turns every
 * start and finish event from MediaPlayerView into button styling and subtitle text; transition
 * clips hide the controls while they play and advance by themselves 1400 ms after they end.
 * playList must run before either button is clicked, because both click handlers read the iterator
 * it creates.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.AutoMediaPlayerBinding;

import java.util.List;
import java.util.ListIterator;

public class AutoMediaPlayer extends ConstraintLayout {
    /**
     * Created anew by each playList call; nextIndex() 0 means nothing from the list has played
     * yet.
     */
    private ListIterator<Video> mIterator;
    private List<Video> mVideos;
    private AutoMediaPlayerBinding mBinding;
    private AutoMediaPlayerListener mListener;
    private Cached cached;
    /**
     * Receives every playback event from MediaPlayerView: finishes turn the next button into an
     * orange "Go To Next", starts set it back to a blue "Next" with the subtitle, unless the clip
     * is a transition.
     */
    private MediaPlayerView.MediaViewListener mMediaPlayerListener = new MediaPlayerView.MediaViewListener() {
        @Override
        public void onTutorFinish() {
            Log.d("dummyGifBta3ty", "TutorFinished");
            if (mBinding.MediaPlayerView.isTransition) {
                // Transition clips advance on their own after a short pause
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // performClick runs the same handler as a tap, so moveToNext and the outer
                        // listener's onMoveToNext both fire; the controls hidden by onStart for
                        // the transition are then shown again.
                        mBinding.next.performClick();
                        mBinding.next.setVisibility(View.VISIBLE);
                        mBinding.previous.setVisibility(View.VISIBLE);
                        mBinding.subTitleText.setVisibility(View.VISIBLE);
                    }
                }, 1400);
            }
            // Runs at once, also for transitions, so the button restyling happens before the
            // delayed advance.
            onFinish();
        }

        @Override
        public void onYouTubeVideoFinished() {
            onFinish();
        }

        @Override
        public void onImagePlayerFinished(String text) {
            Log.d("dummyGifBta3ty", "ImagePlayerFinished");
            onFinish();
        }

        @Override
        public void onWaitingVideoFinished() {
            Log.d("dummyGifBta3ty", "waitingVideoFinished");
            onFinish();
        }

        @Override
        public void onDummyGifFinish() {
            Log.d("dummyGifBta3ty", "GifFinished");
            onFinish();
        }

        @Override
        public void onDummyVideoFinished(String videoUrl) {
            // The waiting animation fills the screen after the dummy video until the user moves
            // on.
            mBinding.MediaPlayerView.playWaiting();
            onFinish();
        }

        @Override
        public void onDummyVideoError(String text) {
            // An error does not call onFinish, so the next button keeps its "Next" styling while
            // the fallback image plays.
            mBinding.MediaPlayerView.playDummyImage(R.drawable.img_waiting, text);
        }

        @Override
        public void onImagePlayerStart(String text) {
            onStart(text);
        }

        @Override
        public void onDummyVideoStart(String text) {
            onStart(text);
        }

        @Override
        public void onDummyGifStart(String text) {
            onStart(text);
        }

        @Override
        public void onDummyTutorStart(String text) {
            onStart(text);
        }

        @Override
        public void onYouTubeVideoStarted() {
            // YouTube events carry no text, so fixed subtitle strings are used.
            onStart("watch carefully");
        }

        @Override
        public void onYouTubeAdStarted() {
            onStart("ads");
        }

        // cached.setVideosScore() runs here on each finish and again in moveToNext, so one item
        // can reach it twice.
        private void onFinish() {
            mBinding.next.setBackgroundResource(R.drawable.edge_fill_orange_bg);
            mBinding.next.setText("Go To Next");
            cached.setVideosScore();
        }

        private void onStart(String text) {
            // isTransition is read when the clip starts; hiding both buttons and the subtitle here
            // is undone only by the delayed runnable in onTutorFinish.
            if (mBinding.MediaPlayerView.isTransition) {
                mBinding.next.setVisibility(GONE);
                mBinding.previous.setVisibility(GONE);
                mBinding.subTitleText.setVisibility(GONE);
            } else {
                mBinding.next.setBackgroundResource(R.drawable.edge_fill_blue_bg);
                mBinding.next.setText("Next");
                showSubTitle(text);
            }
        }
    };

    public AutoMediaPlayer(Context context) {
        super(context);
        init();
    }

    public AutoMediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoMediaPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated views become children of this layout and mBinding
        // reaches them.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.auto_media_player, this, true);
        // Lets long subtitles scroll inside their text view.
        mBinding.subTitleText.setMovementMethod(new ScrollingMovementMethod());
        mBinding.MediaPlayerView.setListener(mMediaPlayerListener);

        // Each button first moves the cursor, then notifies the outer listener if one is set.
        mBinding.next.setOnClickListener(v -> {
            moveToNext();
            if (mListener != null) {
                mListener.onMoveToNext();
            }
        });

        mBinding.previous.setOnClickListener(v -> {
            moveToPrev();
            if (mListener != null) {
                mListener.onMoveToPrev();
            }
        });
        cached = new Cached(getContext());
    }

    private void showSubTitle(String text) {
        mBinding.subTitleText.setText(text);
    }

    /**
     * Disables each given button and removes it from layout, while showButton reverses both; an
     * empty argument list does nothing.
     */
    private void hideButton(Button... buttons) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(false);
            buttons[i].setVisibility(View.GONE);

        }
    }

    private void showButton(Button... buttons) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(true);
            buttons[i].setVisibility(View.VISIBLE);

        }
    }

    public void setListener(AutoMediaPlayerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Starts again from the first item on each call; with an empty list moveToNext fires the
     * listener's onFinish at once, and onStart is still called after it.
     */
    public void playList(List<Video> videos) {
        mVideos = videos;
        mIterator = mVideos.listIterator();
        moveToNext();
        if (mListener != null) {
            mListener.onStart();
        }
    }

    /**
     * Plays the item at the cursor and moves past it, or reports onFinish to the outer listener
     * once the list is used up. Example with three videos: the first call plays index 0 with
     * previous invisible, the second plays index 1 with previous visible, and the fourth finds no
     * next item and fires onFinish.
     */
    private void moveToNext() {
        if (mIterator.hasNext()) {
            mBinding.next.setBackgroundResource(R.drawable.edge_fill_blue_bg);
            mBinding.previous.setVisibility(VISIBLE);
            // nextIndex() is the index about to play, so 0 marks the first item, which has nothing
            // before it.
            if (mIterator.nextIndex() == 0) {
                mBinding.previous.setVisibility(INVISIBLE);
            } else {
                mBinding.previous.setVisibility(VISIBLE);
            }
            cached.setVideosScore();
            mBinding.MediaPlayerView.playVideo(mIterator.next());

        } else {
            if (mListener != null) {
                mListener.onFinish();
            }
        }

    }

    /**
     * Does nothing while the first item plays (previousIndex 0) or before anything has played
     * (previousIndex -1).
     */
    private void moveToPrev() {
        // The cursor sits just after the item playing: step back over it and play the one before
        // it, leaving the cursor just after that one, as moveToNext does.
        if (mIterator.previousIndex() > 0) {
            mBinding.next.setText("Next");
            mBinding.next.setVisibility(VISIBLE);
            mIterator.previous();

            // previousIndex 0 means the first item plays, so there is nothing earlier to go back
            // to.
            if (mIterator.previousIndex() == 0) {
                mBinding.previous.setVisibility(INVISIBLE);
            }
            // Example with items 0 to 2 and item 2 playing: previousIndex is 2, previous() makes
            // it 1, item 1 plays, and the next moveToNext plays item 2 again.
            mBinding.MediaPlayerView.playVideo(mVideos.get(mIterator.previousIndex()));
        }
    }

    /**
     * Only onFinish must be implemented; here it means the whole list has ended, not one item.
     */
    public interface AutoMediaPlayerListener {
        default void onStart() {
        }

        default void onMoveToNext() {
        }

        default void onMoveToPrev() {
        }

        void onFinish();
    }
}
