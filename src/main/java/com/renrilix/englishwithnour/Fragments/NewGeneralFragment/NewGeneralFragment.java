/*
 * Shows the general-course lessons in a horizontal RecyclerView fed by NewGeneralVM, and opens a
 * per-lesson chooser dialog that navigates to the video, vocabulary or quiz screen. onViewCreated
 * first shows any pending placement, badge and level dialogs from Cached state and the fragment
 * arguments. It then starts two self-reposting Handler loops for the offer shake and the glow
 * fade, wires the buttons, and observes the lesson list. onItemClicked and openChooserDialog index
 * into the lessons copy made in the first onChanged, so the chooser depends on that list having
 * arrived. onPause and onDestroy drop the pending Handler callbacks that the loops keep posting.
 */
package com.renrilix.englishwithnour.Fragments.NewGeneralFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.POJO.NewGeneralLesson;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.NewGeneralAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.FragmentNewGeneralBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives lesson taps through LessonClickListener: each adapter built in the observer is given
 * NewGeneralFragment.this::onItemClicked, so a tap reaches onItemClicked with the adapter
 * position.
 */
public class NewGeneralFragment extends Fragment implements LessonClickListener {

    /**
     * When the gif view finishes a spoken phrase, it returns to its waiting animation; the start
     * callback is left empty. It reads mBinding, which is assigned in onViewCreated before this
     * listener is set on the view.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String str) {
        }

        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewNewGeneralFragment.playWaiting();
        }
    };
    /**
     * Bound in onViewCreated from the view that onCreateView inflated; every view access in this
     * class goes through it.
     */
    private FragmentNewGeneralBinding mBinding;
    private NewGeneralVM newGeneralVM;
    private NewGeneralAdapter adapter;
    private RecyclerView newGeneralRV;
    /**
     * Copy of the latest emitted lesson list. It is null until the first onChanged, and positions
     * from the adapter and the voice order index into it.
     */
    private ArrayList<NewGeneralLesson> lessons;
    /**
     * Read from the voiceOrder argument in onChanged and then consulted by openChooserDialog when
     * isVoice is true.
     */
    private VoiceOrder voiceOrder;
    /**
     * The most recently opened chooser; the learn and quiz buttons dismiss it after navigating.
     */
    private Dialog chooserDialog;
    private UserRepository userRepository;
    /**
     * Local store read here for the placement score, badge progress and unlocks, current level,
     * payment flags and the free-tries count.
     */
    private Cached cached;
    /**
     * The main Handlers post only the first tick of each loop; the timer Handlers hold every later
     * re-post, so the pending callback lives on whichever ran last.
     */
    private Handler mainAnimationShakeHandler;
    private Handler mainAnimationGlowHandler;
    private Handler timerAnimationShakeHandler;
    private Handler timerAnimationGlowHandler;
    private ObjectAnimator fadeIn;
    private ObjectAnimator fadeOut;
    private AnimatorSet mAnimationSet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only inflates the layout; the view binding is created from this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_new_general, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = FragmentNewGeneralBinding.bind(view);

        userRepository = UserRepository.getInstance(getContext());
        cached = new Cached(getContext());

        // This is the same Bundle object that getArguments returns, so the write further down
        // changes the stored arguments themselves.
        Bundle bundle = getArguments();

        // A score of -1 means no pending result. The placement test button stores 0 before
        // navigating, so any score of 0 or more here shows the result dialog once before it is
        // reset to -1.
        int score = cached.getPlacementScore();

        if (score >= 0) {

            Log.d("PlacementTest", score + " ");
            new FullScreenDialog(getActivity()).showDialogForPlacement(score);
            cached.setPlacementScore(-1);
        }

        // Separate dialog instances, so a badge dialog and the level dialog can be shown in the
        // same pass without replacing each other.
        FullScreenDialog level = new FullScreenDialog(getActivity());
        FullScreenDialog badge = new FullScreenDialog(getActivity());


