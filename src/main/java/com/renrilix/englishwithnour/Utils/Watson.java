/*
 * Sends a line of user text to a Watson Assistant v1 workspace and returns the assistant's reply
 * texts through a WatsonCallback. The client is built on the first message call and reused after
 * that. Each request carries only the workspace id and the input text. Replies arrive on the SDK's
 * background thread, so they are reposted to the main looper before the callback runs. A failed
 * call is only logged.
 */
package com.renrilix.englishwithnour.Utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ibm.cloud.sdk.core.http.Response;
import com.ibm.cloud.sdk.core.http.ServiceCallback;
import com.ibm.cloud.sdk.core.security.IamAuthenticator;
import com.ibm.watson.assistant.v1.Assistant;
import com.ibm.watson.assistant.v1.model.MessageInput;
import com.ibm.watson.assistant.v1.model.MessageOptions;
import com.ibm.watson.assistant.v1.model.MessageResponse;

import java.util.ArrayList;

/**
 * Sends the user's words to an IBM Watson Assistant (v1) workspace and hands back its answers on
 * the main thread.
 */
public class Watson {
    private static final String API_KEY = "YOUR_WATSON_API_KEY";
    private static final String SERVICE_URL = "https://api.eu-gb.assistant.watson.cloud.ibm.com";
    private WatsonCallback mCallback;
    private Assistant mAssistant;

    /**
     * Each constant carries the workspace id that message() puts into the request options.
     */
    public enum WorkSpace {
        ENGLISH_LANGUAGE("YOUR_ENGLISH_WORKSPACE_ID");

        private final String id;

        WorkSpace(String id) {
            this.id = id;
        }
    }

    public void setCallback(WatsonCallback callback) {
        mCallback = callback;
    }

    /**
     * Asynchronous: it returns at once, and the reply, if any, goes to whatever callback is set
     * when it is delivered, so a callback swapped or cleared while the request is in flight
     * decides who gets it.
     */
    public void message(WorkSpace workSpace, String text) {
        if (mAssistant == null) {
            mAssistant = new Assistant("2021-06-14", new IamAuthenticator.Builder().apikey(API_KEY).build());
            mAssistant.setServiceUrl(SERVICE_URL);
        }
        MessageOptions options = new MessageOptions.Builder(workSpace.id)
                .input(new MessageInput.Builder().text(text).build())
                .build();
        mAssistant.message(options).enqueue(new ServiceCallback<MessageResponse>() {
            @Override
            public void onResponse(Response<MessageResponse> response) {
                MessageResponse result = response.getResult();
                ArrayList<String> speak = new ArrayList<>(result.getOutput().getText());
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mCallback != null) mCallback.onResponse(result, speak, workSpace);
                });
            }

            @Override
            public void onFailure(Exception e) {
                Log.w("Watson", "message failed", e);
            }
        });
    }

    public interface WatsonCallback {
        void onResponse(MessageResponse response, ArrayList<String> speak, WorkSpace workSpace);
    }
}
