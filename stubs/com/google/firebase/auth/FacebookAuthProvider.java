// Stand-in for Firebase Auth (not served): a Facebook access token as a credential, with the name
// of the account that the Facebook stand-in signed in with it.
package com.google.firebase.auth;

import com.facebook.LocalAccount;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook", accessToken, LocalAccount.nameFor(accessToken));
    }
}
