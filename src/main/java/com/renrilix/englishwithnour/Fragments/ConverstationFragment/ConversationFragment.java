/*
 * Shows the conversation course as a horizontal list of lessons and routes the learner from it to
 * vocabulary, chat practice, quizzes, profile, home and settings. onViewCreated binds the layout,
 * starts loading a rewarded video ad, shows pending placement, level and badge dialogs from cached
 * progress, and wires the buttons before it observes ConversationVM. Each emitted lesson list
 * rebuilds the adapter and may carry out a voice order passed in the arguments. A tapped lesson
 * goes through onItemClicked, which opens the chooser dialog for paid users or for lessons within
 * the free allowance, and otherwise offers a rewarded ad whose reward raises that allowance.
 * openChooserDialog builds a dialog whose three buttons navigate with the chosen lesson, and for
 * voice orders it presses one of them itself.
 */
package com.renrilix.englishwithnour.Fragments.ConverstationFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.MainActivity;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Adapter.ConversationAdapter;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.Utils.LessonClickListener;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.databinding.DialogGuideChooserBinding;
import com.renrilix.englishwithnour.databinding.FragmentConversationBinding;
import com.renrilix.englishwithnour.views.FullScreenDialog;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment implements LessonClickListener, RewardedVideoAdListener {

    private FragmentConversationBinding mBinding;
    private ConversationVM conversationVM;
    /**
     * Copy of the latest list from the ViewModel; the learn button reads the lesson at the clicked
     * position from it, so it must be filled before the chooser dialog is used.
     */
    private ArrayList<ConversationLesson> convLessons;
    private ConversationAdapter adapter;
    private RecyclerView conversationsRV;

    private UserRepository userRepository ;
    private Cached cached ;

    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Set only from the "voiceOrder" argument, and kept after that argument is removed, so later
     * calls to openChooserDialog still see its type.
     */
    private VoiceOrder voiceOrder;

    /**
     * Replaced by each openChooserDialog call; the button handlers dismiss whichever dialog is
     * stored here at the time they run.
     */
    private Dialog chooserDialog ;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentConversationBinding.bind(view);
        // The indicator stays visible until the first lesson list arrives in the observer below.
        mBinding.loadingIndicatorConversationFragment.setVisibility(View.VISIBLE);
        userRepository = UserRepository.getInstance(getContext()) ;
        cached = new Cached(getContext());


        // The ad is requested up front so that it may already be loaded when a locked lesson is
        // tapped and its dialog offers a video.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
        Bundle arguments = this.getArguments();

        ArrayList<View> lessonTypeBtns = new ArrayList<>();
        lessonTypeBtns.add(mBinding.fragmentConvHomeBtn);
        lessonTypeBtns.add(mBinding.fragmentConvProfileBtn);
        lessonTypeBtns.add(mBinding.fragmentConvPaymentBtn);

        mBinding.DummyGifViewConvFragment.playWaiting();
        mBinding.DummyGifViewConvFragment.setListener(mDummyGifListener);
        // Speaks the greeting; when it ends, mDummyGifListener puts the view back into its waiting
        // animation.
        mBinding.DummyGifViewConvFragment.play("Hi, What Do you want to study today.");

        // A score of zero or more marks a placement result not yet shown; resetting it to -1 after
        // the dialog keeps it from showing again on the next visit.
        int score = cached.getPlacementScore();
        if (score >= 0) {
            Log.d("PlacementTest", score + " ");
            FullScreenDialog dialogLevel = new FullScreenDialog(getActivity());
            dialogLevel.showDialogForPlacement(score);
            cached.setPlacementScore(-1);
        }

        FullScreenDialog dialogLevel = new FullScreenDialog(getActivity());
        FullScreenDialog dialogBadge = new FullScreenDialog(getActivity());

        // Runs only when the previous screen passed finished_lesson as true.
        if (getArguments() != null && getArguments().containsKey("finished_lesson") && getArguments().getBoolean("finished_lesson")) {
            if (cached.getBadgeProgress("Intelligent") < 2) {
                cached.setBadgeProgress("Intelligent", 1);
                userRepository.updateBadgeProgress();
            }

            // The badge is unlocked and announced once, when its progress reaches 2;
            // isBadgeUnlocked keeps later visits from showing it again.
            if (cached.getBadgeProgress("Intelligent") == 2 && !cached.isBadgeUnlocked("Intelligent")) {
                cached.setBadgeUnlocked("Intelligent");
                dialogBadge.showDialogForBadge("Intelligent");
            }

            cached.setCurrentLevel();
            dialogLevel.showDialogForLevel(cached.getCurrentLevel());

            // The survey is shown only after the learner closes the level dialog, so the two
            // dialogs do not appear together.
            dialogLevel.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((MainActivity) getActivity()).showSurveyDialog();
                }
            });
            // Clearing the flag in the same arguments bundle keeps the badge and level dialogs
            // from repeating when this fragment's view is created again.
            arguments.putBoolean("finished_lesson", false);
        }

        // The Shakespeare badge is checked on every visit, not only after a finished lesson; it
        // unlocks at a progress of exactly 5.
        if (cached.getBadgeProgress("Shakespeare") == 5 && !cached.isBadgeUnlocked("Shakespeare")) {
            cached.setBadgeUnlocked("Shakespeare");
            dialogBadge.showDialogForBadge("Shakespeare");
        }


        mBinding.fragmentConvHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEvents.LogEvent(getContext(), "EnterHomeFromConv");
                NavController navController = Navigation.findNavController(view);
                // Removes this fragment from the back stack, and the navigation below clears
                // everything above splashFragment, so Back from home does not return here.
                navController.popBackStack(R.id.conversationFragment, true);
                NavOptions navOption = new NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.homeFragment, null, navOption);
            }
        });

        mBinding.fragmentConvProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEvents.LogEvent(getContext(), "EnterProfileFromConv");
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                // Profile needs a signed-in Firebase user; without one, an alert offers the way to
                // the login screen or lets the learner dismiss it.
                if (currentUser != null) {
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                            .navigate(R.id.action_conversationFragment_to_profileFragment);
                } else {
                    new AlertDialog.Builder(getContext()).setTitle("الملف الشخصي")
                            .setMessage("يجب عليك تسجيل الدخول لتتمكن من متابعة نقاطك و انجازاتك...")
                            .setPositiveButton("سجل الأن", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                                            .navigate(R.id.action_conversationFragment_to_FBLoginFragment);
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("لاحقا", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .setIcon(R.drawable.ic_launcher)
                            .show();
                }
            }
        });

        mBinding.fragmentConvPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEvents.LogEvent(getContext(), "EnterSettings");
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_conversationFragment_to_settingsFragment);
            }
        });
        mBinding.placmentTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvents.LogEvent(getContext(),"Start_PlacementTest_From_Conv");
                Bundle bundle = new Bundle();
                // Setting the score to 0 makes the check at the top of onViewCreated show the
                // placement dialog when this fragment's view is created again after the test.
                cached.setPlacementScore(0);
                bundle.putBoolean("placement_test", true);
                bundle.putBoolean("from_conv", true);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_conversationFragment_to_quizFragment, bundle);
            }
        });

        // Scoped to this fragment, so the same ConversationVM, and the list it already loaded, is
        // returned while the fragment lives.
        conversationVM = ViewModelProviders.of(this).get(ConversationVM.class);

        conversationsRV = mBinding.conversationRecyclerView;
        conversationsRV.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        conversationsRV.setLayoutManager(linearLayoutManager);

        // Tied to the view lifecycle, so the observer is removed with the view and attached again
        // when the view is rebuilt.
        conversationVM.getVocabData().observe(getViewLifecycleOwner(), new Observer<List<ConversationLesson>>() {
            @Override
            public void onChanged(List<ConversationLesson> convLessons) {
                // A new adapter is made for each emission, with the paid flag read at that moment.
                adapter = new ConversationAdapter(getActivity(), convLessons, ConversationFragment.this::onItemClicked, cached.isPayedUser());
                conversationsRV.setAdapter(adapter);

                ConversationFragment.this.convLessons = new ArrayList<>(convLessons);

                mBinding.loadingIndicatorConversationFragment.setVisibility(View.GONE);


                if (getArguments() != null && getArguments().containsKey("voiceOrder")) {
                    voiceOrder = getArguments().getParcelable("voiceOrder");
                    // Taken once, so that coming back to this list does not carry it out again.
                    getArguments().remove("voiceOrder");
                    // The lesson number in the order is 1-based, so "3" opens the chooser for
                    // position 2.
                    if (!voiceOrder.getLesson().isEmpty()) {
                        openChooserDialog(Integer.valueOf(voiceOrder.getLesson()) - 1, true);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        // The rewarded ad is told about the fragment's resume, pause and destroy so it follows the
        // same lifecycle.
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
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(getContext());
        }
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int position) {
        Log.d("ItemClicked", position + "  ");

        // Paid users open every lesson; others open positions below 2 plus their free tries, so
        // with 0 tries positions 0 and 1 open, and one reward then also opens position 2.
        if (cached.isPayedUser()) {
            openChooserDialog(position, false);
        } else {
            if (position < 2 + cached.getFreeTries()) {
                openChooserDialog(position, false);
            } else {
                new AlertDialog.Builder(getContext()).setTitle("عفوا")
                        .setMessage("هذا الدرس متوفر فقط للنسخة المدفوعة, يمكنك مشاهدة فيديو للدخول للدرس مرة واحدة...")
                        .setPositiveButton("شاهد فيديو", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // If no ad is loaded yet, the alert stays open and a new load
                                // starts, so a later tap can show the video.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    dialog.cancel();
                                }
                                if (!mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                                            new AdRequest.Builder().build());
                                }
                            }
                        })
                        .setNegativeButton("لا شكرا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Declining the video shows the payment message instead.
                                new PaymentMassage(ConversationFragment.this).show();
                            }
                        })
                        .setIcon(R.drawable.ic_launcher)
                        .show();
            }

        }
    }

    /**
     * Returns the animated view to its waiting state after each spoken phrase ends.
     */
    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifFinish() {
            mBinding.DummyGifViewConvFragment.playWaiting();
        }

        @Override
        public void onDummyGifStart(String wordToSpeak) {

        }
    };

    /**
     * Builds and shows a fresh chooser for the lesson at position; with isVoiceOrder true it then
     * clicks one button at once, so the dialog is dismissed as soon as the navigation starts.
     */
    private void openChooserDialog(int position, boolean isVoiceOrder) {
        chooserDialog = new Dialog(getContext(), R.style.dialog);
        DialogGuideChooserBinding dialogBinding = DialogGuideChooserBinding
                .bind(getLayoutInflater().inflate(R.layout.dialog_guide_chooser, null));
        chooserDialog.setContentView(dialogBinding.getRoot());
        chooserDialog.setCancelable(true);
        chooserDialog.show();

        String video = "", vocab = "", quiz = "";

        // Sorts the order type into three slots: video, both and vocab fill vocab, quiz fills
        // quiz, and any other type fills video; the choice below reads which slots stayed empty.
        if (voiceOrder != null) {
            if (voiceOrder.getType().equals("video") || voiceOrder.getType().equals("both") || voiceOrder.getType().equals("vocab")) {
                vocab = voiceOrder.getType().trim();
            } else if (voiceOrder.getType().equals("quiz")) {
                quiz = voiceOrder.getType().trim();
            } else {
                video = voiceOrder.getType().trim();
            }
        }

        dialogBinding.learnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                NavOptions navOption = new NavOptions.Builder().setPopUpTo(R.id.conversationFragment, false).build();
                Bundle bundle = new Bundle();
                // Passes the whole lesson, with its vocab list, to the vocabulary screen.
                bundle.putParcelable("convWords", convLessons.get(position));
                bundle.putBoolean("isConversationCourse", true);
                navController.navigate(R.id.action_conversationFragment_to_vocabFragment, bundle, navOption);
                chooserDialog.dismiss();
            }
        });

        dialogBinding.practiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavOptions navOption = new NavOptions.Builder().setPopUpTo(R.id.conversationFragment, false).build();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isConverstaionCourse", true);
                // The chat screen gets the 1-based lesson number, so position 0 is lesson 1.
                bundle.putInt("lesson_number", position + 1);
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_conversationFragment_to_chatFragment, bundle, navOption);
                chooserDialog.dismiss();
            }
        });

        dialogBinding.quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The quiz is opened with fixed values, the same for every lesson position.
                bundle.putInt("UNIT", 1);
                bundle.putInt("FRAGMENT_STATE", 1);
                bundle.putInt("CONTENT_TYPE", 0);
                bundle.putBoolean("isConversationCourse", true);
                NavOptions navOption = new NavOptions.Builder().setPopUpTo(R.id.conversationFragment, false).build();
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_conversationFragment_to_quizFragment, bundle, navOption);
                chooserDialog.dismiss();
            }
        });

        // A vocab type leads to the learn button, a quiz type to the quiz button, and any other
        // type to the practice button.
        if (isVoiceOrder) {
            if (quiz.isEmpty() && video.isEmpty()) {
                dialogBinding.learnBtn.performClick();
            } else if (quiz.isEmpty() && vocab.isEmpty()) {
                dialogBinding.practiceBtn.performClick();
            } else if (vocab.isEmpty() && video.isEmpty()) {
                dialogBinding.quizBtn.performClick();
            }
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }


    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A fresh ad is requested after one closes, so the next locked lesson can offer a video
        // again.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Each finished reward adds one free try, opening one more lesson position, and the list
        // is redrawn afterwards.
        cached.setFreeTries(cached.getFreeTries() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }


    @Override
    public void onRewardedVideoCompleted() {
    }
}
