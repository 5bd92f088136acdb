// Stand-in for Firebase Auth (not served): signs in the credential it is given (in memory) and
// reports that user until the process ends.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth sInstance;
    private FirebaseUser mUser;

    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) sInstance = new FirebaseAuth();
        return sInstance;
    }

    public FirebaseUser getCurrentUser() {
        return mUser;
    }

    public String getUid() {
        return mUser == null ? null : mUser.getUid();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty())
            return Tasks.forException(new IllegalArgumentException("empty credential"));
        mUser = new FirebaseUser(credential.provider + ":" + credential.token, credential.displayName);
        return Tasks.forResult(new AuthResult(mUser));
    }
}
