package com.renrilix.englishwithnour.views.pronView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.POJO.Pronunciation;
import com.renrilix.englishwithnour.Data.POJO.SentenceResult;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Diff_match_patch;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.PronView2Binding;
import com.renrilix.englishwithnour.views.micView.MicViewGif;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * Steps through a list of Pronunciation items: it shows and plays each one, listens through the
 * mic view, then scores the spoken text and shows the result. Multi-word targets are scored by
 * character diff, and single words by matching a suffix and a prefix of the spoken text.
 */
public class PronViewGif extends ConstraintLayout {
    private PronView2Binding mBinding;
    private Pronunciation mPronunciation;
    private List<Pronunciation> mPron;
    private PronViewListener mListener;
    private ListIterator<Pronunciation> mIterator;
    /**
     * hideMic is set after a passing attempt so the mic stays hidden when the tutor animation
     * finishes. Moving to another item clears it.
     */
    boolean hideMic = false, goodEnough;
    boolean isSpeechFinal = false;
    String recognizedText = "";
    private Cached cached;

    public interface PronViewListener {
        void onFinish();
    }

    public PronViewGif(Context context) {
        super(context);
        init();
    }

    public PronViewGif(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PronViewGif(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    MicViewGif.MicViewListener mMicViewListener = new MicViewGif.MicViewListener() {
        @Override
        public void onClick(View v) {
            mBinding.percentIndicator.setVisibility(INVISIBLE);
            mBinding.percentText.setVisibility(INVISIBLE);
        }

        @Override
        public void onOffState() {
            // Text heard without a final result asks for another try. No text at all is scored as
            // an empty attempt, which for a single word ends in the fail branch at 0%.
            if (!isSpeechFinal && !recognizedText.equals("")) {
                Log.d("CheckWord", "fe text but not final");
                mBinding.DummyGifView.play("try again");
                mBinding.pronViewResult.setText("Try Again..");
                mBinding.pronViewResultSecondry.setText("");
            } else if (!isSpeechFinal && recognizedText.equals("")) {
                Log.d("CheckWord", "no text and not final");
                // A target with more than one space-separated token, such as "good morning", is
                // scored as a sentence by diff. A single word goes through checkWord.
                if (mPronunciation.getWord().trim().split(" ").length > 1) {
                    checkSentence(recognizedText);
                } else {
                    checkWord(recognizedText);
                }
            }
        }

        @Override
        public void onSpeechRecognized(String text, float score, boolean isFinal) {
            // Cleared on every callback, so a partial result that follows a final one marks the
            // attempt as not final again.
            isSpeechFinal = false;
            recognizedText = text;
            Log.d("SpeechReco", text + "  " + score + "  " + isFinal);

            if (isFinal) {
                isSpeechFinal = true;

                Log.d("CheckWord", "fe text and is final");

                if (mPronunciation.getWord().trim().split(" ").length > 1) {
                    checkSentence(text);
                } else {
                    checkWord(text);
                }
            }
        }
    };
    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pron_view_2, this, true);
        cached = new Cached(getContext());

        mBinding.DummyGifView.setListener(mDummyGifListener);
        mBinding.pronViewMicView.setListener(mMicViewListener);
        mBinding.resultGif.setListener(mDummyGifCelebrateListener);
        mBinding.festivalGif.setListener(mDummyGifFestivalListener);
        mBinding.DummyGifView.playWaiting();
        mBinding.pronViewMicView.setTimeOut(4000);
        mBinding.pronViewMicView.setVisibility(VISIBLE);
        mBinding.pronViewNext.setOnClickListener(v -> moveToNext());
        mBinding.pronViewPrev.setOnClickListener(v -> moveToPrev());
    }

