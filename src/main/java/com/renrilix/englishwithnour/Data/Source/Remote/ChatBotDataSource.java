/*
 * Builds a single Retrofit client for the chatbot base URL and hands out one shared instance
 * through getInstance. Each method only forwards its arguments to ChatBotApiService and returns
 * the unexecuted Call, so the caller chooses whether to run it synchronously or enqueue it.
 */
package com.renrilix.englishwithnour.Data.Source.Remote;

import com.renrilix.englishwithnour.Data.POJO.ChatBot.ChatBotResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChatBotDataSource {
    private static final String BASE_URL = "http://chatbot.example/api/v1/";

    /**
     * volatile lets a thread that sees a non-null value outside the lock also see a fully built
     * object, which the double-checked getInstance depends on.
     */
    private static volatile ChatBotDataSource INSTANCE;

    private static final Object LOCK = new Object();

    private final ChatBotApiService mChatBotApiService;

    private ChatBotDataSource() {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mChatBotApiService = retrofit.create(ChatBotApiService.class);

    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two clients.
     */
    public static ChatBotDataSource getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ChatBotDataSource();
                }
            }
        }

        return INSTANCE;
    }

    public Call<ChatBotResponse> getEnglishChatMassage(String massage, String probability, String intent) {
        return mChatBotApiService.getEnglishChatMassage(massage, probability, intent);
    }

    public Call<ChatBotResponse> getScienceChatMassage(String massage, String probability){
        return mChatBotApiService.getScienceChatMassage(massage, probability);
    }

}
