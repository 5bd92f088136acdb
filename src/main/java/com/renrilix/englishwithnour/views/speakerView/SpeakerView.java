/*
 * Image button that speaks a stored word through its own TTS helper when tapped. setWord sets what
 * is spoken, setListener hands a listener straight to the helper, and detaching from the window
 * releases the helper and clears that listener.
 */
package com.renrilix.englishwithnour.views.speakerView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.TTS;

public class SpeakerView extends AppCompatImageButton {
    TTS mTTS;
    String mWord;

    public SpeakerView(Context context) {
        super(context);
        init();
    }

    public SpeakerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeakerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
            mTTS = new TTS(getContext());
            setBackgroundResource(R.drawable.edge_fill_green_bg);
            setImageResource(R.drawable.speaker2);
            setOnClickListener(v -> {
                // TextUtils.isEmpty treats null and "" alike, so a tap before setWord, or with an
                // empty word, says nothing.
                if(!TextUtils.isEmpty(mWord))
                    mTTS.speak(mWord);

            });

    }

    public void setWord(String word){
        mWord = word;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The helper is created only in the constructors, so after this release a reattached view
        // keeps the released helper.
        mTTS.release();
        mTTS.setListener(null);
    }

    public void setListener(TTS.TextToSpeechListener listener) {
        // The listener is stored on the TTS helper, not on this view, and is set to null on
        // detach.
        mTTS.setListener(listener);
    }
}
