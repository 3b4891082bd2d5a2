/*
 * Serves as the shared base for the viewer screens. It records which instance is on top and
 * whether it is paused, stopped or focused, and hands push-channel messages from PEXUtility to
 * per-screen CommandRunnable fields and overridable hooks, mostly posted onto the UI thread.
 * Server error codes are mapped to finishing the screen, logging out, or restarting through
 * openAppFreshRunnable. Logout runs through LogoutTask or OAuthLoginUtil, whose status stream
 * comes back through loginStatusConsumer into onLoginStateChange and onLoggedOut. Runtime
 * permissions pass through a FIFO queue: checkForPermissions enqueues, one request runs while
 * permissionsUnderProcess is set, and onPermissionResultReceived clears it and posts the next. The
 * class also owns the network, location and phone-state receivers, the progress dialog and saving
 * the theme on close.
 */
package com.zoho.showtime.viewer_aar.activity.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.join.ExitTaskActivity;
import com.zoho.showtime.viewer_aar.activity.join.ForceUpdateActivity;
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokPermission;
import com.zoho.showtime.viewer_aar.opentok.VmPermissionStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.zanalytics.UInfoProcessor;
import com.zoho.zanalytics.ZAnalytics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import androidx.core.app.ActivityCompat;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.PexErrorResponse;

