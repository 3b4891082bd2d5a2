// Stand-in for the sign-in SDK's ChromeTabActivity (the SDK is not in the tree and no registry
// serves it). It shows the sign-in page named by the "com.zoho.accounts.url" extra: in the in-app
// web view (WebViewActivity), then finishes. launchCustomTabs is the flag CustomTabsLauncher clears
// when no custom-tabs browser can be bound.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ChromeTabActivity extends Activity {

    public boolean launchCustomTabs = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(WebViewActivity.EXTRA_URL);
        if (url != null) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(WebViewActivity.EXTRA_URL, url);
            startActivity(intent);
        }
        finish();
    }
}
