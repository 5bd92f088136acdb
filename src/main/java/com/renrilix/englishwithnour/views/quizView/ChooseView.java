/*
 * A four-slot multiple-choice widget that shows either four images or four text answers. When the
 * user first taps a slot, it marks that slot with a correct or wrong icon, marks the correct slot
 * after a wrong pick, and tells the listener. setQuiz, setChooseTextAnswers and
 * setChooseImgAnswers all go through setChooseAnswers. That method re-enables taps, switches the
 * visible views through setType and then fills the slots. The mode stored in mQuestionType decides
 * both how answers are filled and which row of result icons a tap marks. A tap disables every
 * slot, so each question reports only one answer until new answers are set.
 */
package com.renrilix.englishwithnour.views.quizView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.ChooseViewBinding;

/**
 * The five view arrays are parallel: index i in each refers to the same answer slot, from 0 to 3.
 */
public class ChooseView extends ConstraintLayout {
    public static final int TYPE_CHOOSE_IMAGES = 0;
    public static final int TYPE_CHOOSE_TEXT = 1;
    private ChooseViewBinding mBinding;

    /**
     * Holds TYPE_CHOOSE_IMAGES or TYPE_CHOOSE_TEXT once setType has run; it is read both when
     * filling answers and when marking a tap.
     */
    private int mQuestionType;
    private ImageView[] mChooseImageDataViews;
    private ImageView[] mChooseImageResultViews;
    private TextView[] mChooseTextDataViews;
    private ImageView[] mChooseTextResultViews;
    private View[] mAnswerContainer;
    /**
     * Zero-based slot position compared against the tapped index; a value outside 0..3 matches no
     * tap, and showCorrectAnswer then marks nothing.
     */
    private int mCorrectAnswerIndex;

    private ChooseViewListener mListener;
    private Cached cached;

    public ChooseView(Context context) {
        super(context);
        init();
    }

