// Stand-in for the sign-in SDK's WebViewActivity (the SDK is not in the tree and no registry serves
// it): a plain web view that loads the page named by the "com.zoho.accounts.url" extra.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends Activity {

    static final String EXTRA_URL = "com.zoho.accounts.url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links followed from the page stay in this view.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
