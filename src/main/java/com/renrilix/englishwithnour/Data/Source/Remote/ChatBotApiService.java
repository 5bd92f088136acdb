/*
 * Retrofit interface for the chatbot service, with one GET endpoint for English and one for
 * science; each argument becomes a URL query parameter, and only the English request also sends an
 * intent.
 */
package com.renrilix.englishwithnour.Data.Source.Remote;

import com.renrilix.englishwithnour.Data.POJO.ChatBot.ChatBotResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatBotApiService {

    @GET("english/chatbot")
    Call<ChatBotResponse> getEnglishChatMassage(
            @Query("massage") String massage,
            @Query("probability") String probability,
            @Query("intent") String intent
    );

    @GET("science/chatbot")
    Call<ChatBotResponse> getScienceChatMassage(
            @Query("massage") String massage,
            @Query("probability") String probability
    );

}
