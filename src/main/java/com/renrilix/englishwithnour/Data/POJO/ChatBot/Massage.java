package com.renrilix.englishwithnour.Data.POJO.ChatBot;

import com.google.gson.annotations.SerializedName;

/**
 * One message of the chat bot's reply.
 */
public class Massage {
    @SerializedName("massage")
    String massage;

    public String getMassage() {
        return massage;
    }
}
