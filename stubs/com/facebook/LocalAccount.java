// Stand-in for Facebook login (a sign-in service, not rebuilt): the one local account that the
// system property "englishwithnour.facebook.account" names, a JSON file shaped like the "me"
// reply ({"id", "name", "email", "first_name", "last_name", "picture": {"data": {"url"}}}).
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class LocalAccount {
    private LocalAccount() {
    }

    /** The account, or null when the setting is unset. */
    public static JSONObject read() throws FacebookException {
        String path = System.getProperty("englishwithnour.facebook.account");
        if (path == null) return null;
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new FacebookException("account " + path + ": " + e.getMessage());
        }
    }

    /** The account's name when the token is the one it signed in with. */
    public static String nameFor(String token) {
        try {
            JSONObject account = read();
            return account != null && token.equals("token-" + account.optString("id")) ? account.optString("name") : null;
        } catch (FacebookException e) {
            return null;
        }
    }
}
