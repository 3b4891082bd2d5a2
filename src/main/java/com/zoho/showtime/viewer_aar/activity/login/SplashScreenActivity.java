/*
 * Runs at startup to decide where the viewer goes next, either as a visible splash or as a
 * transparent window driven by intent extras. It saves any event id from the launch URI, clears
 * WebView cookies, then gets an anonymous user id. With no stored id, an AsyncTask fetches one.
 * With an id, a background thread loads the profile, blocks on its own monitor until PEX reports
 * connected, and posts a runnable that opens the join screen. recreate, onDestroy and
 * onPexReconnection wake that thread; the first two set quitThread first, so it exits instead. A
 * WebView login path reads the auth token from cookies and saves it.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.view.dialog.ChangeServerDialog;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashScreenActivity extends BaseActivity {
	
	private static final String TAG = "SplashScreenActivity";

	/**
	 * Target of loadJoinByScreen; kept as a constant so the join screen class is chosen in one
	 * place.
	 */
	public static final Class<?> JOIN_BY_ACTIVITY_CLASS = NewJoinByActivity.class;
	public static final String SHOW_SPLASH_SCREEN = "show_splash_screen";

	private LinearLayout themeLogoLayout;
	private RelativeLayout snackBarLayout;
	private RelativeLayout loginProgressLayout;
	private RelativeLayout webProgressLayout;
	private LinearLayout noNetworkLayout;

	private View viewerIcon;
	private WebView webView, attendUrlWebView;
	private ProgressBar webViewProgressBar;
	private TextView pexJoinProgressText;
	private TextView snackText;
	private Button snackAction;

	private String oldUser;
	private String authToken = null, userName = null, webViewUrl, tempWebViewUrl;
	private boolean deviceTimeChanged = false;
	private boolean initialPageLoaded = false, authTokenValidated = false, checkForPexDisconnection = false;
	/**
	 * Read from intent extras in onCreate, each defaulting to true; they gate opening the join
	 * screen, launching help screens and using the splash layout rather than a transparent
	 * progress dialog.
	 */
	private boolean loadJoinScreen = true, showHelpScreen = true, showSplashScreen = true;

	/**
	 * Created once in initWaitForThread and started only from loadAnonymousUserData; its own
	 * monitor is the lock that notifyWaitForPexThread signals.
	 */
	private Thread waitForPexThread;
	/**
	 * Set before every notify that should stop the waiting thread; the thread checks it after
	 * release and returns without opening the join screen.
	 */
	private boolean quitThread = false;

	private Runnable openJoinScreenRunnable = new Runnable() {
		@Override
		public void run() {
			loadJoinByScreen();
		}
	};

	/**
	 * Registered in getAllViewsById for ACTION_TIME_CHANGED and unregistered in onDestroy; the
	 * flag it sets makes the next onResume recreate the activity.
	 */
	private BroadcastReceiver deviceTimeChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			VmLog.v(TAG, "deviceTimeChanged");
			deviceTimeChanged = true;
		}
	};

	/**
	 * Set when the no-network layout is shown or when the anonymous login returns a non-OK code,
	 * so the next network-available callback rebuilds the screen.
	 */
	private boolean uiUpdateNeeded = false;

	private NetworkListener networkListener = new NetworkListener() {
		@Override
		public void updateUIForNetworkUnavailability() {
			webView.setVisibility(View.GONE);
			loginProgressLayout.setVisibility(View.GONE);
			webProgressLayout.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.VISIBLE);
			if (getActionBar() != null) {
				getActionBar().show();
			}
			uiUpdateNeeded = true;
		}

		@Override
		public void onNetworkAvailable() {
			// Case one: the UI was switched to the no-network layout, so PEX is force-closed and
			// the activity rebuilt. Case two: the network dropped earlier, PEX has failed at least
			// 3 times and an anonymous id exists, so PEX is closed normally and rebuilt.
			if (uiUpdateNeeded) {
				PEXUtility.forceClosePex();
				recreate();
			} else if (checkForPexDisconnection && PEXUtility.getDisconnectedCount() >= 3
					&& !ViewMoteUtil.INSTANCE.getAnonymousUserId().isEmpty()) {
				PEXUtility.closePex();
				recreate();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Extras must be read before super.onCreate, because showSplashScreen decides which window
		// setup runs.
		if (getIntent() != null) {
			loadJoinScreen = getIntent().getBooleanExtra("load_join_screen", true);
			showHelpScreen = getIntent().getBooleanExtra("show_help_screen", true);
			showSplashScreen = getIntent().getBooleanExtra(SHOW_SPLASH_SCREEN, true);
		}

		if (showSplashScreen) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
			getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
			getActionBar().setHomeButtonEnabled(false);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				getActionBar().setHomeAsUpIndicator(R.drawable.ic_launcher_dt);
			}
			getActionBar().hide();
		} else {
			// In transparent mode this runs before super.onCreate and setContentView, so its
			// window setup precedes content inflation.
			initTransparentTheme();
			ViewMoteUtil.cancelViewerNotification(this);
			super.onCreate(savedInstanceState);
			setProgressDialogCancelable(true);
			// requestFeature must come before setContentView, or the platform throws.
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		setContentView(R.layout.splash_screen);
		ViewMoteUtil.INSTANCE.resetServer();
		ViewMoteUtil.INSTANCE.setUpdateAlertShown(false);

		// The steps run in this order because getAllViewsById needs the inflated layout.
		// initWaitForThread only creates the thread; it is started later from onResume through
		// initAnonyData.
		checkForUri();
		getAllViewsById();
		initializeCookies();
		initWaitForThread();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		VmLog.i(TAG, "onNewIntent :: recreating");
		// A new intent may carry a different URI or extras, and onCreate is what reads them, so
		// the whole activity is rebuilt.
		recreate();
	}

	@Override
	public void showSnackBar(BaseActivity activity, int id, int resId, int length,
			int actionResourceId) {
		snackBarLayout.setVisibility(View.VISIBLE);
		webProgressLayout.setVisibility(View.INVISIBLE);
		snackText.setText(resId);
		snackAction.setText(actionResourceId);
	}

	@TargetApi(Build.VERSION_CODES.M)
	public void onSnackClick(View v) {
		// to differentiate between no and 'never ask again' in request permission,
		// checking 'shouldShowRequestPermissionRationale' and 'is first time' after and before permission request
		boolean showRationale = false;
		// Stops at the first permission that either has a rationale or was never asked. For
		// example, if the second of three has a rationale, showRationale is true; if none do, it
		// ends false, which the comment above equates with 'never ask again'.
		for (String permission : ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY) {
			// shouldShowRequestPermissionRationale(permission) :: receiving false on 'never ask again'
			boolean shouldShowRecommendation = shouldShowRequestPermissionRationale(permission);
			boolean isFirstTime = ViewMoteUtil.INSTANCE.isFirstTime(permission);
			showRationale = shouldShowRecommendation || isFirstTime;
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
	public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The pending type is cleared only when every requested permission was granted; a partial
		// grant leaves ALL pending.
		if (requestedPermissionType == PermissionTypes.ALL) {
			if (doesAllPermissionsGranted(grantResults)) {
				requestedPermissionType = PermissionTypes.NONE;
			}
		}
	}

	private void checkForUri() {
		Uri data = getIntent().getData();
		if (data != null) {
			String scheme = data.getScheme();
			String host = data.getHost();
			List<String> params = data.getPathSegments();
			VmLog.i(TAG, "Data Uri :: scheme - " + scheme + ", host - " + host + ", params - " + params);
			if (params == null || params.size() == 0) {
				ViewMoteUtil.INSTANCE.savePreviousEventId(host);
			} else if (params.size() == 1) {
				String eventId = params.get(0);
				ViewMoteUtil.INSTANCE.savePreviousEventId(eventId);
			}
		} else {
			VmLog.i(TAG, "Data Uri is null");
		}
	}

	private void initializeCookies() {
		// Every stored, session and expired cookie is wiped at start, so getCookie can only find a
		// token set by this session's login pages.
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

	// Thread that loads the user profile, waits for PEX to connect and then opens the join screen
	private void initWaitForThread() {
		// A live thread is kept rather than replaced, so repeated calls never make two waiters.
		if (waitForPexThread == null || !waitForPexThread.isAlive()) {
			waitForPexThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// The profile load runs on this background thread before the PEX wait, not
					// through an executor.
					new GetUserProfileTask().doInBackground();
					synchronized (waitForPexThread) {
						
						// The test runs under the same monitor that notifyWaitForPexThread takes.
						// If PEX is already connected and not disconnecting, the wait is skipped.
						// A notify sent before this block would otherwise be lost.
						if ((!quitThread && !PEXUtility.isConnected()) || PEXUtility.isDisconnecting()) {
							try {
								VmLog.e(TAG, "Thread waiting :: quitThread = " + quitThread
										+ ", pexUtility.isConnected() :: " + PEXUtility.isConnected() + ", state :: "
										+ Thread.currentThread().getState()
										+ ", isDisconnecting" + PEXUtility.isDisconnecting());
								// One wait: any notify, from reconnection, recreate or destroy,
								// releases it, and quitThread alone decides what happens next.
								waitForPexThread.wait();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
					VmLog.e(TAG, "Thread released :: " + PEXUtility.isDisconnecting());
					if (quitThread) {
						return;
					}
					// Activity and UI work must run on the main thread, so the join-screen launch
					// is posted there.
					runOnUiThread(openJoinScreenRunnable);
				}
			});
		}
	}

	private void loadJoinByScreen() {
		
		if (loadJoinScreen) {
			Intent intent = new Intent(this, JOIN_BY_ACTIVITY_CLASS);
			// CLEAR_TOP removes activities above an existing join screen instead of stacking a
			// second one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			closeWithAnimation(appTheme);
		} else {
			// When the caller asked not to load the join screen, the activity just closes.
			closeWithoutAnimation(appTheme);
		}
	}

	@Override
	public void onAuthTokenValid() {
		authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		// Null and empty tokens are both ignored, and then no navigation happens here.
		if (authToken != null && authToken.length() > 0) {
			if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
				loadJoinByScreen();
			} else {
				showHelpScreens();
			}
		} 
	}
	
	private void showHelpScreens() {

		// The extra is forwarded so the help screen knows whether to continue to the join screen.
		if (showHelpScreen) {
			Intent helpIntent = new Intent(this, HelpScreenActivity.class);
			helpIntent.putExtra("load_join_screen", loadJoinScreen);
			startActivity(helpIntent);
		}
	}

	@Override
	public void onAuthTokenInvalid() {		
		// Rebuilds after 500 ms on the handler from getVmHandler instead of immediately.
		getVmHandler().postDelayed(new Runnable() {
			@SuppressLint("InlinedApi")
			@Override
			public void run() {
				recreate();
			}
		}, 500);
	}

	protected void onAuthTokenInvalidOld() {
		ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(this);
		authToken = null;
		// Because authTokenValidated is set just before, the check below depends only on whether
		// the first page has loaded.
		authTokenValidated = true;
		if (initialPageLoaded && authTokenValidated) {
			showWebView();
		}
	}

	@Override
	public void onResume() {
		// The snack bar is hidden before super.onResume; it is shown again only if a permission
		// prompt calls showSnackBar.
		snackBarLayout.setVisibility(View.INVISIBLE);
		super.onResume();
		authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		// A time change seen while paused makes the activity rebuild. initAnonyData still runs
		// after the recreate request.
		if (deviceTimeChanged) {
			recreate();
		}
		initAnonyData();
	}

	
	protected void onShowRationaleReceived(boolean isRecomendation, boolean isFirst, Runnable r) {
		if (isRecomendation) {
			if (isFirst) {
				// Length -2 is passed, but this class's showSnackBar ignores it. The action label
				// is "grant" the first time and "app settings" after that.
				showSnackBar(this, getRootView(), R.string.request_permission_continue, -2, R.string.grant_permission);
			} else {
				showSnackBar(this, getRootView(), R.string.request_permission_continue, -2, R.string.app_settings);
			}
		} else {
			// With no rationale to show, the given action runs directly.
			if (r != null) {
				r.run();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Pairs with the registerReceiver in getAllViewsById; the receiver is always registered
		// once onCreate has finished.
		unregisterReceiver(deviceTimeChangedReceiver);
		// quitThread must be set before the notify, so the released thread returns instead of
		// starting an activity from a destroyed one.
		quitThread = true;
		notifyWaitForPexThread();
		super.onDestroy();
	}

	public void getAllViewsById() {

		View viewById = findViewById(getRootView());
		// In transparent mode the whole splash root is hidden and progress appears only through
		// the base progress dialog.
		viewById.setVisibility(showSplashScreen ? View.VISIBLE : View.GONE);

		webView = findViewById(R.id.mobile_sso_wv);
		themeLogoLayout = findViewById(R.id.theme_logo_layout);
		noNetworkLayout = findViewById(R.id.no_network_layout);
		loginProgressLayout = findViewById(R.id.login_progress_layout);
		webProgressLayout = findViewById(R.id.web_progress_layout);
		snackBarLayout = findViewById(R.id.snack_bar_layout);
		snackText = findViewById(R.id.snack_text);
		snackAction = findViewById(R.id.snack_action_btn);
		webViewProgressBar = findViewById(R.id.web_view_progress);
		pexJoinProgressText = findViewById(R.id.pex_join_progress_text);

		registerReceiver(deviceTimeChangedReceiver, new IntentFilter(Intent.ACTION_TIME_CHANGED));

		// A long press on the logo opens the server selection dialog.
		ChangeServerDialog.setLongClickListener(findViewById(R.id.viewer_logo_img), new Runnable() {
			@Override
			public void run() {
				ChangeServerDialog.showLZServerSelectDialog(SplashScreenActivity.this);
			}
		});
	}

	public void webViewAnimation() {
		Animation webViewFadeInAnimation = AnimationUtils.loadAnimation(SplashScreenActivity.this,
				R.anim.webview_fade_in);
		webViewFadeInAnimation.setDuration(1000);
		webView.startAnimation(webViewFadeInAnimation);
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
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
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			setText(pexJoinProgressText, R.string.pex_disconnected_temporaily);
		}
	}

	@Override
	public void onPexDisconnected() {
		// Proxy or Wi-Fi hints appear only after at least 4 disconnects while the device reports a
		// network. On Wi-Fi the network name goes into the message.
		if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 4) {
			if (ViewMoteUtil.INSTANCE.isWifiConnected()) {
				setText(pexJoinProgressText, getString(R.string.no_connection_wifi_proxy,
						ViewMoteUtil.INSTANCE.getNetworkName()));
			} else {
				setText(pexJoinProgressText, R.string.no_connection_proxy);
			}
		}
	}

	@Override
	public void networkGone() {
		// Marks that the network was lost, enabling the PEX-retry branch in onNetworkAvailable.
		checkForPexDisconnection = true;
		setText(pexJoinProgressText, R.string.no_connection);
	}

	public void showWebView() {
		// The WebView is shown at once, while the progress layouts stay 500 ms longer before being
		// hidden.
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
		Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_center);
		// The animation's duration and offset are set here, but it is never attached to a view;
		// the only lasting effect of this method is the initAnonyData call.
		slideAnimation.setDuration(10);
		slideAnimation.setStartOffset(5);
		slideAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		initAnonyData();
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			// Cookies are cleared before going back in the WebView history, so an earlier login
			// page does not reuse the session.
			removeCookies();
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	protected void initAnonyData() {
		// Keeps a copy of the current login URL and registers the network listener again on every
		// resume.
		tempWebViewUrl = webViewUrl;
		setNetworkListener(networkListener);
		loadAnonymousUserData();
	}

	private void loadAnonymousUserData() {

		// Three paths: no stored id means fetching one; an id plus seen help screens means
		// starting PEX and the wait thread; an id without them means showing help and finishing.
		if (ViewMoteUtil.INSTANCE.getAnonymousUserId().equals("")) {
			ViewMoteUtil.INSTANCE.clearUserProfilePic();
			new LoadAnonymousDataTask().execute();
		} else {
			if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
				ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
				PEXUtility.getInstance();
				setText(pexJoinProgressText, R.string.pex_disconnected_temporaily);
				// Checking for NEW matters because a thread can be started only once, and this
				// runs on every resume.
				if (waitForPexThread.getState() == Thread.State.NEW) {
					waitForPexThread.start();
				}
			} else {
				showHelpScreens();
				// The help screen takes over from here, so this activity finishes right after
				// launching it.
				finish();
			}
		}
	}

	/**
	 * Requests an anonymous user over the network; on success it resets stored login state and
	 * starts a fresh PEX session.
	 */
	class LoadAnonymousDataTask extends AsyncTask<Void, Void, AnonymousUser> {

		@Override
		protected void onPreExecute() {
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				// The progress layout is shown only when a network exists; otherwise
				// doInBackground returns null and the screen closes.
				showProgress(SplashScreenActivity.this, 0);
			}
		}

		@Override
		protected AnonymousUser doInBackground(Void... params) {
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				return APIUtility.INSTANCE.getAnonymousUserDetails();
			}
			return null;
		}

		@Override
		protected void onPostExecute(AnonymousUser anonUser) {
			// A null result, meaning no network or no response, shows a server error and finishes.
			// A non-OK code leaves the screen open with a login error and flags the UI for
			// rebuild.
			if (anonUser != null) {
				if (anonUser.getResponseCode() == HttpURLConnection.HTTP_OK) {
					// Old logged-in preferences are cleared before the new id is saved, so the new
					// id is not erased.
					ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(SplashScreenActivity.this);
					ViewMoteUtil.INSTANCE.setHelpScreenShown(false);
					ViewMoteUtil.INSTANCE.saveAnonymousUserId(anonUser.anonymousUserId);
					JAnalyticsUtility.INSTANCE.registerAudience();
					PEXUtility.freshStartPex();
					showHelpScreens();
					// Finishes the activity after a 1 s delay, once the help screens have been
					// launched.
					hideProgress();
				} else {
					uiUpdateNeeded = true;
					setText(pexJoinProgressText, R.string.login_error);
				}
			} else {
				VmToast.normalToast(SplashScreenActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}

	private void setText(TextView tv, int stringId) {
		setText(tv, getString(stringId));
	}

	/**
	 * In splash mode the text goes into the given view, skipping null. In transparent mode it goes
	 * into the progress dialog through the base String overload.
	 */
	private void setText(TextView tv, String text) {
		if (showSplashScreen) {
			if (tv != null) {
				tv.setText(text);
			}
		} else {
			showProgress(this, text);
		}
	}

	@Override
	public void showProgress(Context context, int stringId) {
		webView.setVisibility(View.GONE);
		loginProgressLayout.setVisibility(View.VISIBLE);
		webProgressLayout.setVisibility(View.INVISIBLE);
	}

	protected void hideProgress() {
		loginProgressLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Checks isFinishing so that a close already under way is not repeated.
				if (!isFinishing()) {
					loginProgressLayout.setVisibility(View.GONE);
					finish();
				}
			}
		}, 1000);
	}

	final class CustomWebChromeClient extends WebChromeClient {

		@Override
		public final void onProgressChanged(WebView view, int progress) {
			webViewProgressBar.setProgress(progress);
			// Progress is recorded every time, but the WebView is shown only at 100% with a
			// network, once the first page and token validation are both done.
			if (progress == 100 && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				if (initialPageLoaded && authTokenValidated) {
					showWebView();
				}
				tempWebViewUrl = view.getUrl();
			}
		}
	}

	/**
	 * Exposed to page scripts as "Android". Its methods are called from the WebView's JavaScript
	 * thread, not the UI thread.
	 */
	class WebInterface {
		public WebInterface(Context c) {
		}

		@JavascriptInterface
		public void setOldUserName(String usr) {
			oldUser = usr;
		}

		@JavascriptInterface
		public void setBackgroundColor(String color) {
		}
	}

	class LoginWebViewClient extends WebViewClient {

		/**
		 * Per-client guard: the token is saved and navigation happens at most once for each client
		 * instance.
		 */
		private boolean isAuthTokenSaved = false;
		private String exceeded_max_error_string = getString(R.string.login_exceeded_max_error_str);

		public LoginWebViewClient() {
			isAuthTokenSaved = false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// If the URL contains the max-login error text, the base login URL is loaded again and
			// a toast explains why.
			if (url.contains(exceeded_max_error_string)) {
				webView.loadUrl(webViewUrl);
				VmToast.makeGlobalText(getApplicationContext(), R.string.login_exceeded_max, Toast.LENGTH_LONG)
						.show();
			}

			VmLog.v(TAG, "onPageStarted url:" + url);
			// The first load hides the WebView behind the full login progress. Later navigations
			// keep the page visible and show the small web progress.
			if (initialPageLoaded) {
				loginProgressLayout.setVisibility(View.GONE);
				webProgressLayout.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
				loginProgressLayout.setVisibility(View.VISIBLE);
				webProgressLayout.setVisibility(View.INVISIBLE);
			}

			// Cookies are read as soon as a page whose URL has any of these keywords starts
			// loading, not only when it finishes.
			if (url.contains("home") || url.contains("ticket") || url.contains("remember") || url.contains("join")) {
				getCookie(url);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			VmLog.v(TAG, "onPageFinished url:" + url);
			// The flag is set before the check, so the check below depends only on
			// authTokenValidated.
			initialPageLoaded = true;
			if (initialPageLoaded && authTokenValidated) {
				showWebView();
			}
			// Offline, the network listener is re-registered and token handling and script
			// injection are skipped.
			if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				setNetworkListener(networkListener);
				return;
			}

			// Only pages on the service or accounts server can supply the token that is saved and
			// that drives navigation.
			if (url.contains(APIUtility.INSTANCE.getServiceUrl())
					|| url.contains(APIUtility.INSTANCE.getAccountsServerUrl())) {
				getCookie(url);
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

			WebView page = webView;
			// Injects script that adjusts margins on elements with the ids login, submit_but and
			// inntbl on every finished page.
			page.loadUrl("javascript:" + "document.getElementById('login').style.marginTop='30px';"
					+ "document.getElementById('submit_but').style.marginTop='20px';"
					+ "document.getElementById('inntbl').style.marginBottom='50px';");

		}
	}

	@Override
	public void recreate() {
		VmLog.e(TAG, "recreate called - Thread notified");
		// quitThread is set first so that the released thread returns instead of opening the join
		// screen during a rebuild.
		quitThread = true;
		notifyWaitForPexThread();
		super.recreate();
	}

	@Override
	public void onPexReconnection() {
		super.onPexReconnection();
		VmLog.v(TAG, "PexConnected - Thread notified");
		// quitThread is left unchanged, so the released thread goes on to open the join screen.
		notifyWaitForPexThread();
	}

	private void notifyWaitForPexThread() {
		if (waitForPexThread != null) {
			// notify is legal only while holding the monitor the thread waits on; otherwise it
			// throws IllegalMonitorStateException.
			synchronized (waitForPexThread) {
				waitForPexThread.notify();
				VmLog.e(TAG, "waitForPexThread notified");
			}
		}
	}

	private void getCookie(String url) {

		// Runs only while no token is held, so a token already found is never replaced by a later
		// cookie.
		if ((authToken == null) || (authToken.equals(""))) {
			String CookieValue = null;
			Map<String, String> cookiesMap = null;
			cookiesMap = new HashMap<String, String>();
			CookieManager cookieManager = CookieManager.getInstance();
			CookieValue = cookieManager.getCookie(url);

			if (!TextUtils.isEmpty(CookieValue)) {
				// Example: "IAMAUTHTOKEN=abc; other=1" splits on ";" into two entries. Each is
				// split on the first "=", giving authToken "abc". The username cookie's value has
				// its double quotes removed.
				String[] temp_CookieValue = CookieValue.split(";");
				for (int i = 0; i < temp_CookieValue.length; i++) {
					String cookie = temp_CookieValue[i];
					VmLog.v(TAG, "Cookie :" + cookie.split("=")[0].trim());
					String[] keyValue = cookie.split("=", 2);
					if (cookie != null) {
						if (cookie.contains("IAMAUTHTOKEN")) {
							cookiesMap.put(keyValue[0].trim(), keyValue[1].trim());
							authToken = cookiesMap.get("IAMAUTHTOKEN");
						} else if (cookie.contains(APIUtility.iamTestAgentTicketUn)) {
							cookiesMap.put(keyValue[0].trim(), keyValue[1].trim());
							userName = cookiesMap.get(APIUtility.iamTestAgentTicketUn).replace("\"", "");
						}
					}
				}
			}
			VmLog.v(TAG, "authToken present:" + (authToken != null) + " userName:" + userName);
		}
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means the options menu is never shown.
        return false;
    }
}
