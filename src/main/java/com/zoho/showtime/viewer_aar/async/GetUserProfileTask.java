/*
 * Brings the stored user profile up to date in the background when the user is logged in, then
 * runs an optional Runnable on the main thread. Auth-token logins fetch the profile from the API
 * when no zuid is stored, saving the name, email and picture. Other logins load the account from
 * AccountStore and save that instead. Execute arguments are ignored.
 */
package com.zoho.showtime.viewer_aar.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import unnamed.AccountStore;
import unnamed.UserAccount;

public class GetUserProfileTask extends AsyncTask<String,Void,Void> {
    /**
     * Optional; the no-argument constructor leaves it null, and onPostExecute then does nothing.
     */
    private Runnable runnable;
    private static final String TAG = GetUserProfileTask.class.getSimpleName();

    public GetUserProfileTask(Runnable runnable) {
        this.runnable = runnable;
    }

    public GetUserProfileTask() {}

    @Override
    public Void doInBackground(String... params) {
        VmLog.i(TAG, "doInBackground");
        // When not logged in, nothing is fetched or saved, but the runnable still runs afterwards.
        if( OAuthLoginUtil.INSTANCE.isLoggedIn()) {
            if (OAuthLoginUtil.INSTANCE.isAuthTokenLoggedIn()) {
                onAuthTokenLogin();
            } else {
                UserAccount account = null;
                Context context = ViewMoteApplication.getContext();
                // Without an application context the account path is skipped silently.
                if (context != null) {
                    AccountStore.loadAccounts(context);
                    account = AccountStore.getAccount();
                    if (account != null) {
                        OAuthLoginUtil.INSTANCE.saveUserData(context, account);
                    } else {
                        VmLog.e(TAG, "UserData is null. Retrieve data separately...");
                    }
                }
            }
        }

        return null;
    }

    private void onAuthTokenLogin(){
        String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        // An empty token means nothing is fetched; getAuthToken must not return null.
        if(authToken.length() > 0){
            String userZuid = ViewMoteUtil.INSTANCE.getUserZuid();
            // The profile call happens only when no zuid is stored. A stored zuid skips straight
            // to the picture refresh.
            if(userZuid.length() == 0){
                UserProfileResponse userProfileResponse = APIUtility.INSTANCE.getVmUserInfo(authToken);
                // A null or non-200 response returns before the picture step, so nothing is saved
                // for that attempt.
                if(userProfileResponse != null && userProfileResponse.getResponseCode() == 200){
                    userZuid = userProfileResponse.userProfileResult.zuid;
                    ViewMoteUtil.INSTANCE.saveUserZuid(userZuid);
                    String vmUserName = userProfileResponse.userProfileResult.fullName;
                    ViewMoteUtil.INSTANCE.saveVmUserName(vmUserName);
                    // The same full name is stored both as the user name and as the name shown
                    // with the presenter.
                    ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(vmUserName);
                    ViewMoteUtil.INSTANCE.saveUserEmailId(userProfileResponse.userProfileResult.email);
                }else{
                    return;
                }
            }

            // The picture is downloaded again on every token-login run, even when the zuid was
            // already stored.
            Bitmap userProfilePicBitmap = APIUtility.INSTANCE.getVmUserPic(userZuid);
            ViewMoteUtil.INSTANCE.saveUserProfilePic(ViewMoteUtil.INSTANCE.encodeTobase64(userProfilePicBitmap));
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if(runnable != null){
            runnable.run();
        }
    }
}