public class BaseActivity extends FragmentActivity implements PEXUtility.PEXChangeMsgListener {
    /**
     * Request codes 1 to 7 tell the permission requests apart in requestPermissionsRequired. Code
     * 5 comes back through onActivityResult after the user returns from the app settings screen.
     * onActivityResult handles the login result separately under code 200, so none of these values
     * may be changed to 200.
     */
    private final static int REQUEST_PERMISSIONS_OPENTOK = 1;
    private static final int REQUEST_PERMISSIONS_LOCATION = 2;
    private static final int REQUEST_PERMISSIONS_STORAGE = 3;
    private static final int REQUEST_PERMISSIONS_ALL = 4;
    private static final int REQUEST_PERMISSIONS_FROM_SETTINGS = 5;
    private static final int REQUEST_PERMISSIONS_OPENTOK_MIC = 6;
    private static final int REQUEST_PERMISSIONS_READ_CONTACTS = 7;
    /**
     * startActivityForResult(Intent, int) puts the request code into every launched intent under
     * this key, so the started screen can read which code it was opened with.
     */
    protected static final String REQUEST_CODE = "requestCode";
    /**
     * setResultIntent uses this key to put the error or status message into the result intent it
     * hands back to the caller.
     */
    protected static final String ERROR_STATE_INTENT = "error_state_intent";
    /**
     * The action the location receiver is registered for. locationSettingsReceiver compares
     * incoming actions against this same text.
     */
    private static final String LOCATION_PROVIDER_ACTION = "android.location.PROVIDERS_CHANGED";
    /**
     * Static, so it is shared by every screen. onCreate and onResume set it, so it points at the
     * most recently created or resumed instance. onRecentVersionResponse builds its update dialog
     * on it instead of on this.
     */
    private static BaseActivity currentTopActivity;
    /**
     * One Handler shared across all screens. setVmHandler creates it lazily with the no-argument
     * constructor, so it is bound to the looper of the thread that first calls it; onCreate makes
     * that call.
     */
    private static Handler handler;
    /**
     * Evaluated per instance, so log lines carry the concrete subclass name and not BaseActivity.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Subclasses assign the CommandRunnable fields. onPexChangedMessage runs the one that matches
     * the message type, and a field left null means that message type is silently ignored on this
     * screen.
     */
    public CommandRunnable audienceChatMsgRunnable;
    public int appTheme;
    /**
     * isPaused and isStopped are updated in onPause/onResume and onStop/onStart. They gate the
     * error dialogs, the progress dialog, brightness changes and the update prompt, so work is
     * only shown on a visible screen.
     */
    public boolean isPaused = false, isStopped = false, windowHasFocus;
    public boolean broadcastTalk = false;
    protected CommandRunnable runningTalkRunnable;
    protected CommandRunnable likeChangeRunnable;
    protected CommandRunnable pollRunnable;
    protected CommandRunnable voteChangeRunnable;
    protected CommandRunnable audienceJoinedRunnable;
    protected CommandRunnable audienceParticipatedRunnable;
    protected CommandRunnable audienceQuitRunnable;
    protected CommandRunnable audienceQuestionRunnable;
    protected CommandRunnable presenterAnswerRunnable;
    protected CommandRunnable pollStateChangeRunnable;
    protected CommandRunnable pollResultRunnable;
    protected boolean openTokPermissionsRequired = true;
    protected boolean locationPermissionsRequired = true;
    protected boolean storagePermissionsRequired = true;
    /**
     * The permission type currently being handled. Result callbacks carry no type of their own, so
     * onActivityResult and onPermissionResultReceived read this field to decide which status to
     * update and which analytics event to send.
     */
    protected PermissionTypes requestedPermissionType = PermissionTypes.NONE;
    /**
     * Read in onCreate to start listening to call state and in onDestroy to stop. A subclass must
     * set it to true before BaseActivity.onCreate runs for calls to be tracked.
     */
    protected boolean listenPhoneState = false;
    /**
     * addDisposable creates this lazily. clearDisposables calls CompositeDisposable.clear, which
     * disposes the members but leaves the container usable for later additions.
     */
    protected CompositeDisposable fragmentDisposable;
    /**
     * When true, onCreate caches the saved theme and onPostResume later compares it with the
     * stored theme to restyle the screen. initTransparentTheme turns this off so those screens are
     * never restyled on resume.
     */
    protected boolean handleThemeChangeNeeded = true;
    /**
     * Chooses how error code ST_102 is handled in processErrorResponse: true shows the
     * unauthorized-account dialog, false shows a toast and restarts through closeApp.
     */
    protected boolean handleUnauthorizedLogin = false;
    /**
     * Maps lifecycle events to onViewerResumed for ON_RESUME and onViewerMinimized for ON_STOP.
     * Every other event falls through the switch and does nothing.
     */
    protected Consumer<Lifecycle.Event> appStateConsumer = new Consumer<Lifecycle.Event>() {
        @Override
        public void accept(Lifecycle.Event appStateEvent) throws Exception {
            switch (appStateEvent) {
                case ON_RESUME:
                    onViewerResumed();
                    break;
                case ON_STOP:
                    onViewerMinimized();
                    break;
            }
        }
    };
    /**
     * onCreate subscribes this to the OAuth login status subject. Statuses that arrive while the
     * activity is finishing are only logged, so a closing screen never starts logout handling.
     */
    private Consumer<OAuthLoginUtil.OAuthLoginStatus> loginStatusConsumer = new Consumer<OAuthLoginUtil.OAuthLoginStatus>() {
        @Override
        public void accept(OAuthLoginUtil.OAuthLoginStatus loginStatus) throws Exception {
            VmLog.d(tag, "loginStatusConsumer :: " + loginStatus + ", isF = " + isFinishing());
            if (!isFinishing()) {
                onLoginStateChange(loginStatus);
            }
        }
    };
    /**
     * Holds the last permission explanation dialog. isPermissionsAlertShowing checks it so that a
     * second explanation never stacks on top of the first.
     */
    private Dialog permissionAlertDialog;
    /**
     * Non-null from processPermissionsCheck until onShowRationaleReceived or
     * onPermissionResultReceived resets it. While it is set, processNextQueuedPermissionRequest
     * starts nothing, which keeps requests one at a time.
     */
    private OpenTokPermission.Permissions permissionsUnderProcess = null;
    /**
     * Requests wait here in call order. processNextQueuedPermissionRequest polls them one by one.
     */
    private Queue<Runnable> mPermissionRunnableQueue = new LinkedList<>();
    /**
     * Read only when initProgressDialog first builds the dialog. It must therefore be set before
     * the first progress call, because later changes do not reach a dialog that already exists.
     */
    private boolean progressDialogCancelable = false;
    /**
     * Set in onSaveInstanceState and cleared in onRestoreInstanceState. While it is true, the home
     * button finishes the screen directly instead of going through onBackPressed.
     */
    private boolean savedInstanceCalled = false;
    private boolean locationReceiverRegistered = false;
    /**
     * In backstage builds this goes to ExitTaskActivity; otherwise it opens NewLoginActivity as the
     * only activity in a new task. Session caches are cleared only after the new activity is
     * started and this one is finished.
     */
    private Runnable openAppFreshRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(tag, "BaseActivity :: In openAppFreshRunnable");
            dismissProgress();
            // The auto-theme setting is reset before the screen is left, so the next screen starts
            // with the original theme choice.
            changeAutoThemeToOriginal();
            Intent intent = new Intent();
            if (BuildUtils.backstage) {
                intent.setClass(getActivity(), ExitTaskActivity.class);
            } else {
                intent.setClass(getActivity(), NewLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            /*Delete all client session caches*/
            ViewMoteUtil.INSTANCE.clearData();
        }
    };
    /**
     * onLoggedOut runs this after a successful logout on any screen other than NewLoginActivity.
     * Subclasses may replace it with their own runnable, and resetLogoutHandler restores the
     * default fresh-start runnable.
     */
    protected Runnable logoutCompleteRunnable = openAppFreshRunnable;
    private List<NetworkListener> networkListeners = new ArrayList<>();
    /**
     * Guards registerReceiver and deRegisterReceiver, so the network receiver is registered at
     * most once and is not unregistered twice.
     */
    private boolean receiverRegistered = false;
    private NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
    /**
     * onResume seeds this from the current connectivity. NetworkChangeReceiver reports a reconnect
     * only when the state goes from disconnected to CONNECTED, so repeated CONNECTED broadcasts do
     * not call the listeners again.
     */
    private boolean networkDisconnected = false;
    /**
     * Receives the local broadcast "viewer_local_broadcast" registered in onCreate. Missing extras
     * default to false and null, so a broadcast without flags leads to no update prompt.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Get extra data included in the Intent
            VmLog.i(tag, getClass().getSimpleName() + " received local broadcast!");
            boolean forceUpdate = intent.getBooleanExtra("local_intent_force_update", false);
            boolean normalUpdate = intent.getBooleanExtra("local_intent_update", false);
            String version = intent.getStringExtra("local_intent_update_version");
            onRecentVersionResponse(forceUpdate, normalUpdate, version);
        }
    };
    /**
     * Handles the logout confirmation. Positive starts the logout flow with the default logout
     * message, and negative leaves the dialog to close without doing anything.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    onLogoutUserRequired(getString(R.string.logout_msg));
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };
    /**
     * The positive case has no break. It opens the store link and then falls through to dismiss,
     * while negative only dismisses.
     */
    private DialogInterface.OnClickListener recentUpdateDialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.update_market_link))));
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                default:
                    break;
            }
        }
    };
    private AlertDialog unauthorizedAccountAlert;
    /**
     * Runs on the UI thread through onUnAuthorizedAccess. Nothing is shown while the screen is
     * paused, and an alert that is already visible is reused instead of creating a second one.
     */
    private Runnable unauthorizedDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPaused) {
                dismissProgress();
                if (unauthorizedAccountAlert != null && unauthorizedAccountAlert.isShowing()) {
                    VmLog.e(tag, "Login Alert dialog already shown");
                    return;
                }
                VmLog.d(tag, "Login Alert dialog shown");
                AlertDialog.Builder alertDialogBuilder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(BaseActivity.this);
                alertDialogBuilder.setIconAttribute(android.R.attr.alertDialogIcon);
                alertDialogBuilder.setTitle(R.string.authentication_invalid);
                alertDialogBuilder.setMessage(R.string.try_different_login_confirmation).setCancelable(false)
                        .setPositiveButton(R.string.confirmation_ok,
                                unauthorizedDialogClickListener).setNegativeButton(R.string.confirmation_cancel, unauthorizedDialogClickListener);
                unauthorizedAccountAlert = alertDialogBuilder.create();
                unauthorizedAccountAlert.show();
            }
        }
    };
    /**
     * Positive calls onAuthorizationChangeApproved, which marks authentication invalid with -1 so
     * no extra toast appears. Negative finishes the screen with result code -2 and the
     * unauthorized message.
     */
    private DialogInterface.OnClickListener unauthorizedDialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    onAuthorizationChangeApproved();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    setResultIntent(R.string.unauthorized_to_proceed, -2);
                    break;
            }
        }
    };
    private Dialog progressDialog;
    /**
     * Whenever the location provider broadcast arrives, this reports the current provider state
     * through the two hooks. It reads that state from ViewMoteUtil and not from the intent.
     */
    private BroadcastReceiver locationSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().matches(LOCATION_PROVIDER_ACTION)) {
                if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(context)) {
                    onLocationSettingsEnabled();
                } else {
                    onLocationSettingsDisabled();
                }
            }
        }
    };
    /**
     * Stores each call state in the shared ViewMoteUtil.callState and then notifies
     * onCallStateChange. Nothing happens when listenPhoneState is false.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (listenPhoneState) {
                ViewMoteUtil.INSTANCE.callState = state;
                onCallStateChange(state);
                super.onCallStateChanged(state, incomingNumber);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so static lookups through getCurrentTopActivity already see
        // this instance while the screen is being created.
        currentTopActivity = this;
        // The stored low-battery flag is applied at once. isStopped still starts as false, so the
        // brightness change is not skipped.
        onBatteryStatusChanged(ViewMoteUtil.INSTANCE.batteryLow);
        super.onCreate(savedInstanceState);
        ThemeUtils.onActivityCreateSetTheme(this);
        if (handleThemeChangeNeeded) {
            /*get theme after activity is created*/
            appTheme = ViewMoteUtil.INSTANCE.getVmTheme(this);
        }
        // Makes sure the shared Handler exists on the main thread before any posting from
        // onPostResume or the permission queue.
        setVmHandler();
        // Register to receive messages( broadcasts ).
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("viewer_local_broadcast"));
        listenPhoneState();
        broadcastTalk = ViewMoteUtil.INSTANCE.isBroadcastTalk();
        // The subscription is kept in loginDisposable so that clearDisposables can end it on back,
        // close or destroy.
        loginDisposable = OAuthLoginUtil.INSTANCE.getLoginStatusSubject().subscribe(loginStatusConsumer);
    }

    private Disposable loginDisposable;

    /**
     * Lets subclasses tie subscriptions to this screen. They are all disposed together in
     * clearDisposables.
     */
    protected void addDisposable(Disposable disposable) {
        if (fragmentDisposable == null) {
            fragmentDisposable = new CompositeDisposable();
        }
        fragmentDisposable.add(disposable);
    }

    public boolean isWindowHasFocus() {
        return windowHasFocus;
    }

    protected int getRootView() {
        return 0;
    }

    /**
     * Caches the theme, then switches off handleThemeChange so onPostResume will not recreate the
     * screen. After that it saves the poll-dialog theme variant.
     */
    protected void initTransparentTheme() {
        appTheme = ViewMoteUtil.INSTANCE.getVmTheme(this);
        VmLog.e(tag, "initTheme appTheme = " + ThemeUtils.VmTheme.fromInteger(appTheme));
        handleThemeChangeNeeded = false;
        applyScreenSpecificThemeChanges();
    }

    /**
     * Dark maps to the dark poll-dialog theme and any other value maps to the light one. Because
     * this overwrites the saved theme, later getVmTheme calls on other screens return the dialog
     * variant until something saves a theme again.
     */
    protected void applyScreenSpecificThemeChanges() {
        if (appTheme == ThemeUtils.VmTheme.THEME_DARK.getNumVal()) {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK_POLL_DIALOG);
        } else {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT_POLL_DIALOG);
        }
    }

    /**
     * Only logout statuses are handled here. Login success or failure, such as the ones
     * onActivityResult sends for code 200, passes through the switch with no effect unless a
     * subclass overrides this.
     */
    protected void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus status) {
        switch (status) {
            case SSO_LOGOUT_SUCCESS:
            case CLIENT_LOGOUT_SUCCESS:
                onLoggedOut(true, R.string.logout_success);
                break;
            // A failed logout keeps the user signed in. The message only tells the user whether
            // the device was offline or the request failed.
            case SSO_LOGOUT_FAILURE:
            case CLIENT_LOGOUT_FAILURE:
                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    onLoggedOut(false, R.string.event_failed);
                } else {
                    onLoggedOut(false, R.string.no_connection);
                }
                break;
        }
    }

    protected void onAuthTokenInvalid() {

    }

    protected void onAuthTokenValid() {

    }

    /**
     * Only when automatic theme switching is on, the theme chosen from the light sensor is stored
     * as the current theme.
     */
    protected void assignSensorTheme() {
        if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ViewMoteUtil.INSTANCE.getSensorTheme());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowHasFocus = hasFocus;
    }

    public static BaseActivity getCurrentTopActivity() {
        return currentTopActivity;
    }

    /**
     * Lazy creation. Every activity after the first reuses the same static Handler.
     */
    private void setVmHandler() {
        if (handler == null) {
            handler = new Handler();
        }
    }

    public Handler getVmHandler() {
        setVmHandler();
        return handler;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.test, menu);
        return true;
    }

    /**
     * Runs every time the menu is prepared. Each item title is rebuilt in the custom font and
     * orange colour, and returning true keeps the menu visible.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        int color = getResources().getColor(R.color.vm_orange);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            String title = item.getTitle().toString();
            item.setTitle(ViewMoteUtil.INSTANCE.getActionBarItemWithCustomFont(this, title, color));
        }
        return true;
    }

    public void setVmTitle(int resId) {
        if (getActionBar() != null) {
            getActionBar().setTitle(ViewMoteUtil.INSTANCE.getActionBarTitleWithCustomFont(this, resId));
        }
    }

    public void setVmTitle(String title) {
        if (getActionBar() != null) {
            getActionBar().setTitle(ViewMoteUtil.INSTANCE.getActionBarTitleWithCustomFont(this, title,
                    ViewMoteUtil.INSTANCE.getTypeFace(this)));
        }
    }

    /**
     * If the framework throws IllegalArgumentException, the condensed title is replaced with the
     * plain text of the title and the call is tried once more. A second exception is not caught.
     */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        boolean handled = false;
        try {
            handled = super.onMenuItemSelected(featureId, item);
        } catch (IllegalArgumentException e) {
            VmLog.v(tag, "IAE:" + e.getMessage());
            item.setTitleCondensed(item.getTitle().toString());
            handled = super.onMenuItemSelected(featureId, item);
        }
        return handled;
    }

    /**
     * Called on every resume, and re-wraps the current action bar title in the custom font in
     * white.
     */
    private void customizeActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(ViewMoteUtil.INSTANCE.getActionBarItemWithCustomFont(this, actionBar.getTitle(), Color.WHITE));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedInstanceCalled = true;
    }

    /**
     * An alpha of 255 makes every menu icon fully opaque. Items without an icon are skipped.
     */
    protected void initOptionMenuItems(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.setAlpha(255);
            }
        }
    }

    /**
     * The logout item first asks for confirmation through logoutUser. For home, a resumed screen
     * whose state is not saved goes through onHomePressed, which defaults to back. Otherwise it
     * finishes directly after cleanup. The result of super is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            logoutUser();
        } else if (item.getItemId() == android.R.id.home) {
            if (!isPaused && !savedInstanceCalled) {
                onHomePressed();
            } else {
                disconnectAndFinishActivity();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onHomePressed() {
        onBackPressed();
    }

    /**
     * Runs on whatever thread PEXUtility calls from; unlike the other callbacks it is not moved to
     * the UI thread. Message types that have no case, or whose runnable is null, are dropped.
     */
    @Override
    public void onPexChangedMessage(PEXMessageChangeResponse response, PEXUtility.MessageToLookFor messageToLookFor) {
        VmLog.i(tag, "messageToLookFor :: " + messageToLookFor + " Me :: " + this.getClass().getSimpleName());
        switch (messageToLookFor) {
            case RUNNING_TALK_CHANGED:
                if (runningTalkRunnable != null) {
                    runningTalkRunnable.execute(response);
                }
                break;
            case LIKE_CHANGED:
                if (likeChangeRunnable != null) {
                    likeChangeRunnable.execute(response);
                }
                break;
            case VOTE_CHANGED:
                if (voteChangeRunnable != null) {
                    voteChangeRunnable.execute(response);
                }
                break;
            case POLL:
                if (pollRunnable != null) {
                    pollRunnable.execute(response);
                }
                break;
            case AUDIENCE_CHAT_MSG:
                if (audienceChatMsgRunnable != null) {
                    audienceChatMsgRunnable.execute(response);
                }
                break;
            // Only poll runtime details with actionType 2 or lower reach pollStateChangeRunnable.
            // For example, a message with actionType 3 is ignored here. This case expects
            // response.data.pollRuntimeDetail to be present.
            case POLL_RUNTIME_DETAIL:
                if (response.data.pollRuntimeDetail.actionType <= 2) {
                    if (pollStateChangeRunnable != null) {
                        pollStateChangeRunnable.execute(response);
                    }
                }
                break;
            case AUDIENCE_JOINED:
                if (audienceJoinedRunnable != null) {
                    audienceJoinedRunnable.execute(response);
                }

                break;
            case AUDIENCE_PARTICIPATED:
                if (audienceParticipatedRunnable != null) {
                    audienceParticipatedRunnable.execute(response);
                }

                break;
            case AUDIENCE_QUIT:
                if (audienceQuitRunnable != null) {
                    audienceQuitRunnable.execute(response);
                }
                break;
            case AUDIENCE_QUESTION:
                if (audienceQuestionRunnable != null) {
                    audienceQuestionRunnable.execute(response);
                }
                break;
            case PRESENTER_ANSWER:
                if (presenterAnswerRunnable != null) {
                    presenterAnswerRunnable.execute(response);
                }
                break;
            case POLL_RESULT:
                if (pollResultRunnable != null) {
                    pollResultRunnable.execute(response);
                }
                break;
        }
    }

    @Override
    public void onPollsChanged() {
    }

    /**
     * Status 1 means reconnected, 2 disconnected, 3 forced disconnection with the reset flag, and
     * 4 before connect. Any other value is ignored, and all of them are handled on the UI thread.
     */
    @Override
    public void onConnectionStatusChanged(final int status, final boolean connectionReset) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case 1:
                        onPexReconnection();
                        break;
                    case 2:
                        onPexDisconnected();
                        break;
                    case 3:
                        onForcedPexDisconnection(connectionReset);
                        break;
                    case 4:
                        onPexBeforeConnect();
                        break;
                }
            }
        });
    }

    protected void onPexDisconnected() {
        VmLog.i(tag, "onPexDisconnected");
    }

    /**
     * A reconnect removes any progress dialog left from the disconnected period.
     */
    protected void onPexReconnection() {
        VmLog.v(tag, "onPexReconnection ::");
        dismissProgress();
    }

    protected void onForcedPexDisconnection(boolean connectionReset) {
    }

    protected void onPexBeforeConnect() {
    }

    /**
     * Moves the success result onto the UI thread before handing it to processPexSuccess, which
     * subclasses override.
     */
    @Override
    public void onPexSuccess(final String jsonResult, final PEXUtility.SuccessResult successResult) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.v(tag, "onPexSuccess -> " + successResult.name() + " Me : " + getClass().getSimpleName());
                processPexSuccess(jsonResult, successResult);
            }
        });
    }

    protected void processPexSuccess(String jsonResult, PEXUtility.SuccessResult successResult) {
    }

    /**
     * The invalid-talk check runs on the calling thread first. When it handles the error,
     * onPexError is never called for that failure.
     */
    @Override
    public void onPexFailure(final PEXUtility.SuccessResult successResult, final PexErrorResponse pexError) {
        VmLog.i(tag, "onPexFailure :: " + successResult + ", pexError = " + pexError);
        if (processIfInvalidTalk(pexError)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPexError(successResult, pexError);
            }
        });
    }

    protected void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse pexError) {

    }

    /**
     * The server error text is read from the "rm" parameter. String.valueOf turns a missing value
     * into the text "null", which is then parsed as an ErrorResponse.
     */
    protected boolean processIfInvalidTalk(PexErrorResponse pexError) {
        return pexError != null && processErrorResponse(String.valueOf(pexError.params.get("rm")));
    }

    private boolean processErrorResponse(String errorResponse) {
        return processErrorResponse(APIUtility.parseResponseUsingGson(errorResponse, ErrorResponse.class));
    }

    /**
     * Exactly three codes count as restart errors. processErrorResponse handles ST_102 earlier in
     * every case and ST_105 earlier in backstage builds, so only ST_110, and ST_105 outside
     * backstage, reach the restart branch there.
     */
    public final static boolean isErrorRequiresRestart(String errorCode) {
        switch (errorCode) {
            case "ST_110":
            case "ST_105":
            case "ST_102":
                return true;
        }
        return false;
    }

    /**
     * Returns true when the error was consumed and the caller should stop. Worked example outside
     * backstage: ST_105 breaks out of the switch, passes isErrorRequiresRestart, returns false if
     * paused, and otherwise shows a toast, restarts and returns true. Unknown codes and null input
     * return false.
     */
    public boolean processErrorResponse(ErrorResponse errorResponse) {
        VmLog.i(tag, "processErrorResponse = " + errorResponse);
        if (errorResponse != null && errorResponse.error != null) {
            switch (errorResponse.error.code) {
                case "ST_105":
                    if (BuildUtils.backstage) {
                        onTalkCompleted();
                        return true;
                    }
                    break;
                // ST_154 returns true even when the screen is paused, in which case nothing is
                // shown.
                case "ST_154":
                    if (!isPaused) {
                        onAuthenticationInvalid(R.string.authentication_failed);
                    }

                    return true;
                case "ST_102":
                    if (!isPaused) {
                        if (handleUnauthorizedLogin) {
                            onUnAuthorizedAccess();
                        } else {
                            closeApp(errorResponse.error.getMessage());
                        }
                    }

                    return true;
                // Both codes finish this screen through onTalkCompleted but return false, so the
                // caller still goes on with its own handling.
                case "ST_217":
                case "ST_103":
                    onTalkCompleted();
                    return false;
            }
            if (isErrorRequiresRestart(errorResponse.error.code)) {
                if (isPaused) {
                    return false;
                }
                closeApp(errorResponse.error.getMessage());
                return true;
            }
        }
        return false;
    }

    public void requestForLogin() {
        OAuthLoginUtil.INSTANCE.setLoginRequired(true);
        OAuthLoginUtil.INSTANCE.showLogin(this);
    }

    protected void onUnAuthorizedAccess() {
        runOnUiThread(unauthorizedDialogRunnable);
    }

    protected void onAuthorizationChangeApproved() {
        VmLog.d(tag, "onAuthorizationChangeApproved");
        onAuthenticationInvalid(-1);
    }

    /**
     * Shows the toast, removes the stored registration of the loaded session, and restarts the app
     * fresh. When the screen is already finishing, nothing happens, so repeated errors do not
     * restart twice.
     */
    private void closeApp(String errorMsg) {
        if (!isFinishing()) {
            toastErrorMsg(errorMsg);
            deleteCurrentlyLoadedRegisteredTalk();
            openAppFresh();
        }
    }

    /**
     * The session id comes from the talk currently held in TalkDetails. Nothing is deleted when no
     * talk is loaded.
     */
    private void deleteCurrentlyLoadedRegisteredTalk() {
        Talk currentlyLoadedTalk = TalkDetails.INSTANCE.talk;
        if (currentlyLoadedTalk != null) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(currentlyLoadedTalk.sessionId);
        }
    }

    /**
     * Setting result for activities that have been called by other activities
     */
    public void setResultIntent(final int resId, final int activityState) {
        // A resId of zero or less gives an empty message. For example, the ST_102 cancel path
        // passes a real string id together with activity state -2.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String error = "";
                if (resId > 0) {
                    error = getString(resId);
                }
                setResultIntent(error, activityState);
            }
        });

    }

    /**
     * A toast is shown only when this screen was opened with ACTION_VIEW. The message is always
     * stored under ERROR_STATE_INTENT, activityState becomes the result code, and the screen
     * closes without animation while saving appTheme.
     */
    public void setResultIntent(String message, int activityState) {
        if (getIntent() != null) {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                VmToast.normalToast(this, message, Toast.LENGTH_SHORT).show();
            }
        }
        Intent intent = new Intent();
        intent.putExtra(ERROR_STATE_INTENT, message);
        setResult(activityState, intent);
        closeWithoutAnimation(appTheme);
    }

    private void toastErrorMsg(final String errorMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmToast.makeGlobalText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Clearing isStopped lets the progress dialog, the update prompt and brightness changes act
     * again.
     */
    @Override
    public void onStart() {
        VmLog.i(tag, "onStart");
        super.onStart();
        isStopped = false;
    }

    /**
     * After this, showProgress, onRecentVersionResponse and onBatteryStatusChanged skip their
     * visible work.
     */
    @Override
    public void onStop() {
        VmLog.i(tag, "onStop");
        super.onStop();
        isStopped = true;
    }

    /**
     * Restoring state clears the flag set in onSaveInstanceState, so home navigation goes back
     * through onHomePressed again.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        savedInstanceCalled = false;
    }

    @Override
    public void onResume() {
        /*Set Current active activity to this */
        VmLog.i(tag, "onResume");
        currentTopActivity = this;
        ViewMoteApplication.activityResumed();
        VmLog.v(tag, getClass().getSimpleName() + " added!!");
        // The listener is added on every resume. It is removed only in tasksOnBackPress, so a
        // paused screen still receives push messages.
        PEXUtility.addPexChangeMessageListener(this);
        super.onResume();
        customizeActionBar();
        isPaused = false;
        // Gives NetworkChangeReceiver the connectivity at resume as its starting point, so only
        // later changes produce callbacks.
        networkDisconnected = !ViewMoteUtil.INSTANCE.isNetworkConnected();
    }

    /**
     * The theme check is posted to the shared Handler, so it runs after the resume sequence has
     * completed instead of during it.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                handleThemeChange();
            }
        });
    }

    /**
     * Pending toasts are cancelled and isPaused is set, which then blocks error dialogs and the
     * logout triggered by authentication failure.
     */
    @Override
    public void onPause() {
        VmLog.i(tag, "onPause");
        ViewMoteApplication.activityPaused();
        super.onPause();
        VmToast.cancelVmToast();
        isPaused = true;
    }

    /**
     * The order matters: listeners and receivers are released, the phone listener is stopped, PEX
     * listeners and subscriptions are cleaned up, the local broadcast receiver is removed, and
     * backstage builds close PEX before super runs. Analytics are flushed last.
     */
    @Override
    public void onDestroy() {
        VmLog.i(tag, "onDestroy");
        VmToast.cancelVmToast();
        dismissProgress();
        networkListeners.clear();
        deRegisterReceiver();
        unlistenPhoneState();
        cleanPex();
        // Unregister the local broadcast receiver.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver messageReceiver = this.mMessageReceiver;
        broadcastManager.unregisterReceiver(messageReceiver);
        checkIfAppClosed();
        super.onDestroy();
        JAnalyticsUtility.INSTANCE.flush();
    }

    /**
     * Only backstage builds tell PEXUtility that the app closed when a screen is destroyed.
     */
    private void checkIfAppClosed() {
        if (BuildUtils.backstage) {
            PEXUtility.onAppClosed();
        }
    }

    /**
     * Two runnables are cleared here, and the rest of the cleanup is shared with back navigation
     * through tasksOnBackPress.
     */
    private void cleanPex() {
        runningTalkRunnable = null;
        likeChangeRunnable = null;
        tasksOnBackPress();
    }

    /**
     * send systemBar as true to get immersive mode(Hide NavigationBar / StatusBar)
     *
     * @param systemBar
     */
    protected void hideSystemBarsNew(boolean systemBar) {
        // On API 19 and later, hiding uses sticky immersive mode with fullscreen and hidden
        // navigation on the decor view. Older versions only set the window fullscreen flag.
        if (systemBar) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                //for new api versions.
                View decorView = getWindow().getDecorView();
                //added flag fullscreen & hide navigation in order to have full view of presentations
                int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                /*for new api versions.*/
                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
                decorView.setSystemUiVisibility(uiOptions);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Cannot be overridden. Hiding sets only the window fullscreen flag, and showing first sets
     * the stable layout flag and then clears fullscreen.
     */
    public final void hideSystemBars(boolean systemBar) {
        if (systemBar) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * A null view or a missing input method service turns both keyboard helpers into no-ops.
     */
    public final void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }

    public final void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Worked example: appTheme was cached as dark, and another screen stored light. On resume the
     * values differ, so appTheme becomes light before ThemeUtils.changeToTheme runs, and a second
     * check finds them equal and does nothing.
     */
    private void handleThemeChange() {
        if (handleThemeChangeNeeded) {
            int currentAppTheme = ViewMoteUtil.INSTANCE.getVmTheme(this.getActivity());
            if (appTheme != currentAppTheme) {
                VmLog.e(tag, "appTheme :: " + ThemeUtils.VmTheme.fromInteger(appTheme) +
                        ", currentTheme :: " + ThemeUtils.VmTheme.fromInteger(currentAppTheme));
                appTheme = currentAppTheme;
                ThemeUtils.changeToTheme(this.getActivity());
            }
        }
    }

    /**
     * Return permissions corresponding to the given permission type
     */
    private String[] getPermissionsArray(PermissionTypes permissionTypes) {
        // NONE gives null. For ALL this returns ALL_PERMISSIONS_REQUIRED, while
        // requestPermissionsRequired asks for ALL_PERMISSIONS_REQUIRED_CURRENTLY.
        String[] permissionStrArr = null;
        switch (permissionTypes) {
            case OPENTOK_PERMISSIONS:
                permissionStrArr = ViewMoteUtil.OPENTOK_PERMISSIONS_REQUIRED;
                break;
            case OPENTOK_MIC_PERMISSIONS:
                permissionStrArr = ViewMoteUtil.OPENTOK_MIC_PERMISSIONS_REQUIRED;
                break;
            case CONTACT_PERMISSIONS:
                permissionStrArr = ViewMoteUtil.CONTACTS_PERMISSIONS_REQUIRED;
                break;
            case LOCATION_PERMISSIONS:
                permissionStrArr = ViewMoteUtil.LOCATION_PERMISSIONS_REQUIRED;
                break;
            case STORAGE_PERMISSIONS:
                permissionStrArr = ViewMoteUtil.STORAGE_PERMISSIONS_REQUIRED;
                break;
            case ALL:
                permissionStrArr = ViewMoteUtil.ALL_PERMISSIONS_REQUIRED;
                break;
        }
        return permissionStrArr;
    }

    /**
     * Keeps only the permissions not yet granted, in their original order. The list is empty when
     * everything is granted.
     */
    protected List<String> getPermissionsList(String[] permissions) {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        return permissionsNeeded;
    }

    /**
     * Returns true only if every permission would show a rationale. It stops at the first false,
     * and an empty array gives true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected boolean isShowRationale(String[] permissions) {
        boolean showRationale = true;
        for (String permission : permissions) {
            showRationale = shouldShowRequestPermissionRationale(permission);
            if (!showRationale) {
                return showRationale;
            }
        }
        return showRationale;
    }

    /**
     * Request for permissions
     *
     * @return Whether request was requested or not.
     */
    public boolean requestPermissionsRequired(boolean showRationale, PermissionTypes permissionTypes) {
        // On API 23 and later, the type is mapped to its request code and to the permissions still
        // missing. Below 23, for NONE, or when nothing is missing, it returns false and requests
        // nothing.
        int type = -1;
        List<String> permissionsNeeded;
        if (ViewMoteUtil.INSTANCE.isApiSupported(Build.VERSION_CODES.M)) {
            // Marshmallow
            switch (permissionTypes) {
                case OPENTOK_PERMISSIONS:
                    permissionsNeeded = getPermissionsList(ViewMoteUtil.OPENTOK_PERMISSIONS_REQUIRED);
                    type = REQUEST_PERMISSIONS_OPENTOK;
                    break;
                case OPENTOK_MIC_PERMISSIONS:
                    permissionsNeeded = getPermissionsList(ViewMoteUtil.OPENTOK_MIC_PERMISSIONS_REQUIRED);
                    type = REQUEST_PERMISSIONS_OPENTOK_MIC;
                    break;
                case CONTACT_PERMISSIONS:
                    permissionsNeeded = getPermissionsList(ViewMoteUtil.CONTACTS_PERMISSIONS_REQUIRED);
                    type = REQUEST_PERMISSIONS_READ_CONTACTS;
                    break;
                case LOCATION_PERMISSIONS:
                    permissionsNeeded = getPermissionsList(ViewMoteUtil.LOCATION_PERMISSIONS_REQUIRED);
                    type = REQUEST_PERMISSIONS_LOCATION;
                    break;
                case STORAGE_PERMISSIONS:
                    permissionsNeeded = getPermissionsList(ViewMoteUtil.STORAGE_PERMISSIONS_REQUIRED);
                    type = REQUEST_PERMISSIONS_STORAGE;
                    break;
                case ALL:
                    permissionsNeeded = getPermissionsList(ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY);
                    type = REQUEST_PERMISSIONS_ALL;
                    break;
                default:
                    return false;
            }
            if (permissionsNeeded.size() == 0) {
                return false;
            }
            String[] permissionsArr = permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            // With a rationale, the system dialog is shown and its answer comes back in
            // onRequestPermissionsResult. Without one, the app settings screen opens with code 5
            // and onActivityResult checks the status again.
            if (showRationale) {
                ActivityCompat.requestPermissions(getActivity(), permissionsArr, type);
            } else {
                // Show permission settings to turn these permissions on!
                ViewMoteUtil.INSTANCE.showPermissionSettings(this, REQUEST_PERMISSIONS_FROM_SETTINGS);
            }
            // Recorded for both paths so the result callbacks know which type they answer.
            requestedPermissionType = permissionTypes;
            return true;
        }
        return false;
    }

    /**
     * An empty result array counts as not granted, and any single denial makes the whole request
     * count as denied.
     */
    protected boolean doesAllPermissionsGranted(int[] grantResults) {
        if (grantResults.length <= 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check for permissions.
     *
     * @param permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void checkForPermissions(final OpenTokPermission.Permissions permissions) {
        // The duplicate check only compares with the request in progress. For example, while a
        // contacts request is running, two calls for OPENTOK_PERMISSIONS both get queued.
        VmLog.i(tag, "permissions = " + permissions);
        /* Permissions should be processed in the order in which it was called.
           Otherwise it is possible for two permissions to collide if its messageAlert is needed to be shown.
           Ideally the messageAlert should be shown only once per permission type.*/
        if (permissionsUnderProcess != null &&
                permissionsUnderProcess.permissionTypes.ordinal() == permissions.permissionTypes.ordinal()) {
            // return if requested before.
            VmLog.i(tag, "processNextQueuedPermissionRequest :: already request is being processed.");
            return;
        }
        // Each request waits in the queue as a runnable. processNextQueuedPermissionRequest starts
        // it only when nothing else is in progress.
        mPermissionRunnableQueue.offer(new Runnable() {
            @Override
            public void run() {
                processPermissionsCheck(permissions);
            }
        });
        processNextQueuedPermissionRequest();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void processPermissionsCheck(final OpenTokPermission.Permissions permissions) {
        // we cannot show another permission alert until the previous ones collapse.
        if (isPermissionsAlertShowing()) {
            // While an explanation dialog is open, the new request fails at once through its
            // failure runnable and is not tracked as in progress.
            if (permissions.permissionFailureRunnable != null) {
                permissions.permissionFailureRunnable.run();
            }
            return;
        }

        /*return if less than Marshmallow*/
        if (!ViewMoteUtil.INSTANCE.isApiSupported(Build.VERSION_CODES.M)) {
            if (permissions.permissionSuccessRunnable != null) {
                permissions.permissionSuccessRunnable.run();
            }
            return;
        }
        requestedPermissionType = permissions.permissionTypes;
        permissionsUnderProcess = permissions;
        VmPermissionStatus vmPermissionStatus = getPermissionStatusAndRationale(requestedPermissionType);
        boolean permissionNeeded = vmPermissionStatus.permissionNeeded;
        VmLog.v(tag, "permissionNeeded :: " + permissionNeeded);
        onShowRationaleReceived(requestedPermissionType, permissionNeeded);
    }

    /**
     * @param permissionTypes
     * @return Whether permission is needed or not.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public VmPermissionStatus getPermissionStatusAndRationale(PermissionTypes permissionTypes) {
        // permissionNeeded becomes true if any permission of the type is missing. Rationale
        // becomes true if any missing one either gets a rationale from the system or is still
        // marked first-time. Example: camera granted, microphone denied with don't-ask-again and
        // already asked once, gives needed true and rationale false.
        String[] permissionStrArr = getPermissionsArray(permissionTypes);
        boolean showRationale = false;
        boolean permissionNeeded = false;
        if (permissionStrArr != null) {
            for (String permissionStr : permissionStrArr) {
                int permission = ActivityCompat.checkSelfPermission(getActivity(), permissionStr);
                VmLog.d(tag, "permissionStr :: " + permissionStr + ", permission = " + permission);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    permissionNeeded = true;
                    // `shouldShowRequestPermissionRationale` returns false if user checks the `Don't ask again` checkBox
                    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permissionStr);
                    VmLog.i(tag, "permissionNeeded shouldShowRequestPermissionRationale(" + permissionStr + ") :: " + shouldShowRequestPermissionRationale);
                    // Override shouldShowRequestPermissionRationale if it is the first time permission is seen!
                    if (showRationale || shouldShowRequestPermissionRationale ||
                            ViewMoteUtil.INSTANCE.isFirstTime(permissionStr)) {
                        showRationale = true;
                    }
                }
            }
        }
        return new VmPermissionStatus(permissionTypes, permissionNeeded, showRationale);
    }

    /**
     * On the result (whether permission is needed or not and show rationale or not,
     * is received in this method.
     *
     * @param permissionTypes
     * @param permissionNeeded
     */
    protected void onShowRationaleReceived(PermissionTypes permissionTypes, boolean permissionNeeded) {
        // When nothing is missing, the success runnable runs, the in-progress request is cleared
        // and the next queued one is posted. When something is missing, the explanation dialog is
        // shown.
        if (permissionNeeded) {
            promptForPermission(permissionTypes);
        } else if (permissionsUnderProcess != null) {
            if (permissionsUnderProcess.permissionSuccessRunnable != null) {
                permissionsUnderProcess.permissionSuccessRunnable.run();
            }
            permissionsUnderProcess = null;
            processNextQueuedPermissionRequest();
        }
    }

    /**
     * All permissions of the type are scanned, granted ones included. The scan stops at the first
     * one that has a system rationale or is still first-time, and the result decides between the
     * system dialog and the settings screen.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void promptForPermission(PermissionTypes permissionTypes) {
        String[] permissionStrArr = getPermissionsArray(permissionTypes);
        boolean showRationale = false;
        for (String permissionStr : permissionStrArr) {
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permissionStr);
            if (showRationale || shouldShowRequestPermissionRationale ||
                    ViewMoteUtil.INSTANCE.isFirstTime(permissionStr)) {
                showRationale = true;
            }
            if (showRationale) {
                break;
            }
        }
        VmLog.v(tag, "promptForPermission showRationale :: " + showRationale);
        showPermissionDescriptionAlert(showRationale, permissionTypes);
    }

    private boolean isPermissionsAlertShowing() {
        return permissionAlertDialog != null && permissionAlertDialog.isShowing();
    }

    /**
     * The text comes from the string resources of the request in progress. When there is no
     * rationale, the settings instructions are appended. The dialog cannot be cancelled, and its
     * Cancel button counts as a denial through onPermissionResultReceived(true).
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showPermissionDescriptionAlert(final boolean showRationale, final PermissionTypes permissionTypes) {
        if (isPermissionsAlertShowing() || isFinishing()) {
            return;
        }
        String message = getString(permissionsUnderProcess.permissionDescriptionStrRes);
        if (!showRationale) {
            // Add more description if showRationale is false,
            // change permission desc app settings path.
            message += getString(permissionsUnderProcess.permissionSettingsDescriptionStrRes);
        }
        AlertDialog.Builder alertDialogBuilder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this);
        alertDialogBuilder.setIconAttribute(android.R.attr.alertDialogIcon);
        alertDialogBuilder.setTitle(R.string.permissions_required).setMessage(message).setCancelable(false).setPositiveButton(R.string.confirmation_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VmLog.i(tag, "onClick showRationale = " + showRationale);
                requestPermissionsRequired(showRationale, permissionTypes);
            }
        }).setNegativeButton(R.string.confirmation_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VmLog.i(tag, "onClick cancel!");
                onPermissionResultReceived(true);
            }
        });

        // Checked again just before creating the dialog, so a dialog that appeared in the meantime
        // is not replaced by a second one.
        if (isPermissionsAlertShowing()) {
            // return if the permission alert is currently showing
            return;
        }
        permissionAlertDialog = alertDialogBuilder.create();
        permissionAlertDialog.show();
    }

    private void addDismissListener(AlertDialog.Builder alertDialogBuilder) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            alertDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onPermissionRequestDenied(requestedPermissionType);
                }
            });
        }
    }

    /**
     * Code 5 checks the permissions again after the settings screen, because that screen returns
     * no grant results. Code 200 turns the login result into an SSO success or failure status.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERMISSIONS_FROM_SETTINGS:
                // Check whether request is needed again
                VmPermissionStatus vmPermissionStatus = getPermissionStatusAndRationale(requestedPermissionType);
                boolean permissionNeeded = vmPermissionStatus.permissionNeeded;
                VmLog.i(tag, "onActivityResult = permissionNeeded :: " + permissionNeeded +
                        ", permissionSuccessRunnable is null ? " + (permissionsUnderProcess == null) + ", requestedPermissionType :: " + requestedPermissionType);
                onPermissionResultReceived(permissionNeeded);
                break;
            case 200:
                OAuthLoginUtil.OAuthLoginStatus loginStatus = LoginActivity.onLoginResult(requestCode, resultCode, data) ? OAuthLoginUtil.OAuthLoginStatus.SSO_LOGIN_SUCCESS : OAuthLoginUtil.OAuthLoginStatus.SSO_LOGIN_FAILURE;
                onLoginStateChange(loginStatus);
                break;
        }
    }

    /**
     * The request code is ignored, and the type comes from requestedPermissionType. Each
     * permission that was asked about loses its first-time mark, so later rationale checks rely
     * only on what the system reports.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (String permission : permissions) {
            // permission not first time!
            ViewMoteUtil.INSTANCE.setFirstTime(permission, false);
        }
        boolean permissionNeeded = !doesAllPermissionsGranted(grantResults);
        VmLog.i(tag, "onRequestPermissionsResult = permissionNeeded :: " + permissionNeeded +
                ", permissionSuccessRunnable is null ? " + (permissionsUnderProcess == null) + ", requestedPermissionType :: " + requestedPermissionType);
        onPermissionResultReceived(permissionNeeded);
    }

    /**
     * Only the audio, microphone and contacts types store their state in OpenTokPermission;
     * location, storage and ALL do not. After a denial or a success, the in-progress request is
     * cleared every time and the next one is posted.
     */
    private void onPermissionResultReceived(boolean permissionNeeded) {
        switch (requestedPermissionType) {
            case OPENTOK_PERMISSIONS:
                OpenTokPermission.INSTANCE.audioPermissionStatus.permissionNeeded = permissionNeeded;
                break;
            case OPENTOK_MIC_PERMISSIONS:
                OpenTokPermission.INSTANCE.micPermissionStatus.permissionNeeded = permissionNeeded;
                break;
            case CONTACT_PERMISSIONS:
                OpenTokPermission.INSTANCE.contactPermissionStatus.permissionNeeded = permissionNeeded;
                break;
        }

        if (permissionNeeded) {
            onPermissionRequestDenied(requestedPermissionType);
        } else if (permissionsUnderProcess != null) {
            if (permissionsUnderProcess.permissionSuccessRunnable != null) {
                permissionsUnderProcess.permissionSuccessRunnable.run();
            }
        }

        permissionsUnderProcess = null;
        processNextQueuedPermissionRequest();
    }

    /**
     * The next request is posted to the Handler instead of being run here, so it starts after the
     * current callback returns. Nothing starts while a request is still in progress.
     */
    private void processNextQueuedPermissionRequest() {
        VmLog.i(tag, "processNextQueuedPermissionRequest size :: " + mPermissionRunnableQueue.size());
        if (permissionsUnderProcess == null && mPermissionRunnableQueue.size() > 0) {
            getVmHandler().post(mPermissionRunnableQueue.poll());
        }
    }

    /**
     * The failure runnable of the request in progress runs first. Then analytics record the
     * denial, but only for audio, microphone and contacts.
     */
    protected void onPermissionRequestDenied(PermissionTypes permissionTypes) {
        if (permissionsUnderProcess != null) {
            if (permissionsUnderProcess.permissionFailureRunnable != null) {
                permissionsUnderProcess.permissionFailureRunnable.run();
            }
        }
        switch (permissionTypes) {
            case OPENTOK_PERMISSIONS:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIO_PERMISSION_DENIED);
                break;
            case OPENTOK_MIC_PERMISSIONS:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.MIC_PERMISSION_DENIED);
                break;
            case CONTACT_PERMISSIONS:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.READ_CONTACT_PERMISSION_DENIED);
                break;
        }
    }

    protected void onCallStateChange(int callState) {
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion newQuestion, boolean isDeleteAction) {
    }

    @Override
    public void onDataRefreshRequired() {
    }

    /**
     * Null responses are ignored. The question is handed to processQuestionStatusChange on the UI
     * thread.
     */
    @Override
    public void onQuestionStatusChanged(final AudienceQuestionResponse audienceQuestionResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audienceQuestionResponse != null) {
                    processQuestionStatusChange(audienceQuestionResponse.audienceQuestion);
                }
            }
        });
    }

    protected void processQuestionStatusChange(AudienceQuestion newQuestion) {
    }

    /**
     * model and action are checked separately. A message with model "runningTalk" and action
     * "projectRunningTalk" therefore calls processPrivateRunningTalk twice, and unknown values do
     * nothing.
     */
    @Override
    public void onPrivateMessage(final Data privateMessageData) {
        if (privateMessageData.model != null) {
            switch (privateMessageData.model) {
                case "runningTalk":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateRunningTalk(privateMessageData);
                        }
                    });
                    break;
                case "answer":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAnswer(privateMessageData.presenterAnswer);
                        }
                    });
                    break;
            }
        }
        if (privateMessageData.action != null) {
            switch (privateMessageData.action) {
                case "projectRunningTalk":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateRunningTalk(privateMessageData);
                        }
                    });
                    break;
                case "accessRequest":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAccessRequestAction(privateMessageData.accessRequest);
                        }
                    });
                    break;
            }
        }
    }

    protected void processPrivateAnswer(PresenterAnswer answer) {

    }

    protected void processPrivateRunningTalk(Data privateMessageData) {

    }

    protected void processPrivateAccessRequestAction(AccessRequest data) {
    }

    /**
     * The flag makes repeated register calls no-ops. It also makes unregister without a previous
     * register do nothing instead of throwing.
     */
    protected void registerLocationSettingsReceiver() {
        if (!locationReceiverRegistered) {
            registerReceiver(locationSettingsReceiver, new IntentFilter(LOCATION_PROVIDER_ACTION));
            locationReceiverRegistered = true;
        }
    }

    protected void unregisterLocationSettingsReceiver() {
        if (locationReceiverRegistered) {
            unregisterReceiver(locationSettingsReceiver);
            locationReceiverRegistered = false;
        }
    }

    protected void onLocationSettingsEnabled() {

    }

    protected void onLocationSettingsDisabled() {

    }

    /**
     * By default a completed or invalid talk just finishes this screen.
     */
    @Override
    public void onTalkCompleted() {
        VmLog.e(tag, getClass().getSimpleName() + " finished!!");
        finish();
    }

    /**
     * Ignored while the screen is stopped. Otherwise a weak battery dims the screen through
     * setBrightness(true) and a normal battery restores it.
     */
    @Override
    public void onBatteryStatusChanged(boolean mIsWeak) {
        if (!isStopped) {
            if (mIsWeak) {
                ViewMoteUtil.INSTANCE.setBrightness(this, true);
            } else {
                ViewMoteUtil.INSTANCE.setBrightness(this, false);
            }
        }
    }

    /**
     * false uses INVISIBLE, so the view keeps its space in the layout. A null view is ignored.
     */
    protected void setViewVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void setMenuItemVisibility(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    protected void setViewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    protected void showSnackBar(BaseActivity activity, int messageRes, int actionRes, int duration, int colorRes) {
    }

    private Activity getActivity() {
        return this;
    }

    /**
     * Compares the content root height between layout passes, measured in pixels. Each call adds
     * another listener to the view tree.
     */
    public void checkForKeypad() {
        final View mRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int prevHeight = 0;

            @Override
            public void onGlobalLayout() {
                int height = mRootView.getHeight();
                int diff = prevHeight - height;
                prevHeight = height;
                // Example: a height going from 1800 to 1100 gives a diff of 700, so onKeypadOpen
                // runs. The next pass at 1100 gives 0 and calls onKeypadClosed, and the first
                // pass, starting from 0, also reports closed.
                if (diff > 300) {
                    onKeypadOpen();
                } else {
                    onKeypadClosed();
                }
            }
        });
    }

    protected void onKeypadOpen() {
    }

    protected void onKeypadClosed() {
    }

    /**
     * Call-state updates arrive through phoneStateListener only when listenPhoneState was true at
     * creation.
     */
    private void listenPhoneState() {
        if (listenPhoneState) {
            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (TelephonyMgr != null) {
                TelephonyMgr.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    private void unlistenPhoneState() {
        if (listenPhoneState) {
            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (TelephonyMgr != null) {
                TelephonyMgr.listen(phoneStateListener,
                        PhoneStateListener.LISTEN_NONE);
            }
        }
    }

    /**
     * On success, the login-required flag is reset and the analytics user is removed when its id
     * is non-blank; any exception there is only logged. Stored preferences, cookies and database
     * tables are then cleared. The login screen gets onAuthTokenInvalid, and every other screen
     * runs logoutCompleteRunnable. On failure only a toast is shown.
     */
    public void onLoggedOut(boolean success, int errorRes) {
        VmLog.e(tag, "onLoggedOut :: " + success + ", errorRes = " + errorRes);
        if (success) {
            OAuthLoginUtil.INSTANCE.setLoginRequired(false);
            try {
                ZAnalytics.User newUser = ZAnalytics.newUser();
                if (newUser.userId != null && !newUser.userId.trim().equals("")) {
                    UInfoProcessor.removeUser(newUser.userId);
                }
            } catch (Exception e) {
                VmLog.e(tag, "ZAnalytics :: removeUser = " + e.getMessage());
            }
            ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut((getApplicationContext()));
            removeCookies();
            clearDB();
            VmLog.i(tag, "Cleared Authtoken");
            if ((this instanceof NewLoginActivity)) {
                onAuthTokenInvalid();
            } else {
                runOnUiThread(logoutCompleteRunnable);
            }
        } else {
            VmToast.makeText(getApplicationContext(), errorRes, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void recreate() {
        VmLog.e(tag, "Requesting recreate..!!");
        super.recreate();
    }

    /**
     * The stack dump logs who asked for the restart, and the restart itself runs on the UI thread.
     */
    public void openAppFresh() {
        VmLog.dumpStack();
        runOnUiThread(openAppFreshRunnable);
    }

    /**
     * Resets the logout handler to the default login launch runnable.
     */
    public void resetLogoutHandler() {
        VmLog.i(tag, "resetLogoutHandler");
        logoutCompleteRunnable = openAppFreshRunnable;
    }

    /**
     * Writes the request code into the caller's intent as an extra before launching.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra(REQUEST_CODE, requestCode);
        super.startActivityForResult(intent, requestCode);

    }

    /**
     * CookieSyncManager.createInstance is called before CookieManager is used. After all, session
     * and expired cookies are removed, cookies are accepted again.
     */
    public void removeCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        cookieManager.removeExpiredCookie();
        cookieManager.setAcceptCookie(true);
    }

    private void disconnectPEX() {
        PEXUtility pexUtility = PEXUtility.getInstance();
        if (pexUtility != null) {
            pexUtility.quitPex();
            PEXUtility.closePex();
        }
        VmLog.i("BaseActivity", "Pex disconnected");
    }

    /**
     * Empties every table in the local database. It is used as part of a successful logout.
     */
    public void clearDB() {
        ViewmoteDBContract.getInstance().clearAllTablesData();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    protected void onShowtimeServerAccessible(boolean accessible) {
        VmLog.i(tag, "onShowtimeServerAccessible :: " + accessible);
    }

    protected void onPexServerAccessible(boolean available) {
        VmLog.i(tag, "onPexServerAccessible :: " + available);
    }

    /**
     * A forced update opens ForceUpdateActivity only when this screen is visible, but it finishes
     * the screen in every case.
     */
    private void onRecentVersionResponse(boolean forceUpdate, boolean normalUpdate, String version) {
        if (forceUpdate) {
            if (!isStopped) {
                startActivity(new Intent(getApplicationContext(), ForceUpdateActivity.class));
            }
            finish();
        } else if (normalUpdate && !isStopped && !ViewMoteUtil.INSTANCE.isUpdateAlertShown()) {
            // A normal update is offered once, tracked by the update-alert flag, and only on a
            // visible screen. The dialog is built on the current top activity.
            StringBuilder message = new StringBuilder(getString(R.string.update_confirmation_msg, version));
            List<String> featureList = ViewMoteUtil.INSTANCE.getLatestFeatureList();
            if (featureList != null && !featureList.isEmpty()) {
                message.append("\n\n").append(getString(R.string.update_whats_new_alert)).append("\n\n");
                for (String feature : featureList) {
                    // Line breaks inside a feature become a break plus four spaces. For example,
                    // "A\nB" becomes "*  A\n    B\n".
                    message.append("*  ").append(feature.replaceAll("[\\n]", "\n    ")).append("\n");
                }
            }
            AlertDialog.Builder alertDialogBuilder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getCurrentTopActivity());
            alertDialogBuilder.setIconAttribute(android.R.attr.alertDialogIcon);
            alertDialogBuilder.setTitle(R.string.update_confirmation_header).setMessage(message).setCancelable(false).setPositiveButton(R.string.update_confirmation_yes, recentUpdateDialogClickListener)
                    .setNegativeButton(R.string.update_confirmation_no, recentUpdateDialogClickListener).show();
            ViewMoteUtil.INSTANCE.setUpdateAlertShown(true);
        }
    }

    /**
     * The same listener is never added twice, and the receiver is registered even when the
     * listener is null. With updateUI, only the listener passed here is told right away that the
     * network is down.
     */
    public void setNetworkListener(NetworkListener networkListener, boolean updateUI) {
        if (networkListener != null) {
            if (!networkListeners.contains(networkListener)) {
                networkListeners.add(networkListener);
            }
        }
        registerReceiver();
        if (updateUI) {
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected() && networkListener != null) {
                networkListener.updateUIForNetworkUnavailability();

            }
        }

    }

    /**
     * Set network listener to update ui if network not available.
     *
     * @param updateUI
     */
    public void setNetworkListener(boolean updateUI) {
        setNetworkListener(null, updateUI);
    }

    public void setNetworkListener(NetworkListener networkListener) {
        setNetworkListener(networkListener, true);
    }

    /**
     * Remove network listener.
     */
    public void removeListener(NetworkListener networkListener) {
        networkListeners.remove(networkListener);
    }

    /**
     * Removes all network listeners.
     */
    protected void removeAllListeners() {
        networkListeners.clear();
    }

    /**
     * Removes every listener before unregistering. A failure to unregister is only printed, and
     * the flag is reset either way.
     */
    protected void deRegisterReceiver() {
        removeAllListeners();
        if (receiverRegistered) {
            try {
                unregisterReceiver(networkChangeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiverRegistered = false;
        }
        VmLog.e(tag, "------------------------------------------------------- deRegisterNetworkReceiver " + tag + "  -------------------------------------------------------");
    }

    /**
     * Registers for connectivity broadcasts once. Later calls see the flag and return.
     */
    private void registerReceiver() {
        if (!receiverRegistered) {
            registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
    }

    protected void networkGone() {

    }

    protected void networkUp() {

    }

    /**
     * The framework's back handling runs first, then PEX listener, view model and subscription
     * cleanup, and then the permanent theme is restored if automatic theming is on.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        tasksOnBackPress();
        autoThemeChange();
    }

    public void closeWithAnimation() {
        closeWithAnimation(appTheme);
    }

    /**
     * The given theme is saved before finish, so the screen underneath reads it when it resumes
     * and handleThemeChange can restyle it.
     */
    protected void closeWithAnimation(int appTheme) {
        VmLog.i(tag, "closeWithAnimation :: appTheme = " + ThemeUtils.VmTheme.fromInteger(appTheme));
        dismissProgress();
        tasksOnBackPress();
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.fromInteger(appTheme));
        finish();
    }

    /**
     * Same as closeWithAnimation, plus a (0, 0) transition override after finish, which removes
     * the closing animation.
     */
    protected void closeWithoutAnimation(int appTheme) {
        VmLog.i(tag, "closeWithoutAnimation :: appTheme = " + ThemeUtils.VmTheme.fromInteger(appTheme));
        dismissProgress();
        tasksOnBackPress();
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.fromInteger(appTheme));
        finish();
        overridePendingTransition(0, 0);
    }

    public void closeWithoutAnimation() {
        closeWithoutAnimation(appTheme);
    }

    /**
     * When automatic theming is on, the permanent theme is saved over any theme chosen from the
     * sensor.
     */
    private void autoThemeChange() {
        if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(),
                    ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmPermTheme(getApplicationContext())));
        }
    }

    protected void changeAutoThemeToOriginal() {
        ThemeUtils.setAutoThemeChangeToOriginal(getApplicationContext());
    }

    /**
     * This can run several times: on back, on close and from onDestroy. Disposing an RxJava
     * Disposable again has no effect.
     */
    protected void tasksOnBackPress() {
        PEXUtility.removePexChangeMessageListener(this);
        destroyOpenTokViewModel();
        clearDisposables();
    }

    /**
     * The login subscription is disposed, so this screen stops receiving login statuses. Fragment
     * subscriptions are cleared but the container stays usable.
     */
    private void clearDisposables() {
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        if (fragmentDisposable != null) {
            fragmentDisposable.clear();
        }
    }

    /**
     * Finishes without going through onBackPressed, while still doing the same cleanup and theme
     * restore.
     */
    protected void disconnectAndFinishActivity() {
        tasksOnBackPress();
        autoThemeChange();
        finish();
    }

    /**
     * Offline, only a toast is shown and no confirmation appears. The click is tracked in
     * analytics in both cases.
     */
    public void logoutUser() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            AlertDialog.Builder alertDialogBuilder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this);

            alertDialogBuilder.setIconAttribute(android.R.attr.alertDialogIcon);
            alertDialogBuilder.setTitle(R.string.logout_title);
            alertDialogBuilder.setMessage(R.string.logout_confirmation).setPositiveButton(R.string.logout_confirmation_yes, dialogClickListener)
                    .setNegativeButton(R.string.logout_confirmation_no, dialogClickListener).show();

        } else {
            VmToast.makeText(getApplicationContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.USER_LOGOUT_CLICKED);
    }

    protected void onViewerMinimized() {
    }

    protected void onViewerResumed() {

    }

    /**
     * Releases the view model hook and the shared OpenTok instance, then cancels the notification.
     */
    protected void cleanOpenTok() {
        destroyOpenTokViewModel();
        OpenTok.getInstance().finalizeOpentok();
        ViewMoteUtil.cancelNotification();
    }

    protected void destroyOpenTokViewModel() {
        VmLog.i(tag, "destroyOpenTokViewModel");
    }

    /**
     * The window feature must be requested before setContentView. The result is a transparent,
     * fullscreen dialog without a title, and touching outside it never dismisses it.
     */
    private void initProgressDialog(Context context) {
        progressDialog = new Dialog(context);
        Window window = progressDialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(progressDialogCancelable);
        progressDialog.setContentView(R.layout.custom_progress);
    }

    protected void setProgressDialogCancelable(boolean progressDialogCancelable) {
        this.progressDialogCancelable = progressDialogCancelable;
    }

    protected void showAsyncProgress(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(message);
            }
        });
    }

    /**
     * The message text is updated even when the dialog cannot be shown. Calling again while it is
     * showing only changes the text, and it is shown only on a resumed, started screen that is not
     * finishing.
     */
    private void showProgress(String message) {
        VmToast.cancelVmToast();
        if (progressDialog == null) {
            initProgressDialog(this);
        }
        VmLog.i(tag, "showProgress :: " + message + ", P = " + isPaused + ", S = " + isStopped + ", isF = " + isFinishing() +
                ", pS= " + progressDialog.isShowing());
        TextView progressMessage = (TextView) progressDialog.findViewById(R.id.progress_message);
        progressMessage.setText(message);
        if (!isFinishing() && !isPaused && !isStopped && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showProgress(Context context, int messageResId) {
        showProgress(context, getString(messageResId));
    }

    public void showProgress(int messageResId) {
        showProgress(this, messageResId);
    }

    /**
     * The context argument is not used. The message is always shown on this screen's dialog
     * through the UI thread.
     */
    public void showProgress(Context context, String message) {
        showAsyncProgress(message);
    }

    /**
     * Shows the progress dialog with the given message resource on the UI thread.
     */
    public void showAsyncProgress(int messageResId) {
        showAsyncProgress(getString(messageResId));
    }

    /**
     * Dismisses the progress dialog if it is showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            VmLog.v(tag, "dismissProgress");
            progressDialog.dismiss();
        }
    }

    /**
     * -1 means no toast. This path does not mark authentication invalid, so authenticationFailed
     * only logs out when an earlier call already cleared the flag.
     */
    @Override
    public void onAuthenticationFailed() {
        authenticationFailed(-1);
    }

    @Override
    public void onOAuthTokenFailure() {
        onAuthenticationInvalid(R.string.oauth_failed_logged_out);
    }

    /**
     * Marks authentication invalid globally before the check in authenticationFailed, which allows
     * the logout to proceed.
     */
    protected void onAuthenticationInvalid(int resId) {
        VmLog.d(tag, "onAuthenticationInvalid " + resId);
        ViewMoteUtil.INSTANCE.setAuthenticationValid(false);
        authenticationFailed(resId);
    }

    private void authenticationFailed(final int resId) {
        VmLog.d(tag, "authenticationFailed " + resId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logout needs a logged-in user, authentication already marked invalid, and a
                // resumed screen. A positive resId also shows a toast first.
                VmLog.d(tag, "authenticationFailed run " + resId);
                /*Log out only in foreground when authentication is invalid*/
                if (OAuthLoginUtil.INSTANCE.isLoggedIn() && !ViewMoteUtil.INSTANCE.authenticationValid && !isPaused) {
                    if (resId != -1) {
                        VmToast.defaultIndependentToast(BaseActivity.this, resId, Toast.LENGTH_LONG).show();
                    }
                    onLogoutUserRequired(getString(R.string.logout_msg));
                }
            }
        });
    }

    /**
     * With auth-token login, LogoutTask clears the token and shows its own message, and the
     * message passed here is not used. Otherwise OAuth logout runs, and its status returns through
     * loginStatusConsumer to onLoginStateChange.
     */
    private void onLogoutUserRequired(String message) {
        VmLog.d(tag, "onLogoutUserRequired " + message);
        if (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
            new LogoutTask().execute();
        } else {
            onOAuthLogoutApproved(message);
        }
    }

    private void onOAuthLogoutApproved(int resId) {
        showProgress(this, resId);
        OAuthLoginUtil.INSTANCE.logout(this);
    }

    /**
     * Shows progress with the message, then starts the OAuth logout. The progress is dismissed
     * once the logout result finishes or restarts the screen.
     */
    private void onOAuthLogoutApproved(String message) {
        VmLog.d(tag, "onOAuthLogoutApproved " + message);
        showProgress(this, message);
        OAuthLoginUtil.INSTANCE.logout(this);
    }

    /**
     * Clears the auth token in the background and then reports to onLoggedOut. When online,
     * serverResult is true whatever clearAuthToken returns, so local logout then depends only on
     * connectivity.
     */
    public class LogoutTask extends AsyncTask<Void, Void, Boolean> {

        int errorRes = R.string.event_failed, logoutMsgRes = R.string.logout_msg;
        private boolean serverResult = false;

        /**
         * Logs the stack at construction to record where the logout was started from.
         */
        public LogoutTask() {
            VmLog.dumpStack();
        }

        /**
         * Returns the task itself, so a different progress message can be set in a chain before
         * execute.
         */
        public LogoutTask setLogoutMsg(int logoutMsgRes) {
            this.logoutMsgRes = logoutMsgRes;
            return this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress(BaseActivity.this.getString(logoutMsgRes));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                serverResult = true;
                return APIUtility.INSTANCE.clearAuthToken();
            } else {
                // Offline, the later onLoggedOut shows the no-connection message and the user
                // stays signed in.
                errorRes = R.string.no_connection;
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            dismissProgress();
            onLoggedOut(serverResult, errorRes);
        }
    }

    /**
     * Token and zuid are read when the task is constructed. If no zuid is stored, the profile is
     * fetched and zuid, name and email are saved before the token is checked. Offline counts as
     * invalid, so onPostExecute then logs the user out with the session-failed message.
     */
    public class CheckAuthTokenTask extends AsyncTask<Void, Void, Boolean> {

        private String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        private String zuid = ViewMoteUtil.INSTANCE.getUserZuid();

        protected CheckAuthTokenTask() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                if (zuid == null || zuid.length() == 0) {
                    UserProfileResponse userProfileResponse = APIUtility.INSTANCE.getVmUserInfo(authToken);
                    if (userProfileResponse != null && userProfileResponse.getResponseCode() == 200) {
                        zuid = userProfileResponse.userProfileResult.zuid;
                        ViewMoteUtil.INSTANCE.saveUserZuid(zuid);
                        ViewMoteUtil.INSTANCE.saveVmUserName(userProfileResponse.userProfileResult.fullName);
                        ViewMoteUtil.INSTANCE.saveUserEmailId(userProfileResponse.userProfileResult.email);
                    }
                }
                return APIUtility.INSTANCE.isAuthTokenValid(zuid, authToken);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            //Check if auth token is valid or not and take action.
            if (!aBoolean) {
                onLoggedOut(true, R.string.session_failed);
            } else {
                onAuthTokenValid();
            }
        }
    }

    /**
     * NONE is the starting value of requestedPermissionType and maps to no permission strings. The
     * declaration order matters because checkForPermissions compares ordinals.
     */
    public static enum PermissionTypes {
        OPENTOK_PERMISSIONS,
        OPENTOK_MIC_PERMISSIONS,
        CONTACT_PERMISSIONS,
        LOCATION_PERMISSIONS,
        STORAGE_PERMISSIONS,
        NONE,
        ALL
    }

    /**
     * Reads the NetworkInfo extra from the connectivity broadcast. CONNECTED is reported only
     * after a disconnect, DISCONNECTED is reported every time, and other states such as CONNECTING
     * are ignored.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            android.net.NetworkInfo networkInfo = intent.getExtras().getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);
            NetworkInfo.State networkState = networkInfo.getState();
            VmLog.i(tag, "NetworkInfo.State :: " + networkState + ", networkDisconnected = " + networkDisconnected);
            if (networkState == NetworkInfo.State.CONNECTED && networkDisconnected) {
                networkDisconnected = false;
                onNetworkAvailable();
            } else if (networkState == NetworkInfo.State.DISCONNECTED) {
                networkDisconnected = true;
                onNetworkUnavailable();
            }
        }

        /**
         * The subclass hook networkUp runs first, then each listener in registration order.
         */
        private void onNetworkAvailable() {
            networkUp();
            VmLog.i(tag, "onNetworkAvailable networkListeners :: " + networkListeners);
            if (networkListeners != null && networkListeners.size() > 0) {
                VmLog.i(tag, "onNetworkAvailable :: size=" + networkListeners.size());
                for (NetworkListener networkListener : networkListeners) {
                    VmLog.v(tag, "Calling onNetworkAvailable :: " + networkListener);
                    networkListener.onNetworkAvailable();
                }
            }
        }

        /**
         * The subclass hook networkGone runs first, then each listener updates its UI for the lost
         * connection.
         */
        private void onNetworkUnavailable() {
            networkGone();
            VmLog.i(tag, "onNetworkUnavailable networkListeners :: " + networkListeners);
            if (networkListeners != null && networkListeners.size() > 0) {
                VmLog.i(tag, "onNetworkUnavailable :: size=" + networkListeners.size());
                for (NetworkListener networkListener : networkListeners) {
                    VmLog.v(tag, "Calling updateUIForNetworkUnavailability :: " + networkListener);
                    networkListener.updateUIForNetworkUnavailability();
                }
            }
        }
    }
}
