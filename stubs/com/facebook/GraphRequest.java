// Stand-in for Facebook login: see LocalAccount. The "me" request answers with the local account.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    /**
     * Parameters are ignored in this stub, unlike the real GraphRequest, which sends them with the
     * request, such as the fields to return.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            FacebookException error = null;
            try {
                me = LocalAccount.read();
                if (me == null || !token.getToken().equals("token-" + me.optString("id")))
                    error = new FacebookException("invalid token");
            } catch (FacebookException e) {
                error = e;
            }
            callback.onCompleted(error == null ? me : null, new GraphResponse(error));
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
