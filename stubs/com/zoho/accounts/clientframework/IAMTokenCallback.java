// Stand-in for the maker's client sign-in SDK callback (IAMTokenCallback), which no registry
// serves: the three token-fetch events the app's code overrides.
package com.zoho.accounts.clientframework;

import android.os.Bundle;

public abstract class IAMTokenCallback {

    protected void onTokenFetchInitiated() {
    }

    protected abstract void onTokenFetchComplete(Bundle bundle);

    protected abstract void onTokenFetchFailed(IAMErrorCodes iamErrorCodes);
}
