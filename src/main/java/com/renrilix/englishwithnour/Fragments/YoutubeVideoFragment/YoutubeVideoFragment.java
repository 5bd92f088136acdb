/*
 * Plays a lesson's video list in order through a YouTube frame that reports each finish back here.
 * Each finish advances the index and plays the next entry. After the last one, the fragment
 * navigates to the practice screen and passes the lesson identifiers on.
 */
package com.renrilix.englishwithnour.Fragments.YoutubeVideoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.POJO.PronVideos;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.databinding.FragmentYoutubeVideoBinding;
import com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame;

/**
 * A pronunciation lesson's videos, played one after another (start and end times as the sheet
 * gives them, -1 for no end); after the last one the lesson's pronunciation practice opens.
 */
public class YoutubeVideoFragment extends Fragment implements YouTubeFrame.YouTubePlayerListener {
    private FragmentYoutubeVideoBinding mBinding;
    private PronVideos mVideos;
    /**
     * Position in the three parallel lists of the videos object; starts at 0.
     */
    private int mIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_youtube_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentYoutubeVideoBinding.bind(view);
        // Arguments must be present and carry the videos under "pronVideos" plus the lesson
        // numbers read below.
        mVideos = getArguments().getParcelable("pronVideos");
        AppEvents.LogEvent(getContext(), "Start_Lesson_" + getArguments().getInt("lesson_number") + "_Videos_From_Pron_Co");
        // The listener is set before the first play, so the finish of video 0 reaches this
        // fragment.
        mBinding.youtubeFrame.setListener(this);
        playCurrent();
    }

    private void playCurrent() {
        // The id, start and end lists are read at the same index, so each must have an entry
        // there. Start and end are numeric strings, and a non-number throws NumberFormatException.
        mBinding.youtubeFrame.playYouTube(mVideos.getYoutube_ids().get(mIndex),
                Integer.parseInt(mVideos.getStart_times().get(mIndex)),
                Integer.parseInt(mVideos.getEnd_times().get(mIndex)));
    }

    @Override
    public void onYouTubeVideoFinished() {
        // Pre-increment: with two videos, the first finish makes the index 1 and plays the second.
        // The second finish makes it 2, which equals the size, so control falls through to
        // navigation.
        if (++mIndex < mVideos.getYoutube_ids().size()) {
            playCurrent();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPronLessons", true);
        bundle.putBoolean("fromVideos", true);
        bundle.putInt("lesson_number", getArguments().getInt("lesson_number"));
        bundle.putInt("LESSON", getArguments().getInt("LESSON"));
        // 2 is the code Flow.parseFlow gives to pronunciation steps.
        bundle.putInt("CONTENT_TYPE", 2);
        // UNIT -1 makes the practice read the "pronunciation words" sheet by lesson
        bundle.putInt("UNIT", -1);
        // Pops back to lessonFragment2 but keeps it, so Back from the practice returns to the
        // lesson rather than to these videos.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.lessonFragment2, false).build();
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.pronFragment, bundle, navOptions);
    }
}
