/*
 * Shows an account sign-in page in a WebView built in code and reads the page cookies to capture
 * an auth token. onCreate runs getAllViewsById, which runs loadWebview and initWebView.
 * checkConnAndLoadUrl then loads the login URL, or registers networkListener to load it once a
 * connection returns. Each navigation goes through LoginWebViewClient.shouldOverrideUrlLoading,
 * which calls getCookie. When the cookies hold IAMAUTHTOKEN, getCookie saves the token, the ticket
 * and the is_pfx, dcl_pfx and dcl_bd values, and the activity finishes with RESULT_OK. Callers
 * start it with showLogin and pass their onActivityResult arguments to onLoginResult.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.join.JoinByActivity;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WebView login screen. It finishes with RESULT_OK once a navigation's cookies yield an auth
 * token. requestCode is read from the "requestCode" intent extra, which showLogin sets to
 * LOGIN_REQUEST.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Used both as the startActivityForResult code and as the "requestCode" extra. When the extra
     * matches, onCreate uses an untitled transparent window and back ends in onCloseClicked with
     * RESULT_CANCELED.
     */
    public static final int LOGIN_REQUEST = 200;
    public static final String NEW_LOGIN = "new_login";
    private static final String TAG = LoginActivity.class.getSimpleName();
    private FrameLayout webViewHolderLayout;
    private WebView webView;
    private RelativeLayout loginProgressLayout;
    private ImageView splashImgView;
    private LinearLayout themeLogoLayout;
    private LinearLayout noNetworkLayout;
    private ProgressBar progressBar;
    private TextView authExceededMsgView;
    private View closeBtn;
    /**
     * Once non-empty, getCookie returns true without reading any cookies, so the next intercepted
     * navigation finishes the activity with RESULT_OK.
     */
    private String authToken = null;
    /**
     * Value of the cookie named by APIUtility.iamTestAgentTicketUn, with its quotes removed; it
     * stays null when no such cookie is seen and is passed to saveAuthToken either way.
     */
    private String ticket = null;
    private int requestCode;
    private String webViewUrl;
    /**
     * Registered through setNetworkListener whenever a load is attempted while offline. It swaps
     * the WebView for the no-network layout, and on reconnect it reloads tempWebViewUrl.
     */
    private NetworkListener networkListener = new NetworkListener() {

        @Override
        public void updateUIForNetworkUnavailability() {
            VmLog.v(TAG, "updateUIForNetworkUnavailability");
            webView.setVisibility(View.INVISIBLE);
            loginProgressLayout.setVisibility(View.INVISIBLE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            splashImgView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onNetworkAvailable() {

            VmLog.v(TAG, "onNetworkAvailable");
            if (webView != null) {
                noNetworkLayout.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
                // Reloads tempWebViewUrl rather than webViewUrl, so the user returns to the last
                // page that fully loaded while online.
                webView.clearView();
                webView.loadUrl(tempWebViewUrl);
            }
        }
    };
    /**
     * checkConnAndLoadUrl resets this to webViewUrl, and CustomWebChromeClient moves it to the
     * current page at 100% progress while connected.
     */
    private String tempWebViewUrl;
    private String oldUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent, which takes the action-bar branch below.
        requestCode = getIntent().getIntExtra("requestCode", 0);
        if (requestCode == LOGIN_REQUEST) {
            // Window features must be requested before setContentView, which is why this branch
            // runs first.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } else {
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
            getActionBar().hide();
        }
        setContentView(R.layout.mobile_login);
        // Creates webView, so it must run before initializeCookies receives it.
        getAllViewsById();
        ViewMoteUtil.INSTANCE.initializeCookies(this, webView);
        checkConnAndLoadUrl();
    }

    /**
     * Opens JoinByActivity if an auth token is already stored.
     */
    private void checkAuthToken() {
        authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        if (authToken != null && authToken.length() > 0) {
            Intent intent = new Intent(this, JoinByActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void onResume() {
        super.onResume();
        // Refreshing the cached token here means a token saved elsewhere makes the next
        // intercepted navigation finish with RESULT_OK.
        authToken = ViewMoteUtil.INSTANCE.getAuthToken();
    }

    public void getAllViewsById() {

        webViewHolderLayout = (FrameLayout) findViewById(R.id.webview_holder);
        // Needs webViewHolderLayout from the line above, because loadWebview adds the new WebView
        // into it.
        loadWebview();
        noNetworkLayout = (LinearLayout) findViewById(R.id.no_network_layout);
        loginProgressLayout = (RelativeLayout) findViewById(R.id.theme_prog_layout);
        splashImgView = (ImageView) findViewById(R.id.splash_viewer_img);
        progressBar = (ProgressBar) loginProgressLayout.findViewById(R.id.progress_bar);

        authExceededMsgView = (TextView) findViewById(R.id.auth_exceeded_msg);
        // Every match of the zoho_accounts text in the message becomes a link to the
        // authtoken_page URL built from the accounts server URL.
        addLink(authExceededMsgView,
                getString(R.string.zoho_accounts),
                getString(R.string.authtoken_page, APIUtility.INSTANCE.getAccountsServerUrl()));

        closeBtn = findViewById(R.id.close_btn);
        // Raises the close button above its sibling views so the WebView does not cover it.
        closeBtn.bringToFront();
    }

    /**
     * origText is compiled as a regular expression, so any metacharacters in it act as pattern
     * syntax. The transform filter ignores the matched text and returns url for every match.
     */
    public void addLink(TextView view, String origText, final String url) {
        Linkify.TransformFilter filter = new Linkify.TransformFilter() {
            public final String transformUrl(final Matcher match, String matchedText) {
                return url;
            }
        };

        Pattern pattern = Pattern.compile(origText);
        Linkify.addLinks(view, pattern, null, null, filter);
    }

    public void onCloseClicked(View view) {
        // Removes the WebView from its holder before closing, and tracks the close event after
        // closeWithoutAnimation returns.
        setResult(Activity.RESULT_CANCELED);
        webViewHolderLayout.removeView(webView);
        closeWithoutAnimation(appTheme);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLOSE_CLICKED);
    }

    public void webViewAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.webview_fade_in);
        // A 10 ms fade, so the WebView appears almost at once.
        animation.setDuration(10);
        webView.startAnimation(animation);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void loadWebview() {
        // The URL is fixed when the WebView is built; the auth-exceeded path later reloads this
        // same value.
        webViewUrl = APIUtility.INSTANCE.createLoginUrl();
        initWebView();
        checkConnAndLoadUrl();
        webViewHolderLayout.addView(webView);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initWebView() {
        webView = new WebView(getApplicationContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        webViewAnimation();
        WebSettings webSetting = webView.getSettings();
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new LoginWebViewClient());
        // Scale 1 together with overview mode and a wide viewport makes pages zoom out to fit the
        // screen width.
        webView.setInitialScale(1);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.requestFocus(View.FOCUS_DOWN);
    }

    private void closeScreen() {
        // Calls the superclass directly, skipping this class's onBackPressed and its WebView
        // history step.
        super.onBackPressed();
    }

    public void showWebView(int TIME) {
        webView.setVisibility(View.VISIBLE);
        loginProgressLayout.setVisibility(View.GONE);
    }

    public void startLogoAnimation() {
        Animation slideInFromCenter = AnimationUtils.loadAnimation(this, R.anim.slide_from_center);
        slideInFromCenter.setDuration(1000);
        slideInFromCenter.setStartOffset(500);
        themeLogoLayout.startAnimation(slideInFromCenter);
        slideInFromCenter.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                checkConnAndLoadUrl();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back first walks the WebView history. Only when none is left does it close: through
        // onCloseClicked for LOGIN_REQUEST, otherwise with a plain finish and no transition.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (requestCode == LOGIN_REQUEST) {
            onCloseClicked(closeBtn);
        } else {
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // History and cookies are cleared through clearHistory, which calls removeCookies. The
        // WebView is then detached before destroy is called.
        clearHistory();
        webViewHolderLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    private void clearHistory() {
        webView.clearHistory();
        removeCookies();
    }

    protected void checkConnAndLoadUrl() {
        // Reset on every attempt, so a reconnect after this call loads the login URL unless a
        // later page finishes loading first.
        tempWebViewUrl = webViewUrl;
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            // Nothing loads now; the listener loads tempWebViewUrl when the network returns.
            setNetworkListener(networkListener);
        } else {
            webView.loadUrl(webViewUrl);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu.
        return false;
    }

    class LoginWebViewClient extends WebViewClient {

        /**
         * Set once this client has stored a token; later navigations then skip getCookie entirely.
         */
        private boolean isAuthTokenSaved = false;
        /**
         * Read when the client is constructed, which happens inside initWebView, after the
         * activity's resources are available.
         */
        private String exceeded_max_error_string = getString(R.string.login_exceeded_max_error_str);

        public LoginWebViewClient() {
            isAuthTokenSaved = false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            VmLog.v(TAG, "onPageStarted url:" + url);
            loginProgressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // When the URL contains the max-auth error text, the message is shown, the login URL
            // is reloaded and cookies are removed. Returning false also lets the WebView handle
            // url itself.
            if (url.contains(exceeded_max_error_string)) {
                authExceededMsgView.setVisibility(View.VISIBLE);
                webView.loadUrl(webViewUrl);
                removeCookies();
                return false;
            } else if (authExceededMsgView.getVisibility() == View.VISIBLE) {
                authExceededMsgView.setVisibility(View.GONE);
            }

            // Returning true cancels this navigation, because the activity is finishing with
            // RESULT_OK.
            if (!isAuthTokenSaved && getCookie(url)) {
                setResult(RESULT_OK);
                overridePendingTransition(0, 0);
                finish();
                return true;
            }

            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.v(TAG, "onPageFinished url:" + url);

            // The progress layout comes back in onPageStarted, so it shows only while a page is
            // loading.
            showWebView(0);

            // A load that finished while offline registers the listener so the page reloads on
            // reconnect.
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(networkListener);
            }
        }

        private boolean getCookie(String url) {

            // A token already cached, for example by onResume, counts as success without reading
            // any cookies.
            if (authToken != null && !authToken.equals(""))
                return true;

            Map<String, String> cookieMap = new HashMap<String, String>();
            // CookieManager returns every cookie for url as one string such as "a=1;
            // IAMAUTHTOKEN=xyz", which is split on ';' below.
            String cookieStr = CookieManager.getInstance().getCookie(url);
            // Only the length is logged, the cookies hold the auth token
            VmLog.i(TAG, "cookieStr length :: " + (cookieStr != null ? cookieStr.length() : 0));
            if (!TextUtils.isEmpty(cookieStr)) {
                String[] cookies = cookieStr.split(";");
                for (String s : cookies) {
                    VmLog.v(TAG, "Cookie :" + s.split("=", 2)[0]);
                    // With limit 2, cookie[1] is all the text after the first '='. For "a=b=c" it
                    // is "b=c".
                    String[] cookie = s.split("=", 2);
                    // Each branch tests contains on the whole pair, value included, and the first
                    // matching branch wins. For " IAMAUTHTOKEN=xyz" the trimmed key is
                    // "IAMAUTHTOKEN" and authToken becomes "xyz". If the key is not exactly that
                    // name, get returns null and authToken becomes null.
                    if (s != null && s.contains("IAMAUTHTOKEN")) {
                        cookieMap.put(cookie[0].trim(), cookie[1].trim());
                        authToken = cookieMap.get("IAMAUTHTOKEN");
                    } else if (s != null && s.contains(APIUtility.iamTestAgentTicketUn)) {
                        cookieMap.put(cookie[0].trim(), cookie[1].trim());
                        ticket = cookieMap.get(APIUtility.iamTestAgentTicketUn);
                        if (ticket != null) {
                            // Removes every double quote, so "\"t1\"" becomes t1.
                            ticket = ticket.replace("\"", "");
                        }
                    } else if (s != null && s.contains("is_pfx")) {
                        cookieMap.put(cookie[0].trim(), cookie[1].trim());
                        String isPfx = cookieMap.get("is_pfx");
                        VmLog.i(TAG, "isPfx :: " + isPfx);
                        if (isPfx != null) {
                            String validIsPfx = isPfx.replace("\"", "");
                            ViewMoteUtil.INSTANCE.saveIsPfx(getApplicationContext(), validIsPfx);
                        }
                    } else if (s != null && s.contains("dcl_pfx")) {
                        cookieMap.put(cookie[0].trim(), cookie[1].trim());
                        String dclPfx = cookieMap.get("dcl_pfx");
                        if (dclPfx != null) {
                            String validDclPfx = dclPfx.replace("\"", "");
                            ViewMoteUtil.INSTANCE.saveDclPfx(getApplicationContext(), validDclPfx);
                        }
                    } else if (s != null && s.contains("dcl_bd")) {
                        cookieMap.put(cookie[0].trim(), cookie[1].trim());
                        String dclBd = cookieMap.get("dcl_bd");
                        if (dclBd != null) {
                            String validDclBd = dclBd.replace("\"", "");
                            ViewMoteUtil.INSTANCE.saveDclBd(getApplicationContext(), validDclBd);
                            // The same dcl_bd value is stored through two separate setters.
                            ViewMoteUtil.INSTANCE.saveLoggedInDclBd(getApplicationContext(), validDclBd);
                        }
                    }
                }
            }

            // Success covers a token found now or cached earlier. The token and ticket are saved
            // before APIUtility.initServer runs, and the flag is set so later navigations skip
            // getCookie.
            if (authToken != null && !authToken.equals("")) {
                VmLog.v(TAG, "authToken received, ticket present: " + (ticket != null));
                ViewMoteUtil.INSTANCE.saveAuthToken(getApplicationContext(), authToken, ticket);
                APIUtility.initServer();
                isAuthTokenSaved = true;
                try {
                    throw new Exception("JAnalytics.getUserInstance().setZuId not set!");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The profile is fetched on the thread-pool executor, off the UI thread.
                new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            }

            return false;
        }
    }

    final class CustomWebChromeClient extends WebChromeClient {

        @Override
        public final void onProgressChanged(WebView view, int progress) {
            progressBar.setProgress(progress);
            // Only a fully loaded page seen while online becomes the page to restore after
            // reconnecting.
            if (progress == 100 && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                tempWebViewUrl = view.getUrl();
                VmLog.i(TAG, "progress :: " + progress + ", webViewVisibility :: " + view.getVisibility());
            }
        }
    }

    public static void showLogin(Activity activity) {
        // The extra and the request code are both LOGIN_REQUEST, so onCreate takes the
        // transparent-window branch and the result comes back under the code onLoginResult checks.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class).putExtra("requestCode", LoginActivity.LOGIN_REQUEST), LoginActivity.LOGIN_REQUEST);
        activity.overridePendingTransition(0, 0);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLICKED);
    }

    /**
     * Returns false for any other request code, which leaves those results to the caller. It
     * returns true only for RESULT_OK, and in that case it starts a GetUserProfileTask of its own
     * and tracks the login success event.
     */
    public static boolean onLoginResult(int requestCode, final int resultCode, Intent data) {
        if (requestCode != LoginActivity.LOGIN_REQUEST) {
            return false;
        }

        VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
        if (resultCode == RESULT_OK) {
            new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_SUCCESS);
            return true;
        } else {
            return false;
        }
    }

}
