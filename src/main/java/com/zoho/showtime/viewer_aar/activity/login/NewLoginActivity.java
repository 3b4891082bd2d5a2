/*
 * Runs the viewer's entry screen: it saves an event id from a deep-link URI, clears cookies, and
 * then either fetches a new anonymous user or, for a stored one, restarts PEX and waits for it to
 * connect before opening the join screen. A background thread blocks on its own monitor until
 * onPexReconnection, recreate or onDestroy notifies it; quitThread decides whether it then posts
 * loadJoinByScreen to the UI thread or simply ends. A WebView login path reads the auth token and
 * user name from cookies, saves them once, and routes to the join screen or the help screens. The
 * flags initialPageLoaded and authTokenValidated are shared by the page callbacks, and the web
 * view is revealed only once both are true.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.join.NewJoinByActivity;
import com.zoho.showtime.viewer_aar.activity.settings.HelpScreenActivity;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.model.AnonymousUser;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.view.dialog.ChangeServerDialog;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides BaseActivity callbacks for auth, PEX and network events and turns each one into
 * visibility changes on this screen's layouts or into a recreate.
 */
public class NewLoginActivity extends BaseActivity {
    private static final String TAG = NewLoginActivity.class.getSimpleName();
    /**
     * Target of loadJoinByScreen; it is public and static, so other code can read which activity
     * follows login.
     */
    public static final Class<?> JOIN_BY_ACTIVITY_CLASS = NewJoinByActivity.class;

    /**
     * Read from preferences in onResume and onAuthTokenValid, or taken from the IAMAUTHTOKEN
     * cookie in getCookie, which only searches while this is null or empty.
     */
    private String authToken = null;
    /**
     * Set by getCookie from the cookie named by APIUtility.iamTestAgentTicketUn with double quotes
     * removed, and saved together with the token.
     */
    private String userName = null;

    private WebView webView;
    private LinearLayout themeLogoLayout;
    private View viewerIcon;
    private RelativeLayout loginProgressLayout;
    private LinearLayout noNetworkLayout;
    private RelativeLayout webProgressLayout;
    private ProgressBar webViewProgressBar;

    private RelativeLayout snackBarLayout;
    private TextView snackText;
    private Button snackAction;

    /**
     * Set by the ACTION_TIME_CHANGED receiver; onResume recreates the activity while this is true.
     */
    private boolean deviceTimeChanged = false;

    /**
     * Set when the no-network layout replaces the screen or when the anonymous-user request
     * returns a non-OK code; the next onNetworkAvailable then force-closes PEX and recreates.
     */
    private boolean uiUpdateNeeded = false;

    private TextView pexJoinProgressText;
    private WebView attendUrlWebView;

    /**
     * Besides running the wait, this object is the monitor that wait() and notify() synchronize
     * on.
     */
    private Thread waitForPexThread;

    /**
     * Stays false until the first onPageFinished; it also picks between the full-screen progress
     * and the small web progress in onPageStarted.
     */
    private boolean initialPageLoaded = false;

    private boolean authTokenValidated = false;
    /**
     * Turned on by networkGone, so the disconnect-count check in onNetworkAvailable only applies
     * after the network has dropped once.
     */
    private boolean checkForPexDisconnection = false;

    private String webViewUrl;
    /**
     * Copied from webViewUrl in initAnonyData and overwritten with the page URL each time loading
     * reaches 100 percent.
     */
    private String tempWebViewUrl;
    private String oldUser;

    /**
     * Both default to true and are replaced by the intent extras of the same names in onCreate.
     */
    private boolean loadJoinScreen = true;
    private boolean showHelpScreen = true;

    /**
     * Set by recreate and onDestroy before they notify the thread, so a released thread returns
     * instead of opening the join screen.
     */
    private boolean quitThread = false;

    private Runnable openJoinScreenRunnable = new Runnable() { // runs once waitForPexThread is released
        @Override
        public void run() {
            loadJoinByScreen();
        }
    };

