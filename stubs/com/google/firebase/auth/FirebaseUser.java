// Stand-in for Firebase Auth (not served): see FirebaseAuth.
package com.google.firebase.auth;

/**
 * A plain holder of a fixed uid and display name, unlike Firebase's FirebaseUser, which is
 * abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }
}