    public ChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.choose_view, this, true);
        cached = new Cached(getContext());
        mChooseImageDataViews = new ImageView[]{
            mBinding.answer1Image, mBinding.answer2Image, mBinding.answer3Image, mBinding.answer4Image
        };
        mChooseTextDataViews = new TextView[]{
            mBinding.answer1Text, mBinding.answer2Text, mBinding.answer3Text, mBinding.answer4Text
        };
        mChooseImageResultViews = new ImageView[]{
                mBinding.answer1ResultImage, mBinding.answer2ResultImage, mBinding.answer3ResultImage, mBinding.answer4ResultImage
        };
        mChooseTextResultViews = new ImageView[]{
            mBinding.answer1ResultText, mBinding.answer2ResultText, mBinding.answer3ResultText, mBinding.answer4ResultText
        };

        mAnswerContainer = new View[]{
                mBinding.chooseViewAnswer1Container, mBinding.chooseViewAnswer2Container, mBinding.chooseViewAnswer3Container, mBinding.chooseViewAnswer4Container
        };

        // The container, the answer text and the text result icon of a slot all report the same
        // index, so a tap anywhere on the slot counts as one choice.
        for (int i = 0; i < 4; i++) {
            final int index = i;
            mAnswerContainer[i].setOnClickListener(v -> onChooseClick(index));
            mChooseTextDataViews[i].setOnClickListener(v -> onChooseClick(index));
            mChooseTextResultViews[i].setOnClickListener(v -> onChooseClick(index));
        }
    }

    /**
     * A type other than the two constants changes neither the views nor mQuestionType.
     */
    private void setType(int type) {
        switch (type) {
            case TYPE_CHOOSE_IMAGES:
                onPrepareViewForChooseImage();
                mQuestionType = TYPE_CHOOSE_IMAGES;
                break;
            case TYPE_CHOOSE_TEXT:
                onPrepareViewForChooseText();
                mQuestionType = TYPE_CHOOSE_TEXT;
                break;
        }
    }

    /**
     * Image mode hides both result rows; showResult makes an icon visible again only when that
     * slot is marked.
     */
    private void onPrepareViewForChooseImage() {
        hideViews(mChooseTextResultViews);
        hideViews(mChooseImageResultViews);
        hideViews(mChooseTextDataViews);

        showViews(mChooseImageDataViews);

        showBorderBackground();
    }

    private void onPrepareViewForChooseText() {
        hideViews(mChooseImageDataViews);
        hideViews(mChooseImageResultViews);

        hideBorderBackground();
        // Text mode clears any icon left from the previous question and keeps the row visible but
        // empty until a tap fills one.
        clearImageView(mChooseTextResultViews);

        showViews(mChooseTextResultViews);
        showViews(mChooseTextDataViews);
    }

    private void hideBorderBackground() {
        for (int i = 0; i < mAnswerContainer.length; i++) {
            mAnswerContainer[i].setBackground(null);
        }
    }

    private void showBorderBackground() {
        for (int i = 0; i < mAnswerContainer.length; i++) {
            mAnswerContainer[i].setBackgroundResource(R.drawable.border_blue);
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

    private void clearImageView(ImageView... views) {
        for (int i = 0; i < views.length; i++) {

            views[i].setImageDrawable(null);
        }
    }

    private void showChooseAnswers(String... paths) {
        switch (mQuestionType) {
            case TYPE_CHOOSE_IMAGES:
                loadImages(paths);
                break;
            case TYPE_CHOOSE_TEXT:
                showChooseTextAnswer(paths);
                break;
        }
    }

    /**
     * Expects exactly four entries; setChooseAnswers enforces this before calling.
     */
    private void showChooseTextAnswer(String... answers) {
        for (int i = 0; i < 4; i++) {
            mChooseTextDataViews[i].setText(answers[i]);
        }
    }

    private void loadImages(String... paths) {
        for (int i = 0; i < 4; i++) {
            loadImage(paths[i], mChooseImageDataViews[i]);
        }
    }

    /**
     * Glide gets a 5000 ms timeout as the default request option, and DiskCacheStrategy.ALL caches
     * both the fetched data and the decoded result on disk.
     */
    private void loadImage(String path, ImageView imageView) {
        Glide.with(getContext())
                .applyDefaultRequestOptions(new RequestOptions().timeout(5000))
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    private void setChooseAnswers(int type, int chooseIndex, String... answers) {
        // Rejects any count other than four before changing any state, so the previous question
        // stays intact.
        if (answers.length != 4)
            throw new ArrayIndexOutOfBoundsException("array length showed be 4 only");
        mCorrectAnswerIndex = chooseIndex;
        // enableClick undoes the lock set by the previous tap, and setType must run before
        // showChooseAnswers because that method branches on mQuestionType.
        enableClick();
        setType(type);
        showChooseAnswers(answers);
    }

    public void setChooseTextAnswers(int chooseIndex, String... answers) {
        setChooseAnswers(TYPE_CHOOSE_TEXT, chooseIndex, answers);
    }

    public void setChooseImgAnswers(int chooseIndex, String... answers) {
        setChooseAnswers(TYPE_CHOOSE_IMAGES, chooseIndex, answers);
    }

    public void setListener(ChooseViewListener listener) {
        mListener = listener;
    }

    public void setQuiz(Quiz quiz) {
        // Only TYPE_MCQ_IMG selects image mode; every other quiz type is shown as text answers.
        if (quiz.getType().equals(Quiz.TYPE_MCQ_IMG)) {
            setChooseImgAnswers(quiz.getCorrectChoose(), quiz.getChosses());
        } else {
            setChooseTextAnswers(quiz.getCorrectChoose(), quiz.getChosses());
        }
    }

    private void onChooseClick(int index) {
        // Slots are locked first, so a second tap cannot mark another slot or fire the listener
        // again. For example, with correct index 2 and a tap on 0, slot 0 gets the wrong icon,
        // slot 2 gets the correct icon and onChooseWrong fires.
        disableClick();
        if (mCorrectAnswerIndex == index) {
            if (mQuestionType == TYPE_CHOOSE_TEXT) {
                showResult(mChooseTextResultViews[index], R.drawable.correct);
            } else {
                showResult(mChooseImageResultViews[index], R.drawable.correct);
            }
            if (mListener != null) {
                mListener.onChooseCorrect();
            }
        } else {
            if (mQuestionType == TYPE_CHOOSE_TEXT) {
                showResult(mChooseTextResultViews[index], R.drawable.wrong);
            } else {
                showResult(mChooseImageResultViews[index], R.drawable.wrong);
            }

            showCorrectAnswer();

            if (mListener != null) {
                mListener.onChooseWrong();
            }
        }
    }

    private void disableClick() {
        for (int i = 0; i < 4; i++) {
            mChooseImageDataViews[i].setEnabled(false);
            mChooseTextDataViews[i].setEnabled(false);
            mAnswerContainer[i].setEnabled(false);
            mChooseTextResultViews[i].setEnabled(false);
        }
    }

    private void enableClick() {
        for (int i = 0; i < 4; i++) {
            mChooseImageDataViews[i].setEnabled(true);
            mChooseTextDataViews[i].setEnabled(true);
            mAnswerContainer[i].setEnabled(true);
            mChooseTextResultViews[i].setEnabled(true);
        }
    }

    /**
     * The visibility check matters in image mode, where the result icons were hidden during
     * preparation.
     */
    private void showResult(ImageView imageView, int imgResource) {
        if (imageView.getVisibility() == View.INVISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setImageResource(imgResource);
    }

    /**
     * Marks only the slot that equals mCorrectAnswerIndex, using the result row that matches the
     * current mode.
     */
    private void showCorrectAnswer() {
        for (int i = 0; i < 4; i++) {
            if (i == mCorrectAnswerIndex) {
                if (mQuestionType == TYPE_CHOOSE_TEXT) {
                    showResult(mChooseTextResultViews[i], R.drawable.correct);
                } else {
                    showResult(mChooseImageResultViews[i], R.drawable.correct);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener stops callbacks after detach; setListener must be called again if
        // the view is attached once more.
        mListener = null;
    }

    /**
     * Both methods default to no-ops, so an implementer overrides only the outcomes it needs.
     */
    public interface ChooseViewListener {
        default void onChooseCorrect() {
        }

        default void onChooseWrong() {
        }
    }
}