    /**
     * Registered in getAllViewsById and unregistered in onDestroy.
     */
    private BroadcastReceiver deviceTimeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VmLog.v(TAG, "deviceTimeChanged");
            deviceTimeChanged = true;
        }
    };

    private NetworkListener networkListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            // Leaves only the no-network layout and the action bar visible, and marks the screen
            // for a rebuild when connectivity returns.
            webView.setVisibility(View.GONE);
            loginProgressLayout.setVisibility(View.GONE);
            webProgressLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            getActionBar().show();
            uiUpdateNeeded = true;
        }

        @Override
        public void onNetworkAvailable() {
            // The screen was swapped for the no-network layout, so the activity is rebuilt rather
            // than restored view by view.
            if (uiUpdateNeeded) {
                PEXUtility.forceClosePex();
                recreate();
                return;
            }
            // Rebuilds after repeated PEX failures only when the network dropped earlier and an
            // anonymous id is stored; for example a disconnect count of 3 with an id leads to
            // closePex and recreate, while a count of 2 does nothing.
            if (checkForPexDisconnection && PEXUtility.getDisconnectedCount() >= 3
                    && ViewMoteUtil.INSTANCE.getAnonymousUserId().length() > 0) {
                PEXUtility.closePex();
                recreate();
            }
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP);
        getActionBar().setHomeButtonEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getActionBar().setHomeAsUpIndicator(R.drawable.ic_launcher_dt);
        }
        // The action bar stays hidden until the no-network UI shows it.
        getActionBar().hide();
        setContentView(R.layout.new_mobile_login);

        ViewMoteUtil.INSTANCE.setUpdateAlertShown(false);

        if (getIntent() != null) {
            loadJoinScreen = getIntent().getBooleanExtra("load_join_screen", true);
            showHelpScreen = getIntent().getBooleanExtra("show_help_screen", true);
        }

        // The URI is read from the launching intent and needs no views, so it runs before the
        // views are looked up.
        checkForUri();

        getAllViewsById();

        initializeCookies();

        // Only builds the thread; loadAnonymousUserData starts it once a stored anonymous user is
        // found.
        initWaitForThread();
    }

    @Override
    public void onStart() {
        // The login-required flag is cleared before the base class runs its own onStart.
        OAuthLoginUtil.INSTANCE.setLoginRequired(false);
        super.onStart();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        // A new intent rebuilds the whole activity rather than updating the current screen in
        // place.
        super.onNewIntent(intent);
        VmLog.i(TAG, "onNewIntent :: recreating");
        recreate();
    }

    @Override
    public void showSnackBar(BaseActivity actv, int snacklayout, int message, int duration, int actionText) {
        snackBarLayout.setVisibility(View.VISIBLE);
        webProgressLayout.setVisibility(View.INVISIBLE);
        snackText.setText(message);
        snackAction.setText(actionText);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onSnackClick(final View view) {
        // Stops at the first required permission whose rationale should be shown or which is being
        // asked for the first time; if none qualifies, or the list is empty, showRationale stays
        // false.
        boolean showRationale = false;
        for (String permission : ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY) {
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(permission);
            boolean firstTime = ViewMoteUtil.INSTANCE.isFirstTime(permission);
            showRationale = shouldShowRationale || firstTime;
            if (showRationale) {
                break;
            }
        }
        VmLog.v(TAG, "showRationale :: " + showRationale);
        showPermissionDescriptionAlert(showRationale, PermissionTypes.ALL);
    }

    @Override
    public int getRootView() {
        return R.id.root_view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The pending request type is cleared only after an ALL request in which every permission
        // was granted; a partial grant leaves it set.
        if (requestedPermissionType == PermissionTypes.ALL) {
            if (doesAllPermissionsGranted(grantResults)) {
                requestedPermissionType = PermissionTypes.NONE;
            }
        }
    }

    /**
     * Examples: a URI with host abc and no path saves abc as the previous event id; one path
     * segment 123 saves 123; two or more segments save nothing.
     */
    private void checkForUri() {
        Uri data = getIntent().getData();
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            List<String> params = data.getPathSegments();
            VmLog.i(TAG, "Data Uri :: scheme - " + scheme +
                    ", host - " + host +
                    ", params - " + params
            );
            // Zero segments fall back to the host, and more than one segment is ignored.
            if (params != null && params.size() != 0) {
                if (params.size() == 1) {
                    String id = params.get(0);
                    ViewMoteUtil.INSTANCE.savePreviousEventId(id);
                }
            } else {
                ViewMoteUtil.INSTANCE.savePreviousEventId(host);
            }
        } else {
            VmLog.i(TAG, "Data Uri is null");
        }
    }

    /**
     * Removes all stored cookies before acceptance is switched on, so getCookie can only see
     * cookies set by this login session.
     */
    private void initializeCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        cookieManager.removeExpiredCookie();
        cookieManager.setAcceptCookie(true);
        if (cookieManager.acceptCookie()) {
            VmLog.v(TAG, "Cookies are getting accepted");
        }
    }

    private void initWaitForThread() {
        // A new thread is built only when none exists or the last one has ended; a live waiting
        // thread is kept.
        if (waitForPexThread == null || !waitForPexThread.isAlive()) {
            waitForPexThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (waitForPexThread) {
                        // Java precedence makes this (not quitting and PEX not connected) or PEX
                        // disconnecting; when the condition is false the thread goes straight on
                        // without waiting.
                        if (!quitThread && !PEXUtility.isConnected() || PEXUtility.isDisconnecting()) {
                            try {
                                VmLog.e(TAG, "Thread waiting :: quitThread = " + quitThread +
                                        ", pexUtility.isConnected() :: " + PEXUtility.isConnected() +
                                        ", state :: " + Thread.currentThread().getState() + ", isDisconnecting" + PEXUtility.isDisconnecting());
                                // wait() gives up the monitor until notifyWaitForPexThread calls
                                // notify on the same object.
                                waitForPexThread.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    VmLog.e(TAG, "Thread released :: " + PEXUtility.isDisconnecting());
                    // Set by recreate or onDestroy, so the thread ends without leaving the screen.
                    if(quitThread){
                        return;
                    }
                    // Starting an activity and finishing this one must happen on the UI thread.
                    runOnUiThread(openJoinScreenRunnable);
                }
            });
        }
    }

    /**
     * With loadJoinScreen false, the activity simply closes without animation; otherwise the join
     * screen starts with CLEAR_TOP and this one closes with animation.
     */
    private void loadJoinByScreen() {
        if (loadJoinScreen) {
            Intent intent = new Intent(this, JOIN_BY_ACTIVITY_CLASS);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            closeWithAnimation(appTheme);
        } else {
            closeWithoutAnimation(appTheme);
        }
    }

    @Override
    public void onAuthTokenValid() {
        authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        if (authToken != null && authToken.length() > 0) {
            if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
                loadJoinByScreen();
            } else {
                showHelpScreens();
            }
        }
    }

    /**
     * Passes loadJoinScreen on to the help screen and does nothing when the show_help_screen extra
     * was false.
     */
    private void showHelpScreens() {
        VmLog.i(TAG, "showHelpScreen = " + showHelpScreen);
        if (showHelpScreen) {
            Intent intent = new Intent(this, HelpScreenActivity.class);
            intent.putExtra("load_join_screen", loadJoinScreen);
            startActivity(intent);
        }
    }

    @Override
    public void onAuthTokenInvalid() {
        // The rebuild runs 500 ms later on the base class handler rather than inside this
        // callback.
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "onAuthTokenInvalid :: recreate NewLoginActivity called..!");
                recreate();
            }
        }, 500);
    }

    /**
     * Clears the stored login and marks the token as checked, so the web view is revealed here
     * only if the first page has already finished.
     */
    protected void onAuthTokenInvalidOld() {
        ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(NewLoginActivity.this);
        authToken = null;
        authTokenValidated = true;
        if (initialPageLoaded && authTokenValidated) showWebView();
    }

    @Override
    public void onResume() {
        // Any snack bar from the previous visit is hidden before the base onResume runs.
        snackBarLayout.setVisibility(View.INVISIBLE);
        super.onResume();
        authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        if (deviceTimeChanged) {
            recreate();
        }
        // Runs even when a recreate was just requested above.
        initAnonyData();
    }

    protected void onShowRationaleReceived(boolean showRationale, boolean canGrant, Runnable onDenied) {
        if (showRationale) {
            // -2: indefinite snack bar duration
            if (canGrant) {
                showSnackBar(this, getRootView(), R.string.request_permission_continue, -2, R.string.grant_permission);
            } else {
                showSnackBar(this, getRootView(), R.string.request_permission_continue, -2, R.string.app_settings);
            }
        } else {
            // Without a rationale, the given denial callback runs if one was supplied.
            if (onDenied != null) {
                onDenied.run();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in getAllViewsById.
        unregisterReceiver(deviceTimeChangedReceiver);
        // quitThread must be set before the notify so the released thread returns instead of
        // posting the join screen.
        quitThread = true;
        notifyWaitForPexThread();
        super.onDestroy();
    }

    /**
     * Also registers the time-change receiver and attaches a long-click on the logo that opens the
     * server selection dialog.
     */
    public void getAllViewsById() {
        webView = (WebView) findViewById(R.id.mobile_sso_wv);
        themeLogoLayout = (LinearLayout) findViewById(R.id.theme_logo_layout);
        noNetworkLayout = (LinearLayout) findViewById(R.id.no_network_layout);
        loginProgressLayout = (RelativeLayout) findViewById(R.id.login_progress_layout);
        webProgressLayout = (RelativeLayout) findViewById(R.id.web_progress_layout);
        snackBarLayout = (RelativeLayout) findViewById(R.id.snack_bar_layout);
        snackText = (TextView) findViewById(R.id.snack_text);
        snackAction = (Button) findViewById(R.id.snack_action_btn);
        webViewProgressBar = (ProgressBar) findViewById(R.id.web_view_progress);
        pexJoinProgressText = (TextView) findViewById(R.id.pex_join_progress_text);
        registerReceiver(deviceTimeChangedReceiver, new IntentFilter(Intent.ACTION_TIME_CHANGED));
        ChangeServerDialog.setLongClickListener(findViewById(R.id.viewer_logo_img), new Runnable() {
            @Override
            public void run() {
                ChangeServerDialog.showLZServerSelectDialog(NewLoginActivity.this);
            }
        });
    }

    public void webViewAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.webview_fade_in);
        // The one-second duration overrides whatever the animation resource sets.
        animation.setDuration(1000);
        webView.startAnimation(animation);
    }

    /**
     * Configures the web view with the service URL, both clients and JavaScript, exposing
     * WebInterface to page scripts under the name Android, and resets initialPageLoaded so the
     * next page start shows the full-screen progress.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void loadWebview() {
        webView = (WebView) findViewById(R.id.mobile_sso_wv);
        webViewAnimation();
        webViewUrl = APIUtility.INSTANCE.getShowtimeUrl();
        WebSettings webSettings = webView.getSettings();
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new LoginWebViewClient());
        webView.addJavascriptInterface(new WebInterface(this), "Android");

        webSettings.setJavaScriptEnabled(true);
        webView.requestFocus(View.FOCUS_DOWN);
        initialPageLoaded = false;
    }

    @Override
    public void onPexBeforeConnect() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected())
            pexJoinProgressText.setText(R.string.pex_disconnected_temporaily);
    }

    @Override
    public void onPexDisconnected() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            // From the fourth disconnect onward the text blames a proxy, naming the Wi-Fi network
            // when on Wi-Fi.
            if (PEXUtility.getDisconnectedCount() >= 4) {
                if (ViewMoteUtil.INSTANCE.isWifiConnected())
                    pexJoinProgressText.setText(getString(R.string.no_connection_wifi_proxy, ViewMoteUtil.INSTANCE.getNetworkName()));
                else
                    pexJoinProgressText.setText(R.string.no_connection_proxy);
            }
        }
    }

    @Override
    public void networkGone() {
        // Arms the disconnect-count check in onNetworkAvailable.
        checkForPexDisconnection = true;
        pexJoinProgressText.setText(R.string.no_connection);
    }

    /**
     * The web view appears at once, and the progress layouts are hidden 500 ms later through a
     * Handler on the calling thread's looper.
     */
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                loginProgressLayout.setVisibility(View.GONE);
                webProgressLayout.setVisibility(View.GONE);
            }
        }, 500);

    }

    public void startLogoAnimation() {
        Animation animation = AnimationUtils.loadAnimation(NewLoginActivity.this, R.anim.slide_from_center);
        animation.setDuration(10);
        animation.setStartOffset(5);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

        });
        // Starts the same anonymous-user and profile loading that onResume does.
        initAnonyData();
    }

    @Override
    public void onBackPressed() {
        // When the web view has history, cookies are removed before going back, so the back key
        // navigates pages instead of leaving the activity.
        if (webView.canGoBack()) {
            removeCookies();
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Registers the network listener, resolves the anonymous user and fetches the user profile on
     * the shared thread-pool executor.
     */
    protected void initAnonyData() {
        tempWebViewUrl = webViewUrl;
        setNetworkListener(networkListener);
        loadAnonymousUserData();
        GetUserProfileTask getUserProfileTask = new GetUserProfileTask();
        getUserProfileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void loadAnonymousUserData() {
        // An empty stored id means no anonymous user yet, so the profile picture is cleared and a
        // new user is fetched.
        if (ViewMoteUtil.INSTANCE.getAnonymousUserId().equals("")) {
            ViewMoteUtil.INSTANCE.clearUserProfilePic();
            LoadAnonymousDataTask loadAnonymousDataTask = new LoadAnonymousDataTask();
            loadAnonymousDataTask.execute();
        } else {
            // A stored user who has seen the help screens gets a fresh PEX session; otherwise the
            // help screens open and this activity finishes.
            if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
                ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
                PEXUtility.freshStartPex();
                pexJoinProgressText.setText(R.string.pex_disconnected_temporaily);
                // The thread is started only while in state NEW; a thread that already ran is not
                // started again.
                if (waitForPexThread.getState() == Thread.State.NEW)
                    waitForPexThread.start();
            } else {
                showHelpScreens();
                finish();
            }
        }
    }

    /**
     * Harvests the login cookies and saves the token once per client instance, guarded by
     * isAuthTokenSaved.
     */
    class LoginWebViewClient extends WebViewClient {

        private String exceeded_max_error_string;

        private boolean isAuthTokenSaved = false;

        public LoginWebViewClient() {
            this.exceeded_max_error_string = getString(R.string.login_exceeded_max_error_str);
            isAuthTokenSaved = false;
        }

        @Override
        public void onPageStarted(WebView v, String url, Bitmap favicon) {
            super.onPageStarted(v, url, favicon);
            // A URL containing the max-exceeded text reloads the service URL and shows a long
            // toast.
            if (url.contains(exceeded_max_error_string)) {
                webView.loadUrl(webViewUrl);
                VmToast.makeGlobalText(getApplicationContext(), R.string.login_exceeded_max,
                        Toast.LENGTH_LONG).show();
            }
            VmLog.v(TAG, "onPageStarted url:" + url);
            // Before the first page has finished, the whole-screen progress covers everything;
            // later loads only show the small web progress.
            if (initialPageLoaded) {
                loginProgressLayout.setVisibility(View.GONE);
                webProgressLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
                loginProgressLayout.setVisibility(View.VISIBLE);
                webProgressLayout.setVisibility(View.INVISIBLE);
            }
            // Cookies are checked only on URLs containing home, ticket, remember or join.
            if (url.contains("home") || url.contains("ticket") || url.contains("remember") ||
                    url.contains("join"))
                getCookie(url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.v(TAG, "onPageFinished url:" + url);
            // Setting this before the check means showWebView now waits only on
            // authTokenValidated.
            initialPageLoaded = true;
            if (initialPageLoaded && authTokenValidated) showWebView();
            // Offline, it registers the network listener and skips token saving and the style
            // script.
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(networkListener);
                return;
            }
            if (url.contains(APIUtility.INSTANCE.getServiceUrl()) || url.contains(APIUtility.INSTANCE.getAccountsServerUrl())) {
                getCookie(url);
                // Saves the token and user name only on the first such page, then opens the join
                // screen or the help screens.
                if (authToken != null && authToken.length() > 0 && !isAuthTokenSaved) {
                    ViewMoteUtil.INSTANCE.saveAuthToken(getApplicationContext(), authToken, userName);
                    if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
                        loadJoinByScreen();
                    } else {
                        showHelpScreens();
                    }
                    isAuthTokenSaved = true;
                }
            }
            // Injected script changes the margins of the elements with ids login, submit_but and
            // inntbl.
            webView
                    .loadUrl("javascript:document.getElementById('login').style.marginTop='30px';"
                            + "document.getElementById('submit_but').style.marginTop='20px';"
                            + "document.getElementById('inntbl').style.marginBottom='50px';");
        }

    }

    /**
     * Feeds load progress (0 to 100) into the progress bar; at 100 while online it may reveal the
     * web view and records the page URL.
     */
    final class CustomWebChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int progress) {
            webViewProgressBar.setProgress(progress);
            if (progress == 100) {
                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    if (initialPageLoaded && authTokenValidated)
                        showWebView();
                    tempWebViewUrl = view.getUrl();
                }
            }
        }
    }

    @Override
    public void showProgress(Context context, int progressType) {
        webView.setVisibility(View.GONE);
        loginProgressLayout.setVisibility(View.VISIBLE);
        webProgressLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * One second later it hides the progress and finishes the activity, unless the activity is
     * already finishing.
     */
    protected void hideProgress() {
        loginProgressLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    loginProgressLayout.setVisibility(View.GONE);
                    finish();
                }
            }
        }, 1000);
    }

    /**
     * Only searches while no token is known; splits the cookie header on semicolons and each pair
     * at its first equals sign, matching names by substring.
     */
    private void getCookie(final String url) {
        if (authToken == null || authToken.equals("")) {
            Map<String, String> cookiesMap = new HashMap<String, String>();
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(url);
            if (!TextUtils.isEmpty(cookies)) {
                for (String token : cookies.split(";")) {
                    // only the cookie name is logged, never its value
                    VmLog.v(TAG, "Cookie :" + token.split("=")[0].trim());
                    // With a limit of 2, a pair such as IAMAUTHTOKEN=abc=def gives the value
                    // abc=def, keeping later equals signs.
                    String[] entry = token.split("=", 2);
                    if (token != null) {
                        if (token.contains("IAMAUTHTOKEN")) {
                            cookiesMap.put(entry[0].trim(), entry[1].trim());
                            authToken = cookiesMap.get("IAMAUTHTOKEN");
                        } else if (token.contains(APIUtility.iamTestAgentTicketUn)) {
                            cookiesMap.put(entry[0].trim(), entry[1].trim());
                            userName = cookiesMap.get(APIUtility.iamTestAgentTicketUn).replace("\"",
                                    "");
                        }
                    }
                }
            }
            VmLog.v(TAG, "authToken:" + (authToken == null ? null : "****") + " userName:" + userName);
        }
    }

    /**
     * Methods marked with JavascriptInterface are callable from page scripts as Android;
     * setOldUserName stores the name in oldUser.
     */
    class WebInterface {

        public WebInterface(Context c) {
        }

        @JavascriptInterface
        public void setOldUserName(String name) {
            oldUser = name;
        }

        @JavascriptInterface
        public void setBackgroundColor(String message) {
        }
    }

    /**
     * Fetches a new anonymous user off the UI thread, showing progress only when online.
     */
    class LoadAnonymousDataTask extends AsyncTask<Void, Void, AnonymousUser> {

        @Override
        protected void onPreExecute() {
            if(ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                showProgress(NewLoginActivity.this, 0);
            }
        }

        @Override
        protected AnonymousUser doInBackground(Void... params) {
            if(ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                return APIUtility.INSTANCE.getAnonymousUserDetails();
            } else {
                // Offline it returns null, which onPostExecute reports as a server error before
                // finishing.
                return null;
            }
        }

        @Override
        protected void onPostExecute(AnonymousUser user) {
            if (user != null) {
                // On HTTP 200 it resets stored preferences, saves the new id, registers analytics,
                // restarts PEX, opens the help screens and finishes after a second through
                // hideProgress.
                if (user.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(NewLoginActivity.this);
                    ViewMoteUtil.INSTANCE.setHelpScreenShown(false);
                    ViewMoteUtil.INSTANCE.saveAnonymousUserId(user.anonymousUserId);
                    JAnalyticsUtility.INSTANCE.registerAudience();
                    PEXUtility.freshStartPex();
                    showHelpScreens();
                    hideProgress();
                } else {
                    // A non-OK response leaves the error text on screen and marks the UI so the
                    // next network-available event recreates the activity.
                    uiUpdateNeeded = true;
                    pexJoinProgressText.setText(R.string.login_error);
                }
            } else {
                VmToast.normalToast(NewLoginActivity.this, R.string.server_error,
                        Toast.LENGTH_LONG).show();
                finish();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public void recreate() {
        VmLog.e(TAG, "recreate called - Thread notified");
        quitThread = true;
        notifyWaitForPexThread();
        super.recreate();
    }

    @Override
    public void onPexReconnection() {
        super.onPexReconnection();
        VmLog.v(TAG, "PexConnected - Thread notified");
        notifyWaitForPexThread();
    }

    /**
     * Does nothing before the thread object exists; notify must be called while holding the
     * thread's monitor, and it wakes a single waiter.
     */
    private void notifyWaitForPexThread() {
        if(waitForPexThread != null) {
            synchronized (waitForPexThread) {
                waitForPexThread.notify();
                VmLog.e(TAG, "waitForPexThread notified");
            }
        }
    }
}
