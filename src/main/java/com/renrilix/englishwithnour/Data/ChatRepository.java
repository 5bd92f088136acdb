/*
 * Sends chat-bot questions to the shared ChatBotDataSource and returns the answer list through a
 * DataCallback. One lazily built instance holds the data source. The science, conversation and
 * grammar methods differ only in the endpoint and in the temperature and subject strings they
 * pass. Each one enqueues its call with a ChatbotResponseCallback, which turns the HTTP outcome
 * into onDataReceived or into both onFailure calls.
 */
package com.renrilix.englishwithnour.Data;

import com.renrilix.englishwithnour.Data.POJO.ChatBot.ChatBotResponse;
import com.renrilix.englishwithnour.Data.POJO.ChatBot.Massage;
import com.renrilix.englishwithnour.Data.Source.Remote.ChatBotDataSource;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatRepository {

    private static ChatRepository INSTANCE;
    private static ChatBotDataSource mChatBotDataSource;
    private static final Object LOCK = new Object();

    private ChatRepository() {
        mChatBotDataSource = ChatBotDataSource.getInstance();
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops a second construction when two threads pass the outer test together.
     */
    public static ChatRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null)
                    INSTANCE = new ChatRepository();
            }
        }
        return INSTANCE;
    }

    public void getScienceChatMassage(String question, DataCallback<List<Massage>> callback) {
        // Science questions go to their own endpoint with the temperature fixed at "0.6". The call
        // runs asynchronously, so this method returns before the callback fires.
        mChatBotDataSource.getScienceChatMassage(question, "0.6").enqueue(
                new ChatbotResponseCallback(callback));
    }

    public void getConversationChatMassage(String question, DataCallback<List<Massage>> callback) {
        getEnglishChatMassage(question, "0.8", "conversation", callback);
    }

    public void getGrammarChatMassage(String question, DataCallback<List<Massage>> callback) {
        getEnglishChatMassage(question, "0.5", "grammar", callback);
    }

    /**
     * Shared by the conversation ("0.8") and grammar ("0.5") methods, which differ only in these
     * two strings.
     */
    private void getEnglishChatMassage(String question, String temperature, String subject, DataCallback<List<Massage>> callback) {
        mChatBotDataSource.getEnglishChatMassage(question, temperature, subject).enqueue(
                new ChatbotResponseCallback(callback));
    }

    /**
     * Reads the error body as text. If reading fails, the IOException message is returned instead,
     * so the result may be null.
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

    private class ChatbotResponseCallback implements Callback<ChatBotResponse> {

        private DataCallback<List<Massage>> callback;

        private ChatbotResponseCallback(DataCallback<List<Massage>> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<ChatBotResponse> call, Response<ChatBotResponse> response) {
            if (response.isSuccessful())
                callback.onDataReceived(response.body().getData());
            else {
                // Both overloads are called, so a listener that overrides either one still hears
                // of the failure. The defaults of both do nothing.
                String error = getResponseError(response);
                callback.onFailure(new Exception(error));
                callback.onFailure(error);
            }
        }

        @Override
        public void onFailure(Call<ChatBotResponse> call, Throwable t) {
            callback.onFailure(t);
            callback.onFailure(t.getMessage());
        }
    }
}