        if (getArguments() != null && getArguments().containsKey("finished_lesson")) {
            if (getArguments().getBoolean("finished_lesson")) {
                // Intelligent progress is only advanced while it is below 2. The badge dialog
                // below fires once, when it is exactly 2 and the badge is not yet unlocked.
                if (cached.getBadgeProgress("Intelligent") < 2) {
                    cached.setBadgeProgress("Intelligent", 1);
                    userRepository.updateBadgeProgress();
                }
                if (cached.getBadgeProgress("Intelligent") == 2 && !cached.isBadgeUnlocked("Intelligent")) {
                    cached.setBadgeUnlocked("Intelligent");
                    badge.showDialogForBadge("Intelligent");
                }
                // The level is updated and read back before it is shown, so the dialog displays
                // the value stored after this lesson.
                cached.setCurrentLevel();
                level.showDialogForLevel(cached.getCurrentLevel());

                // The survey is shown only after the level dialog closes. The cast requires the
                // host activity to be MainActivity.
                level.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        MainActivity main = (MainActivity) getActivity();
                        main.showSurveyDialog();
                    }
                });
                // Marks the finished-lesson flag as consumed in the stored arguments, so
                // recreating this view does not show the badge and level dialogs again.
                bundle.putBoolean("finished_lesson", false);
            }
        }
        // Checked on every view creation, not only after a finished lesson. Unlocking before
        // showing means the dialog appears once, at progress 5.
        if (cached.getBadgeProgress("Shakespeare") == 5 && !cached.isBadgeUnlocked("Shakespeare")) {
            cached.setBadgeUnlocked("Shakespeare");
            badge.showDialogForBadge("Shakespeare");
        }

        // Shake loop: the first run is after 2000 ms, then every 6000 ms. Each run posts the next
        // one on a fresh Handler stored in timerAnimationShakeHandler. The pending callback
        // therefore always sits on the latest Handler, which is the one onPause and onDestroy
        // clear. The 2500 ms shake ends well inside the 6000 ms period.
        mainAnimationShakeHandler = new Handler();
        mainAnimationShakeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timerAnimationShakeHandler = new Handler();
                timerAnimationShakeHandler.postDelayed(this, 6000);
                // The shake plays on the offer button, which is also the button that opens the pay
                // screen below.
                YoYo.with(Techniques.Shake)
                        .duration(2500)
                        .repeat(0)
                        .playOn(mBinding.coursesOffer);
            }
        }, 2000);

        // Both animators drive the alpha of backGlow, between 0.8 and fully transparent, so the
        // set fades in and then back out.
        fadeOut = ObjectAnimator.ofFloat(mBinding.backGlow, "alpha", 0.8f, 0.0f);
        fadeOut.setDuration(1000);
        fadeIn = ObjectAnimator.ofFloat(mBinding.backGlow, "alpha", 0f, 0.8f);
        fadeIn.setDuration(1000);

        mAnimationSet = new AnimatorSet();

        mAnimationSet.playSequentially(fadeIn, fadeOut);
        // AnimatorSet.setDuration applies to every child: 1000 ms each, so fade-in and fade-out
        // fit the 2000 ms glow tick.
        mAnimationSet.setDuration(1000);

        mainAnimationGlowHandler = new Handler();
        // Glow loop: every 2000 ms, after a 2000 ms start delay. A set that is still running is
        // cancelled first, so each tick restarts from the fade-in. Like the shake loop, the next
        // tick is posted on a new Handler kept in timerAnimationGlowHandler.
        mainAnimationGlowHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timerAnimationGlowHandler = new Handler();
                timerAnimationGlowHandler.postDelayed(this, 2000);
                if (mAnimationSet.isRunning()) {
                    mAnimationSet.cancel();
                }
                mAnimationSet.start();
            }
        }, 2000);
        // The offer button opens the pay screen with fromOfferBtn set to true in its arguments.
        mBinding.coursesOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle payArgs=new Bundle();
                payArgs.putBoolean("fromOfferBtn",true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_payFragment,payArgs,null);

            }
        });

        AppEvents.LogEvent(getContext(), "NewGeneralMainStart");
        // The loading indicator stays visible until the first list emission hides it in onChanged.
        mBinding.loadingIndicatorNewGeneralFragment.setVisibility(View.VISIBLE);

        ArrayList<View> components = new ArrayList<>();
        components.add(mBinding.fragmentNewGeneralHomeBtn);
        components.add(mBinding.fragmentNewGeneralProfileBtn);
        components.add(mBinding.fragmentNewGeneralPaymentBtn);

        // The listener is set before play, so when the greeting finishes the view goes back to its
        // waiting animation.
        mBinding.DummyGifViewNewGeneralFragment.playWaiting();
        mBinding.DummyGifViewNewGeneralFragment.setListener(mDummyGifListener);
        mBinding.DummyGifViewNewGeneralFragment.play("Hi, What Do you want to study today.");

        mBinding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogContactUsEvent(getContext());

                openFacebookPage();
            }
        });

        mBinding.homeNewGeneralFragmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(),R.id.nav_host_fragment).navigate(R.id.action_global_homeFragment);

            }
        });

        mBinding.fragmentNewGeneralHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the event and then navigates straight to homeFragment.
                AppEvents.LogEvent(getContext(), "EnterHomeFromHR");
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, false)
                        .build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.homeFragment, null, null);
            }
        });

        mBinding.fragmentNewGeneralProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "EnterProfileFromHR");
                // The profile opens only for a signed-in Firebase user. Otherwise an alert offers
                // login, which navigates to the login screen, or later, which only closes the
                // alert; each choice logs its own event.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_newGeneralFragment_to_profileFragment);
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("الملف الشخصي")
                            .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                            .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    AppEvents.LogEvent(getContext(), "Press_LoginNow_From_Profile_login");
                                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_newGeneralFragment_to_FBLoginFragment);
                                    dialog.cancel();
                                }
                            }).setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppEvents.LogEvent(getContext(), "Press_Later_From_Profile_login");

                            dialog.cancel();
                        }
                    }).setIcon(R.drawable.ic_launcher).show();
                }

            }
        });

        // The payment-named button logs EnterSettings and opens the settings screen.
        mBinding.fragmentNewGeneralPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "EnterSettings");
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_newGeneralFragment_to_settingsFragment);
            }
        });
        mBinding.placmentTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "Start_PlacementTest_From_NewGen");

                Bundle bundle = new Bundle();
                // Storing 0 here is what makes onViewCreated show the placement dialog when this
                // screen is created again, since it fires on any score of 0 or more.
                cached.setPlacementScore(0);
                bundle.putBoolean("placement_test", true);
                bundle.putBoolean("from_hr", true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_newGeneralFragment_to_quizFragment, bundle);
            }
        });

        // ViewModelProviders.of(this) scopes the view model to this fragment.
        newGeneralVM = ViewModelProviders.of(this).get(NewGeneralVM.class);
        newGeneralRV = mBinding.newGeneralRecyclerView;
        newGeneralRV.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        newGeneralRV.setLayoutManager(llm);

        // Observed with the view's lifecycle owner, so the observer is removed with the view. Each
        // emission builds a new adapter. Its unlock flag is true when either payment flag is set:
        // bundle-all true passes true; otherwise the general flag is passed as it is.
        newGeneralVM.getVideosData().observe(getViewLifecycleOwner(), new Observer<List<NewGeneralLesson>>() {
            @Override
            public void onChanged(List<NewGeneralLesson> lessons) {
                if (cached.isPayedBundleAll()) {
                    adapter = new NewGeneralAdapter(getActivity(), lessons, NewGeneralFragment.this::onItemClicked, cached.isPayedBundleAll());
                }
                else {
                    adapter = new NewGeneralAdapter(getActivity(), lessons, NewGeneralFragment.this::onItemClicked, cached.isPayedGeneral());
                }
                newGeneralRV.setAdapter(adapter);
                // A separate copy, so later clicks index the list that this adapter was built
                // from.
                NewGeneralFragment.this.lessons = new ArrayList<>(lessons);
                mBinding.loadingIndicatorNewGeneralFragment.setVisibility(View.GONE);

                if (getArguments() != null && getArguments().containsKey("voiceOrder")) {
                    voiceOrder = getArguments().getParcelable("voiceOrder");
                    // Taken once, so that coming back to this list does not carry it out again.
                    getArguments().remove("voiceOrder");
                    // The voice lesson is a 1-based number held as a string. For example, "3"
                    // opens the chooser for position 2 with isVoice true. This runs after lessons
                    // is assigned, so the chooser can index it.
                    if(!voiceOrder.getLesson().isEmpty())
                    openChooserDialog(Integer.valueOf(voiceOrder.getLesson())-1, true);
                }

            }
        });


    }


    @Override
    public void onPause() {
        // All four Handlers are cleared. Before the first 2000 ms tick the callback sits on the
        // main Handler, and afterwards on the latest timer Handler, so clearing only one kind
        // could leave a loop running.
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
        // Same clearing as onPause, for a fragment destroyed without passing through a later
        // pause.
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

    /**
     * Tries a fb messaging link first and checks whether any activity resolves it before starting
     * the intent.
     */
    private void openFacebookPage() {
        String id = "YOUR_FACEBOOK_PAGE_ID";
        String path = "fb://messaging/" + id;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(path));

        // Fall back to the web page when no app handles the messenger link
        if (getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
            path = "https://www.facebook.com/" + id;
            intent.setData(Uri.parse(path));
        }
        // Starts whichever link was kept: the messaging link if something handles it, otherwise
        // the web page.
        startActivity(intent);
    }

    @Override
    public void onItemClicked(int position) {
        Log.d("ItemClicked",position+"  ");
        if (cached.isPayedGeneral() || cached.isPayedBundleAll()) {
            openChooserDialog(position,false);
        }
        else if(position<cached.getFreeTries()+3){
        openChooserDialog(position,false);
        }
        else {
            new AlertDialog.Builder(getContext())
                    .setTitle("عفوا")
                    .setMessage("هذا الدرس متوفر فقط للنسخة المدفوعة")
                    .setNegativeButton("حسنا", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // The payment message is shown only after the user presses the alert's
                            // button.
                            PaymentMassage massage=new PaymentMassage(NewGeneralFragment.this);
                            massage.show();
                        }
                    })
                    .setIcon(R.drawable.ic_launcher).show();
        }
    }

    /**
     * Shows the chooser and hides the options that have no value. For a list tap, the three
     * strings come from the lesson at position. For a voice order, at most one of them is set,
     * from the order's type, and that single option is then clicked automatically.
     */
    private void openChooserDialog(final int position, boolean isVoice) {

        chooserDialog = new Dialog(getContext(), R.style.dialog);
        DialogGuideChooserBinding chooserBinding = DialogGuideChooserBinding.bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        chooserDialog.setContentView(chooserBinding.getRoot());
        chooserDialog.setCancelable(true);
        chooserDialog.show();

        String quiz="";
        String learn="";
        String practice="";
        if (!isVoice) {
            quiz = lessons.get(position).getQuiz();
            learn = lessons.get(position).getLearn();
            practice = lessons.get(position).getPractice();
        }else {
            // Mapping of the voice type: video, both or vocab go to learn; quiz goes to quiz; any
            // other value goes to practice. For example, type "both" leaves quiz and practice
            // empty, so only learn stays visible.
            if(voiceOrder!=null){
                if (voiceOrder.getType().equals("video")||
                        voiceOrder.getType().equals("both")||
                        voiceOrder.getType().equals("vocab")) {
                    learn = voiceOrder.getType().trim();
                } else if (voiceOrder.getType()
                        .equals("quiz")) {
                    quiz = voiceOrder.getType().trim();
                } else {
                    practice = voiceOrder.getType().trim();
                }
            }
        }




        // An empty string hides both the button and its label for that option.
        if (quiz.isEmpty()) {
            chooserBinding.quizBtn.setVisibility(View.GONE);
            chooserBinding.quizTv.setVisibility(View.GONE);
        }
        if (practice.isEmpty()) {
            chooserBinding.practiceBtn.setVisibility(View.GONE);
            chooserBinding.practiceTv.setVisibility(View.GONE);
        }
        if (learn.isEmpty()) {
            chooserBinding.learnBtn.setVisibility(View.GONE);
            chooserBinding.learnTv.setVisibility(View.GONE);
        }
        // Effectively final copies, so the click listeners below can capture the chosen strings.
        String finalLearn = learn;
        String finalPractice = practice;
        String finalQuiz = quiz;
        chooserBinding.learnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                // popUpTo this fragment, non-inclusive, clears anything stacked above it and keeps
                // this list directly under the target screen.
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.newGeneralFragment, false)
                        .build();
                String event = "Start_Lesson_" + (position + 1) + "Vid_From_NewG_Course";
                AppEvents.LogEvent(getContext(), event);

                Bundle bundle = new Bundle();
                // The learn value chooses the target. "video" opens the video screen; "both" opens
                // it with toVocab set; any other non-empty value, such as "vocab", opens the
                // vocabulary screen. In every branch, withNav is set to "quiz" only when the
                // lesson has a quiz but no practice, and LESSON is position + 1.
                if (finalLearn.equals("video")) {
                    // The voice path also reads lessons.get(position) here, so the list must
                    // already hold that position.
                    bundle.putParcelable("newGeneralVideos", lessons.get(position));
                    bundle.putInt("LESSON", position + 1);
                    bundle.putBoolean("isNewGeneralCourse", true);
                    if (finalPractice.isEmpty() && !finalQuiz.isEmpty())
                        bundle.putString("withNav", "quiz");
                    controller.navigate(R.id.action_newGeneralFragment_to_videoFragment, bundle, navOptions);
                } else if(finalLearn.equals("both")){
                    bundle.putParcelable("newGeneralVideos", lessons.get(position));
                    bundle.putInt("LESSON", position + 1);
                    bundle.putBoolean("isNewGeneralCourse", true);
                    bundle.putBoolean("toVocab", true);

                    if (finalPractice.isEmpty() && !finalQuiz.isEmpty())
                        bundle.putString("withNav", "quiz");
                    controller.navigate(R.id.action_newGeneralFragment_to_videoFragment, bundle, navOptions);

                }else {
                    bundle.putParcelable("newGeneralVideos", lessons.get(position));
                    bundle.putBoolean("isNewGeneralCourse", true);
                    if (finalPractice.isEmpty() && !finalQuiz.isEmpty())
                        bundle.putString("withNav", "quiz");
                    bundle.putInt("LESSON", position + 1);
                    controller.navigate(R.id.action_newGeneralFragment_to_vocabFragment, bundle, navOptions);
                }
                chooserDialog.dismiss();
            }
        });
        // The practice button only shows a paid-only alert, whatever the payment flags; it never
        // navigates or dismisses the chooser.
        chooserBinding.practiceBtn.setOnClickListener(new View.OnClickListener() {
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
                        }).setIcon(R.drawable.ic_launcher).show();
            }
        });
        chooserBinding.quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quiz screen gets UNIT as the 1-based lesson number plus the fixed
                // FRAGMENT_STATE and CONTENT_TYPE values as they stand.
                Bundle bundle = new Bundle();
                bundle.putInt("UNIT", position + 1);
                bundle.putInt("FRAGMENT_STATE", 1);
                bundle.putInt("CONTENT_TYPE", 6);
                bundle.putBoolean("isNewGeneralCourse", true);
                String event = "Start_L_" + (position + 1) + "Quiz_From_NewGen_Course";
                AppEvents.LogEvent(getContext(), event);
                NavOptions navOptions = new NavOptions.Builder()
                        .setPopUpTo(R.id.newGeneralFragment, false)
                        .build();
                NavController controller = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                controller.navigate(R.id.action_newGeneralFragment_to_quizFragment, bundle, navOptions);
                chooserDialog.dismiss();
            }
        });


        // A voice order with a single option opens it directly
        if(isVoice)
        {
            // The checks run in order learn, practice, quiz. When all three strings are empty, the
            // first check matches and learn is clicked, which falls to the vocabulary branch.
            if(quiz.isEmpty() && practice.isEmpty())
            {
                chooserBinding.learnBtn.performClick();
            }else if(quiz.isEmpty() && learn.isEmpty())
            {
                chooserBinding.practiceBtn.performClick();
            }else if(learn.isEmpty() && practice.isEmpty())
            {
                chooserBinding.quizBtn.performClick();
            }
        }
    }

}
