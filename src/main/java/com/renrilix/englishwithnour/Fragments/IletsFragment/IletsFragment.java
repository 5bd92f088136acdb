/*
 * Shows the ILETs course lessons in a horizontal list fed by the IletsVM LiveData, and sends each
 * tapped lesson through a chooser dialog to a video, vocab, practice or quiz screen. When the view
 * is created, it first reads one-shot flags from Cached and from the fragment arguments to show
 * placement, badge and level-up dialogs, then wires the navigation buttons. onItemClicked decides
 * who may open a lesson: paid users always can, and others get the first free positions plus one
 * more for each rewarded ad watched. A voice order passed in the arguments is handled once, inside
 * the first list emission, because openChooserDialog looks lessons up by position in that list.
 */
package com.renrilix.englishwithnour.Fragments.IletsFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.POJO.ILETsLesson;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.IletsAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.IletsFragmentBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LessonClickListener so the adapter reports taps through onItemClicked, and
 * RewardedVideoAdListener so the rewarded ad reports its events to this fragment.
 */
public class IletsFragment extends Fragment implements LessonClickListener, RewardedVideoAdListener {

    private IletsFragmentBinding mBinding;
    private IletsVM iletsVM;
    private RecyclerView iletsRV;
    /**
     * Copy of the latest emitted lesson list; openChooserDialog and its learn button index into it
     * by position, so it must be filled before any chooser opens.
     */
    private ArrayList<ILETsLesson> lessons;
    private IletsAdapter adapter;
    /**
     * The chooser currently shown; each of its three button handlers dismisses it after
     * navigating.
     */
    private Dialog chooserDialog;
    /**
     * A single rewarded ad instance, loaded when the view is created, reloaded after it closes,
     * and released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;
    private UserRepository userRepository;
    private Cached cached;
    /**
     * Set from the arguments inside the list observer, and read by openChooserDialog only when it
     * is called with isOrderVoice true.
     */
    private VoiceOrder voiceOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; binding and all wiring happen in onViewCreated on the view
        // returned here.
        return inflater.inflate(R.layout.ilets_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = IletsFragmentBinding.bind(view);
        userRepository = UserRepository.getInstance(getContext());
        cached = new Cached(getContext());
        // The listener is registered before loadAd so that load events from this first request
        // reach this fragment.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd("YOUR_AD_UNIT_ID",
                new AdRequest.Builder().build());

       // This is the same Bundle object that getArguments() returns, so the write further down
       // changes the fragment's own arguments.
       Bundle bundle =  getArguments();

        {
            // The placement score works as a one-shot flag: a negative value means nothing is
            // pending. The placement button stores 0 before opening the quiz, so on return any
            // score of 0 or more is shown once and then reset to -1. For example, a stored 3 shows
            // the dialog for 3 and leaves -1, so the next visit skips it.
            int currentLessonNumber = cached.getPlacementScore();
            if (currentLessonNumber >= 0) {
                Log.d("PlacementTest", (currentLessonNumber + " "));
                FullScreenDialog dialogForPlacement = new FullScreenDialog(getActivity());
                dialogForPlacement.showDialogForPlacement(currentLessonNumber);
                cached.setPlacementScore(-1);
            }
        }

        // Both dialogs are created on every view creation; dialogBadge is shared by the
        // Intelligent and Shakespeare checks below.
        FullScreenDialog dialogForLvlUp = new FullScreenDialog(getActivity());
        FullScreenDialog dialogBadge = new FullScreenDialog(getActivity());
        {
            // Set by the screen that finished a lesson; the rewards below run only when the key is
            // present and true.
            if (getArguments() != null && getArguments().containsKey("finished_lesson")) {
                boolean finished_lesson = getArguments().getBoolean("finished_lesson");
                if (finished_lesson == true)
                {
                    // While the Intelligent progress is below 2, the cached value is written with
                    // 1 and the repository syncs badge progress. The unlock check that follows
                    // runs after this write, so it sees the new value.
                    if (cached.getBadgeProgress("Intelligent") < 2)
                    {
                        cached.setBadgeProgress("Intelligent",1);
                        userRepository.updateBadgeProgress();
                    }

                    // The unlocked flag makes sure the badge dialog is shown only once, even if
                    // the progress stays at 2.
                    if (cached.getBadgeProgress("Intelligent") == 2 && !cached.isBadgeUnlocked("Intelligent")) {
                        cached.setBadgeUnlocked("Intelligent");
                        dialogBadge.showDialogForBadge("Intelligent");
                    }

                    // The level is advanced first, so the dialog shows the new value read back
                    // from the cache.
                    cached.setCurrentLevel();
                    dialogForLvlUp.showDialogForLevel(cached.getCurrentLevel());

                    // The survey opens only after the level-up dialog is dismissed; the cast
                    // assumes the host activity is MainActivity.
                    dialogForLvlUp.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            MainActivity mainActivity = (MainActivity) getActivity();
                            mainActivity.showSurveyDialog();
                        }
                    });

