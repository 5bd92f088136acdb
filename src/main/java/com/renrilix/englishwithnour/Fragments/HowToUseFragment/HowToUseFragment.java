/*
 * Plays a fixed tutorial video on YouTube and leaves the screen as soon as playback ends, fails to
 * start, or reports an error. Where it goes next depends on the FromSplash argument: an entry from
 * splash continues to the FBLoginFragment destination, and any other entry returns to the previous
 * screen.
 */
package com.renrilix.englishwithnour.Fragments.HowToUseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.databinding.FragmentHowToUseBinding;
import com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame;
import com.google.android.youtube.player.YouTubePlayer;

public class HowToUseFragment extends Fragment {
    private FragmentHowToUseBinding mBinding;
    /**
     * All three outcomes lead to the same exit, so a player that cannot play never leaves the user
     * stuck on this screen.
     */
    private YouTubeFrame.YouTubePlayerListener mTubePlayerListener = new YouTubeFrame.YouTubePlayerListener() {
        @Override
        public void onYouTubeVideoFinished() {
            navigateToHome();
        }

        @Override
        public void onYouTubeInitFailure() {
            navigateToHome();
        }

        @Override
        public void onYouTubeError(YouTubePlayer.ErrorReason errorReason) {
            navigateToHome();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_how_to_use, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppEvents.LogHowToUseEvent(getContext());
        mBinding = FragmentHowToUseBinding.bind(view);
        mBinding.youtubeFrame.playYouTube("YbWYkTIsUAM");
        mBinding.youtubeFrame.setListener(mTubePlayerListener);
    }

    private void navigateToHome() {
        // Popping up to and including this screen means Back from the next screen skips the
        // tutorial; these options apply only to the FromSplash branch.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.howToUseFragment,
                        true)
                .build();
        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        Bundle bundle = getArguments();
        // Missing arguments or a missing flag both count as false, so the default path is
        // navigateUp.
        if (bundle != null && bundle.getBoolean("FromSplash", false)) {
            navController.navigate(R.id.action_howToUseFragment_to_FBLoginFragment, null, navOptions);
        } else {
            navController.navigateUp();
        }
    }
}
