/*
 * Wraps two sign-in back ends behind one set of login, logout, token and sign-in-state helpers,
 * choosing IAMClientSDK or AccountStore on each call from BuildUtils.isClientSDKLogin(). Login and
 * logout results flow through one shared PublishSubject as OAuthLoginStatus constants, whose
 * payload fields are written just before each onNext. The object's init block subscribes first and
 * turns SSO results into analytics events. After a successful login, the account's profile, photo
 * and domain data are saved through ViewMoteUtil on a GlobalScope coroutine. The pexLoginConfig
 * variants build TokenRefresher objects with fixed org, user and operation scopes, whose
 * TokenProvider either returns a token directly or fetches one later and passes it to
 * PexConnector.reauthenticate.
 */
package com.zoho.showtime.viewer_aar.util.api

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.zoho.accounts.clientframework.IAMClientSDK
import com.zoho.accounts.clientframework.IAMErrorCodes
import com.zoho.accounts.clientframework.IAMTokenCallback
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity
import com.zoho.showtime.viewer_aar.opentok.OpenTokPermission
import com.zoho.showtime.viewer_aar.util.common.BuildUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent
import com.zoho.zanalytics.ZAnalytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.UserAccount
import unnamed.AccountStore
import unnamed.AccountsConfig
import unnamed.AuthError
import io.reactivex.functions.Consumer
import io.reactivex.Single
import unnamed.PexConnector
import io.reactivex.subjects.PublishSubject
import io.reactivex.SingleOnSubscribe
import io.reactivex.subjects.Subject
import unnamed.TokenFetchListener
import unnamed.TokenProvider
import unnamed.TokenRefresher
import unnamed.TokenResult

object OAuthLoginUtil {

    /**
     * Log tag for every VmLog call in this object, taken from the object's simple class name.
     */
    val TAG = OAuthLoginUtil::class.java.simpleName

    /**
     * When true, isLoginPromptRequired reports that a prompt is needed as long as neither the
     * auth-token sign-in nor the OAuth sign-in is present.
     */
    var loginRequired: Boolean = false
    var clientLogin = false

    /**
     * Because this is a val set to false, showLogin always routes to showOAuthLogin.
     */
    val authTokenLoginSetup: Boolean = false

    /**
     * Prefix for each entry in VIEWER_OAUTH_SCOPES; its letter case differs from ZOHO_SHOWTIME,
     * which is used as the TokenRefresher org scope.
     */
    val SERVICE_NAME = "ZohoShowtime"
    val USER_API = "userapi"
    val ZOHO_SHOWTIME = "ZohoShowTime"
    val ALL: String = "ALL"
    val AUTHORIZATION = "Authorization"
    val ZOHO_OAUTHTOKEN = "Zoho-oauthtoken"

    /**
     * Evaluates to JProxy.jmobileapi.ALL and becomes the last entry of VIEWER_OAUTH_SCOPES.
     */
    private val JPROXY_SCOPES = "JProxy.".plus("jmobileapi").plus(".").plus(ALL)

    /**
     * Comma-separated scope list passed to AccountStore.init. It holds 22 entries of the form
     * SERVICE_NAME.api.OPERATION, such as SERVICE_NAME.userapi.CREATE, then JPROXY_SCOPES, for 23
     * entries with no trailing comma. A new scope needs both its leading comma and its entry.
     */
    val VIEWER_OAUTH_SCOPES =  SERVICE_NAME + ".userapi.CREATE" +
            "," + SERVICE_NAME + ".userapi.UPDATE" +
            "," + SERVICE_NAME + ".userapi.READ" +
            "," + SERVICE_NAME + ".sessionapi.CREATE" +
            "," + SERVICE_NAME + ".sessionsettingsapi.READ" +
            "," + SERVICE_NAME + ".talkapi.READ" +
            "," + SERVICE_NAME + ".resourceapi.READ" +
            "," + SERVICE_NAME + ".pollapi.READ" +
            "," + SERVICE_NAME + ".questionapi.READ" +
            "," + SERVICE_NAME + ".questionapi.CREATE" +
            "," + SERVICE_NAME + ".audienceapi.READ" +
            "," + SERVICE_NAME + ".audienceapi.UPDATE" +
            "," + SERVICE_NAME + ".engagementapi.READ" +
            "," + SERVICE_NAME + ".engagementapi.UPDATE" +
            "," + SERVICE_NAME + ".engagementapi.CREATE" +
            "," + SERVICE_NAME + ".feedbackapi.CREATE" +
            "," + SERVICE_NAME + ".feedbackapi.READ" +
            "," + SERVICE_NAME + ".pollcollectionapi.CREATE" +
            "," + SERVICE_NAME + ".pollcollectionapi.READ" +
            "," + SERVICE_NAME + ".pollcollectionapi.UPDATE" +
            "," + SERVICE_NAME + ".chatapi.READ" +
            "," + SERVICE_NAME + ".chatapi.CREATE" +
            "," + JPROXY_SCOPES

    /**
     * Three comma-joined entries built like the viewer list; it can be a compile-time constant
     * because every piece is a literal.
     */
    private const val CONTACTS_SCOPES = "aaaserver.profile.READ" +
            "," + "ZohoContacts.userphoto.READ" +
            "," + "ZohoContacts.contactapi.READ"

    private const val COMMA = ","