                    // Clears the flag in the arguments, so rebuilding this view from the same
                    // arguments does not grant the rewards again.
                    bundle.putBoolean("finished_lesson",false);
                }
            }
        }


        //show badge dialog
        {
            // Checked on every view creation, with no argument needed; the dialog appears only
            // when progress is exactly 5 and the badge is not yet unlocked.
            if (cached.getBadgeProgress("Shakespeare") == 5 && !cached.isBadgeUnlocked("Shakespeare")) {
                cached.setBadgeUnlocked("Shakespeare");
                dialogBadge.showDialogForBadge("Shakespeare");
            }
        }

        AppEvents.LogEvent(getContext(), "ILETSMainStart");
        // The loading indicator stays visible until the first list emission hides it in the
        // observer.
        mBinding.loadingIndicatorIletsFragment.setVisibility(View.VISIBLE);

        ArrayList<View> bnList = new ArrayList<>();
        bnList.add(mBinding.fragmentIletsHomeBtn);
        bnList.add(mBinding.fragmentIletsProfileBtn);
        bnList.add(mBinding.fragmentIletsPaymentBtn);

        // The waiting animation starts first; the greeting then plays, and mDummyGifListener
        // returns to waiting when it finishes.
        mBinding.DummyGifViewiletsFragment.playWaiting();
        mBinding.DummyGifViewiletsFragment.setListener(mDummyGifListener);
        mBinding.DummyGifViewiletsFragment.play("Hi, What Do you want to study today.");

        mBinding.voiceOrders.setOnClickListener(v ->
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                        navigate(R.id.action_iletsFragment_to_speechNavigationFragment)
        );

        mBinding.homeIletsFragmentButton.setOnClickListener(v ->
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                        navigate(R.id.action_iletsFragment_to_homeFragment));

        // Goes to homeFragment by destination id, with no arguments and no navigation options.
        mBinding.fragmentIletsHomeBtn.setOnClickListener((View v) -> {
            AppEvents.LogEvent(getContext(), "EnterHomeFromILETS");
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build();
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                    navigate(R.id.homeFragment, null, null);
        });

        mBinding.fragmentIletsProfileBtn.setOnClickListener((View v) -> {
            AppEvents.LogEvent(getContext(), "EnterProfileFromILETS");

            // The profile screen needs a signed-in Firebase user; without one, an Arabic prompt
            // offers to log in now or later.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                        navigate(R.id.action_iletsFragment_to_profileFragment);
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle("الملف الشخصي")
                        .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                        .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppEvents.LogEvent(getContext(), "Press_LoginNow_From_Profile_login");
                                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                                        navigate(R.id.action_iletsFragment_to_FBLoginFragment);
                                // The dialog is cancelled after navigating, so it does not stay
                                // over the login screen.
                                dialog.cancel();
                            }
                        })
                        .setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppEvents.LogEvent(getContext(), "Press_Later_From_Profile_login");
                                dialog.cancel();
                            }
                        })
                        .setIcon(R.drawable.ic_launcher)
                        .show();
            }

        });

        mBinding.fragmentIletsPaymentBtn.setOnClickListener((View v) -> {
            AppEvents.LogEvent(getContext(), "EnterSettings");
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                    navigate(R.id.action_iletsFragment_to_settingsFragment);
        });

        // Storing 0 marks a placement run as pending, so when this fragment is shown again the
        // check at the top finds a score of 0 or more and shows the result.
        mBinding.placmentTest.setOnClickListener(v ->
        {
            AppEvents.LogEvent(getContext(), "Start_PlacementTest_From_ILETS");
            Bundle placementArgs = new Bundle();
            cached.setPlacementScore(0);
            placementArgs.putBoolean("placement_test", true);
            placementArgs.putBoolean("from_hr", true);
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                    navigate(R.id.action_iletsFragment_to_quizFragment, placementArgs);
        });


        // The ViewModel is scoped to this fragment, so its data survives configuration changes
        // while the fragment lives.
        iletsVM = ViewModelProviders.of(this).get(IletsVM.class);

        iletsRV = mBinding.iletsRecyclerView;
        iletsRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Lessons scroll sideways; positions in this list are the 0-based positions passed to
        // onItemClicked.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        iletsRV.setLayoutManager(layoutManager);
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Each emission rebuilds the adapter with the current paid state. The first emission
        // after a voice order opens its chooser.
        iletsVM.getVideosData().observe(getViewLifecycleOwner(), new Observer<List<ILETsLesson>>() {
            @Override
            public void onChanged(List<ILETsLesson> lessons1) {
                // The paid state is read when each adapter is created, so a change in payment
                // shows up on the next emission or the next rebind.
                adapter = new IletsAdapter(getActivity(), lessons1, IletsFragment.this::onItemClicked, cached.isPayedUser());
                iletsRV.setAdapter(adapter);
                lessons = new ArrayList<>(lessons1);
                mBinding.loadingIndicatorIletsFragment.setVisibility(View.GONE);
                if (getArguments() != null && getArguments().containsKey("voiceOrder")) {
                    voiceOrder = getArguments().getParcelable("voiceOrder");
                    // Taken once, so that coming back to this list does not carry it out again.
                    getArguments().remove("voiceOrder");
                    // The lesson text is read as a 1-based number and must be decimal; only the
                    // empty string is skipped. For example, "5" opens the chooser for position 4.
                    if (!voiceOrder.getLesson().isEmpty()) {
                        openChooserDialog(Integer.valueOf(voiceOrder.getLesson()) - 1, true);
                    }
                }
            }
        });
    }

    /**
     * Loops the character back to its waiting animation after each spoken phrase.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String Command) {
        }

        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewiletsFragment.playWaiting();
        }
    };


    /**
     * Builds and shows the chooser for one lesson. A button stays visible only when its string
     * (quiz, learn or practice) is non-empty. For a tap, the strings come from the lesson at
     * position; for a voice order, at most one of them is set, from the order type. When only one
     * option remains for a voice order, it is clicked at once.
     */
    private void openChooserDialog(int position, boolean isOrderVoice) {
        String quiz = "";
        String learn = "";
        String practice = "";
        chooserDialog = new Dialog(getContext(), R.style.dialog);
        DialogGuideChooserBinding dialogChooserBinding = DialogGuideChooserBinding.bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        chooserDialog.setContentView(dialogChooserBinding.getRoot());
        chooserDialog.setCancelable(true);
        chooserDialog.show();
        if (!isOrderVoice) {
            quiz = lessons.get(position).getQuiz();
            learn = lessons.get(position).getLearn();
            practice = lessons.get(position).getPractice();
        } else {
            if (voiceOrder != null) {
                // Maps the voice order type to a slot: "video", "both" and "vocab" fill learn,
                // "quiz" fills quiz, and any other type fills practice. For example, "pron"
                // becomes practice "pron", which the practice button sends to the pronunciation
                // screen.
                if (voiceOrder.getType().equals("video") || voiceOrder.getType().equals("both") || voiceOrder.getType().equals("vocab")) {
                    learn = voiceOrder.getType().trim();
                } else if (voiceOrder.getType().equals("quiz")) {
                    quiz = voiceOrder.getType().trim();
                } else {
                    practice = voiceOrder.getType().trim();
                }
            }
        }
        // The button and its label are hidden together, so an empty option leaves no gap text
        // behind.
        if (quiz.isEmpty()) {
            dialogChooserBinding.quizBtn.setVisibility(View.GONE);
            dialogChooserBinding.quizTv.setVisibility(View.GONE);

        }
        if (practice.isEmpty()) {
            dialogChooserBinding.practiceBtn.setVisibility(View.GONE);
            dialogChooserBinding.practiceTv.setVisibility(View.GONE);
        }
        if (learn.isEmpty()) {
            dialogChooserBinding.learnBtn.setVisibility(View.GONE);
            dialogChooserBinding.learnTv.setVisibility(View.GONE);
        }

        // Effectively final copies, because the anonymous click listeners below can only capture
        // final values.
        String finalQuiz = quiz;
        String finalPractice = practice;
        String finalLearn = learn;
        dialogChooserBinding.learnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                // Pops the back stack to HRFragment and keeps it, so Back from the lesson returns
                // there.
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.HRFragment, false)
                        .build();

                // Event names and the LESSON argument use 1-based lesson numbers, position + 1.
                String EventText = "Start_Lesson_" + (position + 1) + "Vid_From_Ilet_Course";
                AppEvents.LogEvent(getContext(), EventText);

                Bundle bundle = new Bundle();
                // The learn value picks the screen: "video" opens the video screen, "both" opens
                // it with toVocab true, and any other value opens the vocab screen. In every case,
                // withNav is "quiz" when only quiz is set, or the practice value when only
                // practice is set, with "pron" renamed to "toPron". When both or neither are set,
                // withNav is left out. For example, learn "video" with quiz "q" and no practice
                // gives withNav "quiz".
                if (finalLearn.equals("video")) {
                    bundle.putParcelable("IletsVideos", lessons.get(position));
                    bundle.putInt("LESSON", (position + 1));
                    bundle.putBoolean("isILETSCourse", true);
                    if ((finalPractice.isEmpty()) && (!finalQuiz.isEmpty())) {
                        bundle.putString("withNav", "quiz");
                    } else if ((!finalPractice.isEmpty()) && (finalQuiz.isEmpty())) {
                        if (finalPractice.equals("pron")) {
                            bundle.putString("withNav", "toPron");
                        } else {
                            bundle.putString("withNav", finalPractice.trim());
                        }
                    }
                    controller.navigate(R.id.action_iletsFragment_to_videoFragment, bundle, navOptions);
                } else if (finalLearn.equals("both")) {
                    bundle.putParcelable("IletsVideos", lessons.get(position));
                    bundle.putInt("LESSON", (position + 1));
                    bundle.putBoolean("isILETSCourse", true);
                    bundle.putBoolean("toVocab", true);

                    if ((finalPractice.isEmpty()) && (!finalQuiz.isEmpty())) {
                        bundle.putString("withNav", "quiz");
                    } else if ((!finalPractice.isEmpty()) && (finalQuiz.isEmpty())) {
                        if (finalPractice.equals("pron")) {
                            bundle.putString("withNav", "toPron");
                        } else {
                            bundle.putString("withNav", finalPractice.trim());
                        }
                    }
                    controller.navigate(R.id.action_iletsFragment_to_videoFragment, bundle, navOptions);
                } else {
                    bundle.putParcelable("IletsVideos", lessons.get(position));
                    bundle.putBoolean("isILETSCourse", true);
                    if ((finalPractice.isEmpty()) && (!finalQuiz.isEmpty())) {
                        bundle.putString("withNav", "quiz");
                    } else if ((!finalPractice.isEmpty()) && (finalQuiz.isEmpty())) {
                        if (finalPractice.equals("pron")) {
                            bundle.putString("withNav", "toPron");
                        } else {
                            bundle.putString("withNav", finalPractice.trim());
                        }
                    }
                    bundle.putInt("LESSON", (position + 1));
                    controller.navigate(R.id.action_iletsFragment_to_vocabFragment, bundle, navOptions);
                }

                chooserDialog.dismiss();

            }
        });

        dialogChooserBinding.practiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.HRFragment, false)
                        .build();


                String EventText = "Start_L_" + (position + 1) + "Pract_From_Ilets_Course";
                AppEvents.LogEvent(getContext(), EventText);

                Bundle bundle = new Bundle();
                // A practice value of "pron" opens the pronunciation screen with CONTENT_TYPE 2
                // and UNIT position + 1. Any other value opens the chat screen with that value as
                // withNav and CONTENT_TYPE 0, and with no navigation options, so the back stack is
                // not popped.
                if (finalPractice.equals("pron")) {
                    bundle.putBoolean("isILETSCourse", true);
                    bundle.putInt("CONTENT_TYPE", 2);
                    bundle.putInt("UNIT", position + 1);
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                            navigate(R.id.action_iletsFragment_to_pronFragment, bundle, navOptions);
                } else {
                    bundle.putBoolean("isILETSCourse", true);
                    bundle.putString("withNav", finalPractice);
                    bundle.putInt("CONTENT_TYPE", 0);
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                            navigate(R.id.action_iletsFragment_to_chatFragment, bundle, null);
                }

                chooserDialog.dismiss();

            }
        });

        dialogChooserBinding.quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UNIT is the 1-based lesson number; the quiz screen is opened with FRAGMENT_STATE
                // 1 and CONTENT_TYPE 6.
                Bundle bundle = new Bundle();
                bundle.putInt("UNIT", position + 1);
                bundle.putInt("FRAGMENT_STATE", 1);   //quiz Fragment
                bundle.putInt("CONTENT_TYPE", 6);  //quiz content type
                bundle.putBoolean("isILETSCourse", true);

                String EventText = "Start_L_" + (position + 1) + "Quiz_From_Ilets_Course";
                AppEvents.LogEvent(getContext(), EventText);


                // Pops to this fragment and keeps it, so Back from the quiz returns to the lesson
                // list.
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.iletsFragment, false)
                        .build();

                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).
                        navigate(R.id.action_iletsFragment_to_quizFragment, bundle, navOptions);
                chooserDialog.dismiss();
            }
        });

        // A voice order sets at most one of the three strings, so one branch here matches and
        // clicks that button; its handler navigates and dismisses the dialog. performClick runs
        // the listener even though the other buttons are hidden.
        if (isOrderVoice) {
            if (quiz.isEmpty() && practice.isEmpty()) {
                dialogChooserBinding.learnBtn.performClick();
            } else if (quiz.isEmpty() && learn.isEmpty()) {
                dialogChooserBinding.practiceBtn.performClick();
            } else if (learn.isEmpty() && practice.isEmpty()) {
                dialogChooserBinding.quizBtn.performClick();
            }
        }
    }


    /**
     * Ad resume is forwarded before super.onResume; pause and destroy below are forwarded the same
     * way.
     */
    @Override
    public void onResume() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(getContext());
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(getContext());
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onViewCreated created the ad.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(getContext());
        }
        super.onDestroy();
    }

    /**
     * Paid users open any lesson. Others may open positions below freeTries + 2: with 0 free
     * tries, positions 0 and 1 (lessons 1 and 2) open; after one reward, position 2 opens as well.
     * Any later position shows an Arabic prompt offering a rewarded video or the payment message.
     */
    @Override
    public void onItemClicked(int position) {
        Log.d("ItemClicked", (position + "  "));
        if (cached.isPayedUser()) {
            openChooserDialog(position, false);
        } else if (position < (cached.getFreeTries() + 2)) {
            openChooserDialog(position, false);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle("عفوا")
                    .setMessage("هذا الدرس متوفر فقط للنسخة المدفوعة, يمكنك مشاهدة فيديو للدخول للدرس مرة واحدة...")
                    .setPositiveButton("شاهد فيديو", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If an ad is ready, it is shown and the prompt closes. Otherwise a
                            // load starts and the prompt stays open, so the user can tap again
                            // once it is ready. The second check is separate, so it also runs
                            // right after show().
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                                dialog.cancel();
                            }
                            if (!mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.loadAd("YOUR_AD_UNIT_ID",
                                        new AdRequest.Builder().build());
                            }
                        }
                    })
                    .setNegativeButton("لا شكرا", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining closes the prompt and shows the payment message, which is
                            // given this fragment.
                            dialog.cancel();
                            PaymentMassage paymentMassage = new PaymentMassage(IletsFragment.this);
                            paymentMassage.show();
                        }
                    })
                    .setIcon(R.drawable.ic_launcher)
                    .show();
        }
    }

    /**
     * No action needed; readiness is checked with isLoaded when the user asks for a video.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Starts a fresh load after each close, so a later locked lesson can show another ad.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        mRewardedVideoAd.loadAd("YOUR_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Each reward adds one free try, which permanently raises the threshold in onItemClicked
        // by one position; the adapter is then told to rebind its rows.
        cached.setFreeTries(cached.getFreeTries() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Nothing is done on failure; the next tap on the watch button starts another load.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
