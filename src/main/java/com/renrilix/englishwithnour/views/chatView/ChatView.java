/*
 * Runs a spoken tutoring chat inside a layout. Answers arrive as lists of strings from Watson, a
 * chatbot repository or a Firestore document, and are played one at a time through the media
 * player while the text view shows each message's text. Each media-finished callback calls
 * moveToNextMessage, which advances a shared list iterator. When the iterator runs out, the view
 * either reports onFinish or shows the mic and plays the waiting video. A final speech result is
 * routed by the answer source; for Firestore it is matched against the navigation phrases parsed
 * from the last "<break>" message, and if none matches, that message is repeated.
 */
package com.renrilix.englishwithnour.views.chatView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilix.englishwithnour.Data.ChatRepository;
import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.DataRepository;
import com.renrilix.englishwithnour.Data.POJO.ChatBot.Massage;
import com.renrilix.englishwithnour.Data.POJO.ChatLog;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.Utils.StringUtils;
import com.renrilix.englishwithnour.Utils.Watson;
import com.renrilix.englishwithnour.views.micView.MicViewGif;
import com.renrilix.englishwithnour.views.videoPlayer.MediaPlayerView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ibm.watson.assistant.v1.model.MessageResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ChatView extends ConstraintLayout {

    /**
     * Values accepted by setAnswerSource; any other value is handled like CHAT_BOT_API by the
     * speech handler.
     */
    public static final int WATSON = 0;
    public static final int CHAT_BOT_API = 1;

    public static final int CHAT_FIREBASE = 2;

    private static final int STATE_FINISHED_MESSAGES = 0;
    private static final int STATE_START = 1;
    private static final int STATE_END = 2;
    /**
     * Pairs of [spoken phrase, Firestore intent id] parsed from the part of a message after
     * "<break>"; rebuilt for each such prompt.
     */
    ArrayList<String[]> navigationList;
    /**
     * Full message list of the current Firestore intent; formatAnswers hands it out group by
     * group, starting at index latest.
     */
    ArrayList<String> msgs;

    /**
     * Set when a spoken reply contains a navigation phrase; cleared each time formatAnswers runs.
     */
    boolean isFound = false;
    /**
     * True while the current prompt is a "<break>" choice, so the next speech result is matched
     * against navigationList; onAnswersReceived clears it for every new batch.
     */
    boolean isSplitted = false;

    /**
     * Number of unmatched replies; that many empty strings are put in front of the next intent
     * list loaded from Firestore.
     */
    int wrongCounter = 0;

    private MicViewGif mMicView;
    private TextView mTextView;

    private ChatListener mListener;
    private ChatLog mChatLog;
    private Watson mWatson;
    private ChatRepository mChatBotRepository;
    private int mAnswerSource = CHAT_BOT_API;
    private Watson.WorkSpace mWorkSpaceID;
    private int mMessageIndex = 0;
    /**
     * Batch currently being played; mIterator is its cursor, shared by moveToNextMessage and
     * repeatMessage.
     */
    private ArrayList<String> mMessages;
    /**
     * Set by setOpenChat; makes onAnswersReceived rewrite an "<end>" tag in the last answer.
     */
    private boolean isOpenChat = false;
    private int mState = -1;
    private ListIterator<String> mIterator;
    private MediaPlayerView mMediaPlayer;

    private Cached cached;
    public ChatView(Context context) {
        super(context);
        init();
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Initialize inner views and set up view logic
     */
    private void init() {
        final View rootView = inflate(this.getContext(), R.layout.chat_view, this);
        navigationList = new ArrayList<>();
        latest = 0;
        msgs = new ArrayList<>();
        cached = new Cached(getContext());
        mMicView = rootView.findViewById(R.id.chat_view_micView);
        mTextView = rootView.findViewById(R.id.chat_view_result);
        mMediaPlayer = rootView.findViewById(R.id.chat_view_video_player);

        mChatLog = new ChatLog();

        mWatson = new Watson();
        mChatBotRepository = ChatRepository.getInstance();

        // The mic stays hidden until a batch of messages runs out.
        mMicView.setTimeOut(10000);
        mMicView.setListener(mMicViewListener);
        mMicView.setVisibility(View.INVISIBLE);

        mMediaPlayer.setListener(mMediaPlayerListener);

        mWatson.setCallback(mWatsonCallback);
        // The waiting video plays until the first batch of answers arrives.
        mMediaPlayer.playWaiting();

    }


    /**
     * @param workSpace Set Watson WorkSpace ID
     */
    public void setWorkSpaceID(Watson.WorkSpace workSpace) {
        mWorkSpaceID = workSpace;
    }


    /**
     * Sends the text to Watson with the current workspace, so setWorkSpaceID must be called first;
     * the reply comes back through mWatsonCallback.
     */
    public void setIntent(String intent) {
        mWatson.message(mWorkSpaceID, intent);
    }


    public void setListener(ChatListener listener) {
        mListener = listener;
    }

    /**
     * Plays one given message directly, with the mic hidden, instead of waiting for an answer
     * source.
     */
    public void setOpenChat(String massage) {
        isOpenChat = true;
        mMicView.setVisibility(INVISIBLE);

        mMessages = new ArrayList<>();
        mMessages.add(massage);
        mIterator = mMessages.listIterator();
        moveToNextMessage();

    }

    /**
     * 0 == Watson
     * 1 == ChatBot
     * 2 == Firebase
     */
    public void setAnswerSource(int source) {
        mAnswerSource = source;
    }


    /**
     * Private CallBacks
     */
    DataCallback<List<Massage>> mChatBotCallback = data -> {
        // Keeps only the text of each chatbot message, in order, and passes it on as a new batch.
        ArrayList<String> msg = new ArrayList<>();
        for(int i = 0 ; i  < data.size() ; i++){
            msg.add(data.get(i).getMassage());
        }
        onAnswersReceived(msg);
    };

    MicViewGif.MicViewListener mMicViewListener = new MicViewGif.MicViewListener() {
        @Override
        public void onSpeechRecognized(String result, float confidence, boolean finalResult) {
            // Partial results are ignored; only a final result hides the mic and produces an
            // answer.
            if (finalResult) {
                mMicView.setVisibility(View.INVISIBLE);
                mChatLog.setQuestion(result);

                if (mAnswerSource == WATSON) {
                    mWatson.message(mWorkSpaceID, result);
                } else if (mAnswerSource == CHAT_FIREBASE) {

                    if (isSplitted) {
                        for (int i = 0; i < navigationList.size(); i++) {
                            if (result.contains(navigationList.get(i)[0])) {
                                isFound = true;
                                loadIntentFormFirebase(navigationList.get(i)[1].trim());
                            }

                        }
                        if (!isFound) {
                            repeatMessage();
                        }
                    } else {
                        // A reply to a prompt without choices just continues the same intent with
                        // its next group of messages.
                        onAnswersReceived(formatAnswers());
                    }
                } else {
                    mChatBotRepository.getConversationChatMassage(result, mChatBotCallback);
                }

            }
        }
    };

    Watson.WatsonCallback mWatsonCallback = new Watson.WatsonCallback() {
        @Override
        public void onResponse(MessageResponse response, ArrayList<String> speak, Watson.WorkSpace workSpace) {
            Log.d("WatsonTest", response + " ");
            onAnswersReceived(speak);
        }
    };

    /**
     * Index in msgs of the next message formatAnswers will hand out.
     */
    int latest ;

    private void onAnswersReceived(ArrayList<String> answers) {

        mMessages = answers;
        // An empty batch (no message left to read) logs no first message.
        Log.d("NewMessages", mMessages.size() + "  " + (mMessages.isEmpty() ? "" : mMessages.get(0)));

        mIterator = mMessages.listIterator();
        // set flags
        mMessageIndex = 0;
        mState = STATE_START;
        isSplitted = false;

        // Each batch is stored as the answer of the logged question and saved through
        // DataRepository.
        mChatLog.setAnswer(answers.toString());
        DataRepository.getInstance(getContext()).setChatLog(mChatLog);

        if (isOpenChat) {
            // In open chat, "<end>" in the last answer is replaced with a prompt to ask something
            // else.
            if (answers.get(answers.size() - 1).contains("<end>")) {
                String end = answers.get(answers.size() - 1).replace("<end>", "  now try to ask me about something else");
                // Replaced in place: the iterator over this list is already made.
                answers.set(answers.size() - 1, end);
            }
        }
        moveToNextMessage();
    }


    public void loadIntentFormFirebase(String intent) {
        Log.d("NewMessages", intent);
        // The document id and the field read from it are both the intent name; the field holds the
        // intent's list of messages.
        DocumentReference docRef = FirebaseFirestore.getInstance().collection("chats").document(intent);
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        // document exists when the intent == found

                        msgs = (ArrayList<String>) document.get(intent);

                        if (wrongCounter > 0) {
                            // Example: after two unmatched replies, ["a", "b"] becomes ["", "",
                            // "a", "b"].
                            for (int i = 0; i < wrongCounter; i++) {
                                msgs.add(0, "");
                            }

                        }
                        Log.d("intentsSize", msgs.size() + "  ");
                        onAnswersReceived(formatAnswers());

                    } else {
                        // A missing document is answered like a failed load, with a single
                        // fallback message.
                        msgs = new ArrayList<>();
                        msgs.add("I can't understand you.");
                        onAnswersReceived(formatAnswers());

                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                msgs = new ArrayList<>();
                msgs.add("I can't understand you.");
                onAnswersReceived(formatAnswers());


            }
        });
    }


    /**
     * Takes messages from latest up to and including the first one without "<+>", stripping "<+>"
     * from the ones before it. Example: msgs ["a<+>", "b<+>", "c", "d"] with latest 0 gives ["a",
     * "b", "c"] and latest 3; the next call gives ["d"] and latest 4.
     */
    private ArrayList<String> formatAnswers() {
        isFound = false;
        ArrayList<String> list = new ArrayList<>();
        for (int i = latest; i < msgs.size(); i++) {
            String msg = msgs.get(i);
            if (msg.contains("<+>")) {
                msg = msg.replace("<+>", "");
                list.add(msg);
                latest++;
                continue;
            }
            list.add(msg);
            latest++;
            break;
        }

        return list;
    }

    /**
     * Replays the current prompt after an unmatched reply and counts the miss in wrongCounter.
     */
    private void repeatMessage() {

        wrongCounter++;
        Video video;
        // Stepping back and then forward returns the same element, so str is the message just
        // played and the cursor ends where it was.
        final String lastMessage = mIterator.previous();

        String str = mIterator.next();
        if (str.contains("<break>")) {
            isSplitted = true;
            String[] parts = str.split("<break>");
            String message = parts[0];
            String intentsData = parts[1];
            intentsData = intentsData.replace("<", "");
            intentsData = intentsData.replace(">", "");

            String[] navigation = intentsData.split(",");
            // The phrases of this prompt only, not of earlier ones (nor twice when repeated).
            navigationList.clear();
            for (int j = 0; j < navigation.length; j++) {
                String[] data = navigation[j].split("-");
                data[0] = data[0].trim();
                data[1] = data[1].trim();
                navigationList.add(data);
            }

            // With no phrase matched, the replayed text is prefixed with a notice that the reply
            // was not understood.
            if(!isFound){
                message = "I don't get it. " + message;
            }

            video = new Video(message);
        } else {

            video = new Video(str);
        }

        // update the text view first with tutor data
        if (video.getType().equals(Video.TYPE_DUMMY_TUTOR)) {
            // A dummy-tutor message whose sound is not a URL shows that sound as text; other types
            // show their tutor data.
            if (!video.getSound().contains("http")) {
                mTextView.setText(video.getSound());
            }
        } else {
            mTextView.setText(video.getTutorData());
        }

        // video player
        mMediaPlayer.playVideo(video);



    }

    /**
     * Plays the next message of the batch, or, once the batch is used up, either ends the chat or
     * hands the turn to the user.
     */
    private void moveToNextMessage() {
        final boolean hasNext = mIterator.hasNext();

        if (hasNext) {
            Video video;
            final String lastMessage = mIterator.next();
            String str = "";
            if (lastMessage.contains("<break>")) {
                isSplitted = true;
                // Example: "Pick one<break><colors-c1, animals-a1>" shows "Pick one". The rest
                // becomes "colors-c1, animals-a1" once the brackets are stripped, and then the
                // trimmed pairs [colors, c1] and [animals, a1].
                String[] parts = lastMessage.split("<break>");
                str = parts[0];
                String intentsData = parts[1];
                intentsData = intentsData.replace("<", "");
                intentsData = intentsData.replace(">", "");

                //buildNavigationList
                String[] navigation = intentsData.split(",");
                // The phrases of this prompt only, not of earlier ones.
                navigationList.clear();
                for (int j = 0; j < navigation.length; j++) {
                    String[] data = navigation[j].split("-");
                    data[0] = data[0].trim();
                    data[1] = data[1].trim();
                    navigationList.add(data);
                }
                video = new Video(str);
            } else {
                video = new Video(lastMessage);
            }

            // update the text view first with tutor data
            if (video.getType().equals(Video.TYPE_DUMMY_TUTOR)) {
                if (!video.getSound().contains("http")) {
                    mTextView.setText(video.getSound());
                }
            } else {
                mTextView.setText(video.getTutorData());
            }

            // video player
            mMediaPlayer.playVideo(video);


        } else {
            String lastMsg = "";
            // An empty batch is checked as an empty string.
            if(mMessages.size()>0){
                lastMsg = mMessages.get(mMessages.size()-1);
            }
            // A final message holding the end marker ends the chat through the listener; otherwise
            // the mic appears for the next spoken reply.
            if (StringUtils.isContainEnd(lastMsg)) {
                if (mListener != null) {
                    mListener.onFinish();
                }
            } else {
                mMicView.setVisibility(VISIBLE);
                mMicView.startWaitingAnimation();
                mMediaPlayer.playWaiting();
            }
        }
    }

    /**
     * Every finished tutor, YouTube, dummy video, image or dummy GIF advances to the next message;
     * the waiting video does not.
     */
    MediaPlayerView.MediaViewListener mMediaPlayerListener = new MediaPlayerView.MediaViewListener() {
        @Override
        public void onTutorFinish() {
            Log.d("CheckonTutorFinish", "true");
            moveToNextMessage();
            // The practice score is updated after each finished tutor message, after the next
            // message has started.
            cached.setPracticeScore();
        }

        @Override
        public void onYouTubeVideoFinished() {
            Log.d("CheckonUTubeVidFinished", "true");
            moveToNextMessage();
        }

        @Override
        public void onWaitingVideoFinished() {
            // The waiting loop only ends when a new message is played, so nothing advances here.
            Log.d("CheckonWaitingVidFin", "true");

        }

        @Override
        public void onDummyVideoFinished(String gifPath) {
            Log.d("CheckonDummyVidFini", "true");
            moveToNextMessage();
        }

        @Override
        public void onImagePlayerFinished(String imagePath) {

            Log.d("CheckonImgPlayerFin", "true");
            moveToNextMessage();


        }

        @Override
        public void onDummyGifFinish() {
            Log.d("CheckonDummyGifFin", "true");
            moveToNextMessage();
        }

        @Override
        public void onDummyVideoError(String path) {
            Log.d("CheckonDummyVidErr", "true");
            // A dummy video that fails is replaced by the waiting image, passing the failed path
            // along.
            mMediaPlayer.playDummyImage(R.drawable.img_waiting, path);

        }
    };


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener stops onFinish from reaching its owner once the view is detached.
        mListener = null;
    }

    /**
     * ChatListener
     */
    public interface ChatListener {
        /**
         * Called when a batch has been played through and its last message holds the end marker.
         */
        void onFinish();
    }
}
