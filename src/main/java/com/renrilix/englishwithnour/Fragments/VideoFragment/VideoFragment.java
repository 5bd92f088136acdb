/*
 * Plays the explanation videos of one lesson, then routes the user to the matching practice
 * screen. If an interstitial ad is loaded, onViewCreated shows it and defers init until the ad
 * closes; otherwise init runs at once. init shows a placeholder and takes its videos from a
 * parcelable course lesson, from the level videos when the cached new-pronunciation flag is set,
 * or from unit videos filtered by unit number. When the playlist ends, a payment message appears
 * and its callback navigates, based on the course keys, "toVocab", "withNav" or CONTENT_TYPE.
 */
package com.renrilix.englishwithnour.Fragments.VideoFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.POJO.HRLesson;
import com.renrilix.englishwithnour.Data.POJO.ILETsLesson;
import com.renrilix.englishwithnour.Data.POJO.NewGeneralLesson;
import com.renrilix.englishwithnour.Data.POJO.PronLesson;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.ImageFactory;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.FragmentVideoBinding;
import com.renrilix.englishwithnour.views.videoPlayer.AutoMediaPlayer;
import com.google.android.gms.ads.AdListener;

import java.util.List;

public class VideoFragment extends Fragment {

    /**
     * Set from the "LESSON" argument in init only when that key exists; otherwise it keeps -1.
     */
    private int lesson = -1;
    private VideoVM mViewModel;
    private FragmentVideoBinding mBinding;
    private Cached cached;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentVideoBinding.bind(view);
        cached = new Cached(getContext());

        Log.i("VideoFragment", "onViewCreated: ");
        // If an interstitial is already loaded, it is shown and init is deferred to onAdClosed, so
        // content starts only after the ad is dismissed. The next one is shown from onDetach.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null && ((MainActivity) getActivity()).adsManager.mInterstitialAd.isLoaded()) {
            Log.d("VideoFragment", "waitingAds");

