/*
 * Shows a set of vocabulary words in a VocabView and moves on to the next screen once the learner
 * finishes them. When the view is created and the host activity holds a loaded interstitial ad,
 * the ad is shown first and init runs only when it closes; otherwise init runs at once. init picks
 * where the words come from using argument keys and the Cached flags. The placeholder is hidden
 * once a non-empty list arrives. On finish, an event is logged and a payment message is shown,
 * then navigate chooses the destination and back-stack handling from the same flags and arguments.
 */
package com.renrilix.englishwithnour.Fragments.VocabFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.Data.POJO.Vocab;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.FragmentVocabBinding;
import com.renrilix.englishwithnour.views.vocabView.VocabView;
import com.google.android.gms.ads.AdListener;

import java.util.List;

public class VocabFragment extends Fragment {

    /**
     * Bound in onViewCreated. init, navigate and updateViews all read it, so none of them may run
     * before that.
     */
    private FragmentVocabBinding mBinding;
    /**
     * Created in init. The listener that leads to navigate is also attached only in init, so
     * onFinish cannot reach navigate before this is set.
     */
    private Cached cached;

    private VocabView.VocabViewListener mListener = new VocabView.VocabViewListener() {
        @Override
        public void onFinish() {

            // Logged with false here and with true at the end of init.
            AppEvents.Log(VocabFragment.this, false);

            // navigate is handed over as a callback and runs only when PaymentMassage invokes it.
            new PaymentMassage(VocabFragment.this).show(this::navigate);
        }


        // Checks run in a fixed order: the cached conversation flag, then the cached
        // new-pronunciation flag, then the course keys in the arguments, and only then the
        // CONTENT_TYPE and FRAGMENT_STATE defaults. So a cached flag wins over any argument.
        private void navigate() {
            NavController navController = Navigation.findNavController(mBinding.getRoot());

            if (cached.isConversation()) {
                navController.navigate(R.id.action_vocabFragment_to_conversationFragment);
            } else if (cached.isNewPron()) {
                navController.navigate(R.id.action_global_newPronStyleFragment);
            } else if (getArguments().containsKey("isHrCourse") || getArguments().containsKey("isNewGeneralCourse") ||
                    getArguments().containsKey("isAdvPronCourse") || getArguments().containsKey("isILETSCourse")) {
                // withNav is optional. When it is absent, navigateFrom stays null and the code
                // falls to the last branch, straight back to the course screen.
                String navigateFrom = null;
                if (getArguments().containsKey("withNav")) {
                    navigateFrom = getArguments().getString("withNav");
                }
                if (navigateFrom != null && navigateFrom.equals("practice")) {
                    Bundle bundle = new Bundle();

                    // Bundle.getBoolean gives false for a missing key, so without toPron the
                    // practice path goes to the chat screen.
                    if (getArguments().getBoolean("toPron")) {
                        // The course key is checked in the order general, ILETS, advanced
                        // pronunciation, with HR as the fallback. popUpTo with inclusive false
                        // clears the screens above that course screen but keeps the course screen
                        // itself on the back stack.
                        NavOptions navOptions;
                        if (getArguments().containsKey("isNewGeneralCourse")) {
                            bundle.putBoolean("isNewGeneralCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.newGeneralFragment, false).build();
                        } else if (getArguments().containsKey("isILETSCourse")) {
                            bundle.putBoolean("isILETSCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.iletsFragment, false).build();
                        } else if (getArguments().containsKey("isAdvPronCourse")) {
                            bundle.putBoolean("isAdvPronCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.advancedPronFragment, false).build();
                        } else {
                            bundle.putBoolean("isHrCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.HRFragment, false).build();
                        }
                        bundle.putInt("CONTENT_TYPE", 2);

                        // Uses the activity's nav host controller rather than the one found from
                        // the binding root.
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_pronFragment, bundle, navOptions);

                    } else {
                        NavOptions navOptions;
                        if (getArguments().containsKey("isNewGeneralCourse")) {
                            bundle.putBoolean("isNewGeneralCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.newGeneralFragment, false).build();
                        } else if (getArguments().containsKey("isILETSCourse")) {
                            bundle.putBoolean("isILETSCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.iletsFragment, false).build();
                        } else if (getArguments().containsKey("isAdvPronCourse")) {
                            bundle.putBoolean("isAdvPronCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.advancedPronFragment, false).build();
                        } else {
                            bundle.putBoolean("isHrCourse", true);
                            navOptions = new NavOptions.Builder().setPopUpTo(R.id.HRFragment, false).build();
                        }
                        // The chat's tag goes on under "withNav", the key ChatFragment reads.
                        bundle.putString("withNav", navigateFrom);
                        bundle.putInt("CONTENT_TYPE", 0);

                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_chatFragment, bundle, navOptions);
                    }

                } else if (navigateFrom != null && navigateFrom.equals("quiz")) {

                    Bundle bundle = new Bundle();

                    // Every branch below assigns it, so the null start value never reaches
                    // navigate.
                    NavOptions navOptions = null;
                    // The quiz's UNIT is the lesson number the course screen sent as LESSON.
                    bundle.putInt("UNIT", getArguments().getInt("LESSON"));
                    bundle.putInt("FRAGMENT_STATE", 1);
                    bundle.putInt("CONTENT_TYPE", 6);

                    if (getArguments().containsKey("isNewGeneralCourse")) {
                        bundle.putBoolean("isNewGeneralCourse", true);
                        navOptions = new NavOptions.Builder().setPopUpTo(R.id.newGeneralFragment, false).build();
                    } else if (getArguments().containsKey("isILETSCourse")) {
                        bundle.putBoolean("isILETSCourse", true);
                        navOptions = new NavOptions.Builder().setPopUpTo(R.id.iletsFragment, false).build();
                    } else if (getArguments().containsKey("isAdvPronCourse")) {
                        bundle.putBoolean("isAdvPronCourse", true);
                        navOptions = new NavOptions.Builder().setPopUpTo(R.id.advancedPronFragment, false).build();
                    } else {
                        bundle.putBoolean("isHrCourse", true);
                        navOptions = new NavOptions.Builder().setPopUpTo(R.id.HRFragment, false).build();
                    }
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_quizFragment, bundle, navOptions);

                } else {
                    // Neither practice nor quiz: goes straight back to the course screen with no
                    // arguments or options, and the HR screen is the fallback.
                    if (getArguments().containsKey("isNewGeneralCourse")) {
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_newGeneralFragment, null, null);
                    } else if (getArguments().containsKey("isILETSCourse")) {
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_iletsFragment, null, null);
                    } else if (getArguments().containsKey("isAdvPronCourse")) {
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_advPronFragment, null, null);
                    } else if (cached.isNewPron()) {
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_newPronStyleFragment, null, null);
                    } else {
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_vocabFragment_to_HRFragment, null, null);
                    }
                }

            } else {
                // No course key: the arguments are passed on unchanged to the action picked from
                // CONTENT_TYPE, with the back stack cut down to the screen picked from
                // FRAGMENT_STATE.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(getBackDestination(), false).build();
                navController.navigate(getNavDestination(), getArguments(), navOptions);
            }
        }

