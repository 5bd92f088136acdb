// Stand-in for the YouTube Android Player API (not served): a plain player that shows nothing.
// Once its fragment is created it reports itself initialized; a loaded video reports loading and
// loaded, play() reports the start, the position follows the clock, and the video ends after
// its duration (the system property "englishwithnour.youtube.durationMs", 10000 by default) or
// when seeked to the end.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener mInitListener;

    /**
     * The API key is ignored in this stub, unlike the real fragment, which uses it when
     * initialising with the YouTube service.
     */
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        mInitListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty View takes the place of the video the real fragment shows.
        return new View(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Success is reported at once, with a clock-driven player and wasRestored false, unlike
        // the real fragment, which can report a failure.
        if (mInitListener != null) mInitListener.onInitializationSuccess(this, new ClockPlayer(), false);
    }

    private static class ClockPlayer implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final int duration = Integer.getInteger("englishwithnour.youtube.durationMs", 10000);
        private final Runnable end = this::end;
        private PlayerStateChangeListener listener;
        private volatile boolean playing;
        private volatile int startPosition;
        private volatile long startClock;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(String videoId, int startMillis) {
            handler.removeCallbacks(end);
            playing = false;
            startPosition = startMillis;
            if (listener != null) {
                listener.onLoading();
                listener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            startClock = SystemClock.uptimeMillis();
            playing = true;
            if (listener != null) listener.onVideoStarted();
            handler.postDelayed(end, Math.max(0, duration - startPosition));
        }

        @Override
        public void pause() {
            startPosition = getCurrentTimeMillis();
            playing = false;
            handler.removeCallbacks(end);
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            return playing ? (int) Math.min(duration, startPosition + SystemClock.uptimeMillis() - startClock) : startPosition;
        }

        @Override
        public int getDurationMillis() {
            return duration;
        }

        @Override
        public void seekToMillis(int millis) {
            startPosition = millis;
            startClock = SystemClock.uptimeMillis();
            handler.removeCallbacks(end);
            if (playing) handler.postDelayed(end, Math.max(0, duration - millis));
        }

        @Override
        public void release() {
            handler.removeCallbacks(end);
            playing = false;
            listener = null;
        }

        private void end() {
            if (!playing) return;
            playing = false;
            startPosition = duration;
            if (listener != null) listener.onVideoEnded();
        }
    }
}
