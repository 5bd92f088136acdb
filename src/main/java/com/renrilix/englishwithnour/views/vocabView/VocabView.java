/*
 * Shows a list of vocabulary cards one at a time, with Next and Previous buttons and a speaker
 * button. A ListIterator over the list is the cursor, and moveToNext and moveToPrev keep it just
 * after the card on screen. updateView fills in the Arabic and English words, the sentence and the
 * image, reports the card to the listener and speaks the English word aloud through TTS. The
 * listener hears onStart after the first card, onUpdate for every card shown and onFinish when
 * Next is pressed after the last card.
 */
package com.renrilix.englishwithnour.views.vocabView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renrilix.englishwithnour.Data.POJO.Vocab;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.VocabViewBinding;

import java.util.List;
import java.util.ListIterator;

public class VocabView extends FrameLayout {

    private VocabViewBinding mBinding;
    private List<Vocab> mVocabs;
    private ListIterator<Vocab> mIterator;
    private VocabViewListener mListener;

    /**
     * Holds the English word of the card on screen, so the speaker button can repeat it.
     */
    private String mSpeakWordEn;
    private TTS mTTS;

    public VocabView(@NonNull Context context) {
        super(context);
        init();
    }

    public VocabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VocabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTTS = new TTS(getContext());

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.vocab_view, this, true);


        mBinding.speaker.setOnClickListener(view -> {
            if (mSpeakWordEn != null) {
                mTTS.speak(mSpeakWordEn);
            }
        });

        mBinding.next.setOnClickListener(view -> moveToNext());
        mBinding.previous.setOnClickListener(view -> moveToPrev());
    }

    /**
     * Must be called before either button is used, since both depend on the iterator. An empty
     * list makes moveToNext call onFinish before onStart.
     */
    public void setVocab(List<Vocab> vocabs) {
        mVocabs = vocabs;
        mIterator = vocabs.listIterator();

        moveToNext();

        if (mListener != null)
            mListener.onStart();
    }

    private void updateView(Vocab vocab) {
        mBinding.wordAr.setText(vocab.getWordAr());
        mBinding.wordEn.setText(vocab.getWordEn());
        mBinding.sentence.setText(vocab.getSentence());
        mSpeakWordEn = vocab.getWordEn();
        Glide.with(this)
                .load(vocab.getImg())
                .into(mBinding.dummyImageView);

        if (mListener != null)
            mListener.onUpdate(vocab);
        // Each card is spoken as soon as it is shown, whether reached by Next or by Previous.
        mTTS.speak(mSpeakWordEn);
    }


    private void moveToNext() {
        if (mIterator.hasNext()) {
            mBinding.previous.setVisibility(View.VISIBLE);
            // This is the index of the card about to be shown. With 3 cards, index 0 hides
            // Previous and index 2 relabels the button "Done".
            int next = mIterator.nextIndex();
            if (next == 0) {
                mBinding.previous.setVisibility(View.INVISIBLE);
            } else {
                mBinding.previous.setVisibility(View.VISIBLE);
            }
            if (next == mVocabs.size() - 1) {
                mBinding.next.setText("Done");
            } else {
                mBinding.next.setText("Next");
            }
            updateView(mIterator.next());

        } else {
            // Reached only when Next is pressed while the last card is already shown.
            if (mListener != null)
                mListener.onFinish();
            mBinding.next.setText("Done");
        }
    }

    /**
     * The cursor sits just after the item on screen: step back over it and show the one before
     * it, leaving the cursor just after that one, as moveToNext does.
     */
    private void moveToPrev() {
        // With 3 cards and card 2 on screen the cursor is 3, so previousIndex is 2. Stepping back
        // leaves the cursor at 2, and card 1 is shown. On the first card previousIndex is 0 and
        // nothing happens.
        if (mIterator.previousIndex() > 0) {
            mBinding.next.setText("Next");
            mBinding.next.setVisibility(View.VISIBLE);
            mIterator.previous();
            int current = mIterator.previousIndex();
            if (current == 0) {
                mBinding.previous.setVisibility(View.INVISIBLE);
            }
            updateView(mVocabs.get(current));
        }
    }

    public void setListener(VocabViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
       // Frees the speech engine created in init when the view leaves the window.
       mTTS.release();
    }

    public interface VocabViewListener {
        default void onStart() {
        }

        default void onUpdate(Vocab vocab) {
        }

        void onFinish();
    }

}
