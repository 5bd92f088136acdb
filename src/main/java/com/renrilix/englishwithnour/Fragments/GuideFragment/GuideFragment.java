/*
 * Topic chooser screen: it logs entry and wires topic buttons, waiting for a loaded interstitial
 * ad to close first when one is ready. Each topic button stores HR state in Cached and opens a
 * chooser dialog. The dialog's learn, practice and quiz buttons get listeners from navigate, which
 * map content type and step to a navigation action and a bundle. chooserDialog is the state shared
 * between opening the dialog and those listeners. onResume also runs init when the buttons are not
 * yet wired, and leaving the screen shows an interstitial if one exists.
 */
package com.renrilix.englishwithnour.Fragments.GuideFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.FragmentGideBinding;
import com.google.android.gms.ads.AdListener;

public class GuideFragment extends Fragment {

    /**
     * Replaced on every openChooserDialog call; navigate's listeners read it at click time, so
     * they dismiss whichever dialog was opened last.
     */
    private Dialog chooserDialog;
    private FragmentGideBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AppEvents.LogEvent(getContext(),"GuideStart");
        return inflater.inflate(R.layout.fragment_gide, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs when the fragment detaches, and shows an interstitial whenever the activity's ad
        // manager holds one, loaded or not.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
            ((MainActivity) getActivity()).adsManager.showInterstitial();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentGideBinding.bind(view);

        // With no ad, or one not yet loaded, buttons are wired at once. Otherwise a listener is
        // attached so init also runs after the ad closes.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd == null || !((MainActivity) getActivity()).adsManager.mInterstitialAd.isLoaded()) {
            init();
        } else {
            // Kept in a local so the ad callback, which may run much later, can reach the ad
            // manager without calling getActivity again.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // After each close a new interstitial is requested, so one can be ready for
                    // the next show.
                    activity.adsManager.loadInterstitial();
                    // init may run a second time here. setOnClickListener replaces the earlier
                    // listeners, so buttons are not doubled.
                    // The ad may close after this screen was left: set up only a live view.
                    if (getView() != null) init();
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
        }
    }

    public void init() {
        mBinding.DummyGifView.playWaiting();
        // Starts the gif view's waiting state, then plays the prompt text.
        mBinding.DummyGifView.play("what do you want to study to day");
        mBinding.nextButton.setOnClickListener(v -> {

            NavController navController = Navigation.findNavController(v);
            // Removes this screen, then opens home with the stack popped back to the splash
            // screen, which is kept. The stack ends as splash then home.
            navController.popBackStack(R.id.guideFragment,true);
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, false)
                    .build();
            AppEvents.LogEvent(getContext(),"EnterHomeFromGuide");
            navController.navigate(R.id.homeFragment,null,navOptions);

        });
        mBinding.settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEvents.LogEvent(getContext(),"EnterSettings");
                NavController navController = Navigation.findNavController(mBinding.getRoot());
                navController.navigate(R.id.action_guideFragment_to_settingsFragment);
            }
        });

        // One Cached instance is shared by every listener below.
        Cached cached = new Cached(getContext());
        mBinding.hrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cached.setHR(true);
                // Both HR buttons use content type 0, the same as conversation. Only the HR flag
                // and the lesson number (1 or 2) set them apart, and the dialog hides the quiz
                // option when the flag is set.
                cached.setLesson(1);
                openChooserDialog(0, 1);
            }
        });
        mBinding.hr2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cached.setHR(true);
                cached.setLesson(2);
                openChooserDialog(0, 1);
            }
        });
        // These topics are not HR lessons: an HR lesson opened before must not hide their quiz.
        mBinding.convButton.setOnClickListener(v -> {
            cached.setHR(false);
            openChooserDialog(0, 1);
        });
        mBinding.gramButton.setOnClickListener(v -> {
            cached.setHR(false);
            // Content types used here: grammar 3, pronunciation 2, vocabulary 1, conversation and
            // HR 0. Unit is always 1.
            openChooserDialog(3, 1);
        });
        mBinding.pronButton.setOnClickListener(v -> {
            cached.setHR(false);
            openChooserDialog(2, 1);
        });
        mBinding.vocabButton.setOnClickListener(v -> {
            cached.setHR(false);
            openChooserDialog(1, 1);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // nextButton gets its listener inside init, so having none means init has not run for this
        // view, as when onViewCreated took the ad branch.
        if (!mBinding.nextButton.hasOnClickListeners()) {
            init();
        }
    }

    /**
     * Builds the click listener for one dialog button. fragmentState is the step: callers pass 0
     * for learn, 1 for practice and 2 for quiz. Type 0 maps to video, chat or quiz. Types 1 and 3
     * map to video or quiz. Type 2 maps to video or pronunciation. Other pairs give destination 0.
     * Example: navigate(2, 1, 1) puts CONTENT_TYPE 2 and UNIT 1 in the bundle and targets the
     * pronunciation action.
     */
    private View.OnClickListener navigate(int contentType, int unit, int fragmentState) {
        Bundle bundle = new Bundle();
        bundle.putInt("UNIT", unit);
        // Stored as 1 whatever fragmentState is; fragmentState only picks the destination.
        bundle.putInt("FRAGMENT_STATE", 1);
        // Every branch below assigns destination, so this starting value is always replaced.
        int destination = R.id.action_guideFragment_to_quizFragment;
        if (contentType == 0) {
            bundle.putInt("CONTENT_TYPE", 0);
            switch (fragmentState) {
                case 0:
                    destination = R.id.action_guideFragment_to_videoFragment;
                    break;
                case 1:
                    destination = R.id.action_guideFragment_to_chatFragment;
                    break;
                case 2:
                    destination = R.id.action_guideFragment_to_quizFragment;
                    break;
                case 3:
                    destination = 0;
                    break;
                default:
                    destination = 0;
            }
        } else if (contentType == 3) {
            bundle.putInt("CONTENT_TYPE", 3);
            switch (fragmentState) {
                case 0:
                    destination = R.id.action_guideFragment_to_videoFragment;
                    break;
                case 1:
                    destination = 0;
                    break;
                case 2:
                    destination = R.id.action_guideFragment_to_quizFragment;
                    break;
                case 3:
                    destination = 0;
                    break;
                default:
                    destination = 0;
            }
        } else if (contentType == 1) {
            bundle.putInt("CONTENT_TYPE", 1);

            switch (fragmentState) {
                case 0:
                    destination = R.id.action_guideFragment_to_videoFragment;
                    break;
                case 1:
                    destination = 0;
                    break;
                case 2:
                    destination = R.id.action_guideFragment_to_quizFragment;
                    break;
                case 3:
                    destination = 0;
                    break;
                default:
                    destination = 0;
            }
        } else if (contentType == 2) {
            bundle.putInt("CONTENT_TYPE", 2);

            switch (fragmentState) {
                case 0:
                    destination = R.id.action_guideFragment_to_videoFragment;
                    break;
                case 1:
                    destination = R.id.action_guideFragment_to_pronFragment;
                    break;
                case 2:
                    destination = 0;
                    break;
                case 3:
                    destination = 0;
                    break;
                default:
                    destination = 0;
            }
        } else {
            destination=0;
        }
        // Pops back to this screen but keeps it, so back from the destination returns here.
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.guideFragment, false)
                .build();
        // destination is reassigned above, so it cannot be captured by the lambda; this
        // single-assignment copy can.
        int d = destination;
        return v -> {
            // On each click an interstitial is shown if one exists, then the dialog is closed and
            // navigation happens.
            if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
                ((MainActivity) getActivity()).adsManager.showInterstitial();
            }
            if (chooserDialog.isShowing()) {
                chooserDialog.dismiss();
            }
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(d, bundle, navOptions);
        };
    }

    private void openChooserDialog(int contentType, int unit) {
        // A new dialog is built on each call, and the field now points to it.
        chooserDialog = new Dialog(getContext(), R.style.dialog);
        chooserDialog.setContentView(getDialogContentView(contentType, unit));
        // Lets the back key close the dialog without navigating.
        chooserDialog.setCancelable(true);
        chooserDialog.show();
    }

    private View getDialogContentView(int contentType, int unit) {
        // Inflated with no parent, because the view becomes the dialog's own content.
        DialogGuideChooserBinding mDialogBinding = DialogGuideChooserBinding.bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        // The HR flag overrides content type and hides quiz for HR lessons. Otherwise type 1 or 3
        // hides practice, type 2 hides quiz, and type 0 shows all three. Each hidden button
        // matches a pair that navigate maps to destination 0.
        if(new Cached(getContext()).isHR()){
            mDialogBinding.quizBtn.setVisibility(View.GONE);
            mDialogBinding.quizTv.setVisibility(View.GONE);
        }else {
            switch (contentType) {
                case 1: {
                    mDialogBinding.practiceBtn.setVisibility(View.GONE);
                    mDialogBinding.practiceTv.setVisibility(View.GONE);
                }
                break;
                case 2: {
                    mDialogBinding.quizBtn.setVisibility(View.GONE);
                    mDialogBinding.quizTv.setVisibility(View.GONE);
                }
                break;
                case 3: {
                    mDialogBinding.practiceBtn.setVisibility(View.GONE);
                    mDialogBinding.practiceTv.setVisibility(View.GONE);
                }
                break;
            }
        }

        // Every button gets a listener with its fixed step, hidden ones included, though a hidden
        // button cannot be tapped.
        mDialogBinding.learnBtn.setOnClickListener(navigate(contentType, unit, 0));
        mDialogBinding.practiceBtn.setOnClickListener(navigate(contentType, unit, 1));
        mDialogBinding.quizBtn.setOnClickListener(navigate(contentType, unit, 2));
        return mDialogBinding.getRoot();
    }
}
