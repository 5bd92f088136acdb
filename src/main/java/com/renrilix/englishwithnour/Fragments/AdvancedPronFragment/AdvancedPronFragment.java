/*
 * Shows the advanced pronunciation course screen: a horizontal list of lessons from
 * AdvancedPronVM, an animated guide character, repeating shake and glow animations on the offer
 * button, and buttons that lead to other screens. Each time the view is created it first handles
 * dialogs that depend on values in Cached: a waiting placement-test result, the Intelligent and
 * Shakespeare badges, and a level dialog after a finished lesson. A lesson tap goes to
 * onItemClicked, which checks the paid flags and free tries in Cached. It then calls
 * openChooserDialog, which offers learn, practice and quiz buttons for that lesson and navigates
 * with a Bundle of arguments. onPause and onDestroy clear all four animation handlers, which stops
 * the self-reposting loops.
 */
package com.renrilix.englishwithnour.Fragments.AdvancedPronFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.PronLesson;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.AdvPronAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.FragmentAdvPronBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements LessonClickListener so that the adapter can report lesson taps back through
 * onItemClicked.
 */
public class AdvancedPronFragment extends Fragment implements LessonClickListener {
    /**
     * Used by openFacebookPage to build both the Messenger deep link and the web page address.
     */
    private static final String PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";

