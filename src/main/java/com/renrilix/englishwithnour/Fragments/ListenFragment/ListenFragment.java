/*
 * Runs a two-choice listening exercise: it reads unit, lesson and level from its arguments,
 * observes ListenVM for the matching items and steps through them with a ListIterator. For each
 * item, UpdateView speaks the correct answer with text-to-speech. It binds the answer buttons to
 * speak their sound and record the choice in selected, and binds the check button to grade that
 * choice and play success or failure feedback. The next and previous buttons move the iterator.
 * Going past the last item calls onFinish, which shows a PaymentMassage whose callback navigates
 * away.
 */
package com.renrilix.englishwithnour.Fragments.ListenFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.renrilix.englishwithnour.Data.POJO.Listen;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.FragmentListenBinding;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;
import java.util.ListIterator;

public class ListenFragment extends Fragment {

    private FragmentListenBinding mBinding;
    private ListenVM listenVM;
    private List<Listen> listenList;
    /**
     * -1 means no UNIT argument was given. In that case onViewCreated never observes the ViewModel
     * and the loading view stays on screen.
     */
    private int unit = -1;
    private int lesson = -1;
    private int level = -1;
    /**
     * Answer picked for the item on screen: -1 for none yet, 0 for the first sound, 1 for the
     * second. It is reset to -1 whenever another item is shown.
     */
    private int selected = -1;
    /**
     * Cursor over listenList. After moveToNext or moveToPrev it sits just after the item on
     * screen, so previousIndex() is that item's index. It is null until the first list arrives.
     */
    private ListIterator<Listen> mIterator;
    private TTS tts_slow;
    private TTS tts_normal;
    private Cached cached;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are read before inflation, so unit, lesson and level are set by the time
        // onViewCreated decides whether to observe.
        getLessonData();
        return inflater.inflate(R.layout.fragment_listen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentListenBinding.bind(view);
        // The exercise stays hidden behind the loading view until the observer below receives its
        // first list.
        mBinding.listenViewContainer.setVisibility(View.INVISIBLE);
        mBinding.loadingListenViewContainer.setVisibility(View.VISIBLE);
        cached = new Cached(getContext());
        tts_normal = new TTS(getContext());
        tts_slow = new TTS(getContext(), (float)0.01);

        listenVM = ViewModelProviders.of(this).get(ListenVM.class);

        mBinding.festivalGif.setListener(mDummyGifFestivalListener);
        mBinding.resultGif.setListener(mDummyGifCelebrateListener);
        mBinding.nextListenButton.setOnClickListener(v -> moveToNext());
        mBinding.prevListenButton.setOnClickListener(v -> moveToPrev());

        if (unit != -1) {
            // Observing with the view's lifecycle ties delivery to this view. LiveData hands a
            // re-created view the last list again, which rebuilds the iterator and restarts at the
            // first item.
            listenVM.getListening(unit, lesson, level).observe(getViewLifecycleOwner(), new Observer<List<Listen>>() {
                @Override
                public void onChanged(final List<Listen> listen) {
                    listenList = listen;

                    // A fresh iterator starts before index 0, so moveToNext shows the first item.
                    // An empty list has no next item and goes straight to onFinish.
                    mIterator = listenList.listIterator();
                    moveToNext();

                    mBinding.listenViewContainer.setVisibility(View.VISIBLE);
                    mBinding.loadingListenViewContainer.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void getLessonData() {
        if (getArguments() != null) {
            if (getArguments().containsKey("UNIT")) {

                // Only UNIT is checked; a missing LESSON or LEVEL reads as 0 from Bundle.getInt.
                unit = getArguments().getInt("UNIT");
                lesson = getArguments().getInt("LESSON");
                level = getArguments().getInt("LEVEL");
            }
        }
    }

    private void UpdateView(final Listen listen) {

        // UpdateView runs on every item change and replaces all the listeners, so each closure
        // captures the item now on screen.
        tts_normal.speak(listen.getCorrectAnswer());
        // Selector size 0 hides any highlight left from the previous item's choice or result.
        mBinding.answersGroup.setSelectorSize(0);
        mBinding.answersGroup.setSelectorColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBinding.answer1Button.setDrawable(R.drawable.speaker);
        mBinding.answer2Button.setDrawable(R.drawable.speaker);
        mBinding.correctAnswerTextListen.setText(listen.getCorrectAnswer());
        mBinding.questionText.setText(listen.getQuestion());
        mBinding.answer1Button.setText("Sound 1");

        mBinding.answersGroup.setOnClickedButtonListener(new RadioRealButtonGroup.OnClickedButtonListener() {
            @Override
            public void onClickedButton(RadioRealButton button, int position) {
                // Any tap makes the selector visible again and animates the check button in.
                // Grading later enlarges the selector to the button height.
                mBinding.answersGroup.setSelectorSize(6);
                mBinding.answersGroup.setSelectorColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                YoYo.with(Techniques.FadeInUp)
                        .duration(1300)
                        .delay(800)
                        .repeat(0)
                        .playOn(mBinding.checkListenButton);
                if (position == 0) {
                    tts_normal.speak(listen.getAnswer1());
                    selected = 0;
                }
                else {
                    tts_normal.speak(listen.getAnswer2());
                    selected = 1;
                }
            }
        });

        mBinding.answer2Button.setText("Sound 2");
        mBinding.checkListenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("TheSelected", selected + "");
                // With no choice yet, the check only prompts and shakes the options; nothing is
                // graded.
                if (selected == -1) {
                    tts_normal.speak("Please Choose your answer");
                    YoYo.with(Techniques.Shake)
                            .duration(2000)
                            .repeat(0)
                            .playOn(mBinding.answersGroup);
                }
                else if (selected == 0) {
                    // Answers match when they are equal after lower-casing and trimming
                    // surrounding whitespace, so " Cat" matches "cat".
                    if (listen.getAnswer1().toLowerCase().trim().equals(listen.getCorrectAnswer().toLowerCase().trim())){
                        tts_normal.speak("Great");
                        // On a correct answer, the selector grows to the first answer button's
                        // height and turns translucent green, both celebration views play, and the
                        // next button turns orange.
                        mBinding.answersGroup.setSelectorSize(mBinding.answer1Button.getLayoutParams().height);
                        mBinding.answersGroup.setSelectorColor(Color.parseColor("#8000FF00"));
                        mBinding.festivalGif.play(R.raw.celebration,"", true);
                        mBinding.resultGif.play(R.raw.happy_emoji,"", true);
                        mBinding.nextListenButton.setBackgroundResource(R.drawable.edge_fill_orange_bg);
                    }
                    else{
                        mBinding.answersGroup.setSelectorSize(mBinding.answer1Button.getLayoutParams().height);
                        mBinding.answersGroup.setSelectorColor(Color.parseColor("#80FF0000"));
                        tts_normal.speak("Wrong Answer");
                        YoYo.with(Techniques.Shake)
                                .duration(2000)
                                .repeat(0)
                                .playOn(mBinding.answersGroup);

                        mBinding.resultGif.play(R.raw.sad_emoji,"", true);
                    }
                }
                else {
                    // Same grading as the first option, using answer 2. The selector is still
                    // sized from the first answer button.
                    if (listen.getAnswer2().toLowerCase().trim().equals(listen.getCorrectAnswer().toLowerCase().trim())){
                        tts_normal.speak("Great");
                        mBinding.answersGroup.setSelectorSize(mBinding.answer1Button.getLayoutParams().height);
                        mBinding.answersGroup.setSelectorColor(Color.parseColor("#8000FF00"));
                        mBinding.festivalGif.play(R.raw.celebration,"", true);
                        mBinding.resultGif.play(R.raw.happy_emoji,"", true);
                        mBinding.nextListenButton.setBackgroundResource(R.drawable.edge_fill_orange_bg);
                    }
                    else{
                        mBinding.answersGroup.setSelectorSize(mBinding.answer1Button.getLayoutParams().height);
                        mBinding.answersGroup.setSelectorColor(Color.parseColor("#80FF0000"));
                        tts_normal.speak("Wrong Answer");
                        YoYo.with(Techniques.Shake)
                                .duration(2000)
                                .repeat(0)
                                .playOn(mBinding.answersGroup);

                        mBinding.resultGif.play(R.raw.sad_emoji,"", true);
                    }
                }
            }
        });

        // Both replay buttons speak the correct answer; this one uses tts_normal and the one below
        // uses tts_slow.
        mBinding.listenCorrectAnswerButton.setOnClickListener(v -> tts_normal.speak(listen.getCorrectAnswer()));

        mBinding.listenCorrectAnswerSlowButton.setOnClickListener(v -> tts_slow.speak(listen.getCorrectAnswer()));
    }

    private void moveToNext(){
        if (mIterator.hasNext()){
            // Each item shown clears the choice and sets the next button back to blue.
            selected = -1;
            mBinding.nextListenButton.setBackgroundResource(R.drawable.edge_fill_blue_bg);
            // nextIndex() is the index about to be shown, so with three items the label becomes
            // Done when index 2 is shown. moveToNext never sets it back to Next; moveToPrev does.
            if (mIterator.nextIndex() == listenList.size() - 1){
                mBinding.nextListenButton.setText("Done");
            }

            UpdateView(mIterator.next());
        }else {
            // Pressing next on the item labelled Done ends the exercise.
            onFinish();
        }
    }

    private void moveToPrev(){
        // The cursor sits just after the item showing: step back over it, show the one before it
        // and leave the cursor just after that one, as moveToNext does.
        if (mIterator.previousIndex() > 0){
            selected = -1;
            mBinding.nextListenButton.setText("Next");
            // Example with item 2 of three showing: the cursor is at 3, previous() moves it to 2,
            // and previousIndex() is then 1, so item 1 is shown and the next moveToNext shows item
            // 2 again. On the first item previousIndex() is 0 and the tap does nothing.
            mIterator.previous();
            UpdateView(listenList.get(mIterator.previousIndex()));
        }
    }

    private void onFinish(){

        PaymentMassage paymentMassage = new PaymentMassage(this);
        paymentMassage.show(()->{
            // When splashFragment is on the back stack, inclusive popUpTo removes it and every
            // destination above it, this one included, before navigating. Back then does not
            // return here.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build();

            NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


            navController.navigate(R.id.action_global_newPronStyleFragment, null, navOptions);
        });


    }


    /**
     * Both gif listeners show their view when playback starts and hide it 3000 ms after it
     * finishes. GONE removes the view from layout while it is idle.
     */
    DummyGifView.DummyGifListener mDummyGifFestivalListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String s) {
            mBinding.festivalGif.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDummyGifFinish() {

            // new Handler() binds to the calling thread's Looper, so the hide runs on that thread
            // after the delay.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    mBinding.festivalGif.setVisibility(View.GONE);
                }
            }, 3000);

        }
    };
    DummyGifView.DummyGifListener mDummyGifCelebrateListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String s) {
            mBinding.resultGif.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDummyGifFinish() {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    mBinding.resultGif.setVisibility(View.GONE);
                }
            }, 3000);

        }
    };
}
