/*
 * Shows the home menu and routes each button to its screen, logging events and showing an
 * interstitial ad after several of the moves. When the host activity already has an interstitial
 * loaded, button setup waits for that ad to close; otherwise init runs at once, and onResume runs
 * it again on every return. init reads the cached course flags to decide whether the study, exam
 * and lesson buttons appear. It then binds all click handlers and fetches the home view model,
 * whose flow list drives the study button.
 */
package com.renrilix.englishwithnour.Fragments.HomeFragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.NavgationManger;
import com.renrilix.englishwithnour.databinding.FragmentHomeBinding;
import com.google.android.gms.ads.AdListener;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding mBinding;
    private HomeVM mViewModel;
    private Cached cached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is attached later, in onViewCreated, from this inflated view.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentHomeBinding.bind(view);
        // Pops every destination above home off the back stack while keeping home itself, so Back
        // from here does not return to screens opened before home.
        Navigation.findNavController(view).popBackStack(R.id.homeFragment, false);
        // The host must be MainActivity, or these casts throw. With an ad already loaded, init is
        // deferred to onAdClosed; with none, it runs directly in the else branch.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null && ((MainActivity) getActivity()).adsManager.mInterstitialAd.isLoaded()) {

            // Captured here so onAdClosed can still reach the ads manager even if getActivity
            // would return null by the time the ad closes.
            MainActivity activity = (MainActivity) getActivity();
            ((MainActivity) getActivity()).adsManager.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    super.onAdClosed();
                    Log.d("InterstitialAd", "InterstitialAd closed");
                    // The ad may close after this screen was left: set up only a live view.
                    if (getView() != null) init();
                    // Requests the next interstitial so that a later showInterstitialAd call has
                    // one ready.
                    activity.adsManager.loadInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A load failure is only logged; no setup is triggered from here.
                    Log.d("InterstitialAd", "InterstitialAd Failed to load: " + errorCode);

                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                    super.onAdLeftApplication();
                    Log.d("InterstitialAd", "InterstitialAd left application");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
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
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                    Log.d("InterstitialAd", "InterstitialAd clicked");
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when the impression is logged.
                    super.onAdImpression();
                    Log.d("InterstitialAd", "InterstitialAd Logged Impression");
                }
            });
        } else {
            init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    public void init() {
        cached = new Cached(getContext());
        // The study, exam and lesson buttons show only when none of the nine course flags is set;
        // any single flag hides all three. Invisible views take no touches, so the lesson listener
        // bound below has no effect while the button is hidden.
        if (!cached.isConversation() && !cached.isPronounciation()
                && !cached.isHR() && !cached.isAdvancedPron()
                && !cached.isIlets() && !cached.isNewGeneral() && !cached.isElementaryGeneral()
                && !cached.isIntermediateGeneral() && !cached.isAdvancedGeneral()) {
            mBinding.fgHomeLesson.setVisibility(View.VISIBLE);
            mBinding.fgHomeExam.setVisibility(View.VISIBLE);
            mBinding.fgHomeLetsStudy.setVisibility(View.VISIBLE);
            mBinding.fgHomeExam.setOnClickListener(view -> OnExamClick(view));
            mBinding.fgHomeLetsStudy.setOnClickListener(view -> OnLetsStudyClick(view));
        } else {
            mBinding.fgHomeExam.setVisibility(View.INVISIBLE);
            mBinding.fgHomeLetsStudy.setVisibility(View.INVISIBLE);
            mBinding.fgHomeLesson.setVisibility(View.INVISIBLE);
        }
        mBinding.fgHomeSettings.setOnClickListener(view -> OnSettingsClick(view));
        mBinding.fgHomeLesson.setOnClickListener(view -> OnLessonClick(view));
        mBinding.fgHomeLetsTalk.setOnClickListener(view -> OnLetsTalkClick(view));
        mBinding.fgChooseCourse.setOnClickListener(view -> OnChooseCourseClick(view));
        mBinding.fgHomeHowToUse.setOnClickListener(view -> OnHowToUseClick(view));
        mBinding.fgHomeContactUs.setOnClickListener(view -> OnContactUsClick(view));
        mBinding.fgBuy.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_homeFragment_to_payFragment));
        // ViewModelProviders returns the same HomeVM for this fragment on later calls, so repeated
        // init calls reuse its already loaded flow data.
        mViewModel = ViewModelProviders.of(this).get(HomeVM.class);
    }

    private void OnSettingsClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromHome", true);
        AppEvents.LogEvent(getContext(), "EnterSettings");
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_Settings);
    }

    private void OnChooseCourseClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromHome", true);
        AppEvents.LogChooseAnotherCourseEvent(getContext());
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.splashFragment, bundle);
    }

    private void OnExamClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CONTENT_TYPE", 5);
        bundle.putInt("UNIT", 1);
        bundle.putInt("FRAGMENT_STATE", 2);
        // The ad is shown after the navigation call, so the quiz destination is already set when
        // the ad covers the screen.
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_quizFragment, bundle);
        showInterstitialAd();
    }

    private void OnLetsTalkClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CHAT_TYPE", 0);
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_chatFragment, bundle);
        showInterstitialAd();
    }

    private void OnHowToUseClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_howToUseFragment);
    }

    private void OnLetsStudyClick(View view) {
        // Navigation waits until flow data arrives, then starts from the first flow. The list must
        // hold at least one entry. One observer at a time, on the view's lifecycle, so repeated
        // taps navigate once and a return to this screen does not navigate again.
        mViewModel.getFlowData().removeObservers(getViewLifecycleOwner());
        mViewModel.getFlowData().observe(getViewLifecycleOwner(), flows -> {
            Bundle bundle = NavgationManger.getFlowStartBundle(flows.get(0));
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_videoFragment, bundle);
            showInterstitialAd();
        });
    }

    private void OnContactUsClick(View view) {
        AppEvents.LogContactUsEvent(getContext());
        openFacebookPage();

    }

    private void OnLessonClick(View view) {
        AppEvents.LogLetsStudyEvent(getContext());
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_lessonFragment);
        showInterstitialAd();
    }

    private void openFacebookPage() {
        // Both the app link and the web fallback are built from this one page id.
        String pageId = "YOUR_FACEBOOK_PAGE_ID";
        String url = "fb://messaging/" + pageId;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        //if cannot open in app open facebook.com
        if (getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
            intent.setData(Uri.parse("https://www.facebook.com/" + pageId));
        }
        // startActivity throws if nothing resolves the final intent.
        startActivity(intent);
    }

    public void showInterstitialAd() {
        // Only checks that the ads manager holds an interstitial; whether it is loaded is left to
        // showInterstitial.
        if (((MainActivity) getActivity()).adsManager.mInterstitialAd != null) {
            ((MainActivity) getActivity()).adsManager.showInterstitial();
        }
    }
}
