// Stand-in for the maker's client sign-in SDK (IAMClientSDK of com.zoho.accounts.clientframework),
// which no registry serves. It signs in one local user without a sign-in service: the login
// screen completes at once with a local token, which is kept in the app's preferences until
// revoke.
package com.zoho.accounts.clientframework;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class IAMClientSDK {

    public interface OnLogoutListener {
        void onLogoutSuccess();

        void onLogoutFailed();
    }

    static final String PREFS = "iam_client_sdk_stand_in";
    static final String TOKEN = "authtoken";
    static final String LOCAL_TOKEN = "local-client-token";

    private static IAMClientSDK instance;
    private final SharedPreferences preferences;

    private IAMClientSDK(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized IAMClientSDK getInstance(Context context) {
        if (instance == null) {
            instance = new IAMClientSDK(context);
        }
        return instance;
    }

    public boolean isUserSignedIn() {
        return preferences.getString(TOKEN, null) != null;
    }

    public void presentLoginScreen(Activity activity, IAMTokenCallback callback, java.util.Map<String, String> params) {
        callback.onTokenFetchInitiated();
        preferences.edit().putString(TOKEN, LOCAL_TOKEN).apply();
        callback.onTokenFetchComplete(tokenBundle());
    }

    public void getToken(IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        if (isUserSignedIn()) {
            callback.onTokenFetchComplete(tokenBundle());
        } else {
            callback.onTokenFetchFailed(IAMErrorCodes.user_not_signed_in);
        }
    }

    public void revoke(OnLogoutListener listener) {
        preferences.edit().remove(TOKEN).apply();
        listener.onLogoutSuccess();
    }

    private Bundle tokenBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TOKEN, preferences.getString(TOKEN, null));
        return bundle;
    }
}
