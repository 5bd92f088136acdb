/*
 * Hosts the players from the custom_media_player layout: an image player, a video player, the
 * tutor view and a YouTube frame. It routes each Video item to one of them by type. playVideo
 * shows the YouTube frame only for YouTube items and pauses it otherwise. Each case then hides and
 * stops the other dummy players before starting the chosen one. setListener passes one combined
 * listener to four children, so the host gets the events of whichever player is active.
 */
package com.renrilix.englishwithnour.views.videoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.CustomMediaPlayerBinding;

public class MediaPlayerView extends FrameLayout {

    CustomMediaPlayerBinding mBinding;
    /**
     * Set by playVideo: true only for TRANSITION_GIF items, false for every other type it handles.
     */
    public boolean isTransition = false;

    public MediaPlayerView(Context context) {
        super(context);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.custom_media_player, this, true);
    }

    private void hideDummyImagePlayer() {
        // The player is stopped even when it is already hidden, so a hidden player never keeps
        // playing sound.
        if (mBinding.cvDummyImagePlayer.getVisibility() != GONE) {
            mBinding.cvDummyImagePlayer.setVisibility(GONE);
        }
        mBinding.cvDummyImagePlayer.stop();
    }

    private void hideDummyVideoPlayer() {
        if (mBinding.cvDummyVideoPlayer.getVisibility() != GONE) {
            mBinding.cvDummyVideoPlayer.setVisibility(GONE);
        }
        mBinding.cvDummyVideoPlayer.stop();
    }

    private void hideDummyTutorPlayer() {
        if (mBinding.DummyTutorView.getVisibility() != GONE) {
            mBinding.DummyTutorView.setVisibility(GONE);
        }
        mBinding.DummyTutorView.stop();
    }

    public void playVideo(Video video) {
        // video.getType() must be non-null, or the switch throws. Unknown types match no case,
        // which leaves the other players running.
        // Only a YouTube item shows the YouTube player; any other one stops and hides it.
        boolean isYouTube = video.getType().equals(Video.TYPE_YOUTUBE);
        mBinding.mediaPlayerYoutubeFrame.setVisibility(isYouTube ? VISIBLE : GONE);
        if (!isYouTube) mBinding.mediaPlayerYoutubeFrame.pause();
        switch (video.getType()) {
            case Video.TYPE_DUMMY_IMAGE:
                hideDummyTutorPlayer();
                hideDummyVideoPlayer();
                // Each case resets isTransition before starting its player; only the transition
                // case sets it to true.
                isTransition = false;
                Log.d("ImgURL", video.getImgUrl());
                playDummyImage(video.getImgUrl(), video.getSound());
                break;
            case Video.TYPE_DUMMY_VIDEO:
                hideDummyImagePlayer();
                hideDummyTutorPlayer();
                isTransition = false;
                Log.d("VideoURL", video.getVideoUrl());
                playDummyVideo(video.getVideoUrl(), video.getSound());
                break;
            case Video.TYPE_YOUTUBE:
                hideDummyVideoPlayer();
                hideDummyImagePlayer();
                hideDummyTutorPlayer();
                isTransition = false;
                playYouTube(video.getYoutubeId(), video.getYoutubeStart(), -1);
                break;
            // Tutor and text items both go to the tutor view, which picks its text-only layout
            // from the item type itself.
            case Video.TYPE_DUMMY_TUTOR:
            case Video.TYPE_TEXT:
                hideDummyVideoPlayer();
                hideDummyImagePlayer();
                isTransition = false;
                playDummyTutor(video);
                break;
            case Video.TRANSITION_GIF:
                // The tutor player is not hidden here, because it is the player that shows the
                // transition.
                isTransition = true;
                hideDummyVideoPlayer();
                hideDummyImagePlayer();
                playDummyTutor(video);
                break;

        }
    }

    /**
     * Hides all three dummy players but leaves the YouTube frame alone.
     */
    private void prepare() {
        hideDummyVideoPlayer();
        hideDummyImagePlayer();
        hideDummyTutorPlayer();
    }

    /**
     * This only hides and stops the image player; it starts no waiting clip.
     */
    public void playWaiting() {
        hideDummyImagePlayer();
    }

    public void playDummyTutor(Video video) {
        mBinding.DummyTutorView.setVisibility(VISIBLE);
        mBinding.DummyTutorView.play(video);
    }

    public void playDummyVideo(String videoPath) {
        mBinding.cvDummyVideoPlayer.setVisibility(VISIBLE);
        mBinding.cvDummyVideoPlayer.playDummy(videoPath);
    }

    public void playDummyVideo(String videoPath, String audioPath) {
        mBinding.cvDummyVideoPlayer.setVisibility(VISIBLE);
        mBinding.cvDummyVideoPlayer.playDummy(videoPath, audioPath);
    }

    public void playDummyImage(String imgPath, String audioPath) {
        mBinding.cvDummyImagePlayer.setVisibility(VISIBLE);
        mBinding.cvDummyImagePlayer.play(imgPath, audioPath);
    }

    /**
     * Unlike the string overload, this one hides the other dummy players itself, so it can be
     * called from outside playVideo.
     */
    public void playDummyImage(int videoID, String audioPath) {
        hideDummyVideoPlayer();
        hideDummyTutorPlayer();
        mBinding.cvDummyImagePlayer.setVisibility(VISIBLE);
        mBinding.cvDummyImagePlayer.play(videoID, audioPath);
    }

    /**
     * These overloads default the start to 0 and always pass -1 as the end.
     */
    public void playYouTube(String id) {
        playYouTube(id, 0, -1);
    }

    public void playYouTube(String id, int startSeconds) {
        playYouTube(id, startSeconds, -1);
    }

    public void playYouTube(String id, int startSeconds, int endSeconds) {
        mBinding.mediaPlayerYoutubeFrame.playYouTube(id, startSeconds, endSeconds);
    }

    //********************************************** Communication ************************************************************************//

    public interface MediaViewListener extends
            YouTubeFrame.YouTubePlayerListener,
            DummyVideoView.DummyVideoViewListener,
            DummyImageView.ImagePlayerListener,
            DummyTutorView.DummyTutorViewListener, DummyGifView.DummyGifListener {
    }

    /**
     * The binding exists from construction, so this can be called at any time. Children inflated
     * later would not receive the listener.
     */
    public void setListener(MediaViewListener listener) {
        mBinding.cvDummyVideoPlayer.setListener(listener);
        mBinding.cvDummyImagePlayer.setListener(listener);
        mBinding.mediaPlayerYoutubeFrame.setListener(listener);
        mBinding.DummyTutorView.setListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
