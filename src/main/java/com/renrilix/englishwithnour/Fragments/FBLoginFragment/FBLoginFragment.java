/*
 * Shows the Facebook login screen and moves on to the next screen either when the user taps skip
 * or when the login callback from UserRepository calls back. The callback manager is created and
 * registered in initFacebookButton, and onActivityResult forwards results to it, so the login
 * outcome reaches that callback. navigate picks the next screen from flags stored in Cached and
 * removes this screen from the back stack.
 */
package com.renrilix.englishwithnour.Fragments.FBLoginFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.FragmentFbloginBinding;
import com.facebook.CallbackManager;

public class FBLoginFragment extends Fragment {
    private FragmentFbloginBinding mBinding;
    /**
     * Created in onViewCreated; navigate reads its flags, so it must exist before skip or login
     * can finish.
     */
    private Cached cached;
    /**
     * Created in initFacebookButton and fed by onActivityResult; stays null until the view has
     * been created.
     */
    private CallbackManager mCallbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fblogin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Set ui elements
        mBinding = FragmentFbloginBinding.bind(view);
        cached = new Cached(getContext());
        // Must run after mBinding is bound, because it configures the login button inside that
        // binding.
        initFacebookButton();

        // skip clicked
        mBinding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigate();
            }
        });

        mBinding.facebookLoginButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wider layout passes its click to the real login button, so tapping anywhere
                // in it starts the login flow.
                mBinding.loginButton.performClick();

            }
        });

    }

    private void initFacebookButton(){
        mCallbackManager = CallbackManager.Factory.create();
        // Sends the login result to this fragment's onActivityResult rather than the host
        // activity's.
        mBinding.loginButton.setFragment(this);
        // navigate is handed to the repository's callback as the action to run, so a successful
        // login leads to the same screen choice as skip.
        mBinding.loginButton.registerCallback(mCallbackManager, UserRepository.getInstance(getContext()).getLoginResultFacebookCallback(() -> navigate(), getActivity()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding here is what lets the registered login callback see the result; without it,
        // login would never lead on to navigate.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The first true flag wins, checked in the order pronunciation, conversation, HR, otherwise
     * guide. With conversation and HR both set, the conversation screen opens. Popping up to
     * FBLoginFragment inclusively takes the login screen off the stack, so back does not return to
     * it.
     */
    private void navigate(){
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.FBLoginFragment, true)
                .build();
        if (cached.isPronounciation()) {
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_FBLoginFragment_to_lessonFragment2, null, navOptions);
        } else if (cached.isConversation()) {
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_FBLoginFragment_to_conversationFragment, null, navOptions);
        } else if (cached.isHR()) {
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_FBLoginFragment_to_HRFragment, null, navOptions);
        }else {
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_FBLoginFragment_to_guideFragment, null, navOptions);
        }
    }
}