        // CONTENT_TYPE 0 gives the chat action and 1 the quiz action, and any other value returns
        // 0. getInt returns 0 for a missing key, so a bundle without it goes to chat.
        private int getNavDestination() {
            int type = getArguments().getInt("CONTENT_TYPE");
            switch (type) {
                case 0:
                    return R.id.action_vocabFragment_to_chatFragment;
                case 1:
                    return R.id.action_vocabFragment_to_quizFragment;
            }
            return 0;
        }

        // FRAGMENT_STATE 0 pops back to home, 1 to the guide screen, and any other value to the
        // lesson content screen. A missing key reads as 0, so it goes home.
        private int getBackDestination() {
            int type = getArguments().getInt("FRAGMENT_STATE");

            switch (type) {
                case 0:
                    return R.id.homeFragment;
                case 1:
                    return R.id.guideFragment;
            }
            return R.id.lessonContentFragment;
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the binding is made from this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_vocab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = FragmentVocabBinding.bind(view);

        // Assumes the host is MainActivity. The ad path is taken only when an interstitial exists
        // and has finished loading.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null &&
                ((MainActivity) getActivity()).adsManager.mInterstitialAd.isLoaded()) {

            // Kept so the listener can request the next ad after closing.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // Content is set up only once the ad is gone, then the next interstitial is
                    // requested.
                    // The ad may close after this screen was left: set up only a live view.
                    if (getView() != null) init();
                    // The next ad is requested even when the screen is already gone.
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
            // No ready ad: content is set up straight away.
            init();
        }


    }

    /**
     * Attaches the finish listener and keeps the view hidden until words arrive, then chooses the
     * source. The conversation course uses words carried in the arguments, and the HR, general and
     * ILETS courses use the full vocab list. When the new-pronunciation flag is cached, the list
     * is narrowed to unit, level and lesson; otherwise a list by CONTENT_TYPE is narrowed to UNIT.
     */
    public void init() {
        mBinding.VocabView.setListener(mListener);
        mBinding.VocabView.setVisibility(View.INVISIBLE);
        cached = new Cached(getContext());

        // Scoped to this fragment, so the ViewModel and its holder outlive configuration changes.
        VocabVM vm = ViewModelProviders.of(this).get(VocabVM.class);
        if (getArguments().containsKey("isConversationCourse")) {
            // Read straight from the arguments; no ViewModel request is made on this path.
            ConversationLesson conversationLesson = getArguments().getParcelable("convWords");
            this.updateViews(conversationLesson.getVocabs());
        } else if (getArguments().containsKey("isHrCourse") || getArguments().containsKey("isNewGeneralCourse") || getArguments().containsKey("isILETSCourse")) {
            // isAdvPronCourse is not among these keys, so that course takes the branch below.
            vm.getHRVocab().observe(getViewLifecycleOwner(), vocabs -> updateViews(vocabs));
        } else {
            if (cached.isNewPron()) {
                vm.getLevelVocab(getArguments().getInt("UNIT"), getArguments().getInt("LEVEL"), getArguments().getInt("LESSON")).observe(getViewLifecycleOwner(), new Observer<List<Vocab>>() {
                    @Override
                    public void onChanged(@Nullable List<Vocab> vocabs) {
                        Log.d("CheckedVocab", "newPron " + vocabs.size());
                        updateViews(vocabs);
                    }
                });
            } else {
                // The unit filter runs in the observer on each new value, not in the ViewModel.
                vm.getVocab(getArguments().getInt("CONTENT_TYPE")).observe(getViewLifecycleOwner(), vocabs -> updateViews(VocabVM.getUnitVocab(vocabs, getArguments().getInt("UNIT"))));
            }
        }

        // Logged as soon as the source is chosen, before any words have arrived.
        AppEvents.Log(this, true);


    }

    @Override
    public void onDetach() {
        super.onDetach();

        // On every detach, an interstitial is shown through the ads manager whenever one exists.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
            ((MainActivity) getActivity()).adsManager.showInterstitial();
        }
    }

    private void updateViews(List<Vocab> vocabs) {

        // A null or empty list leaves the placeholder showing and the VocabView invisible.
        if (vocabs != null && vocabs.size() > 0) {
            // The words are set and the view is shown only when the placeholder's hide runs this
            // callback.
            mBinding.placeHolder.hide(() -> {
                mBinding.VocabView.setVisibility(View.VISIBLE);
                mBinding.VocabView.setVocab(vocabs);
            });
        }
    }

}
