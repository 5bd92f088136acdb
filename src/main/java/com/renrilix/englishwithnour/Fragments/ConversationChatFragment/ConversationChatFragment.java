/*
 * Runs a spoken dialogue drill. It loads the conversations for one unit, lesson and level. For
 * each conversation it speaks line A, then line B, then opens the microphone so the learner can
 * repeat line B, and scores the attempt. Text-to-speech callbacks drive this sequence by matching
 * each utterance against the current conversation's lines. A list iterator shared by the next and
 * previous buttons tracks the position, and passing the last conversation shows a payment message
 * and then navigates away.
 */
package com.renrilix.englishwithnour.Fragments.ConversationChatFragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.renrilix.englishwithnour.Data.POJO.Conversation;
import com.renrilix.englishwithnour.Data.POJO.SentenceResult;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.Diff_match_patch;
import com.renrilix.englishwithnour.Utils.PaymentMassage;
import com.renrilix.englishwithnour.Utils.StringUtils;
import com.renrilix.englishwithnour.Utils.TTS;
import com.renrilix.englishwithnour.databinding.FragmentNewConversationBinding;
import com.renrilix.englishwithnour.views.micView.MicViewGif;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ConversationChatFragment extends Fragment {
    private FragmentNewConversationBinding mBinding;
    private ConversationChatVM conversationChatVM;
    private List<Conversation> conversationList;
    /**
     * Cursor into conversationList. It stays null until the first list is delivered, and it sits
     * just after the conversation on screen.
     */
    private ListIterator<Conversation> mIterator;
    private Cached cached;
    /**
     * The conversation whose lines the speech callbacks and the scoring compare against. It is set
     * only by UpdateView.
     */
    private Conversation currentConv;
    private int unit = 1;
    private int level = 1;
    private int lesson = 1;
    private TTS tts;
    /**
     * Together with recognizedText, carries the latest recognition result from onSpeechRecognized
     * into onOffState, so that onOffState can tell a final result from a partial or empty one.
     */
    private boolean isSpeechFinal=false;
    private String recognizedText ="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_conversation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentNewConversationBinding.bind(view);

        cached=new Cached(getContext());
        // With no arguments, or a missing key, unit, level and lesson stay at 1.
        if (getArguments() != null) {
            unit = getArguments().getInt("UNIT", unit);
            level = getArguments().getInt("LEVEL", level);
            lesson = getArguments().getInt("LESSON", lesson);
        }

        tts = new TTS(getContext());

        // Utterances are matched by their text, so feedback speech such as "Great" or "try Again"
        // triggers neither branch unless it equals a conversation line.
        tts.setListener(new TTS.TextToSpeechListener() {
            @Override
            public void onStart(String utterance) {
                if (utterance.equals(currentConv.getSentenceA()))
                {
                    mBinding.messageFromLayout.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.Landing)
                            .repeat(0)
                            .delay(0)
                            .duration(1500)
                            .playOn(mBinding.messageFromLayout);
                }
                if (utterance.equals(currentConv.getSentenceB()))
                {
                    mBinding.messageMeLayout.setVisibility(View.VISIBLE);

                    YoYo.with(Techniques.Landing)
                            .repeat(0)
                            .delay(0)
                            .duration(1500)
                            .playOn(mBinding.messageMeLayout);

                }
            }

            @Override
            public void onFinish(String utterance) {
                // Chains the dialogue: finishing line A starts line B, and finishing line B hands
                // the turn to the learner by greying their bubble and showing the microphone.
                if (utterance.equals(currentConv.getSentenceA()))
                {
                    tts.speak(currentConv.getSentenceB());
                }
                if (utterance.equals(currentConv.getSentenceB()))
                {
                    mBinding.messageMeLayout.setBackgroundResource(R.drawable.edge_fill_stroked_gray_bg);
                    mBinding.micViewConversationFragment.setVisibility(View.VISIBLE);
                    mBinding.micViewConversationFragment.startWaitingAnimation();

                }
            }
        });

        mBinding.messageFromLayout.setVisibility(View.INVISIBLE);
        mBinding.messageMeLayout.setVisibility(View.INVISIBLE);
        conversationChatVM = ViewModelProviders.of(this).get(ConversationChatVM.class);

        mBinding.micViewConversationFragment.setVisibility(View.VISIBLE);
        mBinding.micViewConversationFragment.setTimeOut(4000);
        mBinding.micViewConversationFragment.setListener(micViewListener);
        // The content stays hidden behind the loading view until a list is delivered. It stays
        // hidden if loading fails, since the view model then posts nothing.
        mBinding.contentContainerConversationFragment.setVisibility(View.INVISIBLE);
        mBinding.loadingContainerConversationFragment.setVisibility(View.VISIBLE);
        conversationChatVM.getConversations(unit,lesson,level).observe(getViewLifecycleOwner(),
                new Observer<List<Conversation>>() {
                    @Override
                    public void onChanged(List<Conversation> conversations) {
                        // Each delivery restarts from the first conversation. An empty list makes
                        // moveToNext finish at once.
                        conversationList= conversations;
                        Log.d("LoadConvListSize", conversations.size()+" ");
                        mIterator=conversationList.listIterator();
                        moveToNext();
                        mBinding.loadingContainerConversationFragment.setVisibility(View.INVISIBLE);
                        mBinding.contentContainerConversationFragment.setVisibility(View.VISIBLE);
                    }
                });

        mBinding.nextListenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToNext();
            }
        });
        mBinding.prevListenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToPrev();
            }
        });
    }
    /**
     * Hides both bubbles and starts speaking line A. The bubbles reappear one by one through the
     * speech callbacks rather than here.
     */
    private void UpdateView(Conversation conversation) {
        currentConv = conversation;
        mBinding.messageMeLayout.setBackgroundResource(R.drawable.message_from_bg);
        mBinding.messageFromLayout.setVisibility(View.INVISIBLE);
        mBinding.messageMeLayout.setVisibility(View.INVISIBLE);
        tts.speak(currentConv.getSentenceA());
        mBinding.messageFromLayout.setText(currentConv.getSentenceA());
        mBinding.messageMeLayout.setText(currentConv.getSentenceB());

    }
    private MicViewGif.MicViewListener micViewListener = new MicViewGif.MicViewListener() {
        @Override
        public void onSpeechRecognized(String text, float confidence, boolean isFinal) {
            // A partial result clears the final flag and replaces the stored text, and only a
            // final result is scored.
            isSpeechFinal =false;
            recognizedText =text;
            Log.d("RecognizedInChat", text);
            if (isFinal) {
                isSpeechFinal =true;
                checkSentence(text);
                }
            }
        @Override
        public void onOffState() {
            // Runs when the microphone turns off. Partial text that never became final asks for a
            // retry, and no text at all is scored as an empty attempt. A final result was already
            // scored, so only the flag is reset for the next attempt.
            if(!isSpeechFinal && !recognizedText.equals("")) {
                Log.d("CheckWord", "fe text but not final");
                tts.speak("try Again");
            }
            else if(!isSpeechFinal && recognizedText.equals("")) {
                Log.d("CheckWord", "no text and not final");
                checkSentence(recognizedText);
            }
            isSpeechFinal =false;
        }

        @Override
        public void onClick(View v) {

        }

    };
    private void checkSentence(String sentence) {
        Diff_match_patch diff=new Diff_match_patch();
        // The recognized text is passed as is, while the expected line B is trimmed. The result
        // carries HTML markup plus a count of wrong characters.
        LinkedList<Diff_match_patch.Diff> diffs = diff.diff_main(sentence,currentConv.getSentenceB().trim());
        SentenceResult result = diff.diff_prettyHtml(diffs);


        String resultText= result.getResult();
        int wrongCharacters = result.getWrongCharactersCount();

        Log.d("html",resultText);
        mBinding.resultTextConversationFragment.setText(Html.fromHtml(resultText), TextView.BufferType.SPANNABLE);

        // share of wrong characters relative to the expected sentence without spaces
        float wrong = ((float) wrongCharacters/((float)StringUtils.removeSpaces(currentConv.getSentenceB().trim()).length()));
        // For example, expected "How are you" has 9 non-space characters, so 2 wrong characters
        // give 2/9 ≈ 0.22 and a score of about 77.8, which passes. If line B has no non-space
        // characters, the float division gives NaN or infinity, the check below fails, and the
        // learner is asked to try again.
        float scorePercent = 100-((wrong)*100f);

        // A pass turns the next button orange and hides the microphone. A failure keeps the
        // microphone and restarts its waiting animation.
        if (scorePercent>=60){
            tts.speak("Great");
            mBinding.nextListenButton.setBackgroundResource(R.drawable.edge_fill_orange_bg);
            mBinding.micViewConversationFragment.setVisibility(View.INVISIBLE);
        }
        else
        {
            tts.speak("try Again");
            mBinding.micViewConversationFragment.startWaitingAnimation();
        }

    }
    private void moveToNext()
    {
        // Example with 3 conversations: index 2 is shown when nextIndex is 2, so the button reads
        // "Done", and the following press finds no next element and finishes. Only moveToPrev sets
        // the text back to "Next".
        if (mIterator.hasNext()) {
            mBinding.micViewConversationFragment.setVisibility(View.INVISIBLE);
            mBinding.nextListenButton.setBackgroundResource(R.drawable.edge_fill_blue_bg);
            mBinding.resultTextConversationFragment.setText("");
            if (mIterator.nextIndex()==conversationList.size()-1)
                mBinding.nextListenButton.setText("Done");
            UpdateView(mIterator.next());
        }
        else{
            onFinish();
        }
    }
    /**
     * Example: showing index 2 leaves the cursor at 3, so previousIndex is 2. Calling previous()
     * moves the cursor to 2, and index 1 is shown. On the first conversation previousIndex is 0,
     * so nothing happens.
     */
    private void moveToPrev() {
        // The cursor sits just after the conversation showing: step back over it and show the
        // one before it, leaving the cursor just after that one, as moveToNext does.
        if (mIterator.previousIndex() > 0) {
            mBinding.micViewConversationFragment.setVisibility(View.INVISIBLE);
            mBinding.resultTextConversationFragment.setText("");
            mBinding.nextListenButton.setText("Next");
            mIterator.previous();
            UpdateView(conversationList.get(mIterator.previousIndex()));
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the speech engine created in onViewCreated together with the view.
        tts.release();
    }

    private void onFinish() {
        // Once the message's callback runs, the back stack is popped up to and including
        // splashFragment before the action_global_newPronStyleFragment destination opens.
        PaymentMassage paymentMassage = new PaymentMassage(this);
        paymentMassage.show(() -> {
            NavOptions navOptions =
                new NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build();
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_global_newPronStyleFragment, null, navOptions);
        });
    }
}
