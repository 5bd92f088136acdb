// Stand-in for Facebook login: see com.facebook.LocalAccount. A tap signs in the local account;
// with no account set the login reports an error.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.LocalAccount;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

public class LoginButton extends AppCompatButton {
    private FacebookCallback<LoginResult> mCallback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Continue with Facebook");
        setOnClickListener(v -> logIn());
    }

    public void setFragment(Fragment fragment) {
    }

    /**
     * The callback manager is ignored in this stub, unlike the real button, which routes the
     * login's activity result through it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    private void logIn() {
        if (mCallback == null) return;
        try {
            JSONObject account = LocalAccount.read();
            if (account == null) throw new FacebookException("no local account set");
            mCallback.onSuccess(new LoginResult(new AccessToken("token-" + account.optString("id"))));
        } catch (FacebookException e) {
            mCallback.onError(e);
        }
    }
}
