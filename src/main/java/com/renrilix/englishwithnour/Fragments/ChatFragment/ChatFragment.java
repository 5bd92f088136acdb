/*
 * Hosts a chat view wired to a Watson workspace, placed between an interstitial ad and the next
 * lesson screen. If MainActivity's ads manager has a loaded interstitial, it is shown and setup
 * waits until it closes; otherwise init runs at once. init shows a placeholder and asks for
 * microphone permission through Dexter. Once permission is granted, the placeholder is hidden and
 * the chat view is set up with an intent string built from the arguments and the Cached course
 * flags. When the chat view signals through its listener, a payment message is shown, and navigate
 * then picks the next screen.
 */
package com.renrilix.englishwithnour.Fragments.ChatFragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.ImageFactory;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.Utils.Watson;
import com.renrilix.englishwithnour.databinding.FragmentChatBinding;
import com.renrilix.englishwithnour.views.chatView.ChatView;
import com.google.android.gms.ads.AdListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class ChatFragment extends Fragment {
    private FragmentChatBinding mBinding;
    /**
     * Created in init; getIntent and navigate read it, so they rely on init having run.
     */
    private Cached cached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentChatBinding.bind(view);

        // Casts the host to MainActivity, so this fragment can only live in that activity.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null && ((MainActivity) getActivity()).adsManager.mInterstitialAd.isLoaded()) {
            // Captured here so onAdClosed can still reach the ads manager after getActivity()
            // stops returning the activity.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {


                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // Loads the next interstitial so a later screen has one ready.
                    // The ad may close after this screen was left: set up only a live view.
                    if (getView() != null) init();
                    activity.adsManager.loadInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.d("InterstitialAd", "InterstitialAd Failed to load: " + errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    Log.d("InterstitialAd", "InterstitialAd left application");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.d("InterstitialAd", "InterstitialAd opened");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("InterstitialAd", "InterstitialAd Loaded successfully");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Log.d("InterstitialAd", "InterstitialAd clicked");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.d("InterstitialAd", "InterstitialAd Logged Impression");
                }
            });
            // Shown now, so that its closing starts this screen.
            activity.adsManager.mInterstitialAd.show();
        } else {
            init();
        }

    }

    public void init() {
        // Reads the arguments before the null check below, so init needs arguments to be set. A
        // missing CONTENT_TYPE reads as 0.
        mBinding.PlaceHolderView.show(ImageFactory.getPracticePlaceHolder(getArguments().getInt("CONTENT_TYPE"), false));

        cached = new Cached(getContext());
        // Kept hidden until microphone permission is granted and initChatView shows it.
        mBinding.fgChatChatView.setVisibility(View.INVISIBLE);

        // The skip button appears only in the onboarding flow, and it goes straight to navigate
        // without the payment message.
        if (getArguments() != null && getArguments().containsKey("onBoarding")) {
            mBinding.skipChat.setVisibility(View.VISIBLE);

            mBinding.skipChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    navigate();
                }
            });
        }


        AppEvents.Log(getParentFragment(), true);
        initMicPermission();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Also runs when this screen is left, not only when it is entered.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
            ((MainActivity) getActivity()).adsManager.showInterstitial();
        }
    }

    private void initMicPermission() {

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // initChatView is passed as the callback of hide. On denial nothing is set
                        // up, and the placeholder stays while the chat view remains invisible.
                        mBinding.PlaceHolderView.hide(() -> initChatView());

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues to the system permission dialog without showing any rationale
                        // of its own.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void initChatView() {
        mBinding.fgChatChatView.setVisibility(View.VISIBLE);
        mBinding.fgChatChatView.setListener(mListener);
        mBinding.fgChatChatView.setWorkSpaceID(Watson.WorkSpace.ENGLISH_LANGUAGE);
        if (cached.isGeneral()) {
            mBinding.fgChatChatView.setAnswerSource(0);

        } else {
            mBinding.fgChatChatView.setAnswerSource(0);


        }

        // This call comes after the branch above, so the answer source in effect is always 2.
        mBinding.fgChatChatView.setAnswerSource(2);

        String intent = this.getIntent(getArguments());
        // If loading the intent throws, the chat starts with a fixed greeting instead.
        try {
            mBinding.fgChatChatView.loadIntentFormFirebase(intent);
        } catch (Exception e) {
            mBinding.fgChatChatView.setOpenChat("Hello. How can I help you?");

        }


    }

    /**
     * The first matching case wins: onboarding gives "#gl1_con"; any course flag returns the
     * trimmed withNav argument, which must then be present; mentor gives "#l3_con"; conversation
     * gives "#conv_course_" plus the lesson number. Otherwise the intent is "#gl" (general) or
     * "#l", then UNIT, then a content suffix. For example, general with UNIT 4 and CONTENT_TYPE 1
     * gives "#gl4_voc"; a CONTENT_TYPE outside 0–3 adds no suffix, giving "#gl4".
     */
    private String getIntent(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        if (getArguments().containsKey("onBoarding")) {
            Log.d("ChatFromOnBoarding", "true");
            AppEvents.LogEvent(getContext(), "StartConversationTestOnBoarding");

            return "#gl1_con";
        }
        // Only the conversation branch uses this; it defaults to 1 when lesson_number is absent.
        int num_les;
        if (getArguments().containsKey("lesson_number")) {
            Log.d("Chat", "lesson_number");
            num_les = getArguments().getInt("lesson_number");
        } else {
            num_les = 1;
        }

        if (getArguments().containsKey("isHrCourse") || getArguments().containsKey("isNewGeneralCourse") || cached.isNewPron()
                || getArguments().containsKey("isILETSCourse") || getArguments().containsKey("isAdvPronCourse")) {
            return getArguments().getString("withNav").trim();
        } else if (cached.isMentor()) {
            Log.d("Chat", "mentor");
            return "#l3_con";
        } else if (cached.isConversation()) {
            Log.d("Chat", "conversation");
            Log.d("hashForWatson", "#conv_course_" + num_les);
            return "#conv_course_" + num_les;
        } else if (cached.isGeneral())
            //this is general case
        {
            Log.d("Chat", "general");
            builder.append("#gl");
        } else {
            Log.d("Chat", "grade5");
            builder.append("#l");

        }


        builder.append(bundle.getInt("UNIT"));

        switch (bundle.getInt("CONTENT_TYPE")) {
            case 0:
                builder.append("_con");
                break;
            case 1:
                builder.append("_voc");
                break;
            case 2:
                builder.append("_pro");
                break;
            case 3:
                builder.append("_gra");
                break;


        }
        return builder.toString();

    }


    /**
     * Called by the chat view; navigation waits until the payment message hands control back
     * through its callback.
     */
    private ChatView.ChatListener mListener = () -> {
        AppEvents.Log(this, false);
        new PaymentMassage(this).show(this::navigate);

    };

    private int getBackDestination() {
        // Defaults to 1 (guideFragment) when missing. Values other than 0–2 give 0, which is then
        // used as the pop-up target.
        int backState = getArguments().getInt("FRAGMENT_STATE", 1);


        switch (backState){

            case 0:
                return R.id.homeFragment;
            case 1:
                return R.id.guideFragment;
            case 2:

                return R.id.lessonContentFragment;
            default:
                return 0;
        }


    }

    /**
     * Checks run in a fixed order and the first match wins: onboarding, HR, new general, ILETS,
     * advanced pronunciation, new pronunciation, conversation, then the quiz as the fallback.
     */
    private void navigate() {
        if (getArguments() != null && getArguments().containsKey("onBoarding")) {
            AppEvents.LogEvent(getContext(), "EndConversationTestOnBoarding");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_chatFragment_to_FBLoginFragment, null, null);

        } else if (cached.isHR()) {
            AppEvents.LogEvent(getContext(), "EndHRChat");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_chatFragment_to_HRFragment, null, null);
        } else if (cached.isNewGeneral()) {
            AppEvents.LogEvent(getContext(), "EndNewGeneralChat");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_chatFragment_to_newGeneralFragment, null, null);

        } else if (cached.isIlets()) {
            AppEvents.LogEvent(getContext(), "EndILetsChat");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_chatFragment_to_iletsFragment, null, null);
        } else if (cached.isAdvancedPron()) {
            AppEvents.LogEvent(getContext(), "EndAdvPronChat");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_AdvPronFragment, null, null);
        } else if (cached.isNewPron()) {
            AppEvents.LogEvent(getContext(), "EndNewPronChat");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_newPronStyleFragment, null, null);
        } else if (cached.isConversation()) {
            // A non-inclusive popUpTo keeps conversationFragment on the back stack and drops
            // everything above it.
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.conversationFragment, false).build();
            NavHostFragment.findNavController(this).navigate(R.id.action_chatFragment_to_conversationFragment, null, navOptions);

        } else {
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(getBackDestination(), false).build();
            // Passes this fragment's arguments to the quiz unchanged, and pops back to the screen
            // chosen from FRAGMENT_STATE.
            NavHostFragment.findNavController(this).navigate(R.id.action_chatFragment_to_quizFragment, getArguments(), navOptions);


        }
    }

}
