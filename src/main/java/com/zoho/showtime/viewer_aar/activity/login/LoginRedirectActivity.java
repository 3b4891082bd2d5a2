/*
 * Marks an OAuth login as in progress through OAuthLoginUtil, then asks the AccountStore instance
 * to log out, passing this activity, all from onCreate.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;

import unnamed.AccountStore;

public class LoginRedirectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OAuthLoginUtil.INSTANCE.loginUnderProgress();
        AccountStore
                .getInstance((Context) this)
                .logout(this);
    }
}
