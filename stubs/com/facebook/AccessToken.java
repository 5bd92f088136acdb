// Stand-in for Facebook login: see LocalAccount.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // The token is printed in full here, whereas the SDK's AccessToken prints a placeholder
        // unless token logging is enabled.
        return "AccessToken{" + token + "}";
    }
}
