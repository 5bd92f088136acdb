/*
 * Shows one quiz at a time and steps through a list. setQuizzes creates an iterator and shows the
 * first quiz. updateView sets the question text, with an optional highlighted word, and, for
 * recognised types, shows one of three child answer widgets. One ViewsCallback receives the
 * correct and wrong events from all three children, marks the quiz as answered and passes the
 * current quiz to the outer Listener; on a correct answer it also updates cached scores. The next
 * and skip buttons report an unanswered quiz as wrong before moving on, and onFinish fires after
 * the last quiz. The current quiz is always mQuizzes.get(mIterator.nextIndex()-1), so next() must
 * have run at least once.
 */
package com.renrilix.englishwithnour.views.quizView;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.UserRepository;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.QuizViewBinding;

import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang3.StringUtils;

public class QuizView extends ConstraintLayout {

    private QuizViewBinding mBinding;
    private Listener mListener;
    private UserRepository userRepository;
    private TTS mTTS;
    private String mCurrentQuestion;
    private List<Quiz> mQuizzes;
    private ListIterator<Quiz> mIterator;
    private Cached cached;
    /**
     * Set by ViewsCallback on any answer and reset in moveToNext, so next and skip report a wrong
     * answer only for quizzes the user did not answer.
     */
    private boolean isAnswered = false;
    private boolean isSpeakerEnabled;
    private ViewsCallback mViewsCallback;

    public QuizView(Context context) {
        super(context);
        init();
    }

