/*
 * Shows the HR course screen: a horizontal list of lessons from a view model, a talking animated
 * character, looping shake and glow animations, and navigation buttons. When the view is built, it
 * first uses up one-shot flags kept in Cached and in the fragment arguments (a waiting placement
 * score, a finished lesson, badge unlocks) to show celebration dialogs. A tap on a lesson goes
 * through onItemClicked, which checks payment flags and then either shows a payment message or
 * opens the chooser dialog. openChooserDialog indexes the lessons list that the observer fills, so
 * it only works once data has arrived. A voice order in the arguments takes the same chooser path
 * after the list loads and auto-clicks the one available button, while onPause and onDestroy clear
 * the shared animation handlers.
 */
package com.renrilix.englishwithnour.Fragments.HRFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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

import com.renrilix.englishwithnour.Data.POJO.HRLesson;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.HrAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.FragmentHrBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

public class HRFragment extends Fragment implements LessonClickListener {

    //extra variable
    private ArrayList<HRLesson> lessons;
    private HrVM hrVM;
    /*dialogs*/
    private Dialog chooserDialog;
    // component and other variables
    private FragmentHrBinding mBinding;
    /**
     * Local store that is read and written here for the placement score, badge progress, current
     * level and the two payment flags.
     */
    private Cached cached;
    /**
     * Filled from the arguments inside the observer and read by openChooserDialog only when
     * fromVoice is true.
     */
    private VoiceOrder voiceOrder;
    //animation
    private ObjectAnimator fadeOut, fadeIn;
    private AnimatorSet mAnimationSet;
    /**
     * The main handlers post the first run of each loop. The timer handlers are replaced on every
     * tick, so each timer field only holds the latest pending repost.
     */
    private Handler mainAnimationShakeHandler, mainAnimationGlowHandler, timerAnimationGlowHandler, timerAnimationShakeHandler;
    //recyclerView
    private RecyclerView hrRV;

