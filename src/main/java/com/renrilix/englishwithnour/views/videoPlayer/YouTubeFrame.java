/*
 * Hosts an embedded YouTube player fragment inside this frame and plays a video from a start time,
 * optionally cutting it off at an end time. Construction swaps in a fresh player fragment and
 * starts initialising it. The player it hands back is stored, and the state-change listener is
 * attached to it. A playYouTube call made before the player is ready is parked and replayed once
 * initialisation succeeds. When a video starts with an end time set, a background task watches the
 * position and jumps to the end at that time. Player events are forwarded to an optional
 * YouTubePlayerListener, and detaching stops the watcher, releases the player and removes the
 * fragment.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YouTubeFrame extends FrameLayout {
    private static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

    private YouTubePlayerSupportFragment mFragment;

    private ExecutorService mExecutor;
    /**
     * Stays null until initialisation succeeds and again after detach, so each use checks it for
     * null first.
     */
    private YouTubePlayer mYouTubePlayer;

    private int mYouTubeStartTime = 0;
    private int mYouTubeEndTime = 0;

    /**
     * Set when a video is requested before the player exists; cleared once that request is
     * replayed in onInitializationSuccess.
     */
    private boolean isWaitForYouTube = false;
    private String videoID;

    private YouTubePlayerListener mListener;

    private String TAG = "test1";

    private YouTubePlayer.OnInitializedListener mInitializedListener = new YouTubePlayer.OnInitializedListener() {
        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
            mYouTubePlayer = player;
            // Registered before any pending video loads, so the first onVideoStarted already
            // starts the end-time watcher.
            mYouTubePlayer.setPlayerStateChangeListener(mPlayerStateChangeListener);
            if (mListener != null) {
                mListener.onYouTubeInitSuccess();
            }
            // Replays the last parked playYouTube request, using the start time stored with it.
            if (isWaitForYouTube && videoID != null) {
                mYouTubePlayer.loadVideo(videoID, mYouTubeStartTime);
                mYouTubePlayer.play();
                isWaitForYouTube = false;
            }
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            if (mListener != null) {
                mListener.onYouTubeInitFailure();
            }
        }
    };

    private YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
            if (mListener != null) {
                mListener.onYouTubeLoading();
            }
        }

        @Override
        public void onLoaded(String s) {

            if (mListener != null) {
                mListener.onYouTubeLoaded(s);
            }
        }

        @Override
        public void onAdStarted() {
            if (mListener != null) {
                mListener.onYouTubeAdStarted();
            }
        }

        @Override
        public void onVideoStarted() {
            Log.i(TAG, "onVideoStarted: " + mYouTubeStartTime);
            // An end time of -1, which the shorter playYouTube overloads pass, means play to the
            // natural end and start no watcher.
            if (mYouTubeEndTime != -1 && !mExecutor.isShutdown()) {
                mExecutor.execute(mRunnable);
            }
            if (mListener != null) {
                mListener.onYouTubeVideoStarted();
            }
        }

        @Override
        public void onVideoEnded() {
            Log.i(TAG, "onVideoEnded: ");
            if (mListener != null) {
                mListener.onYouTubeVideoFinished();
            }
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            if (mListener != null) {
                mListener.onYouTubeError(errorReason);
            }
        }
    };

    // Polls the player and jumps to the end once the requested end time is reached
    private Runnable mRunnable = new Runnable() {
        // Re-submits itself to the single-thread executor with no delay until the current position
        // reaches the end time. It then seeks to the full duration, which ends the video, and
        // shutdownNow stops the loop. Times are in milliseconds: playYouTube(id, 5000, 20000)
        // starts at 5 s and jumps to the end at 20 s.
        // Each check holds the frame's lock, so a detach cannot release the player mid-check.
        @Override
        public void run() {
            synchronized (YouTubeFrame.this) {
                if (mYouTubePlayer != null && mYouTubePlayer.isPlaying() &&
                        mYouTubeEndTime <= mYouTubePlayer.getCurrentTimeMillis()) {
                    mYouTubePlayer.seekToMillis(mYouTubePlayer.getDurationMillis());
                    mExecutor.shutdownNow();
                } else if (!mExecutor.isShutdown()) {
                    mExecutor.execute(this);
                }
            }
        }
    };


    public YouTubeFrame(@NonNull Context context) {
        super(context);
        init();
    }

    public YouTubeFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YouTubeFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The frame must be created with an AppCompatActivity context, or this cast throws
        // ClassCastException.
        final FragmentManager manager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        final Fragment fragment = manager.findFragmentByTag("YOUTUBE");
        // Drops any player fragment left under the "YOUTUBE" tag, so only one player fragment
        // exists at a time.
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        mFragment = new YouTubePlayerSupportFragment();
        mYouTubePlayer = null;
        mFragment.initialize(API_KEY, mInitializedListener);

        // The frame's own id is the container, so the fragment is placed inside this view.
        manager.beginTransaction().replace(getId(), mFragment, "YOUTUBE").commit();

        // A single thread keeps end-time checks running one after another, never in parallel.
        mExecutor = Executors.newSingleThreadExecutor();
    }

    public void setListener(YouTubePlayerListener mListener) {
        this.mListener = mListener;
    }

    public void playYouTube(String videoID, int start, int end) {
        Log.i(TAG, "playYouTube: " + videoID + ":" + start + ":" + end);

        // The watcher shuts the executor down when it reaches the end time, and so does detaching.
        // A new executor is needed before the next video can be watched.
        if (mExecutor.isShutdown() || mExecutor.isTerminated()) {
            mExecutor = Executors.newSingleThreadExecutor();
        }
        mYouTubeEndTime = end;
        mYouTubeStartTime = start;
        this.videoID = videoID;
        // With no player yet, the request is only stored; onInitializationSuccess loads it later.
        if (mYouTubePlayer != null) {
            mYouTubePlayer.loadVideo(videoID, start);
            mYouTubePlayer.play();
        } else {
            isWaitForYouTube = true;
        }
    }

    public void pause() {
        if (mYouTubePlayer != null && mYouTubePlayer.isPlaying()) {
            mYouTubePlayer.pause();
        }
    }

    /**
     * Plays from the beginning with no end time, for example playYouTube(id) behaves as
     * playYouTube(id, 0, -1).
     */
    public void playYouTube(String videoID) {
        playYouTube(videoID, 0, -1);
    }

    public void playYouTube(String videoID, int start) {
        playYouTube(videoID, start, -1);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Holds the same lock as the watcher, so the player is never released in the middle of one
        // of its checks. Nulling the player makes later calls and checks skip it.
        synchronized (this) {
            if (mExecutor != null && !mExecutor.isShutdown())
                mExecutor.shutdownNow();

            if (mYouTubePlayer != null) {
                mYouTubePlayer.release();
                mYouTubePlayer = null;
            }
        }
        // Removed after the player is released so the tagged fragment does not outlive the view.
        final FragmentManager manager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        final Fragment fragment = manager.findFragmentByTag("YOUTUBE");
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }


    /**
     * Every callback has an empty default, so a listener overrides only the events it needs.
     */
    public interface YouTubePlayerListener {
        default void onYouTubeInitSuccess() {
        }

        default void onYouTubeInitFailure() {
        }

        default void onYouTubeLoading() {
        }

        default void onYouTubeLoaded(String s) {
        }

        default void onYouTubeAdStarted() {
        }

        default void onYouTubeVideoStarted() {
        }

        default void onYouTubeVideoFinished() {
        }

        default void onYouTubeError(YouTubePlayer.ErrorReason errorReason) {
        }
    }
}
