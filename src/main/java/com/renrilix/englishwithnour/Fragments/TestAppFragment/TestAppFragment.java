/*
 * Speaks one of two onboarding scripts through an animated guide character, and when the speech
 * ends it moves the user on to the next onboarding screen. Only the presence of the "onBoarding"
 * argument key chooses the script and the target. Without the key, the character introduces itself
 * and leads to pronunciation practice. With the key, it introduces the conversation feature and
 * leads to chat. onViewCreated binds the views, picks the character name from the cached flag and
 * starts playback, and the listener field then handles the start and finish events.
 */
package com.renrilix.englishwithnour.Fragments.TestAppFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.databinding.FragmentTestAppBinding;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;

public class TestAppFragment extends Fragment {

    private FragmentTestAppBinding mBinding;
    private Cached cached;
    /**
     * Assigned in onViewCreated before play is called, because the listener's start callback reads
     * it to build the on-screen caption.
     */
    private String characterName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_app, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentTestAppBinding.bind(view);
        cached = new Cached(getContext());
        mBinding.DummyGifViewTestAppFragment.playWaiting();
        // The listener is attached before play below, so the start and finish events of that
        // utterance reach this fragment.
        mBinding.DummyGifViewTestAppFragment.setListener(mDummyGifListener);
        if (cached.isHR()) {
            characterName = "Nancy";
        } else {
            characterName = "Nour";
        }

        // Only the key's presence is tested, never its value; both listener callbacks repeat this
        // same test, so the three must stay in step.
        if (getArguments() != null && getArguments().containsKey("onBoarding")) {
            mBinding.DummyGifViewTestAppFragment.play("Now, You are going to try another feature. It's the conversation. Listen to me,  press on mic and talk. ");
        } else {
            mBinding.DummyGifViewTestAppFragment.play("Hello, I am " + characterName + " and I will show  the app features. Now ,listen to some words and try to say them.");
        }

    }

    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifFinish() {
            // Both branches send the same bundle: UNIT -1 and onBoarding true, so either
            // destination receives the onboarding flag.
            Bundle bundle = new Bundle();
            bundle.putInt("UNIT", -1);
            AppEvents.LogEvent(getContext(), "EnterAppTestOnBoarding");

            bundle.putBoolean("onBoarding", true);
            if (getArguments() != null && getArguments().containsKey("onBoarding")) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_testAppFragment_to_chatFragment
                        , bundle, null);
            } else {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_testAppFragment_to_pronFragment
                        , bundle, null);
            }

        }

        @Override
        public void onDummyGifStart(String text) {
            mBinding.bottomMessageOnboarding.setVisibility(View.VISIBLE);
            // The caption repeats the text passed to play in onViewCreated instead of using the
            // text argument, so an edit to one script must be made in both places.
            if (getArguments() != null && getArguments().containsKey("onBoarding")) {
                mBinding.bottomMessageOnboarding.setText("Now, You are going to try another feature. It's the conversation. Listen to me,  press on mic and talk. ");
            } else {
                mBinding.bottomMessageOnboarding.setText("Hello, I am " + characterName + " and I will show  the app features. Now ,listen to some words and try to say them.");
            }
        }
    };
}
