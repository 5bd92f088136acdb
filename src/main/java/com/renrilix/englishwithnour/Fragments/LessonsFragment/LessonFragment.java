/*
 * Shows the pronunciation course screen: a horizontal list of lessons from LessonsVM, an animated
 * guide character, and buttons for home, profile, settings, the offer, contact and the placement
 * test. On view creation it first acts on results left in Cached or in the arguments (a pending
 * placement score, a finished lesson, badge progress) and shows the matching dialogs. It then
 * starts two repeating Handler animations, which onPause and onDestroy cancel. When the lesson
 * list arrives, it builds the adapter with the user's payment state and, if a voiceOrder argument
 * is present, opens that lesson's chooser at once. Item clicks pass a free-try gate before
 * openChooserDialog, which navigates to the video lesson.
 */
package com.renrilix.englishwithnour.Fragments.LessonsFragment;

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
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.Data.POJO.PronVideos;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.LessonsAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.FragmentLessonsBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LessonFragment extends Fragment implements LessonClickListener {

    /**
     * Local store read and written throughout: placement score, badge progress, payment flags,
     * free tries and current level.
     */
    private Cached cached;
    private LessonsAdapter lessonsAdapter;
    private RecyclerView lessonsRV;
    private LessonsVM lessonsVM;
    /**
     * Copy of the last list the observer received. openChooserDialog indexes it by adapter
     * position, so it must be set before any chooser opens.
     */
    private ArrayList<PronVideos> videos;
    private Dialog chooserDialog;

    private AnimatorSet mAnimationSet;
    private ObjectAnimator fadeIn;
    private ObjectAnimator fadeOut;
    /**
     * Set from the voiceOrder argument in the observer and kept afterwards. openChooserDialog
     * reads its type to pick a section.
     */
    private VoiceOrder voiceOrder;
    /**
     * The main handlers hold the first delayed start of 2000 ms. The timer handlers are replaced
     * on each tick and hold the next repeat. onPause and onDestroy clear all four.
     */
    private Handler mainAnimationShakeHandler;
    private Handler mainAnimationGlowHandler;
    private Handler timerAnimationGlowHandler;
    private Handler timerAnimationShakeHandler;

    private FragmentLessonsBinding mBinding;
    private UserRepository userRepository;

    /**
     * When the guide's message animation ends, the view goes back to its idle waiting animation.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {

        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewHRFragment.playWaiting();
        }

        @Override
        public void onDummyGifStart(String text) {

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_lessons, container, false);
        AppEvents.LogEvent(getContext(), "CoursePronounceMainStart");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentLessonsBinding.bind(view);

        cached = new Cached(getContext());
        userRepository = UserRepository.getInstance(getContext());

        // A score of -1 means no result is waiting. The placement test button stores 0 before
        // leaving, so a score of 0 or more found here is shown once and then reset to -1.
        int placementTestResult = cached.getPlacementScore();
        if (placementTestResult >= 0) {
            Log.d("PlacementTest", placementTestResult + " ");
            FullScreenDialog dialog = new FullScreenDialog(getActivity());
            dialog.showDialogForPlacement(placementTestResult);
            cached.setPlacementScore(-1);
        }

        Bundle bundle = getArguments();
        FullScreenDialog newDialog = new FullScreenDialog(getActivity());
        FullScreenDialog newBadgeDialog = new FullScreenDialog(getActivity());

        // A true finished_lesson argument advances the Intelligent badge and the current level,
        // then shows the level and survey dialogs.
        if ((getArguments() != null) && (getArguments().containsKey("finished_lesson")
                && (getArguments().getBoolean("finished_lesson") == true))) {
            if ((cached.getBadgeProgress("Intelligent")) < 2) {
                cached.setBadgeProgress("Intelligent", 1);
                userRepository.updateBadgeProgress();
            }

            // Intelligent unlocks at progress 2. The unlocked flag keeps its dialog to one
            // showing.
            if (cached.getBadgeProgress("Intelligent") == 2 && !cached.isBadgeUnlocked("Intelligent")) {
                cached.setBadgeUnlocked("Intelligent");
                newBadgeDialog.showDialogForBadge("Intelligent");
            }

            // The level dialog is shown only to a signed-in Firebase user, and the survey follows
            // when it is dismissed; a guest gets the survey straight away. Both paths need the
            // host activity to be MainActivity.
            cached.setCurrentLevel();
            if(FirebaseAuth.getInstance().getCurrentUser() != null) {
                newDialog.showDialogForLevel(cached.getCurrentLevel());
                newDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        ((MainActivity) getActivity()).showSurveyDialog();
                    }
                });
            }
                else
                ((MainActivity) getActivity()).showSurveyDialog();

            // bundle is the arguments object itself, non-null by the check above. Clearing the
            // flag stops the badge, level and dialogs repeating when the view is created again.
            bundle.putBoolean("finished_lesson", false);
        }

        // Shakespeare unlocks at progress 5. This is checked on every view creation, and the
        // unlocked flag keeps its dialog to one showing.
        if ((cached.getBadgeProgress("Shakespeare") == 5) && !cached.isBadgeUnlocked("Shakespeare")) {
            cached.setBadgeUnlocked("Shakespeare");
            newBadgeDialog.showDialogForBadge("Shakespeare");
        }


        // Stays visible until the observer below receives the lesson list.
        mBinding.loadingIndicatorLessonFragment.setVisibility(View.VISIBLE);

        mainAnimationShakeHandler = new Handler();
        // Starts 2000 ms after view creation. Each run schedules itself again 6000 ms later on a
        // fresh Handler, so the 2500 ms shake leaves 3500 ms of rest per cycle. Keeping only the
        // latest Handler is enough for removal, since the earlier one has no pending run left.
        mainAnimationShakeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timerAnimationShakeHandler = new Handler();
                timerAnimationShakeHandler.postDelayed(this, 6000);
                YoYo.with(Techniques.Shake)
                        .duration(2500)
                        .repeat(0)
                        .playOn(mBinding.coursesOffer);
            }
        }, 2000);


        fadeOut = ObjectAnimator.ofFloat(mBinding.backGlow, "alpha", .8f, 0f);
        fadeOut.setDuration(1000);
        fadeIn = ObjectAnimator.ofFloat(mBinding.backGlow, "alpha", 0f, .8f);
        fadeIn.setDuration(1000);
        mAnimationSet = new AnimatorSet();
        mAnimationSet.playSequentially(fadeIn, fadeOut);
        // AnimatorSet.setDuration applies to every child: 1000 ms each, so fade-in and fade-out
        // fit the 2000 ms glow tick.
        mAnimationSet.setDuration(1000);
        mainAnimationGlowHandler = new Handler();
        // Every 2000 ms the glow set starts over. Cancelling a running set first keeps two fade
        // sequences from overlapping.
        mainAnimationGlowHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timerAnimationGlowHandler = new Handler();
                timerAnimationGlowHandler.postDelayed(this, 2000);
                if (mAnimationSet.isRunning())
                    mAnimationSet.cancel();
                mAnimationSet.start();
            }
        }, 2000);


        mBinding.coursesOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundleScreen = new Bundle();
                bundleScreen.putBoolean("fromOfferBtn",true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_global_payFragment,bundleScreen,null);
            }
        });

        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(mBinding.fragmentLessonHomeBtn);
        buttons.add(mBinding.fragmentLessonProfileBtn);
        buttons.add(mBinding.fragmentLessonPaymentBtn);


        // The idle animation starts first and the listener is attached before play, so when the
        // welcome message finishes the guide returns to waiting.
        mBinding.DummyGifViewHRFragment.playWaiting();
        mBinding.DummyGifViewHRFragment.setListener(mDummyGifListener);

        String[] welcome = {"Hi, What Do you want to study today.",
                "Let's see which course do you need to master?",
                "Hey ! It's nice to see you.",
                "Hey ! Let's see which course do you need to take?",
                "Hi! I'm happy to see you.",
                "Make up your mind and choose your need.",
                "You are in the right track keep going.",
                "Let's start our journey to learn english"};
        Random random = new Random();
        // The bound 8 equals the length of welcome, giving indexes 0 to 7. Adding or removing a
        // message needs this number changed too.
        int randomIndex = random.nextInt(8);
        String randomMsg = welcome[randomIndex];


        mBinding.DummyGifViewHRFragment.play(randomMsg);

        mBinding.contactUs.setOnClickListener(v -> {
            AppEvents.LogContactUsEvent(getContext());
            openFacebookPage();
        });


        mBinding.fragmentLessonHomeBtn.setOnClickListener(v -> {
            AppEvents.LogEvent(getContext(), "EnterHomeFromPronounce");

            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, false)
                    .build();
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.homeFragment,
                    null,null);

        });

        mBinding.fragmentLessonProfileBtn.setOnClickListener(v -> {
            AppEvents.LogEvent(getContext(), "EnterProfileFromPronounce");

            // Signed-in users go to the profile. Guests get a dialog whose positive button leads
            // to the Facebook login screen and whose negative button only closes it.
            if(FirebaseAuth.getInstance().getCurrentUser() != null) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_lessonFragment2_to_profileFragment);
            }
            else
            {
                new AlertDialog.Builder(getContext())
                            .setTitle("الملف الشخصي")
                            .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                            .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_lessonFragment2_to_FBLoginFragment);
                                    dialog.cancel();

                                }
                            }).setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.cancel();
                                }
                            }).setIcon(R.drawable.ic_launcher).show();
            }
        });

        mBinding.fragmentLessonPaymentBtn.setOnClickListener(v -> {
            AppEvents.LogEvent(getContext(), "EnterSettings");

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_lessonFragment2_to_settingsFragment);
        });

        mBinding.placmentTest.setOnClickListener(v -> {
            Bundle placementArgs = new Bundle();
            // Storing 0 marks a placement result as pending, so onViewCreated shows the placement
            // dialog when this screen is built again.
            cached.setPlacementScore(0);
            placementArgs.putBoolean("placement_test", true);
            placementArgs.putBoolean("from_hr", true);
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_lessonFragment2_to_quizFragment, placementArgs);
        });


        // Scoped to this fragment, so the loaded list lives as long as the fragment and survives
        // configuration changes.
        lessonsVM = ViewModelProviders.of(this).get(LessonsVM.class);
        lessonsRV = mBinding.lessonsRecyclerView;
        lessonsRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lessonsRV.setLayoutManager(linearLayoutManager);


        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed and
        // a recreated view attaches a fresh observer.
        lessonsVM.getPronVideos().observe(getViewLifecycleOwner(), new Observer<List<PronVideos>>() {
            @Override
            public void onChanged(List<PronVideos> pronVideos) {
                // In effect the adapter's unlocked flag is isPayedBundleAll() or isPayedPron().
                if(cached.isPayedBundleAll())
                lessonsAdapter = new LessonsAdapter(getActivity(), pronVideos, LessonFragment.this::onItemClicked,cached.isPayedBundleAll());
                else
                lessonsAdapter = new LessonsAdapter(getActivity(), pronVideos, LessonFragment.this::onItemClicked,cached.isPayedPron());

                lessonsRV.setAdapter(lessonsAdapter);
                // videos is assigned before the voiceOrder check because openChooserDialog reads
                // it by position.
                videos = new ArrayList<>(pronVideos);

                mBinding.loadingIndicatorLessonFragment.setVisibility(View.GONE);

                // voiceOrder's lesson is a 1-based number string and must parse as an integer. It
                // becomes a 0-based position, and clicked=true opens the chosen section directly.
                if (getArguments() != null && getArguments().containsKey("voiceOrder")) {
                    voiceOrder = getArguments().getParcelable("voiceOrder");
                    // Taken once, so that coming back to this list does not carry it out again.
                    getArguments().remove("voiceOrder");
                    if (!voiceOrder.getLesson().isEmpty())
                        openChooserDialog(Integer.valueOf(voiceOrder.getLesson()) - 1, true);
                }
            }
        });


    }

    /**
     * Clears every pending shake and glow run. Nothing in this class restarts them on resume; they
     * begin again only when onViewCreated runs.
     */
    @Override
    public void onPause() {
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

    /**
     * Repeats the clearing from onPause. Removing callbacks from a handler with none pending has
     * no effect.
     */
    @Override
    public void onDestroy() {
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


    private void openFacebookPage() {
        String facebookUrl = "1234567890123456";
        String facebookUrlScheme = "fb://messaging/" + facebookUrl;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(facebookUrlScheme));

        final PackageManager packageManager = getContext().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Fall back to the web page when the Messenger scheme cannot be handled
        if (list.size() == 0) {
            intent.setData(Uri.parse("https://www.facebook.com/" + facebookUrl));
        }
        startActivity(intent);

    }

    private int CalcDP(int pixels) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pixels * scale + 0.5f);
    }


    /**
     * Paid users open any lesson. Others open positions below freeTries + 3, so the first three
     * are always free. E.g. with 2 free tries, positions 0 to 4 open, and position 5 shows the
     * paid-only notice, whose button then shows the payment message.
     */
    @Override
    public void onItemClicked(int position) {
        Log.d("ItemClicked", position + "  ");
        if (cached.isPayedPron() || cached.isPayedBundleAll())
            openChooserDialog(position, false);
        else if (position < cached.getFreeTries() + 3)
            openChooserDialog(position, false);
        else {
            new AlertDialog.Builder(getContext())
                    .setTitle("عفوا")
                    .setMessage("هذا الدرس متوفر فقط للنسخة المدفوعة")
                    .setNegativeButton("حسنا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();
                            new PaymentMassage(LessonFragment.this).show();
                        }
                    }).setIcon(R.drawable.ic_launcher).show();
        }

    }

    /**
     * Builds a new chooser dialog on each call. clicked is true only for a voiceOrder, and then
     * the section named by voiceOrder's type is clicked at once.
     */
    private void openChooserDialog(int position, boolean clicked) {
        chooserDialog = new Dialog(getContext(), R.style.dialog);
        DialogGuideChooserBinding dialogGuideChooserBinding = DialogGuideChooserBinding.bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        chooserDialog.setContentView(dialogGuideChooserBinding.getRoot());
        chooserDialog.setCancelable(true);
        chooserDialog.show();

        String vocabFlag = "", videoFlag = "", quizFlag = "";
        // Exactly one flag is set. video, both and vocab go to videoFlag, which means Learn; quiz
        // goes to quizFlag; any other type goes to vocabFlag.
        if (voiceOrder != null) {
            if (voiceOrder.getType().equals("video") || voiceOrder.getType().equals("both") || voiceOrder.getType().equals("vocab"))
                videoFlag = voiceOrder.getType().trim();
            else if (voiceOrder.getType().equals("quiz"))
                quizFlag = voiceOrder.getType().trim();
            else
                vocabFlag = voiceOrder.getType().trim();
        }

        // The quiz button and its label are hidden, and no listener is set on the quiz button
        // here.
        dialogGuideChooserBinding.quizBtn.setVisibility(View.GONE);
        dialogGuideChooserBinding.quizTv.setVisibility(View.GONE);
        dialogGuideChooserBinding.learnBtn.setOnClickListener(v -> {

            // Entering a lesson spends one free try, never going below 0, and this lowers the
            // limit in onItemClicked. E.g. with 1 try left, position 3 opens (3 < 4), and
            // afterwards it needs payment.
            if (cached.getFreeTries() > 0)
                cached.setFreeTries(cached.getFreeTries() - 1);

            // Pops everything above this fragment, keeping this fragment, before the video screen
            // is pushed.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.lessonFragment2, false)
                    .build();
            Bundle bundle = new Bundle();

            // The event name carries the 1-based position, e.g. position 0 logs
            // Enter_Lesson_1_Learn_From_Pron_Co.
            String eventName = ("Enter_Lesson_" + (position + 1)) + "_Learn_From_Pron_Co";
            Log.d("LessonPronLog", eventName);
            AppEvents.LogEvent(getContext(), eventName);
            // lesson_number is the 1-based list position, while LESSON is the video's own lesson
            // field parsed as an integer, so that field must be numeric.
            bundle.putParcelable("pronVideos", (Parcelable) videos.get(position));
            bundle.putInt("lesson_number", position + 1);
            bundle.putInt("LESSON", Integer.valueOf(videos.get(position).getLesson()));


            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_lessonFragment2_to_youtubeVideoFragment, bundle, navOptions);

            chooserDialog.dismiss();
        });

        // Practice only shows a paid-only notice, whatever the user's payment state.
        dialogGuideChooserBinding.practiceBtn.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("عفوا")
                    .setMessage("هذه الخدمة متوفر فقط للنسخة المدفوعة")
                    .setNegativeButton("حسنا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();

                        }
                    }).setIcon(R.drawable.ic_launcher).show();

        });

        // With no voiceOrder, or a video-type one, Learn is clicked; an unmatched type clicks
        // Practice; quiz clicks the hidden quiz button. E.g. type "both" sets videoFlag to "both",
        // so Learn opens.
        if (clicked) {
            if (quizFlag.isEmpty() && vocabFlag.isEmpty()) {
                dialogGuideChooserBinding.learnBtn.performClick();
            } else if (quizFlag.isEmpty() && videoFlag.isEmpty()) {
                dialogGuideChooserBinding.practiceBtn.performClick();
            } else if (videoFlag.isEmpty() && vocabFlag.isEmpty()) {
                dialogGuideChooserBinding.quizBtn.performClick();
            }

        }

    }

}