    DummyGifView.DummyGifListener mDummyGifCelebrateListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String name) {
            mBinding.resultGif.setVisibility(VISIBLE);
        }

        @Override
        public void onDummyGifFinish() {
            android.os.Handler handler = new android.os.Handler();
            // Hides the overlay 3000 ms after its animation finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.resultGif.setVisibility(View.GONE);
                }
            }, 3000);
        }
    };

    DummyGifView.DummyGifListener mDummyGifFestivalListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String name) {
            mBinding.festivalGif.setVisibility(VISIBLE);
        }

        @Override
        public void onDummyGifFinish() {
            android.os.Handler handler = new android.os.Handler();
            // Hides the overlay 3000 ms after its animation finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.festivalGif.setVisibility(View.GONE);
                }
            }, 3000);
        }
    };

    DummyGifView.DummyGifListener mDummyGifListener = new DummyGifView.DummyGifListener() {
        @Override
        public void onDummyGifStart(String name) {
        }

        @Override
        public void onDummyGifFinish() {
            // After each tutor animation the mic comes back with its waiting animation, unless a
            // pass has set hideMic.
            if (hideMic) {
                mBinding.pronViewMicView.setVisibility(View.INVISIBLE);
            } else {

                mBinding.pronViewMicView.setVisibility(VISIBLE);
                mBinding.pronViewMicView.startWaitingAnimation();
            }
        }
    };

    public void updateView(Pronunciation pron) {
        mPronunciation = pron;
        mBinding.pronViewResult.setText("");
        mBinding.DummyGifView.play(mPronunciation.getWord());
        mBinding.guideline7.setGuidelinePercent(0.0f);
        mBinding.pronViewWord.setText(pron.getWord());

        // Both listeners read mPronunciation when clicked, so they act on the item currently
        // shown.
        mBinding.pronViewSpeaker.setOnClickListener(v -> mBinding.DummyGifView.play(mPronunciation.getWord()));
        mBinding.pronViewSpeakerSlow.setOnClickListener(v -> new TTS(getContext(), 0.01f).speak(mPronunciation.getWord()));
    }

    public void setListener(PronViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Jaro-Winkler similarity from commons-lang3, ranging from 0 to 1, where 1 means identical.
     */
    public double similarity(String s1, String s2) {
        return StringUtils.getJaroWinklerDistance(s1, s2);
    }

    private void moveToNext() {
        mBinding.resultContainer.setVisibility(View.INVISIBLE);
        mBinding.DummyGifView.setVisibility(View.VISIBLE);
        mBinding.percentIndicator.setVisibility(INVISIBLE);
        mBinding.percentText.setVisibility(INVISIBLE);
        if (mIterator.hasNext()) {
            hideMic = false;
            mBinding.pronViewNext.setBackgroundResource(R.drawable.edge_fill_blue_bg);

            // nextIndex() still points at the item about to be shown, so the button reads "Done"
            // on the last item. Pressing it there finds no next item and calls onFinish. With 3
            // items this happens when nextIndex() is 2.
            if (mIterator.nextIndex() == mPron.size() - 1)
                mBinding.pronViewNext.setText("Done");

            updateView(mIterator.next());
        } else {
            if (mListener != null)
                mListener.onFinish();
        }
    }

    private void moveToPrev() {
        mBinding.resultContainer.setVisibility(View.INVISIBLE);
        mBinding.DummyGifView.setVisibility(View.VISIBLE);
        mBinding.percentIndicator.setVisibility(INVISIBLE);
        mBinding.percentText.setVisibility(INVISIBLE);
        // The cursor sits just after the item showing: step back over it and show the one before
        // it, leaving the cursor just after that one, as moveToNext does.
        if (mIterator.previousIndex() > 0) {
            hideMic = false;
            mBinding.pronViewNext.setBackgroundResource(R.drawable.edge_fill_blue_bg);
            mBinding.pronViewNext.setText("Next");
            mIterator.previous();
            updateView(mPron.get(mIterator.previousIndex()));
        }
    }

    /**
     * An empty list calls onFinish at once, since moveToNext finds no item.
     */
    public void setPron(List<Pronunciation> pron) {
        mPron = pron;
        mIterator = pron.listIterator();
        moveToNext();
    }

    private void checkSentence(String text) {
        Diff_match_patch dmp = new Diff_match_patch();
        // The diff runs from the spoken text to the target sentence. The returned result carries
        // the HTML markup and the count of wrong characters used below.
        SentenceResult sentenceResult = dmp.diff_prettyHtml(dmp.diff_main(text, mPronunciation.getWord().trim()));
        String result = sentenceResult.getResult();
        int wrongCharactersCount = sentenceResult.getWrongCharactersCount();
        mBinding.DummyGifView.setVisibility(View.INVISIBLE);
        mBinding.resultContainer.setVisibility(View.VISIBLE);
        Log.d("html", result);
        mBinding.pronViewCorrectionResult.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
        int chareachterInResultSentence = com.renrilix.englishwithnour.Utils.StringUtils.removeSpaces(mPronunciation.getWord().trim()).length();

        // "good morning" has 11 characters without spaces. With 2 wrong characters that gives
        // 18.18% wrong and 81.82% right, which passes the 70% mark and sets the indicator to 8.18.
        float wrongPercent = ((wrongCharactersCount * 1.0f) / (chareachterInResultSentence * 1.0f)) * 100;
        float rightPercent = 100.0f - wrongPercent;

        Log.d("SentencePercent", "char in sentence: " + chareachterInResultSentence + " wrongCount: " + wrongCharactersCount + " wrongPercent: " + wrongPercent + " Total Percent: " + rightPercent);

        if (rightPercent >= 70.0f) {
            goodEnough = true;
            mBinding.percentIndicator.setBackgroundProgressColor(Color.parseColor("#43a047"));
        } else {
            goodEnough = false;
            mBinding.percentIndicator.setBackgroundProgressColor(Color.parseColor("#c62828"));
        }

        if (goodEnough) {
            isSpeechFinal = false;

            mBinding.percentIndicator.setVisibility(VISIBLE);
            mBinding.percentText.setVisibility(VISIBLE);

            mBinding.DummyGifView.play("Great");
            hideMic = true;
            mBinding.pronViewNext.setBackgroundResource(R.drawable.edge_fill_orange_bg);

            mBinding.percentIndicator.setProgressWithAnimation(rightPercent / 10);
            mBinding.percentText.setText(String.format("%.02f", rightPercent)+"%");

            mBinding.pronViewResult.setText(Html.fromHtml(getResultMessage(true)), TextView.BufferType.SPANNABLE);
            mBinding.pronViewResultSecondry.setText("You Sound "+String.format("%.02f", rightPercent)+" % like a Native Speaker!");

            cached.setPracticeScore();
            mBinding.resultGif.play(R.raw.happy_emoji, "", true);
            mBinding.festivalGif.play(R.raw.celebration, "", true);

            // A passed placement-test item on screen adds one to the stored placement score.
            if (mPronunciation.getIsPlacmentTest()) {
                cached.setPlacementScore(cached.getPlacementScore() + 1);
            }
        }
        else {
            isSpeechFinal = false;
            mBinding.percentIndicator.setVisibility(VISIBLE);
            mBinding.percentText.setVisibility(VISIBLE);
            mBinding.DummyGifView.play("Try again");

            mBinding.percentIndicator.setProgressWithAnimation(rightPercent / 10);
            mBinding.percentText.setText(rightPercent+"%");

            mBinding.resultGif.play(R.raw.sad_emoji, "", true);
            mBinding.pronViewResult.setText(Html.fromHtml(getResultMessage(false)), TextView.BufferType.SPANNABLE);
            mBinding.pronViewResultSecondry.setText("You Sound "+String.format("%.02f", rightPercent)+" % like a Native Speaker!");

        }
    }

    /**
     * Scores a single word by finding the longest suffix of the spoken text that ends the correct
     * word (matchedEnd) and the longest prefix that begins it (matchedStart). The rest of the word is marked
     * as missing.
     */
    private void checkWord(String text) {
        String correctWord = mPronunciation.getWord();
        String matchedEnd = "";
        String matchedStart = "";
        String piece = "";

        ArrayList<String> missingParts = new ArrayList<>();

        //get the user spoken word
        String receivedWord = text.toLowerCase();
        // The mic stays hidden while the result shows. The tutor animation's finish listener
        // brings it back.
        mBinding.pronViewMicView.setVisibility(View.INVISIBLE);

        Log.d("PitchAcc", "" + (cached.getSpeechAccuarcy() / 100.0f));

        // counterMax covers the whole-word check at i == 0, then (length - 2) suffix steps, then
        // (length - 2) prefix steps. For a spoken "bat" it is 3: i = 1 tries the suffix "at" and i
        // = 2 tries the prefix "ba". A 2-character text gets only the whole-word check, and an
        // empty or 1-character text skips the loop, leaving matchedEnd and matchedStart empty.
        int counterMax = ((receivedWord.length() - 2) * 2) + 1;
        Log.d("testWord", "Said word: " + receivedWord);
        // first pass: the whole word, then suffixes matching the end of the correct word (matchedEnd),
        // then prefixes matching the beginning of the correct word (matchedStart)
        for (int i = 0, j = receivedWord.length(); i < counterMax; i++) {
            Log.d("testWord", i + " ");
            if (i == 0) {
                //check if the spoken word is equal to our correct word or a part of it
                if (receivedWord.equals(mPronunciation.getWord()) || mPronunciation.getWord().contains(receivedWord)) {
                    Log.d("testWord", "word: " + receivedWord + " found: " + (receivedWord.equals(mPronunciation.getWord()) || mPronunciation.getWord().contains(receivedWord)));
                    matchedEnd = receivedWord;
                    break;
                }
            } else {
                //if we have already passed half of the word, then start returning back to the beginning of the word and removing one by one
                if (i <= ((counterMax - 1) / 2)) {
                    piece = receivedWord.substring(i);//starting from i, and going to end of string
                    Log.d("testWord", "start=> part: " + piece + " found: " + mPronunciation.getWord().contains(piece));
                    if (mPronunciation.getWord().contains(piece)) {

                        int lastIndex = piece.length();
                        String lastWord = mPronunciation.getWord().substring(mPronunciation.getWord().length() - lastIndex);

                        Log.d("LastIndex", (lastIndex) + "   : piece=> " + piece + " : lastworc=> " + lastWord);

                        if (piece.equals(lastWord)) {
                            matchedEnd = piece;
                            //skip the rest of the suffixes and continue with the prefixes
                            i = (counterMax - 1) / 2;
                        }
                    }
                } else if (i <= ((counterMax - 1) / 2)) {
                    continue;
                } else {
                    //check if the remaining part is a prefix of our correct word
                    piece = receivedWord.substring(0, j - 1);//from the beginning of string to the j number, which is reduced
                    j--;//to move back to one char from the end of the string when comming back
                    Log.d("testWord", "end=> part: " + piece + " found: " + mPronunciation.getWord().contains(piece));
                    if (mPronunciation.getWord().contains(piece)) {

                        int lastIndex = piece.length();

                        //get the first part from the beginning of the string to the length of piece
                        String lastWord = mPronunciation.getWord().substring(0, piece.length());

                        Log.d("LastIndex", (lastIndex) + "   : piece=> " + piece + " : lastworc=> " + lastWord);

                        if (piece.equals(lastWord)) {
                            matchedStart = piece;
                        }
                        // The loop stops at the first contained piece even when it is not a
                        // prefix, and in that case matchedStart stays empty.
                        break;
                    }
                }

            }

        }

        receivedWord = receivedWord.toLowerCase();
        correctWord = correctWord.toLowerCase();
        matchedEnd = matchedEnd.toLowerCase();
        matchedStart = matchedStart.toLowerCase();

        //the parts of the correct word before and after the matched end part
        int matchedEndIndex = mPronunciation.getWord().indexOf(matchedEnd);
        // missingParts gets the text before matchedEnd and the text after it, each with matchedStart matches
        // removed by regular expression. With an empty matchedEnd, indexOf returns 0, so the first
        // entry is empty and the second is the rest of the word.
        missingParts.add(mPronunciation.getWord().substring(0, matchedEndIndex).replaceAll(matchedStart, ""));
        if (matchedEnd.length() + matchedEndIndex == mPronunciation.getWord().length()) {
            missingParts.add("");
        } else if (matchedEnd.length() + matchedEndIndex < mPronunciation.getWord().length()) {
            missingParts.add(mPronunciation.getWord().substring(matchedEndIndex + matchedEnd.length()).replaceAll(matchedStart, ""));
        }

        Log.d("SpeechReco", "fromStart => " + matchedEnd + " fromEnd=> " + matchedStart + " rest=> " + mPronunciation.getWord().replaceAll(matchedStart, "").replaceAll(matchedEnd, "") + " " + missingParts.size());

        // The markup reads: the part before in the fail colour, matchedStart and matchedEnd in the pass
        // colour, then the part after in the fail colour, ready for Html.fromHtml.
        String markedWord = missingParts.get(0).replace(missingParts.get(0), "<font color='#c62828'>" + missingParts.get(0) + "</font>")
                + matchedStart.replace(matchedStart, "<font color='#43a047'>" + matchedStart + "</font>")
                + matchedEnd.replace(matchedEnd, "<font color='#43a047'>" + matchedEnd + "</font>")
                + missingParts.get(1).replace(missingParts.get(1), "<font color='#c62828'>" + missingParts.get(1) + "</font>");

        //combine the two parts and check if it is the full word
        String joinedParts = matchedStart + matchedEnd;
        if (joinedParts.equals(correctWord)) {
            markedWord = joinedParts.replace(joinedParts, "<font color='#43a047'>" + joinedParts + "</font>");
        }

        Log.d("finallllll", missingParts.get(0) + " : " + matchedStart + " : " + missingParts.get(1) + " : " + matchedEnd);

        if (matchedEnd.equals("") && matchedStart.equals("") && receivedWord.toLowerCase().equals(mPronunciation.getWord().toLowerCase())) {
            markedWord = receivedWord.replace(receivedWord, "<font color='#43a047'>" + receivedWord + "</font>");
        }

        if (!markedWord.equals("")) {
            mBinding.DummyGifView.setVisibility(View.INVISIBLE);
            mBinding.resultContainer.setVisibility(View.VISIBLE);
            mBinding.pronViewCorrectionResult.setTextColor(Color.parseColor("#c62828"));
            mBinding.pronViewCorrectionResult.setText(Html.fromHtml(markedWord), TextView.BufferType.SPANNABLE);
        }
        //check for length requirement
        boolean checkLengthCondition = false;
        int length = correctWord.length();
        // The pass threshold counts matched characters in matchedEnd plus matchedStart. Words of 1–2 letters
        // must be said whole, words of 3–4 letters need at least 2, words of 5–6 need at least 3,
        // and every longer one needs at least 4.
        switch (length) {
            case 1:
            case 2:
                checkLengthCondition = receivedWord.equals(correctWord);
                break;
            case 3:
            case 4:
                //more than one correct character is needed
                Log.d("testWord", "checkLengthIf 3 4 size: " + (matchedEnd.length() + matchedStart.length()));
                if ((matchedEnd.length() + matchedStart.length()) > 1) {
                    checkLengthCondition = true;
                } else {
                    checkLengthCondition = false;
                }
                break;
            case 5:
            case 6:
                //more than two correct characters are needed
                Log.d("testWord", "checkLengthIf 5 6 size: " + (matchedEnd.length() + matchedStart.length()));
                if ((matchedEnd.length() + matchedStart.length()) > 2) {
                    checkLengthCondition = true;
                } else {
                    checkLengthCondition = false;
                }
                break;
            default:
                //more than 3 correct characters are needed
                Log.d("testWord", "checkLengthIf else size: " + (matchedEnd.length() + matchedStart.length()));
                if ((matchedEnd.length() + matchedStart.length()) > 3) {
                    checkLengthCondition = true;
                } else {
                    checkLengthCondition = false;
                }
                break;
        }

        if (checkLengthCondition) {
            goodEnough = true;
            mBinding.percentIndicator.setBackgroundProgressColor(Color.parseColor("#43a047"));
        } else {
            goodEnough = false;
            mBinding.percentIndicator.setBackgroundProgressColor(Color.parseColor("#c62828"));
        }

        // correctness is the number of word characters not listed as missing. For "cat" heard as
        // "bat", matchedEnd is "at" and the missing parts are "c" and "", so |1 + 0 - 3| = 2. That
        // shows as 67% in the text and 6.67 on the indicator.
        float correctness = Math.abs(missingParts.get(0).length() + missingParts.get(1).length() - correctWord.length());

        Log.d("percenetage", (correctness / correctWord.length()) + "  :   " + correctWord.length());

        if (goodEnough) {
            isSpeechFinal = false;

            mBinding.percentIndicator.setVisibility(VISIBLE);
            mBinding.percentText.setVisibility(VISIBLE);

            mBinding.DummyGifView.play("Great");
            hideMic = true;
            mBinding.pronViewNext.setBackgroundResource(R.drawable.edge_fill_orange_bg);

            // The indicator uses a 0–10 scale while the text shows 0–100. checkSentence uses the
            // same scale.
            mBinding.percentIndicator.setProgressWithAnimation((correctness / correctWord.length()) * 10);
            mBinding.percentText.setText(Math.round((correctness / correctWord.length()) * 100) + "%");

            mBinding.pronViewResult.setText(Html.fromHtml(getResultMessage(true)), TextView.BufferType.SPANNABLE);
            mBinding.pronViewResultSecondry.setText("You Sound "+String.format("%.02f", (correctness / correctWord.length()) * 100)+" % like a Native Speaker!");

            cached.setPracticeScore();
            mBinding.resultGif.play(R.raw.happy_emoji, "", true);
            mBinding.festivalGif.play(R.raw.celebration, "", true);

            // As in checkSentence, the item on screen counts for the placement score.
            if (mPronunciation.getIsPlacmentTest()) {
                cached.setPlacementScore(cached.getPlacementScore() + 1);
            }
        } else {
            isSpeechFinal = false;
            mBinding.percentIndicator.setVisibility(VISIBLE);
            mBinding.percentText.setVisibility(VISIBLE);
            mBinding.DummyGifView.play("Try again");
            mBinding.percentIndicator.setProgressWithAnimation((correctness / correctWord.length()) * 10);
            mBinding.percentText.setText(Math.round((correctness / correctWord.length()) * 100) + "%");

            mBinding.resultGif.play(R.raw.sad_emoji, "", true);
            mBinding.pronViewResult.setText(Html.fromHtml(getResultMessage(false)), TextView.BufferType.SPANNABLE);
            mBinding.pronViewResultSecondry.setText("You Sound "+String.format("%.02f", (correctness / correctWord.length()) * 100)+" % like a Native Speaker!");

        }
    }

    private String getResultMessage(boolean isGood) {
        if (isGood) {
            String[] goodMessages = {"Great", "Impressive", "Correct", "Brilliant", "Excellent"};
            int min = 0;
            int max = 4;
            Random r = new Random();
            // nextInt(5) gives 0 to 4, one index per message. The font tag colours the message for
            // Html.fromHtml.
            int goodIndex = r.nextInt(max - min + 1) + min;
            String s = goodMessages[goodIndex];
            s = s.replace(s, "<font color='#43a047'>" + s + "</font>");
            return s;
        } else {
            String[] badMessages = {"Try again", "Incomplete","Unfinished","Attempt again","Retry"};
            int min = 0;
            int max = 4;
            Random r = new Random();
            int goodIndex = r.nextInt(max - min + 1) + min;
            String s = badMessages[goodIndex];
            s = s.replace(s, "<font color='#c62828'>" + s + "</font>");
            return s;
        }
    }
}
