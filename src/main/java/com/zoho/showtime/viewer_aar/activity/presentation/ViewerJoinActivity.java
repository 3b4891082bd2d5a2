/*
 * Runs the viewer's join flow in a transparent window and returns a result to whichever screen
 * started it. A join can start from a deep link, a short key, a zaid and session id pair, or a
 * stored registration JSON. onCreate copies the intent extras into fields, and onPostCreate calls
 * processRequestCode. That either asks to cancel a registration or runs loadTalk, which makes sure
 * an anonymous id exists and then hands off to joinTalk and retrieveSessionDetails. Those fetch
 * the registration details off the main thread and then show the registration screen, fail, or
 * call executeJoin, whose PEX reply lands in processPexSuccess, onPexFailure or onPexError.
 * restartPex can start a login or a connection restart at several points; the connectionInitiated
 * and loginRequested flags then stop pending results, and a login callback or onPexReconnection
 * reruns processRequestCode.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.join.SessionDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.join.SessionDetailsActivityV2;
import com.zoho.showtime.viewer_aar.activity.join.SessionRegistrationActivity;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.model.AnonymousUser;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.userinfo.JoinTalkResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationCancelResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.AuthError;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.ObjectHelper;
import unnamed.PexErrorResponse;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

/**
 * Overrides BaseActivity hooks for login state, PEX connection events and result intents, and adds
 * the join steps. Most steps store their outcome in fields so a later rerun of processRequestCode
 * can pick it up.
 */
public class ViewerJoinActivity extends BaseActivity {

    /**
     * Result code for a declined or failed login. It differs from Android's RESULT_OK (-1) and
     * RESULT_CANCELED (0), so the caller can tell the cases apart.
     */
    public static final int USER_CANCELLED = -2;
    /**
     * These request codes (100 to 107) serve two purposes. They are the mode read from the
     * REQUEST_CODE extra, and the codes the static launchers pass to startActivityForResult.
     * onActivityResult acts only on JOIN_LOCAL_TALK_REQUEST and
     * SHORTENED_URL_LOAD_FROM_LINK_REQUEST.
     */
    public static final int SHORTENED_URL_LOAD_REQUEST = 100;
    public static final int JOIN_LOCAL_TALK_REQUEST = 101;
    public static final int SHORTENED_URL_LOAD_FROM_LINK_REQUEST = 102;
    public static final int JOIN_EXTERNAL_TALK_REQUEST = 103;
    public static final int LOAD_FROM_EMAIL_LINK_REQUEST = 104;
    public static final int LOGIN_REQUIRED_REQUEST = 105;
    public static final int JOIN_REGISTERED_TALK_REQUEST = 106;
    /**
     * This is the only mode for which processRequestCode runs cancelSession instead of loadTalk.
     * onRetrieveFromLink sets it for a session link that carries an audience id and a cancel flag.
     */
    public static final int LOAD_FROM_EMAIL_LINK_CANCELLATION_REQUEST = 107;
    /**
     * Extra sent to NewLoginActivity; isViewerInitialized sets it to false.
     */
    public static final String SHOW_HELP_SCREEN = "show_help_screen";
    private static final String TAG = ViewerJoinActivity.class.getSimpleName();
    /**
     * Private extra keys. The static launchers at the bottom write them and
     * retrieveDataFromViewIntent reads them back, so both sides must change together.
     */
    private static final String REQUEST_CODE = "request_code";
    private static final String SHORTENED_URL_KEY = "shortened_url_key";
    private static final String JOIN_TALK_ID = "join_talk_id";
    private static final String JOIN_ZAID = "join_zaid";
    private static final String JOIN_REGISTERED_JSON = "join_registered_json";
    /**
     * Holds an APIUtility.Domain ordinal, not a name. Reordering that enum would change which
     * domain a launched intent resolves to.
     */
    private static final String VM_DOMAIN_KEY = "vm_domain_key";
    /**
     * Target screens, kept as constants so the navigation code in processPexSuccess and
     * playRecordedVideo refers to one place.
     */
    private static final Class PRESENTATION_DETAILS_ACTIVITY = PresentationDetailsActivity.class;
    private static final Class VIEW_PRESENTATION_ACTIVITY = ViewPresentationActivity.class;

    private static final Class VIEW_RECORDINGS_ACTIVITY = VideoPlayerActivity.class;

    /**
     * Current mode of the flow. It starts from the REQUEST_CODE extra and onRetrieveFromLink may
     * overwrite it. showToastForExternalLink and processRequestCode both branch on it.
     */
    private int requestCode;
    private String sessionId;

    private String zaid;
    private String shortenedUrlKey;
    /**
     * True while this screen waits for the PEX connection to start or restart. onPexReconnection
     * resumes the flow only when it is set, and retrieveSessionDetails drops its result while it
     * is set.
     */
    private boolean connectionInitiated = false;
    /**
     * Whether the session needs an org login. It can come from the stored registration JSON, from
     * the fetched session settings, or from error ST_154 in processErrorResponse, and it drives
     * restartPex.
     */
    private boolean isWithInOrg = false;
    private Session session;
    private String registeredJson;
    private String audienceId;
    /**
     * Set when a login screen or an unauthorized-access flow has been started, and cleared by
     * every onLoginStateChange. While it is true, retrieveSessionDetails ignores its own result
     * because the login callback will rerun the flow.
     */
    private boolean loginRequested = false;
    /**
     * Server domain the join must use. restartPex compares it with the logged-in data centre and
     * the current PEX mode, and joinTalk saves it before it initialises the server.
     */
    private APIUtility.Domain domainRequired;
    /**
     * Set only by a session link that carries the cancel flag. Without it cancelSession returns at
     * once.
     */
    private boolean cancelRequested = false;
    private String anonymousId;
    /**
     * First entry in the fetched session members whose sessionMemberId equals audienceId, filled
     * in by processSessionSettings. It stays null when the member list is missing or nothing
     * matches.
     */
    private RegisterResponse.RegisteredMember sessionMember = null;
    /**
     * Progress text for retrieveSessionDetails. onPexReconnection switches it to join_by_fetching
     * so the rerun after a reconnect shows a different message.
     */
    private int connectingSessionRes = R.string.session_details_fetching;

