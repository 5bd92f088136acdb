/*
 * Wraps Firebase Remote Config. The constructor sets a minimum fetch interval of 43200 seconds (12
 * hours) and loads defaults from an XML resource. getAll fetches and activates values
 * asynchronously and passes all keys to the callback as a RemoteData.
 */
package com.renrilix.englishwithnour.Utils;

import com.renrilix.englishwithnour.Data.DataCallback;
import com.renrilix.englishwithnour.Data.POJO.RemoteData;
import com.renrilix.englishwithnour.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

public class RemoteConfig {
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


    public RemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .setMinimumFetchIntervalInSeconds(43200)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_default);
    }

    public void getAll(DataCallback<RemoteData> callback) {
        // Results arrive later on the completion listener, not when getAll returns. A null
        // callback is allowed and ignored.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Map<String, FirebaseRemoteConfigValue> all = mFirebaseRemoteConfig.getAll();
                if (callback != null)
                    callback.onDataReceived(new RemoteData(all));
            } else {
                // On failure both onFailure overloads are called: first with the exception's
                // message, then with the exception itself.
                if (callback != null) callback.onFailure(task.getException().getMessage());
                if (callback != null) callback.onFailure(task.getException());
            }
        });

    }


}
