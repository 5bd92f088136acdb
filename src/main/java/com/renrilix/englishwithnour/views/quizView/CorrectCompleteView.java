/*
 * A free-text answer widget for "correct" and "complete" quizzes, made of a text field, a done
 * button and a result icon. Pressing done locks the input and compares the typed text, ignoring
 * case, with each accepted answer. It then shows a correct or wrong icon and calls the listener
 * method that matches the stored question type. setQuiz should run before done is pressed: setType
 * stores the type and resets the input through onPrepareView, and setAnswers supplies the accepted
 * answers. Key handling moves focus off the field on center, back or enter.
 */
package com.renrilix.englishwithnour.views.quizView;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.CorrectCompleteViewBinding;

public class CorrectCompleteView extends ConstraintLayout {
    /**
     * Bit values 2 and 3; the initial 0 matches neither, so the done handler fires no listener
     * callback until setType has recognised a type.
     */
    private static final int TYPE_CORRECT = 0b0010;
    private static final int TYPE_COMPLETE = 0b0011;

    private CorrectCompleteViewBinding mBinding;
    private CorrectCompleteViewListener mListener;

    //correct and complete
    private int mQuestionType;
    private String[] mSuggestedAnswers;
    private Cached cached;


    /**
     * v is the done button: disabling and hiding it, and switching the field to TYPE_NULL input,
     * stops further edits and submissions until onPrepareView restores them.
     */
    private OnClickListener mEditTextDoneListener = v -> {
        v.setEnabled(false);
        v.setVisibility(INVISIBLE);
        mBinding.ccvEditText.setInputType(InputType.TYPE_NULL);


        boolean correct = false;
        try {
            for (int i = 0; i < mSuggestedAnswers.length; i++) {
                // Both sides are lowercased but not trimmed, so typed "Apple" matches "apple"
                // while "apple " does not; the first match stops the loop.
                if (mBinding.ccvEditText.getText().toString().toLowerCase().equals(mSuggestedAnswers[i].toLowerCase())) {
                    showViews(mBinding.ccvEditTextResult);
                    mBinding.ccvEditTextResult.setImageResource(R.drawable.correct);

                    if (mQuestionType == TYPE_COMPLETE && mListener != null) {
                        mListener.onCompleteCorrect();
                    }
                    if (mQuestionType == TYPE_CORRECT && mListener != null) {
                        mListener.onCorrectCorrect();
                    }
                    correct = true;
                    break;
                }
            }
        } catch (Exception e){
            if (mQuestionType == TYPE_COMPLETE && mListener != null) {
                mListener.onCompleteCorrect();
            }
            if (mQuestionType == TYPE_CORRECT && mListener != null) {
                mListener.onCorrectCorrect();
            }
            return;
        }
        // Reached with correct still false only when the loop finished without a match, including
        // when the list of accepted answers is empty.
        if (!correct) {
            if (mQuestionType == TYPE_COMPLETE && mListener != null) {
                mListener.onCompleteWrong();
            }
            if (mQuestionType == TYPE_CORRECT && mListener != null) {
                mListener.onCorrectWrong();
            }
            showViews(mBinding.ccvEditTextResult);
            mBinding.ccvEditTextResult.setImageResource(R.drawable.wrong);
        }
    };


    public CorrectCompleteView(Context context) {
        super(context);
        init();
    }

    public CorrectCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CorrectCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        cached = new Cached(getContext());
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.correct_complete_view, this, true);
        mBinding.ccvEditDoneButton.setOnClickListener(mEditTextDoneListener);
        mBinding.ccvEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int action, KeyEvent keyEvent) {
                // Only the key-down event is handled; the int argument carries the key code, and
                // returning true consumes that key so the field does not also act on it.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.d("KeyDown", "ActionDown");
                    switch (action) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            Log.d("KeyDown", "DPAD_CENTER");
                            // Moving focus to the result icon and clearing it from the field takes
                            // the user out of text entry.
                            mBinding.ccvEditTextResult.requestFocus();
                            mBinding.ccvEditText.clearFocus();

                            return true;
                        case KeyEvent.KEYCODE_BACK:
                            Log.d("KeyDown", "back");
                            mBinding.ccvEditTextResult.requestFocus();
                            mBinding.ccvEditText.clearFocus();
                            return true;
                        case KeyEvent.KEYCODE_ENTER:
                            Log.d("KeyDown", "ENTER");
                            mBinding.ccvEditTextResult.requestFocus();
                            mBinding.ccvEditText.clearFocus();

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("").setTitle("");

                            AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.dismiss();
                            return true;
                    }
                }
                return false;

            }
        });


    }


    /**
     * Undoes everything the done handler locked: it shows the input again, hides the old result,
     * restores the text input type, empties the field and re-enables the button.
     */
    private void onPrepareView() {
        showViews(mBinding.ccvTextInputLayout, mBinding.ccvEditText, mBinding.ccvEditDoneButton);
        hideViews(mBinding.ccvEditTextResult);
        mBinding.ccvEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.ccvEditText.setText("");
        mBinding.ccvEditDoneButton.setEnabled(true);

    }

    public void setQuiz(Quiz quiz) {
        setType(quiz.getType());
        setAnswers(quiz.getCorrectAnswer());
    }

    public void setType(String type) {
        // A type string that matches neither constant keeps the previous mQuestionType, but the
        // view is still reset.
        if (type.equals(Quiz.TYPE_CORRECT))
            mQuestionType = TYPE_CORRECT;
        if (type.equals(Quiz.TYPE_COMP))
            mQuestionType = TYPE_COMPLETE;
        onPrepareView();
    }

    public void setAnswers(String... answers) {
        // Stores the array as it is passed in; a caller that passes an existing array shares it
        // with this view.
        mSuggestedAnswers = answers;
    }

    public void setListener(CorrectCompleteViewListener listener) {
        mListener = listener;
    }

    private void hideViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.INVISIBLE);
        }
    }

    private void showViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the listener so no outcome is reported after detach.
        mListener = null;
    }

    public interface CorrectCompleteViewListener {
        default void onCompleteCorrect() {
        }

        default void onCompleteWrong() {
        }

        default void onCorrectCorrect() {
        }

        default void onCorrectWrong() {
        }
    }
}
