// Stand-in for the maker's client sign-in SDK callback (IAMTokenCallback), which no registry
// serves: the three token-fetch events the app's code overrides.
package com.zoho.accounts.clientframework;

import android.os.Bundle;

public abstract class IAMTokenCallback {

    public void onTokenFetchInitiated() {
    }

    public abstract void onTokenFetchComplete(Bundle bundle);

    public abstract void onTokenFetchFailed(IAMErrorCodes iamErrorCodes);
}