    private FragmentAdvPronBinding mBinding;
    private AdvPronAdapter adapter;
    private AdvancedPronVM advPronVM;
    /**
     * The main handlers post only the first tick. The timer fields are replaced on every tick by a
     * new Handler, and onPause and onDestroy clear all four of them.
     */
    private Handler mainAnimationShakeHandler, mainAnimationGlowHandler;
    private Handler timerAnimationShakeHandler, timerAnimationGlowHandler;
    /**
     * A copy of the latest list the view model emitted. openChooserDialog indexes it by adapter
     * position, so it must stay in step with the list given to the adapter.
     */
    private ArrayList<PronLesson> lessons;
    private RecyclerView advPronRV;
    private AnimatorSet mAnimationSet;
    private ObjectAnimator fadeIn, fadeOut;
    /**
     * The local store read here for the placement score, badge progress, level, paid flags and
     * free tries. It is created in onViewCreated, so every method that uses it needs the view to
     * have been created first.
     */
    private Cached cached;
    /**
     * Read only by openChooserDialog when withVoiceOrder is true. When it is null, the lesson's
     * own learn, quiz and practice values stay in place.
     */
    private VoiceOrder voiceOrder;
    /**
     * Replaced by each openChooserDialog call. The learn and quiz handlers dismiss whichever
     * dialog this field currently holds.
     */
    private Dialog chooserDialog;
    private UserRepository userRepository;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    ) {
        // The layout is inflated without being attached to the container. Binding happens later,
        // in onViewCreated, on the returned view.
        return inflater.inflate(R.layout.fragment_adv_pron,
                container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Runnables and listeners below reach every view through this binding field.
        mBinding = FragmentAdvPronBinding.bind(view);
        userRepository = UserRepository.getInstance(getContext());
        cached = new Cached(getContext());
        Log.d("VideosAdvPronSize", "VideosAdvPronSize  " + cached.isAdvancedPron());
        // Sets the static remote data source on DataRepository. This happens before the view model
        // is obtained further down.
        DataRepository.mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/YOUR_SCRIPT_ID/");
        // This is the same arguments object that is checked below. The write at the end of the
        // finished-lesson branch therefore changes the stored arguments.
        Bundle bundle = this.getArguments();

        // A score of 0 or more means a placement result is waiting, and -1 means none is. For
        // example, a stored 7 shows the placement dialog for 7 and is then reset to -1.
        int placementTestScore = cached.getPlacementScore();
        if (placementTestScore >= 0) {
            Log.d("PlacementTest", placementTestScore + " ");
            FullScreenDialog dialog = new FullScreenDialog(getActivity());
            dialog.showDialogForPlacement(placementTestScore);
            // The reset makes the placement dialog appear once, not every time the view is
            // recreated.
            cached.setPlacementScore(-1);

        }
        // Two separate dialogs are used so that a badge dialog and the level dialog can both
        // appear in the same pass.
        FullScreenDialog levelDialog = new FullScreenDialog(getActivity());
        FullScreenDialog badgeDialog = new FullScreenDialog(getActivity());
        if (getArguments() != null) {
            if (getArguments().containsKey("finished_lesson")) {
                if (getArguments().getBoolean("finished_lesson")) {
                    // The Intelligent badge dialog appears once, when progress reaches 2 and the
                    // badge is not yet unlocked.
                    if (cached.getBadgeProgress("Intelligent") < 2) {
                        cached.setBadgeProgress("Intelligent", 1);
                        userRepository.updateBadgeProgress();
                    }
                    // Progress is read again after the write above, so a change made in this pass
                    // can unlock the badge right away.
                    if (cached.getBadgeProgress("Intelligent") == 2) {
                        if (!cached.isBadgeUnlocked("Intelligent")) {
                            // The badge is marked unlocked before the dialog is shown, so later
                            // passes skip this block.
                            cached.setBadgeUnlocked("Intelligent");
                            badgeDialog.showDialogForBadge("Intelligent");
                        }
                    }
                    // The level is advanced first, and the dialog then shows the level that
                    // results.
                    cached.setCurrentLevel();
                    levelDialog.showDialogForLevel(cached.getCurrentLevel());
                    // Dismissing the level dialog opens the host's survey dialog. The cast
                    // requires the host activity to be MainActivity.
                    levelDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ((MainActivity) getActivity()).showSurveyDialog();
                        }
                    });
                    // Clearing the flag in the stored arguments keeps the level and badge dialogs
                    // from repeating when this view is created again from the same arguments.
                    bundle.putBoolean("finished_lesson", false);
                }

            }

        }
        // Checked on every view creation, not only after a finished lesson; the dialog needs
        // progress exactly 5 and a badge not yet unlocked.
        if (cached.getBadgeProgress("Shakespeare") == 5) {
            if (!cached.isBadgeUnlocked("Shakespeare")) {
                cached.setBadgeUnlocked("Shakespeare");
                badgeDialog.showDialogForBadge("Shakespeare");
            }
        }

        mainAnimationShakeHandler = new Handler();
        // The repeat runs on a fresh Handler each tick, so only the newest
        // timerAnimationShakeHandler ever holds a pending callback. Clearing that one field stops
        // the loop. The first shake comes at 2000 ms and then every 6000 ms, each shake lasting
        // 2500 ms.
        mainAnimationShakeHandler.postDelayed(new Runnable() {
            public void run() {
                timerAnimationShakeHandler = new Handler();
                timerAnimationShakeHandler.postDelayed(this, 6000);
                // Each tick plays the shake once on the offer button, because repeat(0) adds no
                // extra plays.
                YoYo.with(Techniques.Shake)
                        .duration(2500)
                        .repeat(0)
                        .playOn(mBinding.coursesOffer);
            }
        }, 2000);

        // The glow view fades from alpha 0.8 to 0 and back again, one fade after the other.
        fadeOut = ObjectAnimator.ofFloat(mBinding.backGlow, "alpha", 0.8f, 0f);
        fadeOut.setDuration(1000);
        fadeIn = ObjectAnimator.ofFloat(mBinding.backGlow, "alpha", 0f, 0.8f);
        fadeIn.setDuration(1000);
        mAnimationSet = new AnimatorSet();
        mAnimationSet.playSequentially(fadeIn, fadeOut);
        // AnimatorSet.setDuration applies to every child: 1000 ms each, so fade-in and fade-out
        // fit the 2000 ms glow tick.
        mAnimationSet.setDuration(1000);
        mainAnimationGlowHandler = new Handler();
        // Same self-reposting pattern as the shake loop. The newest timerAnimationGlowHandler holds
        // the only pending tick, once every 2000 ms after a 2000 ms start.
        mainAnimationGlowHandler.postDelayed(new Runnable() {
            public void run() {
                timerAnimationGlowHandler = new Handler();
                timerAnimationGlowHandler.postDelayed(this, 2000);
                // A set still running from the previous tick is cancelled before it restarts.
                // Otherwise two fade sequences could drive the same alpha value at once.
                if (mAnimationSet.isRunning()) {
                    mAnimationSet.cancel();
                }
                mAnimationSet.start();
            }
        }, 2000);
        // The offer button opens the payment screen with fromOfferBtn set to true.
        mBinding.coursesOffer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromOfferBtn", true);
                        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_payFragment, bundle, null);

                    }
                }
        );

        AppEvents.LogEvent(getContext(), "AdvancedPronMainStart");
        // The loading indicator stays visible until the observer below receives the lesson list.
        mBinding.loadingIndicatorAdvPronFragment.setVisibility(View.VISIBLE);
        ArrayList<View> views = new ArrayList<>();
        views.add(mBinding.fragmentAdvPronHomeBtn);
        views.add(mBinding.fragmentAdvPronProfileBtn);
        views.add(mBinding.fragmentAdvPronPaymentBtn);
        // The guide starts in its waiting animation. The listener returns it to waiting after each
        // phrase it plays.
        mBinding.DummyGifViewAdvPronFragment.playWaiting();
        mBinding.DummyGifViewAdvPronFragment.setListener(mDummyGifListener);
        String[] word = {"Hi, What Do you want to study today.", "Let's see which course do you need to master?",
                "Hey ! It's nice to see you.", "Hey ! Let's see which course do you need to take?",
                "Hi! I'm happy to see you.", "Make up your mind and choose your need.",
                "You are in the right track keep going.", "Let's start our journey to learn english"};

        // nextInt(8) picks an index from 0 to 7, matching the eight phrases. If phrases are added
        // or removed, the bound must change with them.
        mBinding.DummyGifViewAdvPronFragment.play(word[new Random().nextInt(8)]);
        mBinding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogContactUsEvent(getContext());
                // The tap is logged before the page or app is opened.
                openFacebookPage();
            }
        });
        mBinding.homeAdvPronFragmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_advPronFragment_to_homeFragment);
            }
        });
        mBinding.fragmentAdvPronHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "EnterHomeFromAdvPron");
                // popUpTo splashFragment with inclusive set to false removes every destination
                // above the splash screen and keeps the splash screen itself, then opens home.
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, false)
                        .build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.homeFragment, null, navOptions);
            }
        });
        mBinding.fragmentAdvPronProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "EnterProfileFromAdvPron");
                // The profile screen opens only for a signed-in Firebase user. Otherwise an alert
                // offers a login button, which logs an event and opens the login screen, or a
                // later button, which only logs and closes.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                            .navigate(R.id.action_advPronFragment_to_profileFragment);
                }
                else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("الملف الشخصي")
                            .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                            .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppEvents.LogEvent(getContext(), "Press_LoginNow_From_Profile_login");
                                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                                            .navigate(R.id.action_advPronFragment_to_FBLoginFragment);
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
            }
        });
        // Despite the field name, this button logs EnterSettings and opens the settings screen.
        mBinding.fragmentAdvPronPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "EnterSettings");
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_advPronFragment_to_settingsFragment);
            }
        });


        mBinding.placmentTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "Start_PlacementTest_From_AdvPron");
                Bundle bundle = new Bundle();
                // Storing 0 here makes the check of 0 or more at the top of onViewCreated show a
                // placement dialog when this screen is created again. The quiz screen receives
                // both placement_test and from_hr set to true.
                cached.setPlacementScore(0);
                bundle.putBoolean("placement_test", true);
                bundle.putBoolean("from_hr", true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_advPronFragment_to_quizFragment, bundle);
            }
        });

        // The view model is scoped to this fragment, so it outlives configuration changes that
        // recreate the view.
        advPronVM = ViewModelProviders.of(this).get(AdvancedPronVM.class);
        advPronRV = mBinding.AdvPronRecyclerView;
        advPronRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The lessons scroll horizontally. setHasFixedSize above tells the list that its own size
        // does not depend on the adapter's contents.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        advPronRV.setLayoutManager(layoutManager);
        // The observer is tied to the view's lifecycle. It is removed when the view is destroyed
        // and added again on the next onViewCreated, which then rebuilds the adapter.
        advPronVM.getVideosData().observe(getViewLifecycleOwner(), new Observer<List<PronLesson>>() {
            @Override
            public void onChanged(List<PronLesson> pronLessons) {
                Log.d("VideosAdvPronSize", "onChangedVideosAdvPronSize");
                // A bundle-all purchase unlocks the adapter's lessons with true. Without it, the
                // adapter gets the advanced-pronunciation purchase flag instead.
                if (cached.isPayedBundleAll()) {
                    adapter = new AdvPronAdapter(getActivity(), pronLessons, AdvancedPronFragment.this::onItemClicked, cached.isPayedBundleAll());
                } else {
                    adapter = new AdvPronAdapter(getActivity(), pronLessons, AdvancedPronFragment.this::onItemClicked, cached.isPayedAdvPron());
                }
                advPronRV.setAdapter(adapter);
                // A new ArrayList is taken so that positions passed to onItemClicked index the
                // same lessons the adapter received.
                lessons = new ArrayList<>(pronLessons);
                mBinding.loadingIndicatorAdvPronFragment.setVisibility(View.GONE);
            }
        });

    }
    /**
     * After a phrase finishes, the guide returns to its waiting loop. A started phrase needs no
     * handling.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String text2display) {
        }

        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewAdvPronFragment.playWaiting();
        }
    };
    /**
     * Tries the Messenger deep link for PAGE_ID first and falls back to the web page.
     */
    private void openFacebookPage() {

        String fbUrl = "fb://messaging/" + PAGE_ID;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(fbUrl));
        // An empty result from queryIntentActivities means no installed app handles the fb scheme.
        if (getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
            //fallback to FB page hosted on Website
            fbUrl = "https://www.facebook.com/" + PAGE_ID;
            intent.setData(Uri.parse(fbUrl));
        }
        //start activity to launch FB
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // removeCallbacksAndMessages(null) drops every pending Runnable on a handler. The main
        // handlers are cleared in case the first 2000 ms tick has not fired yet. The timer
        // handlers are cleared because only the newest one of each holds the next tick. The loops
        // are started only in onViewCreated.
        if (mainAnimationShakeHandler != null)
            mainAnimationShakeHandler.removeCallbacksAndMessages(null);
        if (mainAnimationGlowHandler != null)
            mainAnimationGlowHandler.removeCallbacksAndMessages(null);
        if (timerAnimationGlowHandler != null)
            timerAnimationGlowHandler.removeCallbacksAndMessages(null);
        if (timerAnimationShakeHandler != null)
            timerAnimationShakeHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Repeats the clearing done in onPause, so no tick stays queued after the fragment is
        // destroyed.
        if (mainAnimationShakeHandler != null)
            mainAnimationShakeHandler.removeCallbacksAndMessages(null);
        if (mainAnimationGlowHandler != null)
            mainAnimationGlowHandler.removeCallbacksAndMessages(null);
        if (timerAnimationGlowHandler != null)
            timerAnimationGlowHandler.removeCallbacksAndMessages(null);
        if (timerAnimationShakeHandler != null)
            timerAnimationShakeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int position) {
        Log.d("ItemClicked", position + "  ");
        // If neither the advanced-pronunciation course nor the bundle-all has been bought, only
        // positions below 3 plus the free tries open. For example, with 2 free tries, positions 0
        // to 4 (lessons 1 to 5) open, and position 5 gets the paid-only alert.
        if (!cached.isPayedAdvPron() && !cached.isPayedBundleAll()) {
            if (position < (3 + cached.getFreeTries())) {
                openChooserDialog(position, false);
            }
            else {
                new AlertDialog.Builder(getContext())
                        .setTitle("عفوا")
                        .setMessage("هذا الدرس متوفر فقط للنسخة المدفوعة")
                        .setNegativeButton("حسنا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // After the alert closes, the payment message is shown with this
                                // fragment.
                                new PaymentMassage(AdvancedPronFragment.this).show();
                            }
                        })
                        .setIcon(R.drawable.ic_launcher)
                        .show();
            }
        }
        else {
            openChooserDialog(position, false);
        }
    }

    /**
     * Opens a chooser for the lesson at position. A lesson value that is an empty string hides the
     * matching button and its label. The learn value picks the destination: "video" opens the
     * video screen, "both" opens the video screen with toVocab, and any other value opens the
     * vocab screen. Position must be a valid index into lessons, and the three lesson values must
     * be non-null, since isEmpty is called on them.
     */
    private void openChooserDialog(int position, boolean withVoiceOrder) {
        chooserDialog = new Dialog(getContext(), R.style.dialog);
        DialogGuideChooserBinding binding = DialogGuideChooserBinding.bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        chooserDialog.setContentView(binding.getRoot());
        chooserDialog.setCancelable(true);
        chooserDialog.show();

        String quiz = lessons.get(position).getQuiz();
        String learn = lessons.get(position).getLearn();
        String practice = lessons.get(position).getPractice();
        if (!withVoiceOrder) {
            quiz = lessons.get(position).getQuiz();
            learn = lessons.get(position).getLearn();
            practice = lessons.get(position).getPractice();
        }
        else {
            if (voiceOrder != null) {
                // A voice order of type "video", "both" or "vocab" replaces learn, and "quiz"
                // replaces quiz. Any other type replaces practice with the trimmed type.
                if (voiceOrder.getType().equals("video") || voiceOrder.getType().equals("both") || voiceOrder.getType().equals("vocab")) {
                    learn = voiceOrder.getType().trim();
                }
                else if (voiceOrder.getType().equals("quiz")) {
                    quiz = voiceOrder.getType().trim();
                }
                else {
                    practice = voiceOrder.getType().trim();
                }
            }
        }

        if (quiz.isEmpty()) {
            binding.quizBtn.setVisibility(View.GONE);
            binding.quizTv.setVisibility(View.GONE);
        }
        if (practice.isEmpty()) {
            binding.practiceBtn.setVisibility(View.GONE);
            binding.practiceTv.setVisibility(View.GONE);
        }
        if (learn.isEmpty()) {
            binding.learnBtn.setVisibility(View.GONE);
            binding.learnTv.setVisibility(View.GONE);
        }
        // Effectively final copies are needed because the anonymous listeners below capture these
        // values.
        String finalLearn = learn;
        String finalPractice = practice;
        String finalQuiz = quiz;
        binding.learnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.advancedPronFragment, false)
                        .build();
                // Event names use the 1-based lesson number. For example, position 0 gives
                // Start_Lesson_1Video_From_AdvPron.
                String event = "Start_Lesson_" + (position + 1) + "Video_From_AdvPron";
                AppEvents.LogEvent(getContext(), event);
                Bundle bundle = new Bundle();
                if (finalLearn.equals("video")) {
                    bundle.putParcelable("hrVideos", lessons.get(position));
                    bundle.putInt("LESSON", position + 1);
                    bundle.putBoolean("isAdvPronCourse", true);
                    Log.d("da5al_video", "video");
                    // withNav is set to quiz only when the lesson has a quiz but no practice. The
                    // same rule is applied in all three learn branches.
                    if(finalPractice.isEmpty() && !finalQuiz.isEmpty())
                        bundle.putString("withNav","quiz");
                    controller.navigate(R.id.action_advPronFragment_to_videoFragment, bundle, navOptions);
                }
                else if (finalLearn.equals("both")) {
                    bundle.putParcelable("hrVideos", lessons.get(position));
                    bundle.putInt("LESSON", position + 1);
                    bundle.putBoolean("isAdvPronCourse", true);
                    // toVocab is the only argument that separates "both" from "video". Both open
                    // the same video screen.
                    bundle.putBoolean("toVocab", true);
                    if(finalPractice.isEmpty() && !finalQuiz.isEmpty())
                        bundle.putString("withNav","quiz");
                    controller.navigate(R.id.action_advPronFragment_to_videoFragment, bundle, navOptions);
                }
                else {
                    bundle.putParcelable("hrVideos", lessons.get(position));
                    bundle.putBoolean("isAdvPronCourse", true);
                    if(finalPractice.isEmpty() && !finalQuiz.isEmpty())
                        bundle.putString("withNav","quiz");
                    bundle.putInt("LESSON", position + 1);
                    controller.navigate(R.id.action_advPronFragment_to_vocabFragment, bundle, navOptions);
                }
                chooserDialog.dismiss();
            }
        });
        // The practice button shows only a paid-only alert. It does not navigate, and the chooser
        // stays open.
        binding.practiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("عفوا")
                        .setMessage("هذه الخدمة متوفر فقط للنسخة المدفوعة")
                        .setNegativeButton("حسنا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .setIcon(R.drawable.ic_launcher)
                        .show();
            }
        });
        binding.quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // UNIT carries the 1-based lesson number, the same numbering used by LESSON on the
                // learn path.
                bundle.putInt("UNIT", position + 1);
                bundle.putInt("FRAGMENT_STATE", 1);
                bundle.putInt("CONTENT_TYPE", 6);
                bundle.putBoolean("isAdvPronCourse", true);
                String event = "Start_Lesson_" + (position + 1) + "Quiz_From_AdvPron";
                AppEvents.LogEvent(getContext(), event);
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.advancedPronFragment, false)
                        .build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_advPronFragment_to_quizFragment, bundle, navOptions);
                chooserDialog.dismiss();
            }
        });

        // With a voice order, if quiz and practice are both empty the learn button is clicked in
        // code; if quiz and learn are both empty the practice button is clicked; if learn and
        // practice are both empty the quiz button is clicked. In those cases navigation or the
        // alert happens without the user choosing. In any other case the chooser waits for a tap.
        if (withVoiceOrder) {
            if (quiz.isEmpty() && practice.isEmpty()) {
                binding.learnBtn.performClick();
            }
            else if (quiz.isEmpty() && learn.isEmpty()) {
                binding.practiceBtn.performClick();
            }
            else if (learn.isEmpty() && practice.isEmpty()) {
                binding.quizBtn.performClick();
            }
        }

    }

}