    private UserRepository userRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. The binding and all setup happen in onViewCreated, where the
        // view is known to exist.
        return inflater.inflate(R.layout.fragment_hr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentHrBinding.bind(view);
        userRepository = UserRepository.getInstance(getContext());
        cached = new Cached(getContext());
        Bundle bundle = getArguments();
        // Any score of 0 or higher is shown once and then replaced by -1, so later builds of the
        // view skip it. The placement test button below stores 0 before starting the test.
        int score = cached.getPlacementScore();
        if (score >= 0){
            Log.d("PlacementTest", score + " ");
            FullScreenDialog fullScreenDialog = new FullScreenDialog(getActivity());
            fullScreenDialog.showDialogForPlacement(score);
            cached.setPlacementScore(-1);
        }
        // Both dialogs are created up front. badgeUnlockedDialog is shared by the Intelligent
        // check and the Shakespeare check, so one instance may be asked to show twice in a single
        // pass.
        FullScreenDialog levelDialog = new FullScreenDialog(getActivity());
        FullScreenDialog badgeUnlockedDialog = new FullScreenDialog(getActivity());
        // bundle and getArguments() are the same object, so resetting the flag to false at the end
        // of this block stops a rebuilt view from celebrating the same lesson again.
        if (getArguments() != null && getArguments().containsKey("finished_lesson")){
            if (getArguments().getBoolean("finished_lesson")){
                // Progress is only advanced while it is under 2, and the repository sync follows
                // each local change. The unlock check runs after that update, so an update that
                // reaches 2 also shows the badge in the same pass.
                if(cached.getBadgeProgress("Intelligent")<2) {
                    cached.setBadgeProgress("Intelligent", 1);
                    userRepository.updateBadgeProgress();
                }
                if (cached.getBadgeProgress("Intelligent")==2 && !cached.isBadgeUnlocked("Intelligent")) {
                    //show dialog for unlocking Intelligent Badge.
                    cached.setBadgeUnlocked("Intelligent");
                    badgeUnlockedDialog.showDialogForBadge("Intelligent");

                }
                // The level is advanced before it is read, so the dialog shows the new level.
                // Closing that dialog asks the host activity for the survey, which requires the
                // host to be MainActivity because of the cast.
                cached.setCurrentLevel();
                levelDialog.showDialogForLevel(cached.getCurrentLevel());
                // The listener is attached after showDialogForLevel, which relies on the dialog
                // field being set by that call.
                levelDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((MainActivity)getActivity()).showSurveyDialog();
                    }
                });
                bundle.putBoolean("finished_lesson", false);
            }
        }
        // The Shakespeare badge dialog appears once, when progress is exactly 5 and the badge is
        // not yet unlocked. setBadgeUnlocked is called first.
        if(cached.getBadgeProgress("Shakespeare")==5 && !cached.isBadgeUnlocked("Shakespeare")){
            //show dialog for unlocking Shakespeare Badge.
            cached.setBadgeUnlocked("Shakespeare");
            badgeUnlockedDialog.showDialogForBadge("Shakespeare");
        }
        mainAnimationShakeHandler = new Handler();
        // The shake loop reposts itself every 6000 ms through a new Handler stored in
        // timerAnimationShakeHandler. Only that latest handler holds the pending run, so onPause
        // and onDestroy must clear that field. The first shake comes 2000 ms after the view is
        // built, and each shake lasts 2500 ms.
        mainAnimationShakeHandler.postDelayed(new Runnable() {
            public void run() {
                timerAnimationShakeHandler = new Handler();
                timerAnimationShakeHandler.postDelayed(this, 6000);
                YoYo.with(Techniques.Shake)
                        .duration(2500)
                        .repeat(0)
                        .playOn(mBinding.coursesOffer);
            }
        }, 2000);
        // The two animators move the glow view's alpha between 0.8 and 0 in opposite directions.
        // They are combined below so the glow pulses in and out.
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
        // The glow loop reposts itself every 2000 ms through timerAnimationGlowHandler, which is
        // the handler the lifecycle methods clear. Cancelling a running set before start() makes
        // each tick restart from the first animator.
        mainAnimationGlowHandler.postDelayed(new Runnable() {
            public void run() {
                timerAnimationGlowHandler = new Handler();
                timerAnimationGlowHandler.postDelayed(this, 2000);
                if (mAnimationSet.isRunning())
                    mAnimationSet.cancel();
                mAnimationSet.start();
            }
        }, 2000);
        // Sends the pay screen a fromOfferBtn flag so it can tell that it was opened from this
        // offer badge.
        mBinding.coursesOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromOfferBtn", true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_payFragment, bundle, null);
            }
        });
        AppEvents.LogEvent(getContext(), "HRMainStart");
        // The loading indicator stays visible until the first list arrives in the observer, which
        // hides it.
        mBinding.loadingIndicatorHrFragment.setVisibility(View.VISIBLE);
        List<View> bottomBarBtn = new ArrayList<>();
        bottomBarBtn.add(mBinding.fragmentHrHomeBtn);
        bottomBarBtn.add(mBinding.fragmentHrProfileBtn);
        bottomBarBtn.add(mBinding.fragmentHrPaymentBtn);
        // The character starts in its waiting loop and then speaks the greeting. The listener
        // returns it to waiting whenever speech finishes, so it never stays frozen on the last
        // frame.
        mBinding.DummyGifViewHRFragment.playWaiting();
        mBinding.DummyGifViewHRFragment.setListener(mDummyGifListener);
        mBinding.DummyGifViewHRFragment.play("Hi, What Do you want to study today.");

        //setup Navigation for callToAction, EnglishWithNour Home Screen
        mBinding.homeHrFragmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_HRFragment_to_homeFragment);
            }
        });

        // Logs the contact event before leaving, because openFacebookPage starts another activity
        // right away.
        mBinding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogContactUsEvent(getContext());
                openFacebookPage();

            }
        });

        //setup BottomBar Navigation
        mBinding.fragmentHrHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates to the home destination by id without options, so the current back
                // stack is kept.
                AppEvents.LogEvent(getContext(), "EnterHomeFromHR");
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.homeFragment, null, null);
            }
        });
        mBinding.fragmentHrProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "EnterProfileFromHR");
                // Only a signed-in Firebase user can reach the profile. Anyone else gets an alert
                // whose positive button logs and opens the login screen, and whose negative button
                // only logs and closes.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if(user!=null){
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_HRFragment_to_profileFragment);
                }else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("الملف الشخصي")
                            .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                            .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    AppEvents.LogEvent(getContext(), "Press_LoginNow_From_Profile_login_Dialog");
                                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_HRFragment_to_FBLoginFragment);
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppEvents.LogEvent(getContext(), "Press_Later_From_Profile_login_Dialog");
                                    dialog.cancel();
                                }
                            })
                            .setIcon(R.drawable.ic_launcher)
                            .show();
                }
            }
        });

        mBinding.fragmentHrPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This bottom-bar button opens the settings screen and logs it as a settings
                // entry.
                AppEvents.LogEvent(getContext(), "EnterSettings");
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_HRFragment_to_settingsFragment);
            }
        });

        mBinding.placmentTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(), "Start_PlacementTest_From_HR");
                Bundle bundle = new Bundle();
                // Storing 0 here is what makes the score check at the top of onViewCreated show a
                // result dialog when this screen is built again.
                cached.setPlacementScore(0);
                bundle.putBoolean("placement_test", true);
                bundle.putBoolean("from_hr", true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_HRFragment_to_quizFragment, bundle);
            }
        });

        // init hr recyclerview
        hrVM = ViewModelProviders.of(this).get(HrVM.class);
        hrRV = mBinding.hrRecyclerView;
        hrRV.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Lessons scroll sideways. setHasFixedSize above tells the list that item changes do not
        // resize the RecyclerView itself.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        hrRV.setLayoutManager(manager);

        // The observer is tied to the view lifecycle, so it stops with the view. Each emission
        // builds a fresh adapter and a fresh lessons copy.
        hrVM.getVideosData().observe(getViewLifecycleOwner(), new Observer<List<HRLesson>>() {
            @Override
            public void onChanged(List<HRLesson> unitsResponse) {
                HrAdapter adapter;

                // The last adapter argument works as an unlock flag. It is true if the all-in-one
                // purchase or the HR purchase is set, the same test onItemClicked uses.
                if(cached.isPayedBundleAll()) {
                    adapter = new HrAdapter(getActivity(), unitsResponse, HRFragment.this::onItemClicked, cached.isPayedBundleAll());
                }else {
                    adapter = new HrAdapter(getActivity(), unitsResponse, HRFragment.this::onItemClicked, cached.isPayedHr());
                }
                hrRV.setAdapter(adapter);

                lessons = new ArrayList<>(unitsResponse);
                mBinding.loadingIndicatorHrFragment.setVisibility(View.GONE);

                if(getArguments() != null && getArguments().containsKey("voiceOrder")){
                    voiceOrder = getArguments().getParcelable("voiceOrder");
                    // Taken once, so that coming back to this list does not carry it out again.
                    getArguments().remove("voiceOrder");
                    // The lesson field is a one-based number in text, so "3" opens position 2.
                    // This path calls openChooserDialog directly and does not pass through the
                    // payment check in onItemClicked.
                    if (!voiceOrder.getLesson().isEmpty())
                        openChooserDialog(Integer.valueOf(voiceOrder.getLesson()) - 1, true);
                }

            }
        });

    }

    /**
     * Only the finish callback does work: it restarts the waiting loop after each spoken line.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String id) {

        }

        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewHRFragment.playWaiting();
        }
    };

    /**
     * All four handlers are cleared, because a running loop reposts itself through its timer
     * handler, and clearing only the main handlers would leave it going. In this class the loops
     * start only from onViewCreated, so after a pause they come back only when the view is
     * rebuilt.
     */
    @Override
    public void onPause() {
        if(mainAnimationShakeHandler!=null)
            mainAnimationShakeHandler.removeCallbacksAndMessages(null);
        if(mainAnimationGlowHandler!=null)
            mainAnimationGlowHandler.removeCallbacksAndMessages(null);
        if(timerAnimationGlowHandler!=null)
            timerAnimationGlowHandler.removeCallbacksAndMessages(null);
        if(timerAnimationShakeHandler!=null)
            timerAnimationShakeHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(mainAnimationShakeHandler!=null)
            mainAnimationShakeHandler.removeCallbacksAndMessages(null);
        if(mainAnimationGlowHandler!=null)
            mainAnimationGlowHandler.removeCallbacksAndMessages(null);
        if(timerAnimationGlowHandler!=null)
            timerAnimationGlowHandler.removeCallbacksAndMessages(null);
        if(timerAnimationShakeHandler!=null)
            timerAnimationShakeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openFacebookPage() {
        String pageId = "1234567890";
        String url = "fb://messaging/" + pageId;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        List<ResolveInfo> list = getContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // no app handles the messenger link, fall back to the web page
        if (list.size() == 0) {
            String webUrl = "https://www.facebook.com/" + pageId;
            intent.setData(Uri.parse(webUrl));
        }
        startActivity(intent);
    }

    @Override
    public void onItemClicked(int lessonNumber) {
        Log.d("ItemClicked", lessonNumber+"  ");
        if(cached.isPayedHr() ||  cached.isPayedBundleAll()){
            openChooserDialog(lessonNumber, false);
        }else {
            if (lessonNumber > 3) {

                new PaymentMassage(this).show();
            } else {
                openChooserDialog(lessonNumber, false);
            }
        }
    }

    /**
     * When fromVoice is false, the three content strings come from the lesson at position. When it
     * is true, at most one slot is filled from the voice order's type. An empty slot hides its
     * button and label, and the text of the learn slot decides where the learn button goes.
     */
    private void openChooserDialog(int position, boolean fromVoice) {
        chooserDialog = new Dialog(getContext(), R.style.dialog);
        DialogGuideChooserBinding dialogGuideChooserBinding = DialogGuideChooserBinding.bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        chooserDialog.setContentView(dialogGuideChooserBinding.getRoot());
        chooserDialog.setCancelable(true);
        chooserDialog.show();

        // All three start empty, so any slot left unassigned hides its button in the checks below.
        String quiz="";
        String learn="";
        String practice="";

        if(!fromVoice) {
            quiz = lessons.get(position).getQuiz();
            learn = lessons.get(position).getLearn();
            practice = lessons.get(position).getPractice();
        }else {
            if (voiceOrder != null) {
                // The types "video", "both" and "vocab" go into the learn slot as their own text,
                // which the learn button compares later. "quiz" goes into the quiz slot, and any
                // other type goes into the practice slot.
                if (voiceOrder.getType().equals("video") || voiceOrder.getType().equals("both") || voiceOrder.getType().equals("vocab")) {
                    learn = voiceOrder.getType().trim();
                } else if (voiceOrder.getType().equals("quiz")) {
                    quiz = voiceOrder.getType().trim();
                } else {
                    practice = voiceOrder.getType().trim();
                }
            }
        }


        if(quiz.isEmpty()){
            dialogGuideChooserBinding.quizBtn.setVisibility(View.GONE);
            dialogGuideChooserBinding.quizTv.setVisibility(View.GONE);
        }
        if(practice.isEmpty()){
            dialogGuideChooserBinding.practiceBtn.setVisibility(View.GONE);
            dialogGuideChooserBinding.practiceTv.setVisibility(View.GONE);
        }
        if(learn.isEmpty()){
            dialogGuideChooserBinding.learnBtn.setVisibility(View.GONE);
            dialogGuideChooserBinding.learnTv.setVisibility(View.GONE);
        }


        // Effectively final copies are needed for the anonymous click listeners below.
        String finalLearn = learn;
        String finalPractice = practice;
        String finalQuiz = quiz;
        dialogGuideChooserBinding.learnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                // popUpTo this screen, not inclusive, clears anything above it but keeps it on the
                // back stack, so Back from the lesson returns here.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.HRFragment, false).build();
                String event = "Start_Lesson_"+(position+1)+"Video_From_HR_Course";
                AppEvents.LogEvent(getContext(), event);
                Bundle bundle = new Bundle();
                // "both" opens the video screen with toVocab set. "video" opens the video screen.
                // Any other learn value opens the vocab screen. Every branch passes the lesson
                // object and its one-based number.
                if(!finalLearn.equals("both")) {
                    if (finalLearn.equals("video")) {
                        bundle.putParcelable("hrVideos", (Parcelable) lessons.get(position));
                        bundle.putInt("LESSON",position+1);
                        bundle.putBoolean("isHrCourse",true);
                        // withNav is set to quiz only when a quiz exists and there is no practice,
                        // so the next screen can go straight on to the quiz.
                        if(finalPractice.isEmpty() &&!finalQuiz.isEmpty())
                            bundle.putString("withNav","quiz");
                        navController.navigate(R.id.action_HRFragment_to_videoFragment, bundle, navOptions);
                    } else {
                        bundle.putParcelable("hrVideos", (Parcelable) lessons.get(position));
                        bundle.putBoolean("isHrCourse", true);
                        if(finalPractice.isEmpty() &&!finalQuiz.isEmpty())
                            bundle.putString("withNav", "quiz");
                        bundle.putInt("LESSON",position+1);
                        navController.navigate(R.id.action_HRFragment_to_vocabFragment, bundle, navOptions);
                    }
                }else{
                        bundle.putParcelable("hrVideos", (Parcelable) lessons.get(position));
                        bundle.putInt("LESSON",position+1);
                        bundle.putBoolean("isHrCourse",true);
                        bundle.putBoolean("toVocab", true);
                        if(finalPractice.isEmpty() &&!finalQuiz.isEmpty())
                            bundle.putString("withNav","quiz");
                        navController.navigate(R.id.action_HRFragment_to_videoFragment, bundle, navOptions);
                }
                // The dialog closes after navigation has been requested. Because of this, an
                // auto-click from the voice path also leaves no dialog behind.
                chooserDialog.dismiss();
            }
        });

        // The practice button never navigates. It only shows an alert with a single button that
        // closes it.
        dialogGuideChooserBinding.practiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle("عفوا")
                        .setMessage("هذه الخدمة متوفر فقط للنسخة المدفوعة")
                        .setNegativeButton("حسنا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .setIcon(R.drawable.ic_launcher)
                        .show();

            }
        });

        dialogGuideChooserBinding.quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UNIT is the one-based lesson number. FRAGMENT_STATE and CONTENT_TYPE are fixed
                // values that the quiz screen reads.
                Bundle bundle = new Bundle();
                bundle.putInt("UNIT", position+1);
                bundle.putInt("FRAGMENT_STATE", 1);
                bundle.putInt("CONTENT_TYPE", 6);
                bundle.putBoolean("isHrCourse",true);
                String event = "Start_Lesson_"+(position+1)+"Quiz_From_HR_Course";
                AppEvents.LogEvent(getContext(), event);
                // Uses the same back-stack option as the learn button, so Back from the quiz also
                // lands on this screen.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.HRFragment, false).build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_HRFragment_to_quizFragment, bundle, navOptions);
                chooserDialog.dismiss();
            }
        });

        // In the voice path at most one slot is filled, so when the voice order has a non-empty
        // type exactly one of these branches clicks its button, and that button's listener
        // navigates and closes the dialog.
        if(fromVoice){
            // only learn content -> simulate press on learn button.
            if(quiz.isEmpty() && practice.isEmpty()){
                dialogGuideChooserBinding.learnBtn.performClick();
            // only practice content -> simulate press on practice button.
            } else if(quiz.isEmpty() && learn.isEmpty()){
                dialogGuideChooserBinding.practiceBtn.performClick();
            // only quiz content -> simulate press on quiz button.
            } else if (learn.isEmpty() && practice.isEmpty()) {
                dialogGuideChooserBinding.quizBtn.performClick();
            }
        }
    }
}
