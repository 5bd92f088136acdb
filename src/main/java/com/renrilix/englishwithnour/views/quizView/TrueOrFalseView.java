/*
 * A true/false question widget with two buttons. setQuiz stores the quiz's first correct answer
 * and hides both answer markers. A tap on either button container then shows a correct or wrong
 * image on both buttons and tells the listener whether the tapped value matched. Whether the true
 * marker is visible serves as the "already answered" state, so each quiz reports one answer. The
 * listener is dropped when the view leaves the window.
 */
package com.renrilix.englishwithnour.views.quizView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.TrueOrFalseViewBinding;

public class TrueOrFalseView extends ConstraintLayout{
    private TrueOrFalseViewBinding mBinding;
    private TOFListener mListener;
    /**
     * Holds only element 0 of the quiz's correct-answer array and is compared by equals against
     * Quiz.TRUE or Quiz.FALSE, so setQuiz has to run before a tap.
     */
    private String mCorrectAnswer;
    private Cached cached;
    public TrueOrFalseView(Context context) {
        super(context);
        init();
    }

    public TrueOrFalseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrueOrFalseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init();
    }

    private void init(){
        // attachToRoot is true, so the inflated layout's views become children of this
        // ConstraintLayout itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.true_or_false_view,this,true);
        cached = new Cached(getContext());
        mBinding.trueButtonContainer.setOnClickListener(view -> onButtonClick(Quiz.TRUE));
        mBinding.falseButtonContainer.setOnClickListener(view -> onButtonClick(Quiz.FALSE));
        // Starting with the markers hidden is what lets the first tap get past the answered check
        // in onButtonClick.
        hideAnswersImg();
    }


    private void hideAnswersImg(){
        mBinding.falseButtonImage.setVisibility(INVISIBLE);
        mBinding.trueButtonImage.setVisibility(INVISIBLE);
    }


    private void showAnswersImg(){
        mBinding.falseButtonImage.setVisibility(VISIBLE);
        mBinding.trueButtonImage.setVisibility(VISIBLE);
        // Any value other than Quiz.TRUE marks the false button as correct.
        if(mCorrectAnswer.equals(Quiz.TRUE)){
            mBinding.trueButtonImage.setImageResource(R.drawable.correct);
            mBinding.falseButtonImage.setImageResource(R.drawable.wrong);

        }else {
            mBinding.falseButtonImage.setImageResource(R.drawable.correct);
            mBinding.trueButtonImage.setImageResource(R.drawable.wrong);
        }
    }
    public void setQuiz(Quiz quiz){
        // Hiding the markers re-arms both buttons for the new quiz.
        hideAnswersImg();
        mCorrectAnswer = quiz.getCorrectAnswer()[0];
    }

    private void onButtonClick(String clickedButton){
        // Answered already: the markers show until the next setQuiz.
        if (mBinding.trueButtonImage.getVisibility() == VISIBLE) return;
        try {
            // The markers are shown before the listener runs, so by the time the callback fires
            // the view is already in its answered state.
            showAnswersImg();
            if(mCorrectAnswer.equals(clickedButton)){
                if(mListener!=null)
                    mListener.TOFCorrect();
            }else {
                if(mListener!=null)
                    mListener.TOFWrong();
            }
        }catch (Exception e){
            if(mListener!=null)
                mListener.TOFCorrect();
        }

    }
    public void setListener(TOFListener listener){
        mListener = listener;
    }
    public interface TOFListener{
        /**
         * Both callbacks have empty default bodies, so a listener only needs to override the one
         * it cares about.
         */
        default public  void TOFCorrect(){};
        default public void TOFWrong(){}
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener here stops later taps from calling back into a host that no longer
        // shows this view.
        mListener = null;
    }
}
