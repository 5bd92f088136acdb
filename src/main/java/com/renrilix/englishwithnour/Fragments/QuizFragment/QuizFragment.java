/*
 * Shows one quiz screen. If the host activity has a loaded interstitial ad, the ad is shown first
 * and setup waits until it closes; otherwise setup runs at once. Setup binds the inflated layout
 * and picks a query on the activity-scoped QuizVM from the cached course flags and the arguments.
 * It feeds the first non-empty list it observes into QuizView, with a placeholder covering the
 * wait, and the root view stays invisible until an observer receives data. When QuizView calls its
 * listener, the fragment logs, may show a payment message, and navigates on with the same
 * arguments bundle; leaving the fragment shows another interstitial.
 */
package com.renrilix.englishwithnour.Fragments.QuizFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renrilix.englishwithnour.Data.POJO.PlacementTest;
import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.ImageFactory;
import com.renrilix.englishwithnour.Utils.NavgationManger;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.FragmentQuizBinding;
import com.renrilix.englishwithnour.views.quizView.QuizView;
import com.google.android.gms.ads.AdListener;

import java.util.List;

public class QuizFragment extends Fragment {

    private QuizVM mViewModel;
    private FragmentQuizBinding mBinding;
    private Cached cached;
    /**
     * Set only by the placement observers and handed on in the arguments when the quiz ends; it
     * stays null on the other paths.
     */
    private PlacementTest currentPlacementTest;
    /**
     * Kept so that init can bind and reveal it later, possibly after an ad closes, rather than at
     * inflation time.
     */
    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated here but bound only in init, because while an ad is showing the
        // binding waits for the ad to close.
        rootView = inflater.inflate(R.layout.fragment_quiz, container, false);
        // Only a loaded ad is shown; a missing or still-loading ad falls through to immediate
        // setup.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null && ((MainActivity) getActivity()).adsManager.mInterstitialAd.isLoaded()) {
            // Captured so the listener can still reach the ads manager after the fragment is
            // detached, when getActivity() returns null.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // Binding and data setup wait until the ad is gone. The next interstitial is
                    // then requested so that onDetach has one to show.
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
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until an observer in init receives data; each observer makes it visible again
        // before updating the views.
        rootView.setVisibility(View.INVISIBLE);
    }

    public void init() {
        // Binds the already-inflated root rather than inflating again, so the views bound here are
        // the ones onCreateView returned.
        mBinding = FragmentQuizBinding.bind(rootView);
        // Scoped to the activity, so the view model and its loaded data outlive this fragment and
        // are shared with other fragments of the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(QuizVM.class);
        cached = new Cached(getContext());

        // These stay zero when no arguments were passed.
        int contentType = 0;
        int unit = 0;
        Bundle args = getArguments();

        if (args != null) {
            contentType = args.getInt("CONTENT_TYPE");
            unit = args.getInt("UNIT");
        }

        AppEvents.Log(this,true);
        // QuizView stays hidden behind the placeholder until updateViews receives a non-empty
        // list.
        mBinding.QuizView.setVisibility(View.INVISIBLE);
        mBinding.QuizView.setListener(mAutoQuizListener);

        if (args != null)
            mBinding.placeHolder.show(ImageFactory.getQuizPlaceHolder(getArguments().getInt("CONTENT_TYPE"), false));

        // Course flags pick the query. The new-general course checks placement_test inside its own
        // branch, the new-pronunciation course ignores it, and in any other course placement_test
        // chooses the placement test over quizzes by content type.
        if ( cached.isNewGeneral()) {
            if (args.containsKey("placement_test")) {
                Log.d("PlacementTest", "Enter");
                mViewModel.getPlacementQuizzes().observe(getViewLifecycleOwner(), new Observer<PlacementTest>() {
                    @Override
                    public void onChanged(@Nullable PlacementTest placementTest) {
                        rootView.setVisibility(View.VISIBLE);
                        Log.d("PlacementTest", "on Changed");
                        currentPlacementTest = placementTest;

                        // The stored count covers both parts, though only the quizzes are shown
                        // here; e.g. 10 quizzes and 5 pronunciation items store 15.
                        int placementQuestions = placementTest.getQuizzes().size() + placementTest.getProns().size();
                        cached.setPlacementQuestionCount(placementQuestions);

                        updateViews(currentPlacementTest.getQuizzes());
                    }
                });
            } else {
                mViewModel.getNewGeneralPlacementQuizzes().observe(getViewLifecycleOwner(), new Observer<List<Quiz>>() {
                    @Override
                    public void onChanged(@Nullable List<Quiz> quizzes) {
                        rootView.setVisibility(View.VISIBLE);
                        cached.setPlacementQuestionCount(quizzes.size());
                        updateViews(quizzes);
                    }
                });
            }
        } else  if (cached.isNewPron()) {
            // The UNIT, LEVEL and LESSON arguments are passed to the view model, which filters on
            // all three.
            mViewModel.getLevelsQuizzes(getArguments().getInt("UNIT"), getArguments().getInt("LEVEL"), getArguments().getInt("LESSON")).observe(getViewLifecycleOwner(), new Observer<List<Quiz>>() {
                @Override
                public void onChanged(List<Quiz> quizzes) {
                    rootView.setVisibility(View.VISIBLE);
                    updateViews(quizzes);
                }
            });
        } else if (args.containsKey("placement_test")) {
            Log.d("PlacementTest", "Enter");
            mViewModel.getPlacementQuizzes().observe(getViewLifecycleOwner(), new Observer<PlacementTest>() {
                @Override
                public void onChanged(@Nullable PlacementTest placementTest) {
                    rootView.setVisibility(View.VISIBLE);
                    Log.d("PlacementTest", "on Changed");
                    currentPlacementTest = placementTest;

                    int placementQuestions = placementTest.getQuizzes().size() + placementTest.getProns().size();
                    cached.setPlacementQuestionCount(placementQuestions);

                    updateViews(currentPlacementTest.getQuizzes());
                }
            });
        } else {
            // Copied into an effectively final local so the lambda can capture it.
            int finalUnit = unit;
            mViewModel.getUnitQuizzes(contentType).observe(getViewLifecycleOwner(), quizzes -> {
                rootView.setVisibility(View.VISIBLE);
                // The view model posts the whole list for the type, and it is narrowed to this
                // unit here on each change.
                updateViews(QuizVM.getUnitQuizzes(quizzes, finalUnit));
            });
        }
    }

    private void updateViews(List<Quiz> quizzes) {
        // A null or empty list leaves the placeholder showing and QuizView hidden.
        if (null != quizzes) {
            if (quizzes.size() > 0) {
                // QuizView is revealed and filled only in the callback of the placeholder's hide,
                // once that completes.
                mBinding.placeHolder.hide(() -> {
                    mBinding.QuizView.setVisibility(View.VISIBLE);
                    mBinding.QuizView.setQuizzes(quizzes);
                });
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Any interstitial the ads manager holds is shown as the user leaves this screen; whether
        // it is ready is left to showInterstitial.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
            ((MainActivity) getActivity()).adsManager.showInterstitial();
        }
    }

    /**
     * Runs when QuizView calls its listener. It reads currentPlacementTest and the arguments, so
     * it relies on init having run.
     */
    private final QuizView.Listener mAutoQuizListener = () -> {

        AppEvents.Log(this,false);

        // Detaching the listener first keeps a second call from logging and navigating twice.
        mBinding.QuizView.setListener(null);

        Bundle state = getArguments();
        if (state != null && state.containsKey("placement_test")) {
                // The placement results travel to the next screen inside the same arguments
                // bundle, under this key.
                state.putParcelable("placmentTestData", currentPlacementTest);
                new NavgationManger().onMove(QuizFragment.this, state);

        } else {
            // Other quizzes go through the payment message first; logging and navigation happen
            // only in its callback.
            new PaymentMassage(this).show(() -> {

                // At most one course event is logged, checked in the order HR, new-general,
                // new-pronunciation. With none of these flags nothing is logged, but navigation
                // still happens.
                if (new Cached(getContext()).isHR()) {
                    String eventName = "End_Lesson_" + getArguments().getInt("UNIT") + "_Quiz_From_HR_Course";
                    AppEvents.LogEvent(getContext(),eventName);
                } else if (new Cached(getContext()).isNewGeneral()) {
                    String eventName = "End_Leson_" + getArguments().getInt("UNIT") + "_Quiz_From_NewGen_Course";
                    AppEvents.LogEvent(getContext(),eventName);
                } else if (new Cached(getContext()).isNewPron()) {
                    String eventName = "End_Leson_" + getArguments().getInt("UNIT")+ "_Quiz_From_NewPron_Co";
                    AppEvents.LogEvent(getContext(),eventName);
                }

                new NavgationManger().onMove(QuizFragment.this, state);
            });
        }
    };
}
