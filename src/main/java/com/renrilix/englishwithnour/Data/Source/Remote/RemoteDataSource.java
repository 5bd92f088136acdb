/*
 * Central client for the app's spreadsheet-backed content. It keeps one static Retrofit instance
 * and one LanguageApiService that every caller shares, and it rebuilds them whenever getInstance
 * is called with a base URL. Most fetch methods pin a fixed sheet name and return an unexecuted
 * Call. The others take the sheet name from the caller. getUserPaymentStatus does not use
 * Retrofit: it runs a plain OkHttp GET on a background thread and reports through a DataCallback.
 * Every outgoing URL passes through onThisMachine, so a system property can redirect all traffic
 * to another server.
 */
package com.renrilix.englishwithnour.Data.Source.Remote;

import android.util.Log;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.POJO.ChatLog;
import com.renrilix.englishwithnour.Data.POJO.Conversation;
import com.renrilix.englishwithnour.Data.POJO.ConversationLesson;
import com.renrilix.englishwithnour.Data.POJO.FB.Profile;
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
import com.renrilix.englishwithnour.Data.POJO.UserPayment;
import com.renrilix.englishwithnour.Data.POJO.Video;
import com.renrilix.englishwithnour.Data.POJO.VideoErrorLog;
import com.renrilix.englishwithnour.Data.POJO.Vocab;
import com.renrilix.englishwithnour.Data.POJO.VoiceOrder;
import com.renrilix.englishwithnour.Fragments.PaymentFragment.FawryProvider;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteDataSource {
    /**
     * Base URLs, one per content area, each passed to getInstance or buildApiService to choose
     * which script serves the "exec" requests; they end with "/" because Retrofit requires it for
     * relative paths.
     */
    public static final String MENTOR_BASE_URL = "https://script.google.com/macros/s/MENTOR_SCRIPT_ID/";
    public static final String New_General_BASE_URL = "https://script.google.com/macros/s/NEW_GENERAL_SCRIPT_ID/";
    public static final String GENERAL_BASE_URL = "https://script.google.com/macros/s/GENERAL_SCRIPT_ID/";
    public static final String Pron_BASE_URL = "https://script.google.com/macros/s/PRON_SCRIPT_ID/";
    public static final String Pron2_BASE_URL = "https://script.google.com/macros/s/PRON2_SCRIPT_ID/";
    public static final String New_Pron_Style_BASE_URL = "https://script.google.com/macros/s/NEW_PRON_STYLE_SCRIPT_ID/";
    public static final String Topics_Style_BASE_URL = "https://script.google.com/macros/s/TOPICS_STYLE_SCRIPT_ID/";
    public static final String Elementary_BASE_URL = "https://script.google.com/macros/s/ELEMENTARY_SCRIPT_ID/";
    public static final String Intermediate_BASE_URL = "https://script.google.com/macros/s/INTERMEDIATE_SCRIPT_ID/";
    public static final String VoiceOrders_BASE_URL = "https://script.google.com/macros/s/VOICE_ORDERS_SCRIPT_ID/";
    public static final String Advanced_BASE_URL = "https://script.google.com/macros/s/ADVANCED_SCRIPT_ID/";
    public static final String Conversation_BASE_URL = "https://script.google.com/macros/s/CONVERSATION_SCRIPT_ID/";
    public static final String ILets_BASE_URL = "https://script.google.com/macros/s/ILETS_SCRIPT_ID/";
    public static final String GRADE_5_BASE_URL = "https://script.google.com/macros/s/GRADE_5_SCRIPT_ID/";
    public static final String HR_BASE_URL = "https://script.google.com/macros/s/HR_SCRIPT_ID/";


    /**
     * Sheet-name values sent as sheet_name; HR_QUIZ and HR_Quiz hold the same string, so either
     * name selects the same sheet.
     */
    public static final String HR_Pronunciation = "Pronunciation";
    public static final String HR_Vocab = "Vocab";
    public static final String HR_VIDEOS = "Video";
    public static final String HR_QUIZ = "Quiz";
    public static final String HR_Quiz = "Quiz";
    public static final String PRONUNCIATION_VIDEOS = "PronunciationVideos";
    public static final String POP_UP = "Pop_Up";
    public static final String PHONICS_VIDEOS = "phonics videos";
    public static final String PRONOUNCIATION_WORDS = "pronunciation words";
    public static final String GRAMMAR_VIDEOS = "GrammarVideos";
    public static final String VOCAB_VIDEOS = "VocabVideos";
    public static final String CONVERSATION_VIDEOS = "ConversationVideos";
    public static final String GRAMMAR_QUIZ = "GrammarQuiz";
    public static final String VOCAB_QUIZ= "VocabQuiz";
    public static final String CONVERSATION_QUIZ = "ConversationQuiz";
    /**
     * Static and shared by every caller; the most recent buildApiService call decides which base
     * URL all later requests go to.
     */
    private static LanguageApiService mApiService;

    public static Retrofit retrofit;

    private static RemoteDataSource INSTANCE;

    private static final Object LOCK = new Object();

    /**
     * Private so instances come only from getInstance, and the constructor's only work is building
     * the shared service for the first URL.
     */
    private RemoteDataSource(String url) {
        buildApiService(url);
    }

    /**
     * Replaces both static fields on each call, so a Call object created earlier keeps its old
     * base URL while calls created afterwards use the new one.
     */
    public static void buildApiService(String url) {
        retrofit = new Retrofit
                .Builder()
                .baseUrl(onThisMachine(url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mApiService = retrofit.create(LanguageApiService.class);
    }

    /**
     * With the system property "englishwithnour.server" set (e.g. http://127.0.0.1:4321/), the
     * URL's scheme and host are replaced by that server's; unset, the URL stays as it is.
     */
    static String onThisMachine(String url) {
        // Read on every call, so setting or clearing the property affects the next service build
        // or payment request.
        String server = System.getProperty("englishwithnour.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+/", server.endsWith("/") ? server : server + "/");
    }

    /**
     * The first call creates the singleton inside the lock; every later call rebuilds the shared
     * service for its url, so callers must request their base URL right before creating their
     * Call.
     */
    public static RemoteDataSource getInstance(String url) {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    Log.d("VideosAdvPronSize",url);
                    INSTANCE = new RemoteDataSource(url);
                }
            }
        } else {
            // Existing instance: point the shared service at the requested base URL
            buildApiService(url);
        }

        return INSTANCE;
    }

    /**
     * getVocab and getConversationVocab use the same endpoint and row type and differ only in the
     * sheet, "Vocab" or "ConversationVocab".
     */
    public Call<ResponseData<Vocab>> getVocab() {
        return mApiService.getVocab("Vocab");
    }

    public Call<ResponseData<Vocab>> getConversationVocab() {
        return mApiService.getVocab("ConversationVocab");
    }

    public Call<ResponseData<Pronunciation>> getPronunciation() {
        return mApiService.getPronunciation("Pronunciation");
    }

    public Call<ResponseData<Listen>> getListen() {
        return mApiService.getListen("listen");
    }

    public Call<ResponseData<Conversation>> getConversation() {
        return mApiService.getConversation("Conversation");
    }

    /**
     * The caller supplies the sheet name, so a sheet that does not exist is not caught here and
     * only shows up in the server's response.
     */
    public Call<ResponseData<Quiz>> getQuiz(String quiz_key) {
        return mApiService.getQuiz(quiz_key);
    }

    public Call<ResponseData<PlacementTest>> getPlacementTest(String placement_final_level_key) {
        return mApiService.getPlacementTest(placement_final_level_key);
    }

    public Call<ResponseData<Quiz>> getNewGeneralPlacementTest(String placement_final_level_key) {
        return mApiService.getNewGeneralPlacementTest(placement_final_level_key);
    }

    public Call<ResponseData<Quiz>> getLevelsQuizzes(String level_key) {
        return mApiService.getNewGeneralPlacementTest(level_key);
    }


    public Call<ResponseData<Video>> getVideos(String level_key) {
        return mApiService.getVideosNewPron(level_key);
    }

    public Call<ResponseData<Video>> getLevelsVideos(String level_key) {
        return mApiService.getLevelsVideos(level_key);
    }

    public Call<ResponseData<Flow>> getFlow() {
        return mApiService.getFlow("Flow");
    }

    public Call<ResponseData<PopUp>> getPopUp() {
        return mApiService.getPop_Up(POP_UP);
    }

    public Call<ResponseData<PronVideos>> getPronVideos() {
        return mApiService.getPronVideos(PHONICS_VIDEOS);
    }

    public Call<ResponseData<ConversationLesson>> getConversationCourseVocabs() {
        return mApiService.getConversationCourseVocabs("ConversationVocab");
    }

    public Call<ResponseData<HRLesson>> getVideosHr() {
        return mApiService.getVideosHr(HR_VIDEOS);
    }

    /**
     * These three methods all request the sheet "Video" and differ only in the row type Gson
     * decodes into. The base URL set by the last getInstance call decides which script's Video
     * sheet is read.
     */
    public Call<ResponseData<NewGeneralLesson>> getVideosNewGeneral() {
        return mApiService.getVideosNewGeneral("Video");
    }

    public Call<ResponseData<ILETsLesson>> getVideosIlets() {
        return mApiService.getVideosIlets("Video");
    }

    public Call<ResponseData<PronLesson>> getVideosAdvPron() {
        return mApiService.getVideosAdvPron("Video");
    }

    public Call<ResponseData<NewPronStyle>> getLevelsPron() {
        return mApiService.getLevelsPron("Main");
    }

    public Call<ResponseData<VoiceOrder>> getVoiceOrders() {
        return mApiService.getVoiceOrders("voiceOrders");
    }

    public Call<ResponseData<Pronunciation>> getPronWords() {
        return mApiService.getPronWords(PRONOUNCIATION_WORDS);
    }

    public Call<ResponseData<Video>> getTest() {
        return mApiService.getTest("Test");
    }

    /**
     * Writes to the "ChatLog" sheet, taking the date, question and answer from the given object.
     */
    public Call<ChatLog> setChatLog(ChatLog chatLog) {
        return mApiService.setChatLog(
                "ChatLog",
                chatLog.getDate(),
                chatLog.getQuestion(),
                chatLog.getAnswer()
        );
    }

    public Call<VideoErrorLog> setVideoErrorLog(VideoErrorLog videoErrorLog) {
        return mApiService.setVideoErrorLog(
                "VideoErrorLog",
                videoErrorLog.getDeviceName(),
                videoErrorLog.getWhat(),
                videoErrorLog.getExtra()
        );
    }

    /**
     * The picture, its data and that data's URL holder must all be non-null, otherwise the getter
     * chain throws NullPointerException before any request is built.
     */
    public Call<Profile> setUserProfile(Profile userProfile) {
        return mApiService.setUserProfile(
                "UsersProfiles",
                userProfile.getId(),
                userProfile.getEmail(),
                userProfile.getName(),
                userProfile.getFirstName(),
                userProfile.getLastName(),
                userProfile.getPicture().getData().getUrl()
        );
    }


    /**
     * Unlike the other methods, this runs the request itself and returns nothing. The result
     * arrives through paymentCallback on a newly created single-thread executor, not on the
     * caller's thread.
     */
    public void getUserPaymentStatus(String trxId, DataCallback<UserPayment> paymentCallback) {
        OkHttpClient client = new OkHttpClient();

        // The signature is computed from the same trxId placed in the merchantRefNumber parameter,
        // so both parts of the query must stay in step.
        String url = "https://www.atfawry.com/ECommerceWeb/Fawry/payments/status?merchantCode=YOUR_MERCHANT_CODE&merchantRefNumber=" + trxId + "&signature=" + FawryProvider.getSignature(trxId);

        Request request = new Request.Builder()
                .url(onThisMachine(url))
                .addHeader("Accept", "application/json")
                .method("GET", null)
                .build();

        // A blocking OkHttp execute cannot run on Android's main thread, so the request is moved
        // onto this executor.
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // execute() blocks until the response arrives or an IOException is thrown, and
                // that exception is handled by the catch below.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    String responseBody = response.body().string();
                    Gson gson = new Gson();
                    // The success path calls only onDataReceived, with the JSON body mapped onto
                    // UserPayment by Gson.
                    paymentCallback.onDataReceived(gson.fromJson(responseBody, UserPayment.class));
                } else {
                    // A non-2xx status reaches the callback twice, first as the status message
                    // string and then wrapped in an Exception.
                    paymentCallback.onFailure(response.message());
                    paymentCallback.onFailure(new Exception(response.message()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                paymentCallback.onFailure(e);
                paymentCallback.onFailure(e.getMessage());
            }
        });

    }


}