            // Kept in a local so onAdClosed can still request the next ad after this fragment has
            // detached, when getActivity would return null.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // init runs before the next interstitial is requested, so a slow ad load
                    // cannot delay the videos.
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
            // No ad is ready, so the content starts immediately.
            init();
        }
    }

    /**
     * Expects non-null arguments and a bound mBinding; it runs either straight from onViewCreated
     * or later from the ad's close callback.
     */
    public void init() {
        Bundle bundle = getArguments();

        // Both default to -1 when absent; unitNumber is used only to filter unit videos below.
        int unitNumber = bundle.getInt("UNIT", -1);
        int contentType = bundle.getInt("CONTENT_TYPE", -1);

        if (bundle.containsKey("LESSON")) {
            lesson = bundle.getInt("LESSON", -1);
        }

        Log.d("inVideoFragment", unitNumber + "  " + contentType + "  ");

        // Paired with the call in onFinish that passes false, marking the start of playback.
        AppEvents.Log(getParentFragment(), true);
        mBinding.AutoMediaPlayer.setListener(mAutoMediaPlayerListener);
        // The player stays hidden until updateViews removes the placeholder, so the placeholder is
        // what the user sees first. The placeholder's getInt has no default, so a missing
        // CONTENT_TYPE gives 0 there but -1 in contentType above.
        mBinding.AutoMediaPlayer.setVisibility(View.INVISIBLE);
        mBinding.placeHolder.show(ImageFactory.getExplanationPlaceHolder(getArguments().getInt("CONTENT_TYPE"), false));

        // The view model is scoped to this fragment, so repeated init calls get the same instance.
        mViewModel = ViewModelProviders.of(this).get(VideoVM.class);
        // Course keys are checked before the cached flag, so they win over it; "isHrCourse" and
        // "isAdvPronCourse" both read "hrVideos" but cast it to different lesson classes.
        if (bundle.containsKey("isHrCourse")) {
            updateViews(((HRLesson) getArguments().getParcelable("hrVideos")).getVideos());
        } else if (bundle.containsKey("isAdvPronCourse")) {
            updateViews(((PronLesson) getArguments().getParcelable("hrVideos")).getVideos());

        } else if (bundle.containsKey("isNewGeneralCourse")) {
            updateViews(((NewGeneralLesson) getArguments().getParcelable("newGeneralVideos")).getVideos());

        } else if (bundle.containsKey("isILETSCourse")) {
            updateViews(((ILETsLesson) getArguments().getParcelable("IletsVideos")).getVideos());

        } else if (cached.isNewPron()) {
            // Observed with the view's lifecycle owner, so updates stop when the view is
            // destroyed; every emission calls updateViews again with the full list.
            mViewModel.getLevelsVideos(getArguments().getInt("UNIT")
                    ,getArguments().getInt("LEVEL")
                    ,getArguments().getInt("LESSON")
            ).observe(getViewLifecycleOwner(), videos -> {
                Log.d("VideoListCount", "" + videos.size());
                updateViews(videos);
            });
        } else {
            // Fetches every video of the content type, then keeps one unit's videos: CONTENT_TYPE
            // 1 with UNIT 3 loads type 1 videos and keeps those of unit 3.
            mViewModel.getUnitVideos(contentType).observe(getViewLifecycleOwner(), videos -> {
                List<Video> list = VideoVM.getUnitVideos(videos, unitNumber);
                Log.d("VideoListCount", "" + list.size());
                updateViews(list);
            });
        }
    }

    private void updateViews(List<Video> videos) {
        // A null or empty list leaves the placeholder up and the player hidden, so nothing plays.
        if (videos != null) {
            if (videos.size() > 0) {
                // The player is shown and started only in the hide callback, after the placeholder
                // is gone.
                mBinding.placeHolder.hide(() -> {
                    mBinding.AutoMediaPlayer.setVisibility(View.VISIBLE);
                    mBinding.AutoMediaPlayer.playList(videos);
                });
            }
        }
    }

    /**
     * Drives the end of the lesson: it logs the end, shows the payment message and then navigates.
     */
    private AutoMediaPlayer.AutoMediaPlayerListener mAutoMediaPlayerListener = new AutoMediaPlayer.AutoMediaPlayerListener() {
        @Override
        public void onFinish() {
            AppEvents.Log(VideoFragment.this, false);

            // Navigation happens only when the payment message invokes its callback.
            new PaymentMassage(VideoFragment.this).show(() -> navigate());
        }

        @Override
        public void onMoveToNext() {

        }

        private void navigate() {
            // 0 means CONTENT_TYPE matched no case; then nothing is navigated, course lessons
            // included.
            int fragmentResID = getNavDestination();

            Log.d("videoNav", "withNav : " + getArguments().getString("withNav"));
            if (fragmentResID != 0) {
                NavController navController = Navigation.findNavController
                        (getActivity(), R.id.nav_host_fragment);
                // The cached new-pronunciation flag overrides every other route: the back stack is
                // popped to the splash screen, which stays, and the new-style screen opens without
                // arguments.
                if (cached.isNewPron()) {
                    NavOptions navOptions = new NavOptions.Builder().setPopUpTo(
                            R.id.splashFragment
                            , false)
                            .build();
                    navController.navigate(R.id.action_global_newPronStyleFragment, null, navOptions);
                } else {


                    // Course lessons return to their own course screen: setPopUpTo with false
                    // keeps that screen on the stack under the next destination.
                    if (getArguments().containsKey("isHrCourse") || getArguments().containsKey("isNewGeneralCourse") || getArguments().containsKey("isAdvPronCourse")|| getArguments().containsKey("isILETSCourse")) {
                        Bundle bundle = new Bundle();
                        NavOptions navOptions;
                        if (getArguments().containsKey("isNewGeneralCourse")) {
                            bundle.putBoolean("isNewGeneralCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(
                                    R.id.newGeneralFragment
                                    , false)
                                    .build();
                        }
                        else if (getArguments().containsKey("isILETSCourse")) {
                            bundle.putBoolean("isILETSCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(
                                    R.id.iletsFragment
                                    , false)
                                    .build();
                        } else if (getArguments().containsKey("isAdvPronCourse")) {
                            bundle.putBoolean("isAdvPronCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(
                                    R.id.advancedPronFragment
                                    , false)
                                    .build();
                        } else {
                            bundle.putBoolean("isHrCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(
                                    R.id.HRFragment
                                    , false)
                                    .build();
                        }
                        // In the outgoing bundle, UNIT carries this fragment's LESSON argument,
                        // not its UNIT argument.
                        bundle.putInt("UNIT", getArguments().getInt("LESSON"));

                        // "toVocab" takes priority over "withNav"; "withNav" is only passed along
                        // in that case.
                        if (getArguments().containsKey("toVocab")) {
                            Log.d("videoNav", "toVocab");
                            if (getArguments().containsKey("withNav")) {
                                bundle.putString("withNav", getArguments().getString("withNav"));
                            }
                            navController.navigate(R.id.action_videoFragment_to_vocabFragment, bundle, navOptions);

                        }
                        else if (getArguments().containsKey("withNav")) {
                            Log.d("videoNav", "withNav : " + getArguments().containsKey("withNav"));
                            // "toPron" leads to pronunciation, any value containing "#" (such as
                            // "a#b") leads to chat, and any other value leads to the quiz.
                            if (getArguments().getString("withNav").equals("toPron")) {
                                bundle.putString("withNav", getArguments().getString("withNav"));
                                navController.navigate(R.id.action_videoFragment_to_pronFragment, bundle, navOptions);
                            } else if (getArguments().getString("withNav").contains("#")) {
                                bundle.putString("withNav", getArguments().getString("withNav"));
                                navController.navigate(R.id.action_videoFragment_to_chatFragment, bundle, navOptions);
                            } else {
                                navController.navigate(R.id.action_videoFragment_to_quizFragment, bundle, navOptions);
                            }
                        } else {
                            // Without a hint, the user goes back to the course's own screen, with
                            // no arguments.
                            Log.d("videoNav", "else");
                            if (getArguments().containsKey("isNewGeneralCourse")) {
                                navController.navigate(R.id.action_videoFragment_to_newGeneralFragment, null, navOptions);
                            }else if (getArguments().containsKey("isILETSCourse")) {
                                navController.navigate(R.id.action_videoFragment_to_iletsFragment, null, navOptions);
                            }else if (getArguments().containsKey("isAdvPronCourse")) {
                                navController.navigate(R.id.action_global_AdvPronFragment, null, navOptions);
                            }  else {
                                navController.navigate(R.id.action_videoFragment_to_HRFragment, null, navOptions);
                            }
                        }

                    } else {
                        // Navigates only while videoFragment is still the current destination, so
                        // a late callback does not navigate from some other screen.
                        if (navController.getCurrentDestination().getId() == R.id.videoFragment) {
                            int backResId = getBackDestination();
                            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(
                                    backResId
                                    , false)
                                    .build();
                            // The fragment's own arguments are forwarded, including the CHAT_TYPE
                            // that getNavDestination may have added, and the stack is popped back
                            // to the screen chosen by FRAGMENT_STATE.
                            navController.navigate(fragmentResID, getArguments(), navOptions);
                        }
                    }
                }

            }
        }

        // Maps CONTENT_TYPE to a navigation action; a missing key reads as 0. Types 0 and 1 depend
        // on the view model's isGeneral: type 1 goes to the quiz when it is true and to vocabulary
        // otherwise.
        private int getNavDestination() {
            int arg = getArguments().getInt("CONTENT_TYPE");
            switch (arg) {
                case 0:
                    // Side effect: type 0 writes CHAT_TYPE 1 into the arguments, so it must run
                    // before those arguments are forwarded.
                    getArguments().putInt("CHAT_TYPE",1);
                    if (mViewModel.isGeneral()) {
                        arg = R.id.action_videoFragment_to_chatFragment;
                    } else {
                        arg = R.id.action_videoFragment_to_vocabFragment;
                    }
                    break;
                case 1:
                    if (mViewModel.isGeneral()) {
                        arg = R.id.action_videoFragment_to_quizFragment;
                    } else {
                        arg = R.id.action_videoFragment_to_vocabFragment;
                    }
                    break;
                case 2:
                    arg = R.id.action_videoFragment_to_pronFragment;
                    break;
                case 3:
                    arg = R.id.action_videoFragment_to_quizFragment;
                    break;
                default:
                    // Any other code yields 0, which navigate treats as "stay here".
                    arg = 0;
                    break;
            }
            return arg;
        }

        private int getBackDestination() {
            // A missing FRAGMENT_STATE reads as 0, which pops to home; 2 and any unknown value
            // both pop to the unit content screen.
            int arg = getArguments().getInt("FRAGMENT_STATE");
            switch (arg) {
                case 0:
                    arg = R.id.homeFragment;
                    break;
                case 1:
                    arg = R.id.guideFragment;
                    break;
                case 2:
                    //content
                    arg = R.id.lessonContentFragment;
                    break;
                default:
                    arg = R.id.lessonContentFragment;
                    break;

            }
            return arg;
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        // The next interstitial is shown when leaving this screen; it pairs with onViewCreated,
        // which shows an ad that is already loaded.
        if( ((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
            ((MainActivity) getActivity()).adsManager.showInterstitial();
        }
    }
}