    /**
     * Reruns the flow when no login is required and an anonymous viewer id exists. If no id
     * exists, isViewerInitialized opens the login screen and nothing else happens.
     */
    private Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "resumeRunnable :: loginRequested = " + loginRequested + ", loginRequired = " + OAuthLoginUtil.INSTANCE.getLoginRequired());
            if (!OAuthLoginUtil.INSTANCE.getLoginRequired()) {
                if (isViewerInitialized()) {
                    processRequestCode();
                }
            }
        }
    };
    /**
     * Clears loginRequested before rerunning the flow. Otherwise retrieveSessionDetails would
     * discard the new result as still waiting on a login.
     */
    private Runnable loginSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "loginSuccessRunnable");
            loginRequested = false;
            processRequestCode();
        }
    };

    /**
     * Result of checking the link host. Its domain becomes domainRequired at the end of
     * onRetrieveFromLink, and a session link replaces it with the validator's own info.
     */
    private ShortenedUrlInfo shortenedUrlInfo;
    /**
     * Latest registration details from the server. The background task in retrieveSessionDetails
     * writes it, and the PEX callbacks later reuse it to show the registration screen or to save
     * the talk again.
     */
    private RegistrationTalkDetailsResponse talkDetailsResponse;
    /**
     * Embed source from a session link. When it is null, processSessionSettings stores the
     * registration screen's default in TalkDetails instead.
     */
    private String embedSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the window setup below, so the transparent styling
        // is in place when the window is built.
        initTransparentTheme();
        ViewMoteUtil.INSTANCE.cancelViewerNotification(this);
        super.onCreate(savedInstanceState);

        // Stops the progress dialog from being dismissed by the user while the join steps run.
        setProgressDialogCancelable(false);
        // Android requires requestFeature to be called before setContentView and throws otherwise,
        // so this line must stay above the layout call.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.poll_dialog_layout);
        VmLog.i(TAG, "ClientLogin and LoginRequired set to false");
        // Clears both login flags on every launch so a client or org login requirement from an
        // earlier join does not carry over. checkClientPortalLogin and restartPex set them again
        // once the session settings are known.
        OAuthLoginUtil.INSTANCE.setClientLogin(false);
        OAuthLoginUtil.INSTANCE.setLoginRequired(false);
        handleUnauthorizedLogin = true;

        // Shuts down any existing OpenTok state before a new join begins.
        OpenTok.getInstance().finalizeOpentok();
        // Reads the extras and, for a deep link, parses the link. A recording link starts the
        // player and finishes this screen right here.
        retrieveDataFromViewIntent();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first run of the flow starts here, after onCreate has finished and the extras are in
        // fields. Later runs come from login callbacks and reconnections.
        processRequestCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the light or dark theme each time the screen returns to the foreground.
        ViewMoteUtil.INSTANCE.setThemeBasedOnLight(getApplicationContext());
    }

    @Override
    public void onLoginStateChange(final OAuthLoginUtil.OAuthLoginStatus oAuthLoginStatus) {
        VmLog.i(TAG, "onLoginStateChange :: isPaused = " + isPaused + ", oAuthLoginStatus = " + oAuthLoginStatus);
        // Cleared for every status, so the next retrieveSessionDetails result is no longer
        // skipped.
        loginRequested = false;
        switch (oAuthLoginStatus) {
            case LOGIN_INITIATED:
                showProgress(this, R.string.login_success_proceeding);
                break;
            case SSO_LOGIN_SUCCESS:
            case CLIENT_LOGIN_SUCCESS:
                processRequestCode();
                break;
            case SSO_LOGIN_FAILURE:
            case CLIENT_LOGIN_FAILURE:
                dismissProgress();
                handleLoginError(oAuthLoginStatus);
                break;
            default:
                super.onLoginStateChange(oAuthLoginStatus);
                break;
        }
    }

    /**
     * Turns a login failure into a result with USER_CANCELLED. If the status carries no AuthError,
     * or the error has ordinal 2, the message is login_required_to_proceed. For the ordinals
     * listed in the switch, the error's own description comes first, then login_failed_to_proceed.
     * Any other ordinal, such as 5, gets the two generic failure strings joined by a space.
     */
    private void handleLoginError(OAuthLoginUtil.OAuthLoginStatus oAuthLoginStatus) {
        Object loginStatusData = oAuthLoginStatus.getLoginStatusData();
        if (loginStatusData == null || !(loginStatusData instanceof AuthError)) {
            setResultIntent(R.string.login_required_to_proceed, USER_CANCELLED);
        } else {
            AuthError loginError = (AuthError) loginStatusData;
            String toastMessage = getString(R.string.login_failed_to_proceed) + " " + getString(R.string.login_failed_try_again);
            switch (loginError.ordinal()) {
                case 2:
                    setResultIntent(R.string.login_required_to_proceed, USER_CANCELLED);
                    break;
                // These errors show their own description
                case 30:
                case 21:
                case 19:
                case 23:
                case 28:
                case 31:
                case 29:
                case 18:
                case 32:
                    // There is no break here on purpose. Control falls into default, so
                    // setResultIntent receives the message built on this line.
                    toastMessage = loginError.description + "\n" + getString(R.string.login_failed_to_proceed);
                default:
                    setResultIntent(toastMessage, USER_CANCELLED);
                    break;
            }
        }
    }

    @Override
    public boolean processErrorResponse(ErrorResponse errorResponse) {
        if (errorResponse != null) {
            switch (errorResponse.error.code) {
                case "ST_154":
                    isWithInOrg = true;
                    restartPex(isWithInOrg);
                    return true;
                default:
                    break;
            }
        }
        return super.processErrorResponse(errorResponse);
    }

    @Override
    public void requestForLogin() {
        // The flag is set before the base call, so any retrieveSessionDetails result that arrives
        // while the login runs is ignored.
        loginRequested = true;
        super.requestForLogin();
    }

    @Override
    public void onUnAuthorizedAccess() {
        // Sets loginRequested for the same reason as requestForLogin, since this path also ends in
        // a fresh login.
        loginRequested = true;
        super.onUnAuthorizedAccess();
    }

    @Override
    public void onAuthorizationChangeApproved() {
        // Replaces the base logout completion step before the base method runs. Once logout
        // finishes, local data is cleared, a new login is requested and the logout handler is
        // reset.
        logoutCompleteRunnable = new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "In logoutCompleteRunnable");
                ViewMoteUtil.INSTANCE.clearData();
                requestForLogin();
                resetLogoutHandler();
            }
        };

        super.onAuthorizationChangeApproved();
    }

    @Override
    public void onPexReconnection() {
        VmLog.v(TAG, "onPexReconnection :: connectionInitiated - " + connectionInitiated);
        if (connectionInitiated) {
            connectingSessionRes = R.string.join_by_fetching;
            setConnectionInitiated(false);
            processRequestCode();
        }
    }

    @Override
    public void onForcedPexDisconnection(boolean connectionReset) {
        VmLog.e(TAG, "onForcedPexDisconnection :: cI = " + connectionInitiated + ", lR = " + loginRequested + ", iWO = " + isWithInOrg + ", dR = " + domainRequired + ", connectionReset = " + connectionReset);

        if (isWithInOrg && connectionReset) {
            onUnAuthorizedAccess();
            return;
        }
    }

    @Override
    public void onPexDisconnected() {
        VmLog.e(TAG, "onPexDisconnected :: connectionInitiated - " + connectionInitiated + ", RestartRequested : " + PEXUtility.isRestartRequested());
        if (PEXUtility.isRestartRequested()) {
            return;
        }
        if (connectionInitiated) {
            setConnectionInitiated(false);
        }
        VmToast.normalToast(this, R.string.pex_error, Toast.LENGTH_SHORT).show();
        disconnectAndFinishActivity();
    }

    /**
     * Single entry point for starting or restarting the flow. It is called from onPostCreate,
     * login success, reconnection and the two runnables.
     */
    private void processRequestCode() {
        if (requestCode != LOAD_FROM_EMAIL_LINK_CANCELLATION_REQUEST) {
            loadTalk();
        } else {
            cancelSession();
        }
    }

    /**
     * Reads the stored anonymous id into the field only while the field is null or empty, so each
     * later call looks it up again until one exists. Returns true once the id is non-empty.
     */
    private boolean isAnonymousIdInitialized() {
        if (anonymousId == null || anonymousId.length() == 0) {
            anonymousId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
        }
        VmLog.i(TAG, "isAnonymousIdInitialized() :: " + anonymousId);
        return anonymousId.length() != 0;
    }

    /**
     * An empty stored anonymous id means the viewer has not been set up. The login screen is then
     * opened with the join screen and help screen turned off, and false is returned.
     */
    private boolean isViewerInitialized() {
        VmLog.i(TAG, "isViewerInitialized() :: " + ViewMoteUtil.INSTANCE.getAnonymousUserId().equals(""));
        if (ViewMoteUtil.INSTANCE.getAnonymousUserId().equals("")) {
            Intent intent = new Intent(ViewerJoinActivity.this, NewLoginActivity.class);
            intent.putExtra("load_join_screen", false);
            intent.putExtra(SHOW_HELP_SCREEN, false);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Asks the user to confirm a registration cancellation. It does nothing unless an email link
     * asked for the cancel and supplied an audience id. "Yes" sends the cancel request on an io
     * thread. "No" returns RESULT_OK and closes without cancelling.
     */
    private void cancelSession() {
        if (!cancelRequested || audienceId == null) {
            return;
        }
        final android.app.AlertDialog.Builder dialogBuilder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this);
        dialogBuilder.setIconAttribute(android.R.attr.alertDialogIcon);
        AlertDialog exitPresentationDialog = dialogBuilder.setTitle(R.string.registration_cancellation_confirmation_title).setMessage(R.string.registration_cancellation_confirmation).setCancelable(true)
                .setPositiveButton(R.string.exit_presentation_confirmation_yes, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        Observable.fromCallable(new Callable<RegistrationCancelResponse>() {
                            @Override
                            public RegistrationCancelResponse call() throws Exception {
                                // The zaid and the audience mapping are written to preferences on
                                // the io thread, just before cancelRegistration runs inside the
                                // same callable.
                                ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
                                ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
                                return APIUtility.INSTANCE.cancelRegistration(audienceId);
                            }
                        }).doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showProgress(R.string.logging_out_message);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RegistrationCancelResponse>() {
                            @Override
                            public void accept(RegistrationCancelResponse response) throws Exception {
                                VmLog.i(TAG, "response = " + response);
                                // A 200 response succeeds. If the returned member is marked
                                // ATTENDEE_CANCELLED, the local copy of the registered talk is
                                // also deleted. A response with an error body goes through
                                // handleErrorResponse. Anything else counts as a generic PEX
                                // failure.
                                if (response.responseCode == 200) {
                                    RegisterResponse.RegisteredMember sessionMember = response.getSessionMember();
                                    if (sessionMember != null && sessionMember.status == RegisterResponse.RegisteredMember.ATTENDEE_CANCELLED) {
                                        ViewmoteDBContractAsync.deleteRegisteredTalk(sessionMember.sessionId);
                                    }
                                    setResultIntent(R.string.registration_attendee_cancelled, RESULT_OK);
                                } else if (response.error != null) {
                                    handleErrorResponse(response);
                                } else {
                                    setResultIntent(R.string.pex_error, RESULT_CANCELED);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissProgress();
                                throwable.printStackTrace();
                                setResultIntent(R.string.pex_error, RESULT_CANCELED);
                            }
                        });
                    }
                }).setNegativeButton(R.string.exit_presentation_confirmation_no, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining still sets RESULT_OK, because nothing failed; the registration
                        // just stays as it was.
                        setResult(RESULT_OK);
                        closeWithoutAnimation();
                    }
                }).create();
        exitPresentationDialog.show();
    }

    @SuppressLint("StaticFieldLeak")
    private void loadTalk() {
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            VmToast.normalToast(this, R.string.no_connection_reconnects, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Values from the stored registration JSON override the ones from the extras only when its
        // session is still active. isSessionActive deletes a closed session from the local
        // database, and the extras then stay in place.
        if (registeredJson != null) {
            RegistrationTalkDetailsResponse registeredTalk = APIUtility.parseResponseUsingGson(registeredJson, RegistrationTalkDetailsResponse.class);
            if (registeredTalk != null && isSessionActive(registeredTalk.session)) {
                zaid = registeredTalk.zaid;
                session = registeredTalk.session;
                sessionId = session.sessionId;
                audienceId = registeredTalk.audienceId;
                isWithInOrg = registeredTalk.sessionSettings.isWithInOrg();
                // domainRequired is stored in the JSON as an enum ordinal, so a value outside the
                // Domain range would throw here.
                domainRequired = APIUtility.Domain.values()[registeredTalk.domainRequired];
            }
        }
        VmLog.d(TAG, "loadTalk ::" + "\n\t zaid=" + zaid + ",\n\t sessionId=" + sessionId + ",\n\t audienceId=" + audienceId + ",\n\t isWithInOrg= " + isWithInOrg + ",\n\t domainRequired = " + domainRequired);
        // The background step only makes sure an anonymous user id exists before joinTalk runs on
        // the main thread.
        new AsyncTask<Void, Integer, Void>() {
            // Marker value passed through publishProgress, so the failure runnable runs on the
            // main thread in onProgressUpdate.
            final int fetchFailed = -101;
            private Runnable fetchingFailedRunnable = new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    setResultIntent(R.string.pex_error_permanent, RESULT_CANCELED);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
                }
            };

            @Override
            protected void onPreExecute() {
                // Shows a different message when the anonymous id must still be fetched from the
                // server.
                showProgress(ViewerJoinActivity.this, (isAnonymousIdInitialized() ? R.string.session_details_fetching : R.string.login_loading_please_wait));
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Org sessions skip the anonymous id, because they join through a login.
                if (!isWithInOrg) {
                    if (!isAnonymousIdInitialized()) {
                        AnonymousUser anonymousUserDetails = APIUtility.INSTANCE.getAnonymousUserDetails();
                        if (anonymousUserDetails != null && anonymousUserDetails.responseCode == 200) {
                            ViewMoteUtil.INSTANCE.saveAnonymousUserId(anonymousUserDetails.anonymousUserId);
                        } else {
                            // publishProgress comes before cancel because AsyncTask drops progress
                            // updates once a task is cancelled. The failure runnable would never
                            // run otherwise. Cancelling also stops onPostExecute from being
                            // called, so joinTalk does not run.
                            publishProgress(fetchFailed);
                            cancel(true);
                            return null;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (values != null && values.length == 1) {
                    switch (values[0]) {
                        case fetchFailed:
                            fetchingFailedRunnable.run();
                            break;
                    }
                }
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (!isCancelled()) {
                    // audienceId is passed as joinTalk's anonymousId parameter. joinTalk uses it
                    // to decide whether to save the audience mapping.
                    joinTalk(shortenedUrlKey, zaid, sessionId, audienceId, domainRequired);
                }
            }
        }.execute();
    }

    /**
     * A session counts as active only when it is non-null and sessionClosedReason is 0. Any other
     * reason deletes the registered talk from the local database and returns false.
     */
    private boolean isSessionActive(Session session) {
        if (session != null) {
            if (session.sessionClosedReason == 0) {
                return true;
            } else {
                ViewmoteDBContractAsync.deleteRegisteredTalk(session.sessionId);
                return false;
            }
        }
        return false;
    }

    /**
     * When login is required and the session's orgId differs from the current zaid, the orgId
     * wins. For example, zaid "a" with orgId "b" becomes "b" and an analytics event is logged. If
     * any value is null, or login is not required, nothing changes.
     */
    private void assignOrgZaid() {
        if (OAuthLoginUtil.INSTANCE.getLoginRequired() && session != null && zaid != null && session.orgId != null && !zaid.equals(session.orgId)) {
            zaid = session.orgId;
            VmLog.dependentToast(TAG, "zaid is set to orgId :: " + zaid);

            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ZAID_ORGID_DIFFERS);
        }
    }

    /**
     * Chooses how to fetch the session. A known zaid and session id are used directly. Otherwise a
     * short key is resolved. If neither is available, the flow fails. The chosen domain is saved
     * and the server is set up first, so the requests that follow go to that domain.
     */
    private void joinTalk(String shortenedUrlKey, String zaid, String sessionId, String anonymousId, APIUtility.Domain domainRequired) {
        VmLog.e(TAG, "joinTalk :: shortenKey=" + shortenedUrlKey + ", zaid=" + zaid + ", sessionId=" + sessionId + ", audienceId=" + anonymousId + ", domainRequired = " + domainRequired);

        if (domainRequired != null) {
            ViewMoteUtil.INSTANCE.saveVmDomainSelected(domainRequired);
            APIUtility.initServer();
        }

        boolean zaidSessionIdAvailable = zaid != null && sessionId != null;
        if (zaidSessionIdAvailable) {
            // The three-argument overload also writes isWithInOrg, which restartPex reads next.
            processTalkDetails(zaid, sessionId, isWithInOrg);
            if (anonymousId != null) {
                // A true result means a login or a connection restart is now under way. The flow
                // ends here, and a login callback or onPexReconnection will call
                // processRequestCode again.
                if (restartPex(isWithInOrg)) {
                    return;
                }
                ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(anonymousId);
            }
        }
        // A short key is used only when the zaid and session id pair is incomplete. Keys shorter
        // than 3 characters fail with join_by_event_key_invalid and finish the screen.
        if (!zaidSessionIdAvailable && shortenedUrlKey != null) { // Launch with short url key
            if (shortenedUrlKey == null || shortenedUrlKey.length() < 3) {
                VmLog.e(TAG, "joinTalk :: shortenKey == null || shortenKey.length() < 3");
                VmToast.normalToast(this, R.string.join_by_event_key_invalid, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            ViewMoteUtil.INSTANCE.savePreviousEventId(shortenedUrlKey);
            retrieveSessionDetails(true, shortenedUrlKey);
        } else if (zaidSessionIdAvailable) {
            retrieveSessionDetails(false, null);
        } else if (sessionId != null) {
            VmLog.e(TAG, "joinTalk :: sessionId != null");
            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
            setResultIntent(R.string.join_by_event_key_invalid, RESULT_CANCELED);
        } else {
            VmLog.e(TAG, "joinTalk :: else");
            setResultIntent(R.string.invalid_session_data, RESULT_CANCELED);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        VmLog.toast(TAG, TAG + " :: onNewIntent");
        finish();
    }

    /**
     * Copies the extras into fields. When no extra is present, the mode defaults to
     * SHORTENED_URL_LOAD_REQUEST and the domain to the fixed ordinal given below.
     */
    private void retrieveDataFromViewIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            requestCode = intent.getIntExtra(REQUEST_CODE, SHORTENED_URL_LOAD_REQUEST);
            shortenedUrlKey = intent.getStringExtra(SHORTENED_URL_KEY);
            sessionId = intent.getStringExtra(JOIN_TALK_ID);
            zaid = intent.getStringExtra(JOIN_ZAID);
            registeredJson = intent.getStringExtra(JOIN_REGISTERED_JSON);
            domainRequired = APIUtility.Domain.values()[intent.getIntExtra(VM_DOMAIN_KEY, APIUtility.Domain.ZOHO_COM.ordinal())];
            try {
                // Only a VIEW intent that carries data, for which alreadyRunning returns false, is
                // parsed as a link. joinExternalTalk sets the VIEW action without data, so those
                // launches only mark loadingFromLink as true.
                boolean loadingFromLink = "android.intent.action.VIEW".equals(intent.getAction());
                // alreadyRunning has side effects: it either closes this screen with a toast or
                // clears the stored data.
                if (loadingFromLink && intent.getData() != null && !alreadyRunning(sessionId)) {
                    String url = intent.getData().toString();
                    // Every '#' is removed so that a path written after a fragment marker is
                    // parsed as normal path segments.
                    url = url.replace("#", "");
                    VmLog.i(TAG, "url :: " + url);
                    onRetrieveFromLink(Uri.parse(url));
                } else {
                    ViewMoteUtil.INSTANCE.setLoadingFromLink(loadingFromLink);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            VmLog.v(TAG, "attendUrlWebView :: " + requestCode);
        }
    }

    /**
     * Works out what a link points to. A valid short-link host with exactly one path segment is
     * treated as a short key. Otherwise ShowtimeUrlValidator reads the link. A session link fills
     * in the ids and sets the mode. A recording link starts the player and returns. A link it does
     * not recognise fails with join_by_link_invalid.
     */
    private void onRetrieveFromLink(Uri data) {
        try {
            List<String> pathSegment = data.getPathSegments();

            String host = data.getHost();

            VmLog.e(TAG, "host: " + host + ", path: " + data.getPath() + ", "
                    + "segments :" + pathSegment + ", Authority:" + data.getAuthority() + ", Query:" + data.getQuery() + ", LastPathSegment:" + data
                    .getLastPathSegment() + ", Fragment:" + data.getFragment());
            shortenedUrlInfo = APIUtility.validateShortenedUrl(this, host);

            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SHOWTIME_LINK_CLICKED);
            if (shortenedUrlInfo.isValid && shortenedUrlInfo.url != null && pathSegment.size() == 1) {
                shortenedUrlKey = pathSegment.get(0);
                requestCode = SHORTENED_URL_LOAD_FROM_LINK_REQUEST;
            } else {
                ShowtimeUrlValidator showtimeUrlValidator = ShowtimeUrlValidator.validateShowtimeUrl(data, host, pathSegment);
                if (showtimeUrlValidator == null) {
                    setResultIntent(R.string.join_by_link_invalid, RESULT_CANCELED);
                    return;
                } else {
                    switch (showtimeUrlValidator.type) {
                        case ShowtimeUrlValidator.SESSION_LINK: // session link
                            zaid = showtimeUrlValidator.zaid;
                            sessionId = showtimeUrlValidator.sessionId;
                            shortenedUrlInfo = showtimeUrlValidator.shortenedUrlInfo;
                            embedSource = showtimeUrlValidator.embedSource;
                            // A session link that carries an audience id came from a registration
                            // email. With the cancel flag it switches to cancellation mode;
                            // without an audience id it is treated as an external join.
                            if (showtimeUrlValidator.audienceId != null) {
                                audienceId = showtimeUrlValidator.audienceId;
                                requestCode = LOAD_FROM_EMAIL_LINK_REQUEST;
                                if (showtimeUrlValidator.cancelRequest) {
                                    cancelRequested = true;
                                    requestCode = LOAD_FROM_EMAIL_LINK_CANCELLATION_REQUEST;
                                }
                            } else {
                                requestCode = JOIN_EXTERNAL_TALK_REQUEST;
                            }
                            break;
                        case ShowtimeUrlValidator.RECORDING_LINK: { // recording link
                            String recordingZaid = showtimeUrlValidator.zaid;
                            String talkId = showtimeUrlValidator.talkId;
                            String audienceId = showtimeUrlValidator.audienceId;
                            APIUtility.Domain domain = showtimeUrlValidator.domain;
                            playRecordedVideo(domain, recordingZaid, talkId, audienceId);
                            return;
                        }
                    }
                }
            }
            VmLog.v(TAG, "uri :: " + data + ", pathSegments :: " + pathSegment + " host ::" + data.getHost() + " shortenedUrlInfo : " + shortenedUrlInfo);
            // The domain comes from whichever ShortenedUrlInfo is current at this point: the
            // validator's for session links, or the host check's for short keys.
            domainRequired = shortenedUrlInfo.domain;
            initServerFromLink(shortenedUrlInfo);
            ViewMoteUtil.INSTANCE.setLoadingFromLink(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a recording link to the video player, along with the domain as a string. The screen
     * then returns RESULT_OK and closes without animation.
     */
    private void playRecordedVideo(APIUtility.Domain domain, String zaid, String talkId, String audienceId) {
        VmLog.e(TAG, "domain = " + domain + ", zaid = " + zaid + ", talkId = " + talkId + ", audienceId = " + audienceId);
        Intent intent = new Intent(this, VIEW_RECORDINGS_ACTIVITY);
        intent.putExtra("zaid", zaid);
        intent.putExtra("talkId", talkId);
        intent.putExtra("audienceId", audienceId);
        intent.putExtra("domain_str", domain.toString());
        checkBatteryAndStartActivity(intent);
        closeActivityGracefully(false);
        finish();
    }

    /**
     * Only stores the validated short-link url in preferences. The domain reaches the server setup
     * separately, through domainRequired.
     */
    public void initServerFromLink(ShortenedUrlInfo shortenedUrlInfo) {
        VmLog.e(TAG, "initServerFromLink :: " + shortenedUrlInfo);
        ViewMoteUtil.INSTANCE.saveShortenedUrl(shortenedUrlInfo.url);
    }

    /**
     * A running talk with status from 2 to 5 blocks a new join. The toast says whether it is the
     * same session, then the screen closes and true is returned. For example, status 3 with the
     * same session id shows the same-talk toast. Any other case clears the stored data and returns
     * false.
     */
    private boolean alreadyRunning(String sessionId) {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (runningTalk != null) {
            if (runningTalk.status >= 2 && runningTalk.status <= 5) {
                Session session = TalkDetails.INSTANCE.session;
                if (session != null && sessionId != null && session.sessionId != null && session.sessionId.equals(sessionId)) {
                    VmToast.normalToast(this, R.string.join_by_already_same_talk_in_progress, Toast.LENGTH_SHORT).show();
                } else {
                    VmToast.normalToast(this, R.string.join_by_already_talk_in_progress, Toast.LENGTH_SHORT).show();
                }
                closeWithoutAnimation();
                return true;
            }
        }
        ViewMoteUtil.INSTANCE.clearData();
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private void retrieveSessionDetails(final boolean shortenUrlDataLoadRequired, final String shortenedUrlKey) {

        new AsyncTask<Void, Integer, Void>() {
            // Three-way outcome: null means fail with resultRes, true means show the registration
            // screen, false means join. It starts as null, so every early return in doInBackground
            // counts as a failure.
            Boolean sessionDetailsNavigationRequired = null;
            // Default failure message, changed only by handleSessionClosedReason.
            int resultRes = R.string.join_by_event_key_invalid;

            @Override
            protected void onPreExecute() {
                showProgress(ViewerJoinActivity.this, connectingSessionRes);
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                if (values != null && values.length == 1) {
                    showProgress(ViewerJoinActivity.this, values[0]);
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Resolves the short key to a zaid and session id. An error body stops the step. A
                // 200 response without shortenedUrlDetails, or a null response, keeps the current
                // fields, and the null check below then decides.
                if (shortenUrlDataLoadRequired) {
                    JoinTalkResponse joinTalkResponse = APIUtility.INSTANCE.joinTalkDetails(shortenedUrlKey);
                    if (joinTalkResponse != null) {
                        if (joinTalkResponse.getResponseCode() == 200) {
                            if (joinTalkResponse.shortenedUrlDetails != null) {
                                zaid = joinTalkResponse.shortenedUrlDetails.zaid;
                                sessionId = joinTalkResponse.shortenedUrlDetails.sessionId;
                            }
                        } else if (joinTalkResponse.error != null) {
                            return null;
                        }
                    }
                }
                if (zaid == null || sessionId == null) {
                    return null;
                }
                // The two-argument overload leaves isWithInOrg unchanged.
                processTalkDetails(zaid, sessionId);
                VmLog.i(TAG, "zaid:" + zaid + ", sessionId:" + sessionId);
                RegistrationTalkDetailsResponse localTalkDetailsResponse = ViewmoteDBContract.getInstance().getRegisteredTalk(sessionId);

                VmLog.e(TAG, "localTalkDetailsResponse :: " + localTalkDetailsResponse);
                // The audience id from the local database is used only when no link supplied one.
                if (localTalkDetailsResponse != null && localTalkDetailsResponse.audienceId != null && audienceId == null) {
                    audienceId = localTalkDetailsResponse.audienceId;
                }
                if (audienceId != null) {
                    ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(audienceId);
                }
                talkDetailsResponse = APIUtility.INSTANCE.retrieveTalkRegistrationDetails(zaid, sessionId);
                VmLog.e(TAG, "remoteTalkDetailsResponse :: " + talkDetailsResponse);
                // The details are accepted only when a session is present and the talk is either
                // absent or has a status below 5. Otherwise, for example with talk status 5, the
                // local registration is deleted and the flow fails with the default message.
                if (talkDetailsResponse != null && talkDetailsResponse.session != null && (talkDetailsResponse.talk == null || talkDetailsResponse.talk.status < 5)) {
                    // The domain ordinal and zaid are stamped onto the response so the saved copy
                    // carries them. loadTalk reads exactly these fields back from a registered
                    // JSON.
                    talkDetailsResponse.domainRequired = ViewMoteUtil.INSTANCE.getVmDomainSelected().ordinal();
                    talkDetailsResponse.zaid = zaid;
                    // A session seen for the first time is saved as an unregistered talk. A
                    // locally known one is marked validData instead.
                    if (localTalkDetailsResponse == null) {
                        ViewMoteUtil.INSTANCE.saveUnregisteredTalk(talkDetailsResponse, zaid, sessionId, shortenedUrlKey);
                    } else {
                        talkDetailsResponse.zaid = zaid;
                        talkDetailsResponse.validData = true;
                    }
                    talkDetailsResponse.audienceId = audienceId;
                    // processSessionSettings always returns null; its real outcome is left in
                    // sessionDetailsNavigationRequired.
                    return processSessionSettings();
                } else {
                    sessionDetailsNavigationRequired = null;
                    ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                }
                return null;
            }

            // Only negative closed reasons are handled. Deleted, completed and did-not-occur
            // sessions also lose their local registration. The two limit cases keep it. Every
            // negative value ends in failure, and a negative value not listed here keeps the
            // default message.
            private void handleSessionClosedReason() {
                if (talkDetailsResponse.session.sessionClosedReason < 0) {
                    switch (talkDetailsResponse.session.sessionClosedReason) {
                        case Session.SESSION_DELETED:
                            VmLog.e(TAG, "SESSION_DELETED");
                            resultRes = R.string.session_orphaned;
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                        case Session.SESSION_STATUS_COMPLETED:
                            VmLog.e(TAG, "SESSION_STATUS_COMPLETED");
                            resultRes = R.string.session_completed;
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                        case Session.SESSION_DID_NOT_OCCUR:
                            VmLog.e(TAG, "SESSION_DID_NOT_OCCUR");
                            resultRes = R.string.session_not_commenced;
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                        case Session.JOIN_LIMIT_EXCEEDED:
                            VmLog.e(TAG, "JOIN_LIMIT_EXCEEDED");
                            resultRes = R.string.join_restricted;
                            break;
                        case Session.REGISTRATION_LIMIT_EXCEEDED:
                            VmLog.e(TAG, "REGISTRATION_LIMIT_EXCEEDED");
                            resultRes = R.string.registration_closed;
                            break;
                    }
                    sessionDetailsNavigationRequired = null;
                }
            }

            // Applies the fetched session and its settings, then decides between registration and
            // join. Called only after doInBackground has checked that talkDetailsResponse.session
            // is non-null.
            private Void processSessionSettings() {
                VmLog.d(TAG, "processSessionSettings entry");
                if (talkDetailsResponse.session != null) {
                    TalkDetails.INSTANCE.setSession(talkDetailsResponse.session);
                    session = talkDetailsResponse.session;
                }
                // The server's clock is used to reset the local timer, but only when the response
                // carries a positive time.
                if (session.currentSystemTime > 0L) {
                    ViewMoteUtil.INSTANCE.resetTimer(session.currentSystemTime);
                }

                // Uses the ordinal stamped in doInBackground, so it matches the domain currently
                // selected in preferences.
                domainRequired = APIUtility.Domain.values()[talkDetailsResponse.domainRequired];
                boolean registrationRequired = false;
                if (talkDetailsResponse.sessionSettings != null) {
                    TalkDetails.INSTANCE.sessionSettings = talkDetailsResponse.sessionSettings;
                    TalkDetails.INSTANCE.embedSource = embedSource != null ? embedSource : SessionRegistrationActivity.Companion.getDEFAULT_EMBED_SOURCE();
                    checkClientPortalLogin(talkDetailsResponse.sessionSettings);
                    isWithInOrg = talkDetailsResponse.sessionSettings.isWithInOrg();
                    VmLog.i(TAG, "isWithInOrg :: " + isWithInOrg);
                    // The return value is not checked here. If a login or restart begins,
                    // loginRequested or connectionInitiated becomes true, and onPostExecute
                    // returns before it acts on the decision.
                    restartPex(isWithInOrg);
                    if (talkDetailsResponse.sessionSettings.registrationRequired != null) {
                        registrationRequired = ViewMoteUtil.isEnabled(talkDetailsResponse.sessionSettings.registrationRequired);
                        VmLog.d(TAG, "processSessionSettings exit 1");
                    }
                } else {
                    // Without session settings the talk is saved again as unregistered, and
                    // registrationRequired stays false.
                    ViewMoteUtil.INSTANCE.saveUnregisteredTalk(talkDetailsResponse, zaid, sessionId, shortenedUrlKey);
                }
                // Finds the first member whose sessionMemberId equals audienceId. No scheduler is
                // given, so the Maybe completes on this background thread before the code
                // continues. Errors go to the library's missing-error handler.
                if (talkDetailsResponse.sessionMembers != null && talkDetailsResponse.sessionMembers.size() > 0) {
                    Observable<RegisterResponse.RegisteredMember> matchingMembers = Observable.fromIterable(talkDetailsResponse.sessionMembers).filter(new Predicate<RegisterResponse.RegisteredMember>() {
                        @Override
                        public boolean test(RegisterResponse.RegisteredMember registeredMember) throws Exception {
                            VmLog.i(TAG, "registeredMember.sessionMemberId = " + registeredMember.sessionMemberId + ", audienceId = " + audienceId);
                            return registeredMember.sessionMemberId.equals(audienceId);
                        }
                    });
                    // Takes the first matching member
                    Maybe<RegisterResponse.RegisteredMember> firstMember = RxJavaPlugins.onAssembly(new ObservableElementAtMaybe<RegisterResponse.RegisteredMember>(matchingMembers, 0L));
                    Consumer onSuccess = new Consumer<RegisterResponse.RegisteredMember>() {
                        @Override
                        public void accept(RegisterResponse.RegisteredMember registeredMember) throws Exception {
                            sessionMember = registeredMember;
                        }
                    };
                    Consumer onError = Functions.ON_ERROR_MISSING;
                    Action onComplete = Functions.EMPTY_ACTION;
                    ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
                    ObjectHelper.requireNonNull(onError, "onError is null");
                    ObjectHelper.requireNonNull(onComplete, "onComplete is null");
                    firstMember.subscribe(new MaybeCallbackObserver(onSuccess, onError, onComplete));
                }
                // With registration required, the screen goes to the registration page unless the
                // member's status is 1 and the session is neither deleted nor closed. For example,
                // status 1 with deletedTime 0 and closedReason 0 gives false, so the user joins.
                // Status 2 gives true.
                if (registrationRequired) {
                    sessionDetailsNavigationRequired = sessionMember == null || sessionMember.status != 1 || session.deletedTime > 0 || session
                            .sessionClosedReason < 0;
                } else {
                    // Without registration the user joins directly, but a negative closed reason
                    // turns the outcome back to null.
                    sessionDetailsNavigationRequired = false;
                    handleSessionClosedReason();
                }
                VmLog.i(TAG, "Final :: sessionDetailsNavigationRequired = " + sessionDetailsNavigationRequired);
                VmLog.d(TAG, "processSessionSettings exit 2");
                return null;
            }

            // Sets the global client-login flag that onCreate cleared, from the session settings.
            private void checkClientPortalLogin(SessionSettings sessionSettings) {
                VmLog.i(TAG, "checkClientPortalLogin :: isClientLoginRequired = " + sessionSettings.isClientLoginRequired());

                OAuthLoginUtil.INSTANCE.setClientLogin(sessionSettings.isClientLoginRequired());
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (connectionInitiated) {
                    VmLog.i(TAG, "retrieveSessionDetails :: onPostExecute = connectionInitiated. So returning!");
                    return;
                }
                if (loginRequested) {
                    VmLog.i(TAG, "retrieveSessionDetails :: onPostExecute = loginRequested. So returning!");
                    return;
                }
                VmLog.e(TAG, "sessionDetailsNavigationRequired = " + sessionDetailsNavigationRequired);
                if (sessionDetailsNavigationRequired == null) {
                    dismissProgress();
                    setResultIntent(resultRes, RESULT_CANCELED);
                    showToastForExternalLink(resultRes);
                } else if (sessionDetailsNavigationRequired) {
                    dismissProgress();
                    ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
                    showRegistrationStatusScreen(talkDetailsResponse);
                } else {
                    // Saves the registration details before executeJoin, so the join uses this
                    // audience, zaid and session.
                    ViewMoteUtil.INSTANCE.saveRegisteredTalkDetailsResponse(audienceId, zaid, sessionId);
                    executeJoin(sessionId);
                }
            }
        }.execute();
    }

    /**
     * Makes sure the login and the PEX connection mode fit the session. It returns true when
     * something asynchronous is now pending: a login request, unauthorized-access handling, or a
     * connection restart. It returns false when the current mode already fits.
     */
    private boolean restartPex(final boolean isWithInOrg) {
        VmLog.i(TAG, "restartPex :: loginRequired = " + isWithInOrg + ", domainRequired = " + domainRequired + ", LoggedInDclBd = " + ViewMoteUtil.INSTANCE.getLoggedInDclBd());

        // Login-required is set before assignOrgZaid, which checks it to decide whether to use the
        // org id.
        OAuthLoginUtil.INSTANCE.setLoginRequired(isWithInOrg);
        assignOrgZaid();

        if (isWithInOrg) {
            if (!OAuthLoginUtil.INSTANCE.isLoggedIn()) {
                requestForLogin();
                return true;
            } else {
                // A user who is logged in but to a different data centre than domainRequired goes
                // through the unauthorized-access flow.
                if (!ViewMoteUtil.INSTANCE.getLoggedInDclBd().equals(domainRequired.toString())) {
                    onUnAuthorizedAccess();
                    return true;
                }
            }
        }

        // The expected PEX login mode depends on two things. With auth-token setup, org sessions
        // need auth-token login and others need anonymous login. Without it, org sessions need
        // OAuth login and others need anonymous login or the event app's connection (client login,
        // which a restart would only drop). Any mismatch falls through to the restart below.
        if (OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
            if (isWithInOrg) {
                if (PEXUtility.isAuthTokenLogin(domainRequired)) {
                    return false;
                }
            } else {
                if (PEXUtility.isAnnonLogin(domainRequired)) {
                    return false;
                }
            }
        } else {
            if (isWithInOrg) {
                if (PEXUtility.isOAuthLogin(domainRequired)) {
                    return false;
                }
            } else {
                if (PEXUtility.isAnnonLogin(domainRequired) || BuildUtils.isClientSDKLogin() && PEXUtility.isConnected()) {
                    return false;
                }
            }
        }
        // Starts a restart. connectionInitiated lets onPexReconnection resume the flow. While
        // PEXUtility reports a requested restart, onPexDisconnected ignores the drop.
        showAsyncProgress(R.string.pex_disconnected_temporaily);
        setConnectionInitiated(true);
        ViewMoteUtil.INSTANCE.saveVmDomainSelected(domainRequired);
        APIUtility.initServer();
        PEXUtility.freshStartPex();
        return true;
    }

    /**
     * Adds a toast only when the join came from a short link in a browser.
     */
    private void showToastForExternalLink(int showToastRes) {
        if (requestCode == SHORTENED_URL_LOAD_FROM_LINK_REQUEST) {
            VmToast.normalToast(this, showToastRes, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public so PEX code outside this class can set the flag as well; every change is logged.
     */
    public void setConnectionInitiated(boolean connectionInitiated) {
        this.connectionInitiated = connectionInitiated;
        VmLog.i(TAG, "connectionInitiated = " + connectionInitiated);
    }

    /**
     * Reads the WebView cookies for the url, splits them on ';' and then on '='. From an entry
     * that contains "talkId" but not "zaid", it takes the value into sessionId. For example,
     * "talkId=42; x=1" sets sessionId to "42".
     */
    private void getCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(url);
        VmLog.i(TAG, "getCookie cookieStr :: " + cookieStr);
        String[] cookies;
        if (!TextUtils.isEmpty(cookieStr)) {
            cookies = cookieStr.split(";");
            for (String cookie : cookies) {
                VmLog.i(TAG, "getCookie cookie :: " + cookie);
                if (cookie != null) {
                    String[] cookiesData = cookie.split("=");
                    if (!cookie.contains("zaid")) {
                        if (cookie.contains("talkId")) {
                            sessionId = cookiesData[1];
                        } else if (cookie.contains("registrationRequired")) {
                            Boolean registrationRequired = cookiesData[1].equals("1");
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets isWithInOrg before the shared save, so restartPex in joinTalk sees the caller's value.
     */
    private void processTalkDetails(String zaid, String sessionId, boolean withinOrg) {
        isWithInOrg = withinOrg;
        processTalkDetails(zaid, sessionId);
    }

    /**
     * Writes the ids to preferences and to the fields, so both PEX calls and later steps see the
     * same session.
     */
    private void processTalkDetails(String zaid, String sessionId) {
        ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
        ViewMoteUtil.INSTANCE.saveTalkId(sessionId);
        this.zaid = zaid;
        this.sessionId = sessionId;
    }

    /**
     * Opens the registration details screen with the response serialised as JSON. A null response
     * does nothing. CLEAR_TOP brings back an existing copy of that screen instead of stacking a
     * new one. The result comes back to onActivityResult as JOIN_LOCAL_TALK_REQUEST.
     */
    private void showRegistrationStatusScreen(RegistrationTalkDetailsResponse response) {
        if (response == null) {
            return;
        }
        String talkDetailsJson = APIUtility.getFullJsonFormat(response);
        VmLog.i(TAG, "zaid during TalkRegistrationActivity call :: " + zaid);
        Intent intent = new Intent(ViewerJoinActivity.this, SessionDetailsActivityV2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("zaid_intent", zaid);
        intent.putExtra("session_event_key_intent", sessionId);
        intent.putExtra("talk_details_intent", talkDetailsJson);
        intent.putExtra("embed_source_intent", embedSource);
        startActivityForResult(intent, JOIN_LOCAL_TALK_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VmLog.i(TAG, "resultCode = " + resultCode + ", requestCode = " + requestCode);
        // A success from the registration screen, or a failure without an error string, closes
        // this screen with RESULT_OK. An error string is passed on to the caller.
        if (requestCode == JOIN_LOCAL_TALK_REQUEST) {
            if (resultCode == RESULT_OK) {
                closeActivityGracefully(false);
            } else {
                if (data != null) {
                    String error = data.getStringExtra("error_state_intent");
                    VmLog.i(TAG, "onActivityResult :: " + error);
                    if (error == null) {
                        closeActivityGracefully(false);
                    } else {
                        setResultIntent(error, resultCode);
                    }
                } else {
                    closeActivityGracefully(false);
                }

            }
        } else if (requestCode == SHORTENED_URL_LOAD_FROM_LINK_REQUEST) {
            VmLog.i(TAG, "onActivityResult :: resultCode = " + resultCode);
            if (resultCode == RESULT_OK) {
                closeActivityGracefully(false);
            } else {
                if (data != null) {
                    String error = data.getStringExtra("error_state_intent");
                    VmLog.i(TAG, "onActivityResult :: " + error);
                    if (error == null) {
                        setResultIntent(R.string.join_by_event_key_invalid, resultCode);
                    } else {
                        if (error.equals("ST_157")) {
                            VmLog.i(TAG, "Don't close the screen. At this step, onResume will call joinTalk and shows Registration screen.");
                            loadTalk();
                        } else {
                            setResultIntent(error, resultCode);
                        }
                    }
                } else {
                    closeActivityGracefully(false);
                }
            }
        }
    }

    @Override
    public void setResultIntent(String resource, int resultCode) {
        if (resultCode == RESULT_CANCELED) {
            ViewMoteUtil.INSTANCE.clearData();
        }
        super.setResultIntent(resource, resultCode);
    }

    @Override
    public void onDestroy() {
        // Removing the timeout here keeps it from firing into a destroyed screen.
        dismissProgress();
        removeFetchingRunnable();
        super.onDestroy();
    }

    /**
     * Asks the PEX connection for the session's audience and presenter info. When there is no
     * connection, it opens one only if none has been requested yet and waits; onPexReconnection
     * reruns the flow. The reply arrives in processPexSuccess or onPexFailure.
     */
    private void executeJoin(final String sessionIdString) {
        VmLog.v(TAG, "executeJoin called :: " + sessionIdString);
        PEXUtility.getInstance(this);
        if (!PEXUtility.isConnected()) {
            setConnectionInitiated(true);
            showProgress(this, R.string.pex_disconnected_temporaily);

            if (!PEXUtility.isConnectionRequested()) {
                PEXUtility.getInstance(this).createConnection();
            }
            return;
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                showProgress(ViewerJoinActivity.this, R.string.join_by_fetching);
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                PEXUtility.getInstance().getAudiencePresenterInfo(sessionIdString);
                PEXUtility.getInstance();
                // Reports the connection state after the request is sent. False fails the join
                // with preparing_connection.
                return PEXUtility.isConnected();
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                VmLog.i(TAG, "attendUrlWebView success :: " + aBoolean);
                if (aBoolean) {
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                    // Starts the reply timeout, but only after the request went out on a live
                    // connection.
                    addFetchingRunnable();
                } else {
                    dismissProgress();
                    setResultIntent(R.string.preparing_connection, RESULT_CANCELED);
                }
            }
        }.execute();
    }

    private void addFetchingRunnable() {
        VmLog.d(TAG, "fetchingRunnable add");
        // 60 * 1000 ms gives a 60-second wait. processPexSuccess, onPexFailure and onDestroy
        // cancel it.
        getVmHandler().postDelayed(fetchingRunnable, 60 * 1000);
    }

    private void removeFetchingRunnable() {
        VmLog.d(TAG, "fetchingRunnable remove");
        getVmHandler().removeCallbacks(fetchingRunnable);
    }

    /**
     * Fires when no PEX reply came within the timeout, and fails the join with pex_taking_longer.
     */
    private Runnable fetchingRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "fetchingRunnable run");

            dismissProgress();
            setResultIntent(R.string.pex_taking_longer, RESULT_CANCELED);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };

    @Override
    public void onPexFailure(PEXUtility.SuccessResult success, PexErrorResponse errorResponse) {
        // The timeout is cancelled first, since any reply, even a failure, ends the wait.
        removeFetchingRunnable();
        if (isStopped || errorResponse == null) {
            return;
        }
        // The server error is nested as JSON under the "rm" parameter and is parsed into an
        // ErrorResponse.
        String rawRm = String.valueOf(errorResponse.params.get("rm"));
        ErrorResponse errorOnly = APIUtility.parseResponseUsingGson(rawRm, ErrorResponse.class);

        if (success == PEXUtility.SuccessResult.AUDIENCE_PRESENTER_INFO && errorOnly != null) {
            switch (errorOnly.error.code) {
                // Code ST_157 drops the audience id and saves the talk as not registered. It then
                // reruns loadTalk with the returned JSON, and the flow ends at the registration
                // screen.
                case "ST_157":
                    VmLog.e(TAG, "ErrorResponse.Codes.REGISTRATION_REQUIRED");
                    audienceId = null;
                    registeredJson = ViewMoteUtil.INSTANCE.saveRegisteredTalk(talkDetailsResponse, false);
                    loadTalk();
                    return;
                case "ST_158":
                    VmLog.e(TAG, "ErrorResponse.Codes.REGISTRATION_CLOSED");
                    setResultIntent(R.string.registration_closed, RESULT_CANCELED);
                    return;
                case "ST_159":
                    VmLog.e(TAG, "ErrorResponse.Codes.JOIN_RESTRICTED");
                    setResultIntent(R.string.join_restricted, RESULT_CANCELED);
                    return;
                case "ST_79":
                    VmLog.e(TAG, "ErrorResponse.Codes.INVALID_SESSION");
                    setResultIntent(R.string.invalid_session, RESULT_CANCELED);
                    return;
                case "ST_168":
                    VmLog.e(TAG, "ErrorResponse.Codes.SESSION_REGISTRATION_CANCELED_BY_ATTENDEE");
                    showRegistrationStatusScreen(talkDetailsResponse);
                    return;
                case "ST_166":
                case "ST_169":
                    VmLog.e(TAG, "ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER | KICK_OUT_BY_PRESENTER");
                    showRegistrationStatusScreen(talkDetailsResponse);
                    return;
            }
        }
        // Failures for other requests, and codes not listed above, go to the base class.
        super.onPexFailure(success, errorResponse);
    }

    @Override
    public void onPexError(final PEXUtility.SuccessResult successResult, PexErrorResponse errorResponse) {
        // While stopped, errors are ignored and no analytics events are logged.
        if (isStopped) {
            return;
        }
        if (errorResponse != null) {
            String rawRm = String.valueOf(errorResponse.params.get("rm"));
            ErrorResponse errorOnly = APIUtility.parseResponseUsingGson(rawRm, ErrorResponse.class);
            handleErrorResponse(errorOnly);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
    }

    /**
     * Posts to the handler, so callers on io or PEX threads can use it. The server's message
     * replaces the generic one when present. Codes ST_401, ST_169 and ST_168 also remove the local
     * registration.
     */
    private void handleErrorResponse(final ErrorResponse errorOnly) {
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                String errorMessage = getString(R.string.pex_error);
                if (errorOnly != null && errorOnly.error != null) {
                    errorMessage = errorOnly.error.getMessage();
                    switch (errorOnly.error.code) {
                        case "ST_401":
                        case "ST_169":
                        case "ST_168":
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId);
                            break;
                    }
                }
                dismissProgress();
                setResultIntent(errorMessage, RESULT_CANCELED);
            }
        });
    }

    /**
     * Checks the first talk's status. Status 1 opens the presentation details screen and closes
     * this one. Status 5 and status 6 delete the local registration and fail with talk_completed
     * or talk_orphaned. Only other statuses return true and let the join continue.
     */
    private boolean scheduleCompleteOrphanChecksPassed(AudiencePresenterInfo audiencePresenterInfo, Talk talk) {
        if (talk.getStatus() == 1) {
            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
            Intent intent = new Intent(this, PRESENTATION_DETAILS_ACTIVITY);
            intent.putExtra("talkKey", talk.getTalkKey());
            intent.putExtra("talk_id_intent", talk.getTalkId());
            checkBatteryAndStartActivity(intent);
            closeActivityGracefully(false);
            return false;
        }
        if (talk.getStatus() == 5) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId, false);
            eventIdEnteredWrong(R.string.talk_completed);
            return false;
        }
        if (talk.getStatus() == 6) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId, false);
            eventIdEnteredWrong(R.string.talk_orphaned);
            return false;
        }
        return true;
    }

    @Override
    public void processPexSuccess(String resultData, PEXUtility.SuccessResult successResult) {
        // The timeout is cancelled and the base class runs first, even when this screen is
        // stopped.
        removeFetchingRunnable();
        super.processPexSuccess(resultData, successResult);
        VmLog.i(TAG, "processPexSuccess :: " + resultData);
        VmLog.i(TAG, "isStopped :: " + isStopped);
        if (isStopped) {
            dismissProgress();
            return;
        }
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(resultData, AudiencePresenterInfo.class);
                if (audiencePresenterInfo == null) {
                    eventIdEnteredWrong(R.string.server_no_reply);
                    break;
                }
                // A session without a talk list means the user is not admitted yet, so the
                // registration screen is shown instead of failing.
                if (audiencePresenterInfo.session != null && audiencePresenterInfo.getTalk() == null) {
                    showRegistrationStatusScreen(talkDetailsResponse);
                    return;
                }
                // Connection details are saved only after the no-talk case has returned.
                ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), audiencePresenterInfo);
                List<Talk> talkList = audiencePresenterInfo.getTalk();
                if (talkList == null || talkList.size() == 0) {
                    eventIdEnteredWrong(R.string.server_no_reply);
                    return;
                }
                final Talk talk = talkList.get(0);

                if (!scheduleCompleteOrphanChecksPassed(audiencePresenterInfo, talk)) {
                    return;
                }
                // A running talk with status 1 to 4 opens a screen. Status 3 or 4 goes straight to
                // the presentation view. Status 1 or 2 opens the details screen with the running
                // talk's key. For example, status 5 skips all of this and falls to the final else.
                if (audiencePresenterInfo != null && audiencePresenterInfo.getRunningTalk() != null
                        && audiencePresenterInfo.getRunningTalk().getStatus() > 0 && audiencePresenterInfo.getRunningTalk().getStatus() < 5) {
                    Intent intent = null;
                    String getTalkKey = "";
                    // The talk key starts from the first broadcast setting, and each status branch
                    // below may replace it.
                    if (audiencePresenterInfo.broadcastTalkSettings != null && audiencePresenterInfo.broadcastTalkSettings.size() > 0) {
                        getTalkKey = audiencePresenterInfo.broadcastTalkSettings.get(0).shortenKey;
                    }
                    if (audiencePresenterInfo.getRunningTalk().getStatus() >= 3) {
                        intent = new Intent(this, VIEW_PRESENTATION_ACTIVITY);
                        intent.putExtra("talk_topic_intent", talk.getTopic());
                        intent.putExtra("current_slide_id_intent", audiencePresenterInfo.getRunningTalk().getSlideId());
                        intent.putExtra("recent_time_current_slide_id_intent", audiencePresenterInfo.getRunningTalk().time);
                        intent.putExtra("current_slide_anim_state_intent", audiencePresenterInfo.getRunningTalk().getAnimationState());
                        intent.putExtra("talk_author_name_intent", talk.getAuthorName());
                        intent.putExtra("talk_id_intent", talk.getTalkId());
                        intent.putExtra("talk_key_intent", talk.getTalkKey());
                        intent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
                        intent.putExtra("talk_scheduled_time", talk.getTimerTime());
                        intent.putExtra("talk_current_time", audiencePresenterInfo.getRunningTalk().getCurrentSystemTime());
                        // With auto theme on, the dark theme is saved before the presentation
                        // screen opens.
                        if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                        }
                        getTalkKey = talk.getTalkKey();
                    } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                        PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                        intent = new Intent(this, PRESENTATION_DETAILS_ACTIVITY);
                        getTalkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                        intent.putExtra("talkKey", getTalkKey);
                        intent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
                    } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 2) {
                        PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                        intent = new Intent(this, PRESENTATION_DETAILS_ACTIVITY);
                        getTalkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                        intent.putExtra("talkKey", getTalkKey);
                        intent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
                    }
                    if (intent != null) {
                        checkBatteryAndStartActivity(intent);
                    }
                    // The cached info objects are cleared when the talk differs from the previous
                    // one, so the new talk does not show stale information.
                    if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
                        ViewMoteUtil.fullMinimalistResponse = null;
                        ViewMoteUtil.showInfoObj = null;
                        ViewMoteUtil.showFullInfoObj = null;
                    }
                    if (getTalkKey != null) {
                        // The demo key clears the saved event id. Any other key saves the short
                        // key used for this join.
                        if (getTalkKey.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                            ViewMoteUtil.INSTANCE.savePreviousEventId("");
                            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                        } else {
                            ViewMoteUtil.INSTANCE.savePreviousEventId(shortenedUrlKey);
                            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                        }
                    }
                    closeActivityGracefully(true);
                } else if (audiencePresenterInfo.getRunningTalk() != null && audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                    setResultIntent(R.string.presentation_scheduled, RESULT_CANCELED);
                } else {
                    ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId, false);
                    eventIdEnteredWrong(R.string.server_no_reply);
                }
                break;
        }
        // Early returns above skip this line, because their own paths dismiss progress or move to
        // another screen.
        dismissProgress();
    }

    /**
     * Posts to the UI thread so it can be called from PEX callbacks. It always sets RESULT_OK
     * before closing.
     */
    private void closeActivityGracefully(final boolean showAnimation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                if (showAnimation) {
                    closeWithAnimation();
                } else {
                    closeWithoutAnimation();
                }
            }
        });
    }

    @Deprecated
    private void loadKeyDetails(final String shortenKey) {
        PEXUtility.getInstance();
        if (!PEXUtility.isConnected()) {
            setConnectionInitiated(true);
            showProgress(this, R.string.pex_disconnected_temporaily);
            return;
        }
        showProgress(this, R.string.join_by_fetching);
        retrieveSessionDetails(true, shortenKey);
    }

    @Deprecated
    private void loadExternalTalk(String zaid, String sessionId) {
        PEXUtility.getInstance();
        if (!PEXUtility.isConnected()) {
            setConnectionInitiated(true);
            showProgress(this, R.string.pex_disconnected_temporaily);
            return;
        }
        showProgress(this, R.string.join_by_fetching);
        this.zaid = zaid;
        this.sessionId = sessionId;
        retrieveSessionDetails(false, null);
    }

    /**
     * Opens the older details screen with the key passed as session JSON. Its result is handled by
     * the SHORTENED_URL_LOAD_FROM_LINK_REQUEST branch of onActivityResult.
     */
    private void showSessionDetails(String key) {
        Intent intent = new Intent(this, SessionDetailsActivity.class);
        intent.putExtra("registration_success_intent", false);
        intent.putExtra("running_talk_session_json", key);
        startActivityForResult(intent, SHORTENED_URL_LOAD_FROM_LINK_REQUEST);
    }

    private void checkBatteryAndStartActivity(Intent intent) {
        ViewMoteUtil.INSTANCE.determineBatteryLevel(this);
        // RESULT_OK is set before the next screen starts, so closing this one afterwards reports
        // success.
        setResult(RESULT_OK);
        startActivity(intent);
    }

    /**
     * Fails the join, adds the short-link toast, and clears the saved event and talk ids so they
     * are not reused.
     */
    private void eventIdEnteredWrong(int message) {
        dismissProgress();
        setResultIntent(message, RESULT_CANCELED);
        showToastForExternalLink(message);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
    }

    /**
     * Starts a join from a short key and domain, expecting the result under
     * SHORTENED_URL_LOAD_REQUEST.
     */
    public static void registerTalk(Activity activity, String shortenedUrlKey, APIUtility.Domain domain) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.putExtra(SHORTENED_URL_KEY, shortenedUrlKey);
        intent.putExtra(VM_DOMAIN_KEY, domain.ordinal());
        intent.putExtra(REQUEST_CODE, SHORTENED_URL_LOAD_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, SHORTENED_URL_LOAD_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + shortenedUrlKey);
    }

    /**
     * No domain extra is set, so retrieveDataFromViewIntent falls back to its default domain.
     */
    public static void joinTalk(Activity activity, String zaid, String sessionId) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, sessionId);
        intent.putExtra(REQUEST_CODE, JOIN_LOCAL_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_LOCAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + sessionId);
    }

    /**
     * Only the JSON is passed. loadTalk fills the ids, audience, org flag and domain from it when
     * its session is still active.
     */
    public static void joinRegisteredTalk(Activity activity, String registeredJson) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.putExtra(JOIN_REGISTERED_JSON, registeredJson);
        intent.putExtra(REQUEST_CODE, JOIN_REGISTERED_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_REGISTERED_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + registeredJson);
    }

    /**
     * The VIEW action marks the launch as coming from a link even though no data is attached, so
     * no URL parsing happens.
     */
    public static void joinExternalTalk(Activity activity, String zaid, String sessionId) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, sessionId);
        intent.putExtra(REQUEST_CODE, JOIN_EXTERNAL_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_EXTERNAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + sessionId + ", zaid::" + zaid);
    }

    /**
     * Same as the overload above, but also passes the domain as an ordinal.
     */
    public static void joinExternalTalk(Activity activity, String zaid, String sessionId, APIUtility.Domain domain) {
        Intent intent = new Intent(activity, ViewerJoinActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, sessionId);
        intent.putExtra(VM_DOMAIN_KEY, domain.ordinal());
        intent.putExtra(REQUEST_CODE, JOIN_EXTERNAL_TALK_REQUEST);
        ThemeUtils.startActivityForResult(activity, intent, JOIN_EXTERNAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView startActivityForResult:: " + sessionId + ", zaid::" + zaid);
    }

    /**
     * Builds the same intent as the static joinTalk but returns it without starting it, so the
     * caller decides how to launch it.
     */
    public static Intent joinTalkIntent(Context context, String zaid, String sessionId) {
        Intent intent = new Intent(context, ViewerJoinActivity.class);
        intent.putExtra(JOIN_ZAID, zaid);
        intent.putExtra(JOIN_TALK_ID, sessionId);
        intent.putExtra(REQUEST_CODE, JOIN_LOCAL_TALK_REQUEST);
        VmLog.v(TAG, "attendUrlWebView joinTalkIntent :: " + sessionId);
        return intent;
    }

    @Override
    public void applyScreenSpecificThemeChanges() {

    }
}
