package com.renrilix.englishwithnour.Data.POJO.ChatBot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of the chat bot's reply.
 */
public class ChatBotResponse {
    @SerializedName("data")
    List<Massage> data;

    public List<Massage> getData() {
        return data;
    }
}
