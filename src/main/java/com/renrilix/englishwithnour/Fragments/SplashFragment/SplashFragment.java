/*
 * Runs the startup screen: it either shows course buttons or an update prompt, then sends the user
 * to a course screen. onCreateView inflates the layout and onViewCreated binds it, wires the
 * buttons and picks what is visible, based on a "fromHome" argument and whether this is the first
 * open. Unless "fromHome" is set, it fetches remote config, stores ad and dialog settings in
 * Cached, may show an offer dialog and compares version codes. Returning users on a current
 * version are forwarded through onStateUpdated, which keeps the splash up for at least MAX_DELAY.
 * Each course button writes one set of course flags and calls navigate, which picks the
 * destination from the Cached flags.
 */
package com.renrilix.englishwithnour.Fragments.SplashFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.RemoteConfig;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.FragmentSplashBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;

public class SplashFragment extends Fragment {
    private View rootView;
    private FragmentSplashBinding mBinding;
    private UserRepository mRepository;
    /**
     * Wall-clock time when the buttons were wired; onStateUpdated measures the minimum splash time
     * from here.
     */
    private long mStartTime;
    /**
     * Minimum time the splash stays visible before automatic navigation, in milliseconds.
     */
    private final int MAX_DELAY = 2000;
    private Cached cached;
    /**
     * Read from the repository once per binding; it decides between showing the course chooser and
     * forwarding automatically.
     */
    private boolean isFirstOpen = true;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the view so that onViewCreated, the click handlers and navigate can all
        // use it.
        cached = new Cached(getContext());
        // The view is inflated on a fresh creation, or when this instance has none yet (restored
        // from saved state), and onViewCreated binds and wires it under the same condition.
        if (savedInstanceState == null || rootView == null)
            rootView = inflater.inflate(R.layout.fragment_splash, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("onViewCreated","Entered");
        new TTS(getContext());
        // Uses the same condition as onCreateView, so a restored instance that still holds its
        // binding is not wired or configured a second time.
        if (savedInstanceState == null || mBinding == null) {
            mBinding = FragmentSplashBinding.bind(rootView);
            // Counts fresh opens up to a cap: with counter 2 and cap 3 it becomes 3, and on later
            // opens it stays at 3. The cap read here is the value stored by an earlier
            // remote-config fetch, because this run's fetch writes it later.
            int adsStartCounter = cached.getAdsStart();
            if (adsStartCounter<cached.getOPEN_COUNTER()){
                cached.setAdsStart(adsStartCounter+1);
            }
            mBinding.playStore.setOnClickListener(this::onPlayStoreButtonClicked);

            mBinding.general.setOnClickListener(this::onGeneralClick);
            mBinding.pronounce.setOnClickListener(this::onPronClick);
            mBinding.convButton.setOnClickListener(this::onConvClick);
            mBinding.hrButton.setOnClickListener(this::onHRClick);
            mBinding.newGeneral.setOnClickListener(this::onNewGeneralClick);
            mBinding.iletsButton.setOnClickListener(this::onIletsClick);
            mBinding.advPronounce.setOnClickListener(this::onAdvancedPronClick);
            mBinding.newPronounce.setOnClickListener(this::onNewPronClick);


            // Recorded before the remote-config request, so the time spent waiting for config
            // counts toward MAX_DELAY.
            mStartTime = System.currentTimeMillis();
            mRepository = UserRepository.getInstance(getContext());

            isFirstOpen = mRepository.isFirstOpen();


             // Coming from home shows the course chooser at once and skips the remote-config fetch
             // and the update check entirely.
             if (getArguments()!=null&&getArguments().containsKey("fromHome")){
                hideViews(mBinding.skipUpdate,mBinding.playStore,mBinding.massage);
                showViews(
                        mBinding.pronounce,mBinding.advPronounce,mBinding.hrButton,mBinding.newGeneral,mBinding.chooseYourCourseTitle
                );
            }else {

            // A returning user sees only the message area while config loads, because automatic
            // forwarding may follow.
            if (!isFirstOpen) {
                showViews(  mBinding.massage);
                hideViews(
                        mBinding.pronounce,mBinding.advPronounce,mBinding.hrButton,mBinding.newGeneral,mBinding.chooseYourCourseTitle
                );
            }
            // Everything below runs in the callback, so visibility changes and navigation happen
            // only after the config result arrives.
            new RemoteConfig().getAll(
                    model -> {
                        String allowAds = model.getAllow_ads();
                        // Ads are enabled only when the value is "true", ignoring case and
                        // surrounding spaces; any other text, such as "yes", disables them.
                        if (allowAds.toLowerCase().trim().equals("true")){
                            cached.setisAdAllowed(true);
                        }else {
                            cached.setisAdAllowed(false);
                        }
                        // The text "false", in any case, suppresses the offer dialog. Any other
                        // value is shown as the dialog message, in lowercase because of the
                        // conversion here.
                        String message = model.getOffer_popup().toLowerCase().trim();
                        if (!message.equals("false")) {
                            FullScreenDialog fullScreenDialog = new FullScreenDialog(getActivity());
                            fullScreenDialog.showDialog(message, "", "", "اشتر العرض");
                        }
                        // These settings are only stored here. The open counter saved by this call
                        // becomes the cap for the ads counter on the next fresh open.
                        cached.setDialogDelay(model.getDialog_Delay());
                        cached.setAllowDialog(model.getAllowDialog());
                        cached.setDialogStartDelay(model.getDialogStartDelay());
                        cached.setAds24h(model.getIsAds24());
                        cached.setOPEN_COUNTER(model.getOpenCounter());
                        // version code of this build; a newer remote version asks for an update
                        int appVersionCode = 58;
                        // With a remote code of 59, 59 > 58 and the update prompt replaces the
                        // course buttons. With 58 or lower, the normal path runs.
                        if (appVersionCode < model.getVersionCode()) {
                            showViews( mBinding.playStore, mBinding.massage);
                            hideViews(
                                    mBinding.pronounce,mBinding.advPronounce,mBinding.hrButton,mBinding.newGeneral,mBinding.chooseYourCourseTitle
                            );
                            mBinding.massage.setText("Please update the app");
                            // When skipping is allowed, the skip button goes through
                            // onStateUpdated and so still respects the minimum splash time.
                            // Otherwise, only the Play Store button is offered.
                            if (model.isSkipUpdate()) {

                                showViews(mBinding.skipUpdate);
                                mBinding.skipUpdate.setOnClickListener(v -> onStateUpdated());
                            } else {
                                hideViews(mBinding.skipUpdate);
                            }
                        } else {

                                // A first open on a current version waits for the user to pick a
                                // course instead of navigating automatically.
                                if (isFirstOpen) {
                                    hideViews(mBinding.skipUpdate,mBinding.playStore,mBinding.massage);
                                    showViews(
                                            mBinding.pronounce,mBinding.advPronounce,mBinding.hrButton,mBinding.newGeneral,mBinding.chooseYourCourseTitle
                                    );
                            } else {
                                // A returning user's payment state is refreshed first; its
                                // callback then forwards to the previously chosen course.
                                mRepository.updateUserPaymentState(this::onStateUpdated);
                            }
                        }

                    }
            );

        }

        }

    }
    /**
     * Tries the Play Store app through a market URI, and falls back to the web listing when no
     * activity handles that URI.
     */
    private void onPlayStoreButtonClicked(View view) {
        AppEvents.LogEvent(getContext(),
                "PlayStoreButton");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.renrilix.englishwithnour")));
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.renrilix" +
                            ".englishwithnour")));
        }
    }

    private void onStateUpdated() {
        // If 600 ms have passed, navigation is posted 1400 ms later. If 2500 ms have passed, it
        // navigates immediately.
        long elapsedTime = System.currentTimeMillis() - mStartTime;
        if (elapsedTime < MAX_DELAY) {
            // Skipped when the splash was left meanwhile.
            new Handler().postDelayed(() -> { if (isAdded()) navigate(); }, MAX_DELAY - elapsedTime);
        } else {
            navigate();
        }
    }

    private void onGrade5Click(View view) {
        AppEvents.LogEvent(getContext(), "GradeFiveCourseButton");
        mRepository.setAsGeneralEnglish(false);

        mRepository.setAsMentor(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsHr(false);
        mRepository.setAsNewGeneralEnglish(false);
        cached.setisIlets(false);
        cached.setisAdvancedPron(false);
        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();
        navigate();
    }

    /**
     * Like every course handler below, this logs an event, sets its own course flag, clears the
     * other course flags in UserRepository and Cached, refreshes the base URL and navigates.
     * navigate reads only the flags, so all writes must come before that call.
     */
    private void onIletsClick(View view) {
        AppEvents.LogEvent(getContext(), "IletsCourseButton");
        mRepository.setAsGeneralEnglish(false);

        mRepository.setAsMentor(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsHr(false);
        mRepository.setAsNewGeneralEnglish(false);
        cached.setisIlets(true);
        cached.setisNewPron(false);
        cached.setisAdvancedPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }
    private void onAdvancedPronClick(View view) {
        AppEvents.LogEvent(getContext(), "AdvancedPronCourseButton");
        // Setting this flag before clearing the others is harmless, because none of the writes
        // below touch it.
        cached.setisAdvancedPron(true);

        mRepository.setAsGeneralEnglish(false);

        mRepository.setAsMentor(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsHr(false);
        mRepository.setAsNewGeneralEnglish(false);
        cached.setisIlets(false);
        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }
    private void onNewPronClick(View view) {
        AppEvents.LogEvent(getContext(), "NewPronCourseButton");
        cached.setisAdvancedPron(false);

        mRepository.setAsGeneralEnglish(false);

        mRepository.setAsMentor(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsHr(false);
        mRepository.setAsNewGeneralEnglish(false);
        cached.setisIlets(false);
        cached.setisNewPron(true);
        // Only this handler clears the topics flag.
        cached.setIsTopics(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }
    private void onNewGeneralClick(View view) {
        AppEvents.LogEvent(getContext(), "NewGeneralCourseButton");
        mRepository.setAsGeneralEnglish(false);

        mRepository.setAsMentor(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsHr(false);
        cached.setisIlets(false);

        // navigate sends this course to the choice screen and forwards "fromHome" there when this
        // fragment received it.
        mRepository.setAsNewGeneralEnglish(true);
        cached.setisNewPron(false);
        cached.setisAdvancedPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }
    private void onGeneralClick(View view) {
        AppEvents.LogEvent(getContext(), "GeneralCourseButton");
        // None of navigate's branches tests a general flag, so this course reaches the guide
        // screen only through the final else, once every tested flag reads false.
        mRepository.setAsGeneralEnglish(true);

        mRepository.setAsMentor(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsConv(false);
        mRepository.setAsHr(false);
        cached.setisIlets(false);
        mRepository.setAsNewGeneralEnglish(false);
        cached.setisAdvancedPron(false);
        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }

    private void onMentorClick(View view) {
        AppEvents.LogEvent(getContext(), "MentorCourseButton");
        mRepository.setAsMentor(true);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        mRepository.setAsNewGeneralEnglish(false);
        mRepository.setAsHr(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        cached.setisIlets(false);
        cached.setisAdvancedPron(false);
        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }

    /**
     * Apart from the course flags, this handler also sets the stored lesson to 2 before
     * navigating.
     */
    private void onHRClick(View view) {
        AppEvents.LogEvent(getContext(), "HRCourseButton");
        mRepository.setAsMentor(false);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsPron(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsConv(false);
        mRepository.setAsNewGeneralEnglish(false);
        mRepository.setAsHr(true);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        cached.setisIlets(false);
        cached.setLesson(2);
        cached.setisAdvancedPron(false);
        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }

    private void onPronClick(View view) {
        AppEvents.LogEvent(getContext(), "PronounceCourseButton");
        mRepository.setAsPron(true);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsMentor(false);
        mRepository.setAsConv(false);
        mRepository.setAsHr(false);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        cached.setisIlets(false);

        mRepository.setAsNewGeneralEnglish(false);
        cached.setisAdvancedPron(false);
        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }

    private void onConvClick(View view) {
        AppEvents.LogEvent(getContext(), "ConversationCourseButton");
        mRepository.setAsPron(false);
        mRepository.setAsGeneralEnglish(false);
        mRepository.setAsFirstOpen(false);
        mRepository.setAsMentor(false);
        mRepository.setAsConv(true);
        cached.setAsElementaryGeneral(false);
        cached.setAsIntermediateGeneral(false);
        cached.setAsAdvancedGeneral(false);
        mRepository.setAsHr(false);
        cached.setisIlets(false);
        cached.setisAdvancedPron(false);

        mRepository.setAsNewGeneralEnglish(false);

        cached.setisNewPron(false);
        DataRepository.getInstance(getContext()).changeBaseUrl();

        navigate();
    }

    /**
     * INVISIBLE keeps the views' layout space, so switching between the chooser and the update
     * prompt does not shift the remaining views.
     */
    private void hideViews(View... views) {
        for (int i = 0; i < views.length; i++)
            views[i].setVisibility(View.INVISIBLE);
    }

    private void showViews(View... views) {
        for (int i = 0; i < views.length; i++)
            views[i].setVisibility(View.VISIBLE);
    }

    private void navigate() {
        // Also called here so that automatic navigation through onStateUpdated refreshes the base
        // URL; the click handlers therefore trigger it twice.
        DataRepository.getInstance(getContext()).changeBaseUrl();
        // Pops up to and including the splash destination, so pressing back from the course screen
        // does not return to the splash.
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, true).build();
        int actionId;
        // Every destination receives FromSplash=true; only the choice screen may also get
        // fromHome.
        Bundle bundle = new Bundle();
        bundle.putBoolean("FromSplash", true);
        // The order of these checks sets the priority: if several flags were true, the earliest
        // match wins, for example pronunciation before conversation.
        if (cached.isPronounciation()){
            actionId = R.id.action_global_lessonFragment;

        }else if (cached.isConversation()) {
            actionId = R.id.action_global_conversationFragment;

        }else if (cached.isHR()) {
            actionId = R.id.action_global_HrFragment;
        }else if (cached.isNewGeneral()){
            if (getArguments()!=null&&getArguments().containsKey("fromHome"))
                bundle.putBoolean("fromHome", true);
            actionId = R.id.action_global_choice_fragment;
        }else if (cached.isIlets()){
            actionId = R.id.action_global_iletsFragment;
        }else if(cached.isAdvancedPron()){
            actionId = R.id.action_global_AdvPronFragment;

        }else if(cached.isNewPron()){
            actionId = R.id.action_global_newPronStyleFragment;

        }else {
            actionId = R.id.action_global_guideFragment;
        }
        Log.d("Navigation---",actionId +"  "+bundle.isEmpty()+"  " );
        // Resolves the controller from the activity's nav host. The delayed path reaches this call
        // only while the fragment is still added.
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(actionId,bundle,options);
    }
}