    /**
     * Backing field for getLoginStatusSubject. Its initializer must stay above the init block.
     * Kotlin runs property initializers and init blocks in source order, so if this line came
     * later, the subject created and subscribed in init would be reset to null and the analytics
     * subscriber would be lost.
     */
    private var loginStatusSubject: Subject<OAuthLoginStatus>? = null

    // Tracks SSO login/logout results in analytics
    init {
        // Subscribes once, when the object is first used. Failures are tracked only when the
        // payload is an AuthError: user_cancelled is reported as a cancel, and any other error as
        // a failure, each with the error text and the exception message. Client SDK events and
        // LOGIN_INITIATED fall through with no action.
        getLoginStatusSubject()?.subscribe(Consumer<OAuthLoginStatus> { status ->
            status?.let {
                when (it) {
                    OAuthLoginStatus.SSO_LOGIN_SUCCESS -> {
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_LOGIN_SUCCESS)
                    }
                    OAuthLoginStatus.SSO_LOGIN_FAILURE -> {
                        val loginStatusData = it.loginStatusData
                        // An SSO failure carries the AuthError set in onTokenFetchFailed. A null
                        // error, which that callback allows, fails this type check and is not
                        // tracked.
                        if (loginStatusData is AuthError) {
                            when (loginStatusData) {
                                AuthError.user_cancelled -> {
                                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_LOGIN_CANCELED, loginStatusData.toString(),
                                            it.exception?.message
                                    )
                                }
                                else -> {
                                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_LOGIN_FAILED, loginStatusData.toString(),
                                            it.exception?.message
                                    )
                                }
                            }
                        }
                    }
                    OAuthLoginStatus.SSO_LOGOUT_SUCCESS -> {
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_LOGOUT_SUCCESS)
                    }
                    OAuthLoginStatus.SSO_LOGOUT_FAILURE -> {
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_LOGOUT_FAILED)
                    }
                    OAuthLoginStatus.CLIENT_LOGIN_SUCCESS -> {
                    }
                    OAuthLoginStatus.CLIENT_LOGIN_FAILURE -> {
                    }
                    OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS -> {
                    }
                    OAuthLoginStatus.CLIENT_LOGOUT_FAILURE -> {
                    }
                    OAuthLoginStatus.LOGIN_INITIATED -> {
                    }
                }
            }
        })
    }

    /**
     * Creates the subject lazily on the first call and returns the same one afterwards. A
     * PublishSubject delivers only to observers subscribed at emission time and replays nothing,
     * so a late subscriber misses earlier login results. onNext runs the subscribers synchronously
     * on the calling thread.
     */
    fun getLoginStatusSubject(): Subject<OAuthLoginStatus>? {
        if (loginStatusSubject == null) {
            loginStatusSubject = PublishSubject.create()
        }
        return loginStatusSubject
    }

    /**
     * The payload is cleared first because the enum constant is shared and may still hold data
     * from an earlier emission.
     */
    fun loginUnderProgress() {
        OAuthLoginStatus.LOGIN_INITIATED.loginStatusData = null
        getLoginStatusSubject()?.onNext(OAuthLoginStatus.LOGIN_INITIATED)
    }

    /**
     * Does nothing in backstage builds. Otherwise it registers VIEWER_OAUTH_SCOPES and the debug
     * flag with AccountStore and turns on web login in AccountsConfig.
     */
    fun init(context: Context) {
        if (BuildUtils.backstage) {
            return
        }
        AccountStore.getInstance(context).init(VIEWER_OAUTH_SCOPES, VmLog.debugMode)
        AccountsConfig.Builder.create()
        AccountsConfig.Builder.setWebLogin(true)
    }

    /**
     * Chooses between the auth-token screen and the OAuth flow from authTokenLoginSetup; the log
     * line records which activity asked.
     */
    fun showLogin(activity: BaseActivity) {
        VmLog.i(TAG, "showLogin :: from " + activity.localClassName + ", authTokenLoginSetup = " + authTokenLoginSetup)
        if (OAuthLoginUtil.authTokenLoginSetup) {
            showAuthTokenLogin(activity)
        } else {
            showOAuthLogin(activity)
        }
    }

    /**
     * Opens LoginActivity; the sign-in state is only logged and does not change the flow.
     */
    private fun showAuthTokenLogin(activity: BaseActivity) {
        VmLog.i(TAG, "showAuthTokenLogin :: isAuthTokenLoggedIn = " + isAuthTokenLoggedIn())
        LoginActivity.showLogin(activity)
    }

    /**
     * When isOneAuthApplicable holds, sets the READ_CONTACT permission's success and failure
     * runnables to the same showOAuthLogin call, then marks that permission as the required state.
     * Login therefore goes ahead whether the permission is granted or refused. Otherwise OAuth
     * login opens straight away.
     */
    private fun showOneAuthLogin(activity: BaseActivity) {
        if (ViewMoteUtil.isOneAuthApplicable()) {
            OpenTokPermission.INSTANCE.initReadContactPermissionRunnables()
            OpenTokPermission.Permissions.READ_CONTACT_PERMISSION.setPermissionSuccessRunnable(Runnable { showOAuthLogin(activity) })
            OpenTokPermission.Permissions.READ_CONTACT_PERMISSION.setPermissionFailureRunnable(Runnable { showOAuthLogin(activity) })
            OpenTokPermission.INSTANCE.permissionRequiredState.set(OpenTokPermission.Permissions.READ_CONTACT_PERMISSION)
        } else {
            VmLog.i(TAG, "showOneAuthLogin :: OneAuth app not applicable..!")
            showOAuthLogin(activity)
        }
    }

    /**
     * The client SDK path shows IAMClientSDK's login screen and reports through CLIENT_* statuses.
     * The AccountStore path first sets the China-domain flag, then shows the store's screen with
     * is_android=true and reports through SSO_* statuses.
     */
    internal fun showOAuthLogin(activity: BaseActivity) {
        val activityRef: Activity = activity
        VmLog.i(TAG, "showOAuthLogin :: isUserSignedIn = " + AccountStore.getInstance(activityRef).isUserSignedIn)
        if (BuildUtils.isClientSDKLogin()) {
            IAMClientSDK.getInstance(activityRef)
                .presentLoginScreen(activityRef, object : IAMTokenCallback() {
                    override fun onTokenFetchInitiated() {
                        VmLog.i(TAG, "onTokenFetchInitiated :: ")
                    }

                    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                        VmLog.i(TAG, "onTokenFetchFailed :: " + iamErrorCodes?.name + ", desc = " + iamErrorCodes?.description)
                        // The payload is written before onNext because subscribers read it from
                        // the shared enum constant; iamErrorCodes may be null here.
                        OAuthLoginStatus.CLIENT_LOGIN_FAILURE.loginStatusData = iamErrorCodes
                        getLoginStatusSubject()?.onNext(OAuthLoginStatus.CLIENT_LOGIN_FAILURE)
                    }

                    override fun onTokenFetchComplete(bundle: Bundle?) {
                        // The token is read only to log whether it exists; it is masked as four
                        // stars and never written to the log.
                        val oAuthToken = bundle?.getString("authtoken")
                        VmLog.i(TAG, "onTokenFetchComplete :: $bundle")
                        VmLog.i(TAG, "oAuthToken :: " + if (oAuthToken == null) "null" else "****")
                        // onPostLoginSuccess starts the save coroutine and returns at once, so
                        // CLIENT_LOGIN_SUCCESS below is emitted before user and DCL data are
                        // stored.
                        onPostLoginSuccess(activity)

                        OAuthLoginStatus.CLIENT_LOGIN_SUCCESS.loginStatusData = bundle
                        getLoginStatusSubject()?.onNext(OAuthLoginStatus.CLIENT_LOGIN_SUCCESS)
                    }
                }, null)
        } else {
            // Sets AccountStore's China-domain flag from the selected domain before
            // presentLoginScreen, so the store already has the flag when the screen opens.
            chooseAccountDomain(activityRef)
            val paramMap = HashMap<String, String>()
            paramMap["is_android"] = "true"
            AccountStore.getInstance(activityRef).presentLoginScreen(activity, object : TokenFetchListener {
                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "onTokenFetchInitiated :: ")
                }

                override fun onTokenFetchFailed(error: AuthError?) {
                    VmLog.i(TAG, "onTokenFetchFailed :: " + error?.description + ", code = " + error?.name)
                    OAuthLoginStatus.SSO_LOGIN_FAILURE.loginStatusData = error
                    // The exception wraps the error description so the analytics subscriber can
                    // send its message; with a null error, that message is null.
                    OAuthLoginStatus.SSO_LOGIN_FAILURE.exception = Exception(error?.description)
                    getLoginStatusSubject()?.onNext(OAuthLoginStatus.SSO_LOGIN_FAILURE)
                }

                override fun onTokenFetchComplete(iamToken: TokenResult?) {
                    val oAuthToken = iamToken?.token
                    VmLog.i(TAG, "onTokenFetchComplete :: $iamToken")
                    VmLog.i(TAG, "oAuthToken :: " + if (oAuthToken == null) "null" else "****")

                    // Runs on GlobalScope's default dispatcher, which keeps the save steps,
                    // including saveApiPhoto's APIUtility call, off the main thread.
                    // SSO_LOGIN_SUCCESS is emitted only after the data is saved, and subscribers
                    // receive it on that background thread.
                    GlobalScope.launch {
                        val currentUser = AccountStore.getInstance(activityRef).currentUser
                        saveUserData(activityRef, currentUser)
                        saveDclData(activityRef, currentUser)

                        VmLog.e(TAG, "APIUtility.initServer & PEXUtility.freshStartPex not called from onTokenFetchComplete :: " +
                                "onPostLoginSuccess :: " + activity.getLocalClassName());

                        OAuthLoginStatus.SSO_LOGIN_SUCCESS.loginStatusData = iamToken
                        getLoginStatusSubject()?.onNext(OAuthLoginStatus.SSO_LOGIN_SUCCESS)
                    }
                }
            }, paramMap)
        }
    }

    /**
     * Maps only ZOHO_COM_CN to true, and any other selected domain to false. When no domain is
     * selected, the store's flag is left as it was.
     */
    private fun chooseAccountDomain(context: Context) {
        ViewMoteUtil.getVmDomainSelected()?.let {
            when (it) {
                APIUtility.Domain.ZOHO_COM_CN -> {
                    AccountStore.getInstance(context).setChinaDomain(true)
                }
                else -> {
                    AccountStore.getInstance(context).setChinaDomain(false)
                }
            }
        }
    }

    /**
     * Runs the same save sequence as the SSO success path but emits no status. The caller
     * continues while the background coroutine runs.
     */
    fun onPostLoginSuccess(context: Activity) {
        GlobalScope.launch {
            val currentUser = AccountStore.getInstance(context).currentUser
            saveUserData(context, currentUser)
            saveDclData(context, currentUser)

            VmLog.e(TAG, "APIUtility.initServer & PEXUtility.freshStartPex not called from onTokenFetchComplete :: " +
                    "onPostLoginSuccess :: " + context.getLocalClassName());
        }
    }

    /**
     * Returns true only when there is an app context, the device is online, AccountStore login is
     * in use, a current user exists, and checkAndLogout then reports true or throws. Every other
     * case returns false, including offline use and client SDK login. Example: online, SSO, user
     * present, checkAndLogout throws, result true.
     */
    fun isOAuthRequiresLogout(): Boolean {
        val context: Context? = ViewMoteApplication.getContext()
        context?.let {
            if (ViewMoteUtil.isNetworkConnected && !BuildUtils.isClientSDKLogin()) {
                val currentUser = AccountStore.getInstance(it).currentUser
                if (currentUser != null) {
                    var checkAndLogout: Boolean
                    try {
                        checkAndLogout = AccountStore.getInstance(it).checkAndLogout(currentUser);
                    } catch (e: Exception) {
                        e.printStackTrace();
                        // An exception counts as needing logout, so a failed check errs toward
                        // signing out.
                        checkAndLogout = true
                    }
                    VmLog.e(TAG, "checkAndLogout : $checkAndLogout, isUserSignedIn = " +
                            AccountStore.getInstance(it).isUserSignedIn)
                    return checkAndLogout
                }
            }
        }
        return false
    }

    /**
     * Fetches the current token from whichever SDK is active and passes it to the matching
     * LoginRunnable.execute overload: a Bundle for the client SDK, or a TokenResult otherwise. On
     * failure the runnable is never called; only a log line is written.
     */
    fun onTokenFetchRunnable(context: Context, runnable: LoginRunnable) {
        if (BuildUtils.isClientSDKLogin()) {
            IAMClientSDK.getInstance(context).getToken(object : IAMTokenCallback() {
                override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                    VmLog.i(TAG, "loadUrl :: IAMClientSDK :: onTokenFetchFailed")
                }

                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "loadUrl :: IAMClientSDK :: onTokenFetchInitiated");
                }

                override fun onTokenFetchComplete(bundle: Bundle) {
                    VmLog.i(TAG, "loadUrl :: IAMClientSDK :: onTokenFetchComplete");
                    runnable?.execute(bundle)
                }
            })
        } else {
            AccountStore.getInstance(context).getToken(object : TokenFetchListener {
                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "loadUrl :: onTokenFetchInitiated");
                }

                override fun onTokenFetchFailed(error: AuthError?) {
                    VmLog.e(TAG, "loadUrl :: onTokenFetchFailed :: $error")
                }

                override fun onTokenFetchComplete(iamToken: TokenResult?) {
                    VmLog.e(TAG, "loadUrl :: onTokenFetchComplete")
                    runnable?.execute(iamToken)
                }
            })
        }
    }

    /**
     * Short-circuits when nobody is signed in: the matching LOGOUT_SUCCESS is emitted at once,
     * without calling revoke or logout. Otherwise the status is emitted from the SDK callback, so
     * callers learn the result by observing getLoginStatusSubject, not from this method.
     */
    fun logout(context: Context) {
        if (BuildUtils.isClientSDKLogin()) {
            val iamClientSDK = IAMClientSDK.getInstance(context)
            // The client SDK case checks IAMClientSDK's state only; AccountStore's sign-in state
            // is not consulted on this path.
            if (!iamClientSDK.isUserSignedIn) {
                VmLog.e(TAG, "IAMClientSDK isUserSignedIn = false");
                OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS.loginStatusData = null
                getLoginStatusSubject()?.onNext(OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS)
                return
            }
            IAMClientSDK.getInstance(context).revoke(object : IAMClientSDK.OnLogoutListener {
                override fun onLogoutFailed() {
                    VmLog.i(TAG, "onLogoutFailed")
                    OAuthLoginStatus.CLIENT_LOGOUT_FAILURE.loginStatusData = null
                    getLoginStatusSubject()?.onNext(OAuthLoginStatus.CLIENT_LOGOUT_FAILURE)
                }

                override fun onLogoutSuccess() {
                    VmLog.i(TAG, "onLogoutSuccess")
                    OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS.loginStatusData = null
                    getLoginStatusSubject()?.onNext(OAuthLoginStatus.CLIENT_LOGOUT_SUCCESS)
                }
            })
        } else {
            if (!AccountStore.getInstance(context).isUserSignedIn) {
                VmLog.e(TAG, "IAMOAuth2SDK isUserSignedIn = false");
                OAuthLoginStatus.SSO_LOGOUT_SUCCESS.loginStatusData = null
                getLoginStatusSubject()?.onNext(OAuthLoginStatus.SSO_LOGOUT_SUCCESS)
                return
            }

            AccountStore.getInstance(context).logout(object : AccountStore.LogoutCallback {
                override fun onLogoutFailed() {
                    VmLog.i(TAG, "onLogoutFailed")
                    OAuthLoginStatus.SSO_LOGOUT_FAILURE.loginStatusData = null
                    getLoginStatusSubject()?.onNext(OAuthLoginStatus.SSO_LOGOUT_FAILURE)
                }

                override fun onLogoutSuccess() {
                    VmLog.i(TAG, "onLogoutSuccess")
                    OAuthLoginStatus.SSO_LOGOUT_SUCCESS.loginStatusData = null
                    getLoginStatusSubject()?.onNext(OAuthLoginStatus.SSO_LOGOUT_SUCCESS)
                }
            })
        }
    }

    /**
     * Private overload that passes a caller's callback straight to AccountStore.logout, so no
     * status is emitted on the subject.
     */
    private fun logout(context: Context, logoutCallback: AccountStore.LogoutCallback) {
        AccountStore.getInstance(context).logout(logoutCallback)
    }

    /**
     * Builds the TokenRefresher for PexConnector with a TokenProvider chosen by login type, then
     * sets the org, user and operation scopes to ZOHO_SHOWTIME, USER_API and ALL. The let block
     * always returns, so the elvis return of null is reached only when the app context is null.
     */
    fun pexLoginConfig(token: String): TokenRefresher? {
        val applicationContext = ViewMoteApplication.getContext()
        applicationContext?.let {
            val tokenRefresher = if (BuildUtils.isClientSDKLogin()) {
                TokenRefresher.getInstance(token, object : TokenProvider {
                    // Client SDK tokens arrive only through a callback, so getToken returns null
                    // at once and the fresh token is pushed later through onNewWMSTokenReceived.
                    override fun getToken(): TokenRefresher? {
                        VmLog.i(TAG, "OauthUpdateHandler clientLogin :: getToken")
                        IAMClientSDK.getInstance(applicationContext).getToken(object : IAMTokenCallback() {
                            override fun onTokenFetchInitiated() {
                            }

                            override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                                VmLog.i(TAG, "onTokenFetchFailed :: " + iamErrorCodes?.name + ", desc :: " + iamErrorCodes?.description);
                            }

                            override fun onTokenFetchComplete(bundle: Bundle?) {
                                val oAuthToken = bundle?.getString("authtoken")
                                // getLong returns the default 0 when the key is missing, but a
                                // null bundle gives null, and onNewWMSTokenReceived then skips
                                // reauthentication. Example: a bundle without millis_remaining
                                // leads to reauthenticate(token, 0).
                                val expiresIn = bundle?.getLong("millis_remaining", 0)
                                VmLog.i(TAG, "OauthUpdateHandler = onTokenFetchComplete :: $bundle");
                                onNewWMSTokenReceived(oAuthToken, expiresIn)
                            }
                        })
                        return null
                    }
                })
            } else {
                // The AccountStore provider reads tokenForWMS synchronously inside getToken, so
                // the caller gets the refreshed token as the return value.
                TokenRefresher.getInstance(token, object : TokenProvider {
                    override fun getToken(): TokenRefresher? {
                        val iamToken = AccountStore.getInstance(applicationContext).tokenForWMS
                        VmLog.i(TAG, "OauthUpdateHandler :: getToken :: iamToken = " + iamToken)
                        // A TokenRefresher is returned only when the status is AuthError.OK; any
                        // other status returns null.
                        return if (iamToken.status == AuthError.OK) {
                            TokenRefresher(iamToken.token, iamToken.expiresIn)
                        } else {
                            null
                        }
                    }
                })
            }
            // All three variants set these same scopes after the provider is chosen, whichever
            // login type is active.
            tokenRefresher.setOrgScope(ZOHO_SHOWTIME)
            tokenRefresher.setUserScope(USER_API)
            tokenRefresher.setOprScope(ALL)
            return tokenRefresher
        } ?: return null
    }

    /**
     * Same setup as pexLoginConfig, except that the AccountStore path also fetches through a
     * callback. getToken returns null, the token reaches PexConnector through
     * onNewWMSTokenReceived, and fetch failures are tracked in analytics.
     */
    fun pexLoginConfigAsync(token: String): TokenRefresher? {
        val applicationContext = ViewMoteApplication.getContext()
        applicationContext?.let {
            val tokenRefresher = if (BuildUtils.isClientSDKLogin()) {
                TokenRefresher.getInstance(token, object : TokenProvider {
                    override fun getToken(): TokenRefresher? {
                        VmLog.i(TAG, "OauthUpdateHandler clientLogin :: getToken")
                        IAMClientSDK.getInstance(applicationContext).getToken(object : IAMTokenCallback() {
                            override fun onTokenFetchInitiated() {
                            }

                            override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                                VmLog.i(TAG, "onTokenFetchFailed :: " + iamErrorCodes?.name + ", desc :: " + iamErrorCodes?.description);
                            }

                            override fun onTokenFetchComplete(bundle: Bundle?) {
                                val oAuthToken = bundle?.getString("authtoken")
                                val expiresIn = bundle?.getLong("millis_remaining", 0)
                                VmLog.i(TAG, "OauthUpdateHandler = onTokenFetchComplete :: $bundle");
                                onNewWMSTokenReceived(oAuthToken, expiresIn)
                            }
                        })
                        return null
                    }
                })
            } else {
                TokenRefresher.getInstance(token, object : TokenProvider {
                    override fun getToken(): TokenRefresher? {
                        VmLog.i(TAG, "OauthUpdateHandler :: getToken");
                        AccountStore.getInstance(applicationContext).fetchTokenForWMS(object : TokenFetchListener {
                            override fun onTokenFetchInitiated() {
                            }

                            override fun onTokenFetchFailed(error: AuthError?) {
                                VmLog.i(TAG, "onTokenFetchFailed :: " + error?.name + ", desc :: " + error?.description);
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_HANDLER_OAUTH_FETCH_FAILED)
                            }

                            override fun onTokenFetchComplete(iamToken: TokenResult?) {
                                val oAuthToken = iamToken?.token
                                // Both values go through safe calls, so a null TokenResult makes
                                // them null, and no reauthentication happens.
                                val expiresIn = iamToken?.expiresIn
                                VmLog.i(TAG, "OauthUpdateHandler = onTokenFetchComplete :: " + iamToken)
                                onNewWMSTokenReceived(oAuthToken, expiresIn)
                            }
                        })
                        return null
                    }
                })
            }
            tokenRefresher.setOrgScope(ZOHO_SHOWTIME)
            tokenRefresher.setUserScope(USER_API)
            tokenRefresher.setOprScope(ALL)
            return tokenRefresher
        } ?: return null
    }

    /**
     * Reauthenticates PexConnector only when expiresIn is non-null. The token itself may still be
     * null and is passed on as it is; the log shows it only as masked.
     */
    fun onNewWMSTokenReceived(oAuthToken: String?, expiresIn: Long?) {
        VmLog.i(TAG, "OauthUpdateHandler = oAuthToken :: " + if (oAuthToken == null) "null" else "****")
        VmLog.i(TAG, "OauthUpdateHandler = expiresIn millis_remaining :: " + expiresIn)
        if (expiresIn != null) {
            VmLog.i(TAG, "OauthUpdateHandler = WMSPEXAdapter.updateOauthToken :: " + expiresIn)
            PexConnector.reauthenticate(oAuthToken, expiresIn)
        }
    }

    /**
     * Same TokenRefresher setup, but the AccountStore path reads tokenForWMS directly inside
     * try/catch. Any exception leaves the token null, and onOAuthBundleReceived then returns null
     * to the caller of getToken.
     */
    fun pexLoginConfigBlockingAsync(token: String): TokenRefresher? {
        val applicationContext = ViewMoteApplication.getContext()
        applicationContext?.let {
            val tokenRefresher = if (BuildUtils.isClientSDKLogin()) {
                TokenRefresher.getInstance(token, object : TokenProvider {
                    override fun getToken(): TokenRefresher? {
                        VmLog.i(TAG, "OauthUpdateHandler clientLogin :: getToken")
                        IAMClientSDK.getInstance(applicationContext).getToken(object : IAMTokenCallback() {
                            override fun onTokenFetchInitiated() {
                            }

                            override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                                VmLog.i(TAG, "onTokenFetchFailed :: " + iamErrorCodes?.name + ", desc :: " + iamErrorCodes?.description);
                            }

                            override fun onTokenFetchComplete(bundle: Bundle?) {
                                val oAuthToken = bundle?.getString("authtoken")
                                val expiresIn = bundle?.getLong("millis_remaining", 0)
                                VmLog.i(TAG, "OauthUpdateHandler = onTokenFetchComplete :: $bundle");
                                onNewWMSTokenReceived(oAuthToken, expiresIn)
                            }
                        })
                        return null
                    }
                })
            } else {
                TokenRefresher.getInstance(token, object : TokenProvider {
                    override fun getToken(): TokenRefresher? {
                        VmLog.i(TAG, "OauthUpdateHandler :: getToken");
                        var iamToken: TokenResult? = null
                        try {
                            iamToken = AccountStore.getInstance(applicationContext).tokenForWMS
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        VmLog.i(TAG, "OauthUpdateHandler :: blockingGet iamToken = $iamToken");
                        return onOAuthBundleReceived(iamToken)
                    }
                })
            }
            tokenRefresher.setOrgScope(ZOHO_SHOWTIME)
            tokenRefresher.setUserScope(USER_API)
            tokenRefresher.setOprScope(ALL)
            return tokenRefresher
        } ?: return null
    }

    /**
     * Turns a TokenResult into a TokenRefresher of its token and expiry, or returns null when
     * there is no result. Unlike pexLoginConfig, it does not check the status.
     */
    fun onOAuthBundleReceived(iamToken: TokenResult?): TokenRefresher? {
        if (iamToken != null) {
            val oAuthToken = iamToken.token
            val expiresIn = iamToken.expiresIn
            VmLog.i(TAG, "onOAuthBundleReceived :: getToken :: iamToken = [" + (if (oAuthToken == null) "null" else "****") + ", " + expiresIn + "]")
            return TokenRefresher(oAuthToken, expiresIn)
        }
        return null
    }

    /**
     * Null-safe token read: a null input gives a null result.
     */
    fun getOauthTokenFromBundle(iamToken: TokenResult?): String? {
        if (iamToken != null) {
            return iamToken.token
        }
        return null
    }

    /**
     * Wraps fetchTokenForWMS in a Single. Nothing is fetched until subscription, and each
     * subscribe starts its own fetch. A completed fetch with a null TokenResult emits a
     * NullPointerException instead of a success.
     */
    fun getTokenForWms(context: Context) : Single<TokenResult> {
        return Single.create<TokenResult>(SingleOnSubscribe { emitter ->
            AccountStore.getInstance(context).fetchTokenForWMS(object : TokenFetchListener {
                override fun onTokenFetchInitiated() {
                    VmLog.d(TAG, "getTokenForWms :: onTokenFetchInitiated")
                }

                override fun onTokenFetchFailed(error: AuthError?) {
                    VmLog.e(TAG, "getTokenForWms :: onTokenFetchFailed")
                    // The error is emitted before the analytics call, so subscribers are notified
                    // even if tracking is slow.
                    emitter.onError(Exception(error?.description))
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_WMS_ASYNC_OAUTH_FETCH_FAILED, error?.toString(), error?.description?.toString())
                }

                override fun onTokenFetchComplete(iamToken: TokenResult?) {
                    VmLog.i(TAG, "getTokenForWms :: onTokenFetchComplete :: IAMToken = " + iamToken.toString()
                        + ", " + AccountStore.getInstance(context).currentUser.domainConfig)
                    iamToken?.let { emitter.onSuccess(it) } ?: emitter.onError(NullPointerException("no token"))
                }
            })
        })
    }

    /**
     * True only when a prompt is wanted and neither sign-in form is present. Example:
     * loginRequired true, auth token empty, OAuth signed out, result true.
     */
    fun isLoginPromptRequired(): Boolean {
        return loginRequired && !isLoggedIn()
    }

    /**
     * Either an auth token or an OAuth session counts as logged in. The auth token is checked
     * first, so the OAuth state is read only when the token is empty.
     */
    fun isLoggedIn(): Boolean {
        return isAuthTokenLoggedIn() || isOAuthLoggedIn()
    }

    /**
     * A non-empty stored auth token counts as logged in.
     */
    fun isAuthTokenLoggedIn(): Boolean {
        return ViewMoteUtil.getAuthToken()!!.length > 0
    }

    /**
     * Backstage builds always report false, and so does a missing app context. Otherwise it asks
     * whichever SDK isClientSDKLogin selects.
     */
    fun isOAuthLoggedIn(): Boolean {
        if (BuildUtils.backstage) {
            return false
        }
        val applicationContext = ViewMoteApplication.getContext()
        applicationContext?.let {
            if (BuildUtils.isClientSDKLogin()) {
                val isUserSignedIn = IAMClientSDK.getInstance(applicationContext).isUserSignedIn
                VmLog.i(TAG, "IAMClientSDK loggedIn :: $isUserSignedIn")
                return isUserSignedIn
            } else {
                val isUserSignedIn = AccountStore.getInstance(applicationContext).isUserSignedIn
                VmLog.i(TAG, "IAMOAuth2SDK loggedIn :: $isUserSignedIn")
                return isUserSignedIn
            }
        }
        return false
    }

    /**
     * Returns an empty string when AccountStore has no current user or that user has no email.
     */
    fun getLoggedInUserEmail(context: Context): String {
        return AccountStore.getInstance(context).currentUser?.email ?: ""
    }

    /**
     * Marks authentication as valid before checking the user, so the flag is set even for a null
     * user. Fields are saved in order; the first exception skips the rest, including the photo,
     * and is only printed.
     */
    fun saveUserData(context: Context, user: UserAccount?) {
        VmLog.i(TAG, "saveUserData :: " + user);
        ViewMoteUtil.setAuthenticationValid(true)
        user?.let {
            try {
                ViewMoteUtil.saveUserZuid(it.zuid)
                ViewMoteUtil.saveVmUserName(it.displayName)
                // The same display name is stored under both the plain key and the with-presenter
                // key.
                ViewMoteUtil.saveVmUserNameWithPresenter(it.displayName)
                ViewMoteUtil.saveUserEmailId(it.email)

                saveApiPhoto(it.zuid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the fetched picture as base64, or clears the stored picture when none comes back, so
     * an earlier account's photo is not kept.
     */
    fun saveApiPhoto(zuid: String) {
        val vmUserPhoto = APIUtility.INSTANCE.getVmUserPicAuthenticated(zuid)
        vmUserPhoto?.let {
            ViewMoteUtil.saveUserProfilePic(ViewMoteUtil.encodeTobase64(it))
        } ?: run {
            ViewMoteUtil.clearUserProfilePic()
        }
    }

    /**
     * Callback-based photo save. A fetched bitmap is stored as base64, a null bitmap leaves the
     * stored picture unchanged, and a failure clears it. A null user does nothing.
     */
    fun saveSsoPhoto(context: Context, user: UserAccount?) {
        user?.let {
            it.loadPhoto(context, object : UserAccount.PhotoCallback {
                override fun photoFetched(bitmap: Bitmap?) {
                    VmLog.e(TAG, "photoFetched - postLogin - UserProfilePic :: " + bitmap?.byteCount)
                    bitmap?.let {
                        ViewMoteUtil.saveUserProfilePic(ViewMoteUtil.encodeTobase64(bitmap))
                    }
                }

                override fun photoFetchFailed(reason: String?) {
                    VmLog.e(TAG, "photoFetchFailed - postLogin - UserProfilePic :: " + reason)
                    ViewMoteUtil.clearUserProfilePic()
                }
            })
        }
    }

    /**
     * Single over the current user's photo, loaded only when subscribed. A failure reason becomes
     * the message of the emitted Throwable.
     */
    fun getPhoto(context: Context) : Single<Bitmap> {
        return Single.create<Bitmap>(SingleOnSubscribe { emitter ->
            AccountStore.getInstance(context).currentUser.loadPhoto(context, object : UserAccount.PhotoCallback {
                // A null bitmap ends the stream with an error.
                override fun photoFetched(bitmap: Bitmap?) {
                    VmLog.e(TAG, "photoFetched - postLogin - UserProfilePic :: " + bitmap)
                    bitmap?.let {
                        emitter.onSuccess(it)
                    } ?: emitter.onError(NullPointerException("no photo"))
                }

                override fun photoFetchFailed(reason: String?) {
                    VmLog.e(TAG, "photoFetchFailed - postLogin - UserProfilePic :: " + reason)
                    emitter.onError(Throwable(reason))
                }
            })
        })
    }

    // Falls back to the selected domain when the account carries no DCL data
    internal fun saveDclData(activity: Activity, user: UserAccount) {
        // These defaults are kept when there is no domainConfig or reading it throws: the selected
        // domain as text, a prefix flag of false and an empty passport.
        var baseDomain = ViewMoteUtil.getVmDomainSelected().toString()
        var isPfx = "false"
        var passport = ""
        val activityRef: Activity = activity

        try {
            val accountStore = AccountStore.getInstance(activityRef)
            val domainConfig = accountStore.currentUser.domainConfig
            VmLog.i(TAG, "saveDclData :: " + domainConfig)
            domainConfig?.let {
                VmLog.d(TAG, "DclData :: baseDomain = " + domainConfig.baseDomain
                        + ", isPfx = " + domainConfig.isPrefixed + ", location = " + domainConfig.location)
                // Blank or null fields keep the default. Example: baseDomain blank and location
                // set, so the selected domain stays the base domain and location becomes the
                // passport value.
                baseDomain = domainConfig.baseDomain.takeIf { !it.isNullOrBlank() } ?: baseDomain
                // Saved as the text true or false, not as a boolean.
                isPfx = domainConfig.isPrefixed.toString()
                passport = domainConfig.location.takeIf { !it.isNullOrBlank() } ?: passport
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // These writes sit in finally, so all four values are written even after an exception.
            // The base domain goes to both the logged-in DCL key and the general DCL key.
            ViewMoteUtil.saveLoggedInDclBd(activityRef, baseDomain)
            ViewMoteUtil.saveDclBd(activityRef, baseDomain)
            ViewMoteUtil.saveIsPfx(activityRef, isPfx)
            ViewMoteUtil.saveDclPfx(activityRef, passport)
        }
    }

    /**
     * Registers a ZAnalytics user with the account email, a paid flag of false, an empty plan and
     * the selected domain. It then shows the usage and crash consent dialogs in the app's alert
     * theme; the consent choices are not acted on here.
     */
    fun initZAnalytics(context: Activity) {
        val currentUser = AccountStore.getInstance(context).currentUser
        val dcBd = ViewMoteUtil.getVmDomainSelected().toString()
        ZAnalytics.newUser()
            .setExtraInfo("false", "", dcBd)
            .setUserId(currentUser.email)
            .showConsentDialog(context, ViewMoteUtil.getVmAlertDialogBuilderTheme(), object : ZAnalytics.UserConsentInterface {
                override fun includePersonalData() {
                }

                override fun shareAnonymously() {
                }

                override fun dontSend() {
                }
            })
        ZAnalytics.showCrashConsent(context, ViewMoteUtil.getVmAlertDialogBuilderTheme(), null)
    }

    /**
     * Same registration with a caller-supplied paid flag, plan and domain, and theme 0 for both
     * dialogs.
     */
    private fun initZAnalyticsUser(activity: Activity, isPaidUser: String, planCode: String, dcBd: String) {
        val currentUser = AccountStore.getInstance(activity).currentUser
        ZAnalytics.newUser()
            .setExtraInfo(isPaidUser, planCode, dcBd)
            .setUserId(currentUser.email)
            .showConsentDialog(activity, 0, object : ZAnalytics.UserConsentInterface {
                override fun includePersonalData() {
                }

                override fun shareAnonymously() {
                }

                override fun dontSend() {
                }
            })
        ZAnalytics.showCrashConsent(activity, 0, null)
    }

    /**
     * Receiver for onTokenFetchRunnable. Both overloads must be implemented, because which one is
     * called depends on the active SDK.
     */
    interface LoginRunnable {
        fun execute(bundle: Bundle)
        fun execute(iamToken: TokenResult?)
    }

    /**
     * Each constant is a single shared instance, so loginStatusData and exception act as global
     * mutable slots. A subscriber reads whatever the last emitter set, and the value stays until
     * it is overwritten.
     */
    enum class OAuthLoginStatus {
        SSO_LOGIN_SUCCESS,
        SSO_LOGIN_FAILURE,
        SSO_LOGOUT_SUCCESS,
        SSO_LOGOUT_FAILURE,
        LOGIN_INITIATED,
        CLIENT_LOGIN_SUCCESS,
        CLIENT_LOGIN_FAILURE,
        CLIENT_LOGOUT_SUCCESS,
        CLIENT_LOGOUT_FAILURE;
        /**
         * The payload type depends on the constant: IAMErrorCodes or a Bundle for client login
         * events, AuthError or TokenResult for SSO login events, and null for logouts and
         * LOGIN_INITIATED.
         */
        var loginStatusData: Any? = null
        /**
         * Set only for SSO_LOGIN_FAILURE, from the error description.
         */
        var exception: Exception? = null
    }

}
