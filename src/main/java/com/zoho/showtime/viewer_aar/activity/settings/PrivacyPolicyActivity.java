/*
 * Shows a privacy policy page in a WebView, choosing the EU page or the default page from the
 * selected domain. A WebChromeClient watches the loading progress and switches between three
 * states: a spinner while loading, the page once loaded, or a no-network layout.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class PrivacyPolicyActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.privacy_policy);
    final View noNetworkLayout = findViewById(R.id.no_network_layout);
    final ProgressBar privacyProgressBar = (ProgressBar) findViewById(R.id.privacy_policy_progress);
    final WebView webView = (WebView) findViewById(R.id.privacy_policy_wv);
    // Only the EU domain gets the EU address; every other domain value loads the default policy
    // address.
    switch (ViewMoteUtil.INSTANCE.getVmDomainSelected()) {
    case ZOHO_EU:
      webView.loadUrl(getString(R.string.privacy_policy_eu_url));
      break;
    default:
      webView.loadUrl(getString(R.string.privacy_policy_url));
      break;
    }

    webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Connectivity is checked again on every progress callback, so losing the network during a
        // load shows the no-network layout and hides both the page and the spinner.
        boolean networkConnected = ViewMoteUtil.INSTANCE.isNetworkConnected();
        if (!networkConnected) {
          noNetworkLayout.setVisibility(View.VISIBLE);
          webView.setVisibility(View.INVISIBLE);
          privacyProgressBar.setVisibility(View.INVISIBLE);
          return;
        }
        // The page stays hidden until progress reaches 100, for example a callback at 60 shows the
        // spinner. Once connected, the no-network layout is removed from layout with GONE.
        if (newProgress < 100) {
          webView.setVisibility(View.INVISIBLE);
          privacyProgressBar.setVisibility(View.VISIBLE);
        } else {
          webView.setVisibility(View.VISIBLE);
          privacyProgressBar.setVisibility(View.INVISIBLE);
        }
        noNetworkLayout.setVisibility(View.GONE);
      }
    });

  }

}
