/*
 * Runs a pronunciation practice screen that may first show an already loaded interstitial ad, then
 * shows a placeholder, asks for the microphone permission and, once it is granted, loads a word
 * list. The words come from two fixed onboarding entries, from placement-test data in the
 * arguments, or from the activity-scoped PronVM. A non-empty list hides the placeholder and hands
 * the words to the PronViewGif, whose end callback, onPronEnd, logs an event and navigates on: to
 * the app test screen for onboarding, otherwise through the payment message to the next lesson
 * screen. The host activity must be MainActivity, whose adsManager is used throughout.
 */
package com.renrilix.englishwithnour.Fragments.PronunciationFragment;

import android.Manifest;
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
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.POJO.PlacementTest;
import com.renrilix.englishwithnour.Data.POJO.Pronunciation;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.ImageFactory;
import com.renrilix.englishwithnour.Utils.NavgationManger;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.FragmentPronBinding;
import com.renrilix.englishwithnour.views.pronView.PronViewGif;
import com.google.android.gms.ads.AdListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class PronFragment extends Fragment {

    private FragmentPronBinding mBinding;
    /**
     * Created in onViewCreated; permissionGranted reads it to choose between the two PronVM
     * loaders, and onPronEnd reads course flags from fresh instances.
     */
    private Cached cached;
    /**
     * Bound once when the fragment is constructed; init attaches it to the practice view and
     * onPronEnd detaches it.
     */
    private PronViewGif.PronViewListener mAutoPronListener = this::onPronEnd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pron, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = FragmentPronBinding.bind(view);

        cached = new Cached(getContext());

        // Only an interstitial that is already loaded is shown first; without one, init runs at
        // once.
        if (((MainActivity)getActivity()).adsManager.mInterstitialAd != null && ((MainActivity)getActivity()).adsManager.mInterstitialAd.isLoaded()){

            // Captured so the listener below can still reach the ads manager after the fragment is
            // detached, when getActivity() returns null.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // Starting only after the ad closes keeps the placeholder and the permission
                    // prompt from opening behind the ad. The next interstitial is then requested.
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

        }else {
            init();
        }
    }

    public void init() {

        // Paired with the Log(this, false) call in onPronEnd.
        AppEvents.Log(this, true);

        mBinding.pronView.setListener(mAutoPronListener);
        // Kept hidden until a non-empty list reaches updateViews; INVISIBLE rather than GONE keeps
        // its space in the layout.
        mBinding.pronView.setVisibility(View.INVISIBLE);

        // Lessons opened from the pronunciation list always use placeholder type 2 and log a start
        // event, e.g. lesson_number 4 logs "Start_Lesson_4_Pract_From_Pron_Co"; every other entry
        // reads the placeholder type from CONTENT_TYPE.
        if (getArguments() != null && getArguments().containsKey("fromPronLessons")) {
            mBinding.placeHolder.show(ImageFactory.getPracticePlaceHolder(2, false));
            AppEvents.LogEvent(getContext(), "Start_Lesson_"+getArguments().getInt("lesson_number")+"_Pract_From_Pron_Co");
        }else {
            mBinding.placeHolder.show(ImageFactory.getPracticePlaceHolder(getArguments()
                    .getInt("CONTENT_TYPE"), false));
        }


        // Loading waits on RECORD_AUDIO: only a granted permission leads to permissionGranted and
        // the word list.
        initMicPermission();
    }

    private void initMicPermission() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        permissionGranted();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes on to the system prompt without showing a rationale of its own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void permissionGranted() {
        // Scoped to the activity, so the view model and its LiveData outlive this fragment and are
        // shared with later PronFragment instances in the same activity.
        PronVM pronVM = ViewModelProviders.of(getActivity()).get(PronVM.class);

        // The onboarding run uses two fixed words instead of fetching any.
        if (getArguments() != null && getArguments().containsKey("onBoarding")) {
            List<Pronunciation> pronunciations = new ArrayList<>();
            Pronunciation pronunciation = new Pronunciation();
            pronunciation.setLesson("1");
            pronunciation.setUnit("1");
            pronunciation.setWord("Cat");
            pronunciation.setParts("cat");

            Pronunciation pronunciation1 = new Pronunciation();
            pronunciation1.setLesson("1");
            pronunciation1.setUnit("1");
            pronunciation1.setWord("Throw");
            pronunciation1.setParts("throw");

            pronunciations.add(pronunciation);
            pronunciations.add(pronunciation1);

            updateViews(pronunciations);

        }else if (getArguments() != null && getArguments().containsKey("placement_test")) {
            // The payload sits under the key placmentTestData, a different key from the
            // placement_test flag tested above.
            PlacementTest placementTest = getArguments().getParcelable("placmentTestData");
            updateViews(placementTest.getProns());
        } else {
            // Defaults for absent keys; only the loader in the final else branch reads these three
            // values.
            int lesson = -1;
            boolean isHrCourse = false;
            boolean isNewGeneralCourse = false;
            if (getArguments().containsKey("LESSON")) {
                lesson = getArguments().getInt("LESSON");
            }
            if (getArguments().containsKey("isHrCourse")) {
                isHrCourse = getArguments().getBoolean("isHrCourse", false);
            }
            if (getArguments().containsKey("isNewGeneralCourse")) {
                isNewGeneralCourse = getArguments().getBoolean("isNewGeneralCourse", false);
            }
            // The cached isNewPron flag picks the loader: the new one filters by unit, lesson and
            // level, the other by unit or, with unit -1, by lesson. This call reads LESSON
            // directly, so a missing key gives 0 rather than the -1 default above.
            if (cached.isNewPron()) {
                pronVM.getPronunciation(getArguments().getInt("UNIT"),
                        getArguments().getInt("LESSON"), getArguments().getInt("LEVEL")
                ).observe(getViewLifecycleOwner(), new Observer<List<Pronunciation>>() {
                    @Override
                    public void onChanged(List<Pronunciation> pronunciations) {
                        updateViews(pronunciations);
                    }
                });
            } else {
                // Observing with the view lifecycle owner stops delivery once this view is
                // destroyed, while the activity-scoped LiveData itself lives on.
                pronVM.getPronunciation(getArguments().getInt("UNIT"), lesson, isHrCourse, isNewGeneralCourse)
                        .observe(getViewLifecycleOwner(), new Observer<List<Pronunciation>>() {
                            @Override
                            public void onChanged(List<Pronunciation> pronunciations) {
                                updateViews(pronunciations);
                            }
                        });
            }
        }
    }

    private void updateViews(List<Pronunciation> pronunciationList) {

        // An empty list leaves the placeholder showing and the practice view hidden.
        if (pronunciationList.size() > 0) {
            // The practice view is shown and filled only in the callback given to hide.
            mBinding.placeHolder.hide(() -> {

                mBinding.pronView.setVisibility(View.VISIBLE);
                mBinding.pronView.setPron(pronunciationList);
            });
        }
    }

    private void onPronEnd() {

        // Detached first so the end callback acts once per practice run.
        mBinding.pronView.setListener(null);

        // Onboarding goes straight to the app test screen and carries the onBoarding flag on.
        if (getArguments() != null && getArguments().containsKey("onBoarding")) {
            AppEvents.LogEvent(getContext(), "EndPronTestOnBoarding");
            Bundle bundle = new Bundle();
            bundle.putBoolean("onBoarding", true);
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_pronFragment_to_testAppFragment, bundle, null);
        } else {
            AppEvents.Log(this, false);
            // All navigation below runs inside the callback given to PaymentMassage.show.
            new PaymentMassage(this).show(() -> {
                NavgationManger navgationManger = new NavgationManger();
                // Lessons opened from the pronunciation list return to the lessons screen, with
                // the presence of fromVideos deciding the flag passed along; e.g. lesson_number 4
                // logs "Start_Lesson_4_Prac_From_Pron_Co".
                if (getArguments() != null && getArguments().containsKey("fromPronLessons")) {
                    String eventName = "Start_Lesson_"+getArguments().getInt("lesson_number")+"_Prac_From_Pron_Co";
                    AppEvents.LogEvent(getContext(), eventName);
                    if (getArguments().containsKey("fromVideos")){
                        navgationManger.returnToLessonsFragment(this, true);
                    }else {
                        navgationManger.returnToLessonsFragment(this, false);
                    }
                }else {
                    // The cached course flags are checked in this order and only the first true
                    // one logs an end event, e.g. UNIT 3 in the HR course logs
                    // "End_Lesson_3_Pract_From_HR_Co"; with no flag set, nothing is logged.
                    if (new Cached(getContext()).isHR()) {
                        String eventName = "End_Lesson_"+getArguments().getInt("UNIT")+"_Pract_From_HR_Co";
                        AppEvents.LogEvent(getContext(), eventName);
                    } else if (new Cached(getContext()).isNewGeneral()) {
                        String eventName = "End_Lesson_" + getArguments().getInt("UNIT") + "_Pract_From_NewGen_Co";
                        AppEvents.LogEvent(getContext(), eventName);
                    } else if (new Cached(getContext()).isIlets()) {
                        String eventName = "End_Lesson_" + getArguments().getInt("UNIT") + "_Pract_From_ILETS_Co";
                        AppEvents.LogEvent(getContext(), eventName);
                    } else if (new Cached(getContext()).isAdvancedPron()) {
                        String eventName = "End_Lesson_" + getArguments().getInt("UNIT") + "_Pract_From_AdvPron_Co";
                        AppEvents.LogEvent(getContext(), eventName);
                    } else if (new Cached(getContext()).isNewPron()){
                        String eventName = "End_Lesson_" + getArguments().getInt("UNIT") + "_Pract_From_NewPron_Co";
                        AppEvents.LogEvent(getContext(), eventName);
                    }
                    // This is the fragment's own arguments object, changed in place: a present
                    // placement_test key is set to false before the whole bundle is passed to
                    // onMove.
                    Bundle bundle = getArguments();
                    if (bundle.containsKey("placement_test")){
                        bundle.putBoolean("placement_test", false);
                    }
                    navgationManger.onMove(PronFragment.this, bundle);
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Leaving this screen asks the ads manager to show its interstitial whenever an ad object
        // exists.
        if (((MainActivity)getActivity()).adsManager.mInterstitialAd != null)
        ((MainActivity)getActivity()).adsManager.showInterstitial();
    }
}
