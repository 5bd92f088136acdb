/*
 * Fetches course content from one of several remote backends and hands each result list to a
 * DataCallback. A single lazily built instance loads the cached settings. changeBaseUrl uses those
 * settings to pick which RemoteDataSource the static mRemoteDataSource points at, so every later
 * fetch goes to that backend. Each fetch enqueues a Retrofit call wrapped in
 * GeneralResponseCallback, which unwraps the ResponseData list or reports the error text.
 * updateFlow stores its result in the cache instead, and the two log setters only write to the
 * log.
 */
package com.renrilix.englishwithnour.Data;

import android.content.Context;
import android.util.Log;

import com.renrilix.englishwithnour.Data.POJO.ChatLog;
import com.renrilix.englishwithnour.Data.POJO.Conversation;
import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.Data.POJO.Flow;
import com.renrilix.englishwithnour.Data.POJO.HRLesson;
import com.renrilix.englishwithnour.Data.POJO.ILETsLesson;
import com.renrilix.englishwithnour.Data.POJO.Listen;
import com.renrilix.englishwithnour.Data.POJO.NewGeneralLesson;
import com.renrilix.englishwithnour.Data.POJO.NewPronStyle;
import com.renrilix.englishwithnour.Data.POJO.PlacementTest;
import com.renrilix.englishwithnour.Data.POJO.PopUp;
import com.renrilix.englishwithnour.Data.POJO.PronLesson;
import com.renrilix.englishwithnour.Data.POJO.PronVideos;
import com.renrilix.englishwithnour.Data.POJO.Pronunciation;
import com.renrilix.englishwithnour.Data.POJO.Quiz;
import com.renrilix.englishwithnour.Data.POJO.ResponseData;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.POJO.VideoErrorLog;
import com.renrilix.englishwithnour.Data.POJO.Vocab;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Data.Source.Remote.ChatBotDataSource;
import com.renrilix.englishwithnour.Data.Source.Remote.RemoteDataSource;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataRepository {

    /**
     * Built once by getInstance; every method reads the static sources, not instance state.
     */
    private static DataRepository INSTANCE;

   /**
    * Public and static so that changeBaseUrl can swap it at any time; requests built after a swap
    * go to the new backend.
    */
   public static RemoteDataSource mRemoteDataSource;
    private static ChatBotDataSource mChatBotDataSource;
    private static Cached mCached;

    private static final Object LOCK = new Object();

    /**
     * The context is used only here, on first creation. mCached must be assigned before
     * changeBaseUrl runs, because that method reads the cached flags.
     */
    private DataRepository(Context context) {
        mChatBotDataSource = ChatBotDataSource.getInstance();
        mCached = new Cached(context);
        // Chooses the starting backend from the flags just loaded.
        changeBaseUrl();
    }

    /**
     * Precondition: getInstance must have run at least once, because mCached is assigned only in
     * the constructor. The flags are tested in a fixed order and the first true one wins. So
     * advanced pronunciation overrides every other flag, and a user flagged as both HR and mentor
     * gets the HR backend. When no flag is set, the final else branch's URL is used.
     */
    public static void changeBaseUrl(){

        if(mCached.isAdvancedPron()) {

           mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/ADVANCED_PRON_SCRIPT_ID/");
            // The tag and the short labels make the chosen backend visible in the log.
            Log.d("remoteSourceLINK","advpron");
        }
        else {

            if (mCached.isHR()) {

               mRemoteDataSource = RemoteDataSource.getInstance(RemoteDataSource.HR_BASE_URL);
                Log.d("remoteSourceLINK","hr");

            } else if (mCached.isMentor()) {

              mRemoteDataSource = RemoteDataSource.getInstance(RemoteDataSource.MENTOR_BASE_URL);
                Log.d("remoteSourceLINK","mentor");

            } else if (mCached.isPronounciation()) {

                mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/PRONUNCIATION_SCRIPT_ID/");
                Log.d("remoteSourceLINK","pron");

            } else if (mCached.isConversation()) {

               mRemoteDataSource = RemoteDataSource.getInstance(RemoteDataSource.Conversation_BASE_URL);
                Log.d("remoteSourceLINK","conver");

            } else if (mCached.isGeneral()) {

               mRemoteDataSource = RemoteDataSource.getInstance(RemoteDataSource.GENERAL_BASE_URL);
                Log.d("remoteSourceLINK","general");

            } else if (mCached.isElementaryGeneral()) {

                mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/ELEMENTARY_GENERAL_SCRIPT_ID/");
                Log.d("remoteSourceLINK","elementary");

            } else if (mCached.isNewGeneral()) {

               mRemoteDataSource = RemoteDataSource.getInstance(RemoteDataSource.New_General_BASE_URL);
                Log.d("remoteSourceLINK","newGeneral");

            } else if (mCached.isNewPron()) {

                // Within the new-pronunciation branch, the topics flag selects between two
                // backends.
                if(mCached.isTopics()){

                    mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/NEW_PRON_TOPICS_SCRIPT_ID/");
                    Log.d("remoteSourceLINK","newPronTopic");
                }
                else{
                    mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/NEW_PRON_NORMAL_SCRIPT_ID/");
                    Log.d("remoteSourceLINK","newPronNorm");
                }

            } else if (mCached.isIntermediateGeneral()) {

               mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/INTERMEDIATE_GENERAL_SCRIPT_ID/");
                Log.d("remoteSourceLINK","intermediate");

            } else if (mCached.isAdvancedGeneral()) {

                mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/ADVANCED_GENERAL_SCRIPT_ID/");
                Log.d("remoteSourceLINK","advancedGeneral");

            }
            else if(mCached.isIlets()){

                mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/IELTS_SCRIPT_ID/");
                Log.d("remoteSourceLINK","Ilets");

            }else {
                mRemoteDataSource = RemoteDataSource.getInstance("https://script.google.com/macros/s/GRADE_FIVE_SCRIPT_ID/");
                Log.d("remoteSourceLINK","GradeFive");
            }
        }
    }

    /**
     * Double-checked locking as in ChatRepository. Once the instance exists, the context passed on
     * later calls is ignored.
     */
    public static DataRepository getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null)
                    INSTANCE = new DataRepository(context);
            }
        }
        return INSTANCE;
    }

    /**
     * Every fetch below follows one pattern: build the call on the current mRemoteDataSource,
     * enqueue it, and let GeneralResponseCallback deliver the list or the error. Each method
     * returns at once, and the result arrives later through the callback.
     */
    public void getPronunciation(DataCallback<List<Pronunciation>> callback) {
        mRemoteDataSource.getPronunciation().enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getListen(DataCallback<List<Listen>> callback) {
        mRemoteDataSource.getListen().enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getConversation(DataCallback<List<Conversation>> callback) {
        mRemoteDataSource.getConversation().enqueue(new GeneralResponseCallback<>(callback));
    }
    /**
     * The quiz methods share getQuiz and differ only in the name string they pass. Here it is
     * "VocabQuiz"; HR uses "Quiz", and conversation and grammar use their own names.
     */
    public void getVocabQuiz(DataCallback<List<Quiz>> callback) {
        mRemoteDataSource.getQuiz("VocabQuiz").enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getHrQuiz(DataCallback<List<Quiz>> callback) {
        mRemoteDataSource.getQuiz("Quiz").enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getConversationQuiz(DataCallback<List<Quiz>> callback) {
        mRemoteDataSource.getQuiz("ConversationQuiz").enqueue(new GeneralResponseCallback<>(callback));
    }
    /**
     * Both placement methods pass "Placement" but use different endpoints and result types:
     * PlacementTest here, and Quiz in getGeneralPlacementTest.
     */
    public void getPlacementTest(DataCallback<List<PlacementTest>> callback) {
        mRemoteDataSource.getPlacementTest("Placement").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getGeneralPlacementTest(DataCallback<List<Quiz>> callback) {
        mRemoteDataSource.getNewGeneralPlacementTest("Placement").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getLevelsQuizzes(DataCallback<List<Quiz>> callback) {
        mRemoteDataSource.getLevelsQuizzes("quiz").enqueue(new GeneralResponseCallback<>(callback));
    }

    /**
     * The video methods share getVideos, each with a different name string. getLevelsVideos
     * instead uses its own endpoint with "Video".
     */
    public void getConversationVideos(DataCallback<List<Video>> callback) {
        mRemoteDataSource.getVideos("ConversationVideos").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getGrammarQuiz(DataCallback<List<Quiz>> callback) {
        mRemoteDataSource.getQuiz("GrammarQuiz").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getGrammarVideos(DataCallback<List<Video>> callback) {
        mRemoteDataSource.getVideos("GrammarVideos").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getVocabVideos(DataCallback<List<Video>> callback) {
        mRemoteDataSource.getVideos("VocabVideos").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getPronunciationVideos(DataCallback<List<Video>> callback) {
        mRemoteDataSource.getVideos("PronunciationVideos").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getLevelsVideos(DataCallback<List<Video>> callback) {
        mRemoteDataSource.getLevelsVideos("Video").enqueue(new GeneralResponseCallback<>(callback));
    }

    public void getFlow(DataCallback<List<Flow>> callback) {
        mRemoteDataSource.getFlow().enqueue(new GeneralResponseCallback<>(callback));
    }

    /**
     * Refreshes the cached unit flow rather than returning it. The runnable runs once whatever the
     * outcome (success, HTTP error or network failure), so a caller can always continue after it;
     * a null runnable is skipped.
     */
    public void updateFlow(Runnable runnable) {
        mRemoteDataSource.getFlow().enqueue(
                new Callback<ResponseData<Flow>>() {
                    @Override
                    public void onResponse(Call<ResponseData<Flow>> call, Response<ResponseData<Flow>> response) {
                        if (response.isSuccessful()) {
                            // This is the only place the method writes the cache, so an
                            // unsuccessful response leaves the cache untouched.
                            mCached.setUnitFlow(response.body().getData());
                            if (runnable != null) runnable.run();
                        } else {
                            if (runnable != null) runnable.run();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData<Flow>> call, Throwable t) {
                        if (runnable != null) runnable.run();
                    }
                });
    }

    public void getVocab(DataCallback<List<Vocab>> callback) {
        mRemoteDataSource.getVocab().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getPopUp(DataCallback<List<PopUp>> callback) {
        mRemoteDataSource.getPopUp().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getPronVideos(DataCallback<List<PronVideos>> callback) {
        mRemoteDataSource.getPronVideos().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getPronWords(DataCallback<List<Pronunciation>> callback) {
        mRemoteDataSource.getPronWords().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getConversationCourseVocabs(DataCallback<List<ConversationLesson>> callback) {
        mRemoteDataSource.getConversationCourseVocabs().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getVideosHr(DataCallback<List<HRLesson>> callback) {
        mRemoteDataSource.getVideosHr().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getVideosNewGeneral(DataCallback<List<NewGeneralLesson>> callback) {
        mRemoteDataSource.getVideosNewGeneral().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getVideosILETS(DataCallback<List<ILETsLesson>> callback) {
        mRemoteDataSource.getVideosIlets().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getVideosAdvPron(DataCallback<List<PronLesson>> callback) {
        mRemoteDataSource.getVideosAdvPron().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getLevelsPron(DataCallback<List<NewPronStyle>> callback) {
        mRemoteDataSource.getLevelsPron().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getVoiceOrders(DataCallback<List<VoiceOrder>> callback) {
        mRemoteDataSource.getVoiceOrders().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getConversationVocab(DataCallback<List<Vocab>> callback) {
        mRemoteDataSource.getConversationVocab().enqueue(new GeneralResponseCallback<>(callback));
    }
    public void getTest(DataCallback<List<Video>> callback) {
        mRemoteDataSource.getTest().enqueue(new GeneralResponseCallback<>(callback));
    }
    /**
     * Sends the chat log without telling the caller the outcome; both success and failure only
     * write an info log line.
     */
    public void setChatLog(ChatLog chatLog) {
        mRemoteDataSource.setChatLog(chatLog).enqueue(new Callback<ChatLog>() {
            @Override
            public void onResponse(Call<ChatLog> call, Response<ChatLog> response) {
                Log.i("sd", "onResponse: ");
            }

            @Override
            public void onFailure(Call<ChatLog> call, Throwable t) {
                Log.i("sd", "onFailure: ");
            }
        });
    }
    /**
     * Same fire-and-forget pattern as setChatLog, applied to video errors.
     */
    public void setVideoErrorLog(VideoErrorLog videoErrorLog) {
        mRemoteDataSource.setVideoErrorLog(videoErrorLog).enqueue(new Callback<VideoErrorLog>() {
            @Override
            public void onResponse(Call<VideoErrorLog> call, Response<VideoErrorLog> response) {
                Log.i("sd", "onResponse: ");
            }

            @Override
            public void onFailure(Call<VideoErrorLog> call, Throwable t) {
                Log.i("sd", "onFailure: ");
            }
        });
    }
    /**
     * Same as ChatRepository's helper: returns the error body text, or the IOException message if
     * reading the body fails.
     */
    private String getResponseError(Response response) {
        String message = null;
        try {
            message = response.errorBody().string();
        } catch (IOException e) {
            message = e.getMessage();
        }
        return message;
    }

    /**
     * The raw DataCallback lets one class serve every endpoint, but the element type is not
     * checked at compile time. Each fetch method must therefore pair its callback type with the
     * endpoint's ResponseData type, or a mismatch surfaces only when the caller reads the list.
     */
    private class GeneralResponseCallback<T extends ResponseData> implements Callback<T> {
        private DataCallback callback;

        private GeneralResponseCallback(DataCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A success status sends the body's getData list to onDataReceived. Any other status
            // is treated as a failure carrying the error body text.
            if (response.isSuccessful())
                callback.onDataReceived(response.body().getData());
            else {
                // Both failure overloads get the same error, once as an Exception and once as
                // text, so a listener can override whichever it needs.
                String error = getResponseError(response);
                callback.onFailure(new Exception(error));
                callback.onFailure(error);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Network and conversion failures also reach both overloads; the second receives the
            // throwable's message, which may be null.
            callback.onFailure(t);
            callback.onFailure(t.getMessage());
        }
    }
}