    public QuizView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuizView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        userRepository = UserRepository.getInstance(getContext());
        mTTS = new TTS(getContext());
        cached = new Cached(getContext());
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.quiz_view, this, true);

        mBinding.speakerButton.setOnClickListener(v -> {
            if (isSpeakerEnabled && mCurrentQuestion != null) {

                mTTS.speak(mCurrentQuestion);
            }
        });

        mBinding.next.setOnClickListener(v -> {
            // The current quiz is the one last returned by the iterator: after the first quiz is
            // shown, nextIndex is 1, so index 0 is reported.
            if (!isAnswered & mListener != null) mListener.onAnswerWrong(mQuizzes.get(mIterator.nextIndex()-1));
            moveToNext();
        });


        mBinding.skip.setOnClickListener(v -> {
            if (!isAnswered & mListener != null) mListener.onAnswerWrong(mQuizzes.get(mIterator.nextIndex()-1));
            moveToNext();
        });

        mViewsCallback = new ViewsCallback();
        // All three children share one callback object; each child clears its listener on detach,
        // so this wiring lasts only until then.
        mBinding.correctCompleteView.setListener(mViewsCallback);
        mBinding.chooseView.setListener(mViewsCallback);
        mBinding.qvTrueOrFalseView.setListener(mViewsCallback);
    }

    public void enableSpeaker(boolean value) {
        isSpeakerEnabled = value;
        if (value) {
            mBinding.speakerButton.setVisibility(VISIBLE);

        } else {
            mBinding.speakerButton.setVisibility(INVISIBLE);
        }
    }

    public void updateView(Quiz quiz) {
        String type = quiz.getType();
        setQuestion(quiz.getQuestion(), quiz.getHighlightWord());
        // Listen quizzes hide the sentence, so the question reaches the user only through speech.
        if (type.equals(Quiz.TYPE_LISTEN)) {
            mBinding.questionSentence.setVisibility(INVISIBLE);
        } else {
            mBinding.questionSentence.setVisibility(VISIBLE);
        }
        // A type listed in none of the three branches leaves the child views as they were.
        if (type.equals(Quiz.TYPE_MCQ_IMG) || type.equals(Quiz.TYPE_MCQ_TEXT) || type.equals(Quiz.TYPE_ODD_WORD) || type.equals(Quiz.TYPE_LISTEN)) {
            hideViews(mBinding.correctCompleteView, mBinding.qvTrueOrFalseView);
            showViews(mBinding.chooseView);
            mBinding.chooseView.setQuiz(quiz);
        }

        if (type.equals(Quiz.TYPE_CORRECT) || type.equals(Quiz.TYPE_COMP) || type.equals(Quiz.TYPE_REARRANGE) || type.equals(Quiz.TYPE_PUNCTUATE)) {
            hideViews(mBinding.chooseView, mBinding.qvTrueOrFalseView);
            showViews(mBinding.correctCompleteView);
            mBinding.correctCompleteView.setQuiz(quiz);
        }

        if (type.equals(Quiz.TYPE_TOF)) {
            hideViews(mBinding.chooseView, mBinding.correctCompleteView);
            showViews(mBinding.qvTrueOrFalseView);
            mBinding.qvTrueOrFalseView.setQuiz(quiz);
        }

        // Any speech still playing is stopped before the new question is spoken. Paragraph quizzes
        // hide the speaker and are not read aloud, but isSpeakerEnabled stays as it was.
        mTTS.stop();
        if(type.equals(Quiz.TYPE_PARAGRAPH)){
            mBinding.speakerButton.setVisibility(INVISIBLE);
        }else {

            if (isSpeakerEnabled) {
                mTTS.speak(mCurrentQuestion);
                mBinding.speakerButton.setVisibility(VISIBLE);
            }

        }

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

    private void setQuestion(String question, String highlightedWord) {
        mCurrentQuestion = question;
        if (StringUtils.isEmpty(highlightedWord)) {
            mBinding.questionSentence.setText(question);
        } else {
            Spanned result = null;
            int startIndex = question.indexOf(highlightedWord);
            int stopIndex = startIndex + highlightedWord.length();
            String highlightedHtml = " <font color='#FFEB3B'>" + highlightedWord + "</font> ";
            if (startIndex != -1) {
                if (startIndex == 0 && stopIndex != question.length()) {
                    result = Html.fromHtml(highlightedHtml + question.substring(stopIndex));
                } else {
                    // Also covers a word that spans the whole question (start 0, stop equal to the
                    // length): substring(0, 0) is empty, so only the highlighted span is shown.
                    if (stopIndex == question.length()) {
                        result = Html.fromHtml(question.substring(0, startIndex) + highlightedHtml);
                    } else {
                        result = Html.fromHtml(question.substring(0, startIndex) + highlightedHtml + question.substring(stopIndex));
                    }
                }
                mBinding.questionSentence.setText(result);
            } else mBinding.questionSentence.setText(question);
        }
    }

    private void moveToNext() {
        if (mIterator.hasNext()) {

            //get & render next quiz
            if(mIterator.nextIndex()==mQuizzes.size()-1){
                mBinding.next.setText("Done");
            }
            // Each new quiz turns the speaker back on, whatever an earlier enableSpeaker call set.
            enableSpeaker(true);
            isAnswered = false;
            updateView(mIterator.next());
        } else {
            // With an empty list this runs straight from setQuizzes, so onFinish fires before any
            // quiz is shown.
            if (mListener != null)
                mListener.onFinish();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setQuizzes(List<Quiz> quizzes) {
        mQuizzes = quizzes;
        // The iterator walks the list that was passed in, not a copy; the current-quiz lookups
        // index into that same list.
        mIterator = quizzes.listIterator();
        moveToNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the speech engine created in init and clears the outer listener.
        mTTS.release();
        mListener = null;
    }

    public interface Listener {
        void onFinish();

        /**
         * Only onFinish must be implemented; the answer callbacks default to no-ops.
         */
        default void onAnswerCorrect(Quiz originalQuiz) {}

        default void onAnswerWrong(Quiz originalQuiz) {}
    }

    /**
     * Merges the eight child callbacks into two outcomes, so every question type updates
     * isAnswered and notifies the listener in the same way.
     */
    private class ViewsCallback implements ChooseView.ChooseViewListener, TrueOrFalseView.TOFListener,
            CorrectCompleteView.CorrectCompleteViewListener {

        @Override
        public void onChooseWrong() {
            onWrong();
        }

        @Override
        public void onCompleteWrong() {
            onWrong();
        }

        @Override
        public void onCorrectWrong() {
            onWrong();
        }

        @Override
        public void TOFWrong() {
            onWrong();
        }


        @Override
        public void onChooseCorrect() {
            onCorrect();
        }

        @Override
        public void onCompleteCorrect() {
            onCorrect();
        }

        @Override
        public void onCorrectCorrect() {
            onCorrect();
        }

        @Override
        public void TOFCorrect() {
            onCorrect();
        }


        private void onWrong() {
            isAnswered = true;
            if (mListener != null) {
                mListener.onAnswerWrong(mQuizzes.get(mIterator.nextIndex()-1));
            }
        }

        private void onCorrect() {
            isAnswered = true;
            // The score and badge updates sit inside the listener check, so they happen only while
            // a listener is set.
            if (mListener != null) {

                mListener.onAnswerCorrect(mQuizzes.get(mIterator.nextIndex()-1));
                cached.setQuizScore();
                // getIsPlacmentTest is checked for null before it is used as a condition, so a
                // quiz without the flag does not count towards the placement score.
                if (mQuizzes.get(mIterator.nextIndex()-1).getIsPlacmentTest() != null && mQuizzes.get(mIterator.nextIndex()-1).getIsPlacmentTest())
                    cached.setPlacementScore(cached.getPlacementScore() + 1);
                // The badge progress is written, and the repository asked to update, only while
                // the value read back for "Shakespeare" is below 5.
                if (cached.getBadgeProgress("Shakespeare") < 5) {
                    cached.setBadgeProgress("Shakespeare", 1);
                    userRepository.updateBadgeProgress();
                }
                Log.d("Score", "quizViewOnCorrectAnswer  " + cached.getBadgeProgress("Shakespeare"));

            }
        }
    }
}
