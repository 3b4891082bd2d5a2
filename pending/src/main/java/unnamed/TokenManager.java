/*
 * Issues OAuth access tokens for signed-in users. A token comes from an in-memory cache, from
 * AuthStore, from a blocking refresh-token request, or from the platform AccountManager for SSO
 * accounts. fetchTokenAsync and fetchTokenBlocking reject a null or unauthorised account, then
 * send SSO accounts to fetchOneAuthToken and others to fetchTokenForUser, which uses
 * getCachedToken and falls back to refreshToken. The static tokenCache, context and tokenStore are
 * shared by every instance and static method, so getInstance must run first to set the context.
 * Sign-in, logout and revocation are handed to AccountStore and ApiClient, and the cache entry is
 * dropped whenever a token is replaced or an account removed.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.zoho.accounts.zohoaccounts.ChromeTabActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class TokenManager
{
    /**
     * Lazily created singleton; the constructor is package-visible, so other classes in the
     * package can still create instances, which share the same static state.
     */
    private static TokenManager instance;
    /**
     * Access tokens keyed by zuid; getCachedToken fills entries and invalidateCache removes them
     * after a refresh or logout.
     */
    static HashMap<String, TokenInfo> tokenCache;
    /**
     * Replaced on every getInstance call, so static methods use whichever context was passed most
     * recently.
     */
    static Context context;
    private static AuthStore tokenStore;

    TokenManager () {   }

    /**
     * Creates the singleton once but rebinds context and tokenStore on every call; the cache map
     * is created only once, so entries survive repeated calls.
     */
    public static TokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new TokenManager();
        }
        TokenManager.context = context;
        tokenStore = AuthStore.getInstance(context);

        if (tokenCache == null) {
            tokenCache = new HashMap<>();
        }
        return instance;
    }

    /**
     * Exchanges the stored refresh token for a new access token with a synchronous request,
     * blocking the calling thread until it answers. A missing refresh token yields no_user without
     * any request, and any exception from the request or parsing becomes NETWORK_ERROR.
     */
    private static TokenResult refreshToken(String zuid, boolean forWMS)
    {
        TokenResult tokenResult;
        long expiresIn;
        AccountStore accountStore = AccountStore.getInstance(context);
        String refreshToken = AccountStore.getRefreshToken(zuid);

        if (refreshToken == null) {
            Exception e = new Exception(AuthError.no_user.name() + "on Refresh token" );
            CrashReporter.reportNonFatal(e);
            return new TokenResult(AuthError.no_user);
        }

        AccountsConfig settings = AccountsConfig.getInstance();
        // Form fields of the refresh-token grant; the client secret is looked up per zuid rather
        // than taken from the shared config.
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", settings.clientId);
        params.put("client_secret", AccountStore.getClientSecret(zuid));
        params.put("refresh_token", refreshToken);
        params.put("grant_type", "refresh_token");
        params.put("mzuid", zuid);
        params.put("x_mobileapp_migrated", "YES");
        try {
            ApiResponse tokenResponse = ApiClient.getInstance(context).sendSync(PhotoUrlBuilder.buildTokenUrl(AccountStore.getAccountsBaseUrl(AccountStore.getAccount(zuid))), params, null);
            JSONObject response = tokenResponse.toJsonObject();
            String token = null;
            if (response.has("access_token")) {
                // The stored expiry is the current time plus the server's expires_in value; the
                // same sum, shifted by adjustExpiry when forWMS is set, goes into the returned
                // TokenInfo.
                expiresIn = System.currentTimeMillis() + response.optLong("expires_in");
                AuthStore.updateToken(zuid, "AT", response.optString("access_token"), expiresIn);
                // Drops the cached entry so the next getCachedToken reads the token just written
                // to AuthStore instead of the old one.
                invalidateCache(zuid);
                tokenResult = new TokenResult(new TokenInfo(response.optString("access_token"),
                        adjustExpiry(System.currentTimeMillis() + response.optLong("expires_in"), forWMS), AccountStore.getAccount(zuid).currScopes));

            } else {
                // The server's error code is used, or general_error when the response has neither
                // access_token nor error, and it is then mapped through AppUtils.parseErrorCode.
                String parsed;
                if (response.has("error")) {
                    parsed = response.optString("error");
                } else {
                    parsed = AuthError.general_error.name();
                }
                // An invalid_mobile_code error logs the account store out, with no callback,
                // before the error is returned.
                if (parsed.equals(AuthError.invalid_mobile_code.name())) {
                    accountStore.logout((AccountStore.LogoutCallback) null);
                }
                // For unconfirmed_user the unc_token is kept in the result, so fetchTokenAsync can
                // open the confirmation page with it.
                if (parsed.equals(AuthError.unconfirmed_user.name())) {
                    token = response.optString("unc_token");
                    tokenResult = new TokenResult(token, AppUtils.parseErrorCode(parsed));
                } else {
                    tokenResult = new TokenResult(AppUtils.parseErrorCode(parsed));
                }
            }

        } catch (Exception e){
            // The exception is attached to the NETWORK_ERROR constant itself, so callers read it
            // from the returned status.
            AuthError result = AuthError.NETWORK_ERROR;
            result.exception = e;
            tokenResult = new TokenResult(result);
        }
        return tokenResult;
    }

    /**
     * Returns the cached token unless the cache lacks it or it is expiring for the given mode. In
     * that case the token is re-read from AuthStore and written back to the cache, whatever value
     * was found.
     */
    private static TokenInfo getCachedToken(String zuid, boolean forWMS)
    {
        TokenInfo token;
        if (tokenCache == null || !tokenCache.containsKey(zuid) || tokenCache.get(zuid).isExpiring(forWMS)) {
            token = AuthStore.getToken(zuid, "AT");
            CrashReporter.logInfo("Hit from DB");
            if (tokenCache != null) {
                tokenCache.put(zuid, token);
            }
        } else {
            token = tokenCache.get(zuid);
            CrashReporter.logInfo("Hit from Cache");
        }
        return token;
    }

    /**
     * Runs the lookup on an AsyncTask and reports to the listener in onPostExecute on the main
     * thread. A null or unauthorised account fails at once without starting a task, and with a
     * null listener the results are dropped.
     */
    final void fetchTokenAsync(final UserAccount account, final boolean forceRefresh, final boolean forWMS, final TokenFetchListener listener)
    {
        if (account == null) {
            CrashReporter.reportNonFatal(new Exception(AuthError.no_user.name()));
            if (listener != null) {
                listener.onTokenFetchFailed(AuthError.no_user);
            }
            return;
        }

        if (isUnauthorisedUser(account)) {
            if (listener != null)
                listener.onTokenFetchFailed(AuthError.UNAUTHORISED_USER);
            return;
        }

        if (account.isSsoAccount) {
            new AsyncTask()
            {
                @Override
                protected Object doInBackground(Object[] objects)
                {
                    // SSO accounts do not pass forceRefresh on; only forWMS and the account's
                    // scopes reach fetchOneAuthToken.
                    return fetchOneAuthToken(forWMS, (account).currScopes);
                }

                @Override
                protected void onPostExecute(Object objectResult)
                {
                    TokenResult tokenResult = (TokenResult) objectResult;
                    super.onPostExecute(tokenResult);
                    if (tokenResult.status == AuthError.OK) {
                        if (listener != null) {
                            listener.onTokenFetchComplete(tokenResult);
                        }
                    } else {
                        Exception e = new Exception(tokenResult.status.description);
                        e.printStackTrace();
                        CrashReporter.reportNonFatal(e);
                        if (listener != null) {
                            listener.onTokenFetchFailed(tokenResult.status);
                        }
                    }
                }
            }.execute();
        } else {
            new AsyncTask()
            {
                @Override
                protected Object doInBackground(Object[] objects)
                {
                    return fetchTokenForUser(account, forceRefresh, forWMS);
                }

                @Override
                protected void onPostExecute(Object objectResult)
                {
                    TokenResult tokenResult = (TokenResult) objectResult;
                    super.onPostExecute(tokenResult);

                    if (tokenResult.status == AuthError.OK) {
                        if (listener != null) {
                            listener.onTokenFetchComplete(tokenResult);
                        }
                    } else {
                        // An unconfirmed user with a unc_token is not reported as a failure here.
                        // Instead the listener and account are stored in AccountStore, and a
                        // browser tab opens the accounts server's unconfirmed-user page.
                        if (tokenResult.status == AuthError.unconfirmed_user) {
                            String unc_token = tokenResult.token;
                            if (unc_token != null) {
                                if (account.isSsoAccount) {
                                    if (listener != null) {
                                        listener.onTokenFetchFailed(AuthError.unconfirmed_user);
                                    }
                                } else {
                                    // Stored in AccountStore before the activity starts, because
                                    // this path returns without calling the listener itself.
                                    AccountStore.setFetchListener(listener);
                                    AccountStore.setDomain(account.currScopes);
                                    AccountStore.saveAccount(account);
                                    String accountsUrl = account.accountsBaseUrl;
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("unc_token", unc_token);
                                    params.put("redirect_uri", AccountsConfig.getInstance().scheme);
                                    // The page URL is the account's own accounts server plus
                                    // /oauth/v2/mobile/unconfirmed, carrying the unc_token and the
                                    // configured scheme as redirect_uri.
                                    String url = PhotoUrlBuilder.buildUrl(Uri.parse(accountsUrl + "/oauth/v2/mobile/unconfirmed"), params).toString();
                                    Intent intent = new Intent(context, ChromeTabActivity.class);
                                    intent.putExtra("com.zoho.accounts.url", url);
                                    intent.putExtra("com.zoho.accounts.color", AccountsConfig.getInstance().cacheTimeout);
                                    // NEW_TASK is needed because the stored context may be an
                                    // application context rather than an activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                        } else {
                            Exception e = new Exception(tokenResult.status.description);
                            e.printStackTrace();
                            CrashReporter.reportNonFatal(e);
                            if (listener != null) {
                                listener.onTokenFetchFailed(tokenResult.status);
                            }
                        }
                    }
                }
            }.execute();
        }

    }

    /**
     * Does the same checks and routing as fetchTokenAsync but on the calling thread. It therefore
     * blocks for the network refresh or for up to 60 seconds of account-manager wait.
     */
    final TokenResult fetchTokenBlocking(final UserAccount account, boolean forceRefresh, final boolean forWMS)
    {
        TokenResult tokenResult;
        if (account == null) {
            CrashReporter.reportNonFatal(new Exception(AuthError.no_user.name()));
            tokenResult = new TokenResult(AuthError.no_user);
            return tokenResult;
        }

        if (isUnauthorisedUser(account)) {
            tokenResult = new TokenResult(AuthError.UNAUTHORISED_USER);
            return tokenResult;
        }

        if (account.isSsoAccount) {
            tokenResult = fetchOneAuthToken(forWMS, account.currScopes);
        } else {
            tokenResult = fetchTokenForUser(account, forceRefresh, forWMS);
        }
        return tokenResult;

    }

    /**
     * Returns the cached or stored token while it is not expiring; otherwise, or when a refresh is
     * forced, it calls refreshToken.
     */
    static TokenResult fetchTokenForUser(UserAccount account, boolean forceRefresh, boolean forWMS)
    {
        TokenResult tokenResult;
        boolean forceRefresh_INTERNAL = false;
        TokenInfo tokenInfo;

        // The config flag skipLocalCache forces a refresh even when the caller did not ask for
        // one, and the error log below flags that case.
        if (AccountsConfig.getInstance().skipLocalCache || forceRefresh) {
            forceRefresh_INTERNAL = true;
        }
        if (forceRefresh == false && forceRefresh_INTERNAL == true) {
            CrashReporter.logError("FORCE REFRESH is " + "turned on" + "!. This will be ignored in Production builds");
        }
        // Looked up even when a refresh is forced, which also refreshes the cache entry from
        // AuthStore.
        tokenInfo = getCachedToken(account.zuid, forWMS);

        // A non-expiring token is returned with its remaining time, shortened by adjustExpiry when
        // it is for WMS.
        if (forceRefresh_INTERNAL == false && !tokenInfo.isExpiring(forWMS)) {
            tokenResult = new TokenResult(tokenInfo.getToken(),
                adjustExpiry(tokenInfo.getRemainingTime(), forWMS));
        } else if (forceRefresh_INTERNAL == false && !tokenInfo.isExpiring(forWMS)) {
            tokenResult = new TokenResult(AuthError.general_error);
        } else {
            tokenResult = refreshToken(account.zuid, forWMS);
        }
        return tokenResult;
    }

    /**
     * Wraps the caller's listener so every event is forwarded when a listener exists, and each
     * failure except user_cancelled is also reported as a non-fatal crash; AccountStore runs the
     * sign-in itself.
     */
    public final void startSignIn(final TokenFetchListener listener, Map<String, String> signInParams)
    {
        TokenFetchListener clientListener = new TokenFetchListener()
        {
            public void onTokenFetchInitiated()
            {
                if (listener != null)
                    listener.onTokenFetchInitiated();

            }

            public void onTokenFetchComplete(TokenResult result)
            {
                if (listener != null)
                    listener.onTokenFetchComplete(result);
            }

            public void onTokenFetchFailed(AuthError status)
            {
                if (listener != null) {
                    listener.onTokenFetchFailed(status);
                }
                if (status != AuthError.user_cancelled) {
                    Exception e = new Exception(status.name());
                    CrashReporter.reportNonFatal(e);
                }
            }
        };
        AccountStore accountStore = AccountStore.getInstance(context);
        accountStore.signIn(clientListener, signInParams);
    }

    /**
     * Returns the first AccountManager account of the given type, or null when there is none; any
     * further accounts of that type are ignored.
     */
    private static Account findAccount(String accountType)
    {
        Account[] accounts = AccountManager.get(context).getAccountsByType(accountType);
        if (accounts.length == 0) {
            return null;
        } else {
            Account account = accounts[0];
            return account;
        }

    }

    /**
     * Builds a UserAccount from the AccountManager user data of the first account of the given
     * type, taking scopes from the current config rather than from the stored account. Returns
     * null if no account exists or if reading fails before the object is built. A failure while
     * decoding the photo still returns the built account, just without a photo.
     */
    static UserAccount loadUser(String accountType) {
        Account account = findAccount(accountType);
        if (account == null)
            return null ;
        AccountManager manager = AccountManager.get(context);
        UserAccount accountObj = null ;
        try {
            String email = account.name;
            String location = manager.getUserData(account, "location");
            String zuid = manager.getUserData(account, "zuid");
            String name = manager.getUserData(account, "name");
            String scopes = AccountsConfig.getInstance().scopes;
            String accountsServer = manager.getUserData(account, "accounts-server");
            String photoStr = manager.getUserData(account, "profile_image");
            String locationMeta = manager.getUserData(account, "X-Location-Meta");
            // The account's location meta is saved only when the config has none yet, so an
            // existing value is never overwritten.
            if (AccountsConfig.getInstance().getLocationMeta() == null) {
                AccountsConfig.getInstance().saveLocationMeta(context, locationMeta);
            }

            accountObj = new UserAccount(zuid, email, name, true, location, scopes, accountsServer);
            if (photoStr != null) {
                // Flag 0 is Base64.DEFAULT.
                accountObj.photo = Base64.decode(photoStr, 0);
            }

        } catch (Exception ex) {

            ex.printStackTrace();
            CrashReporter.reportNonFatal(ex);
        }
        return accountObj;
    }

    /**
     * Uses the SSO account only when there is no local account or its name equals the first local
     * account's email; otherwise it returns no_user without asking AccountManager.
     */
    static TokenResult fetchOneAuthToken(boolean forWMS, String scopes)
    {

        TokenResult tokenResult;
        UserAccount localAccount = AuthStore.getFirstAccount();
        Account oneAuthAccount = findAccount("com.zoho.accounts.oneauth");
        if (oneAuthAccount != null && (localAccount == null || oneAuthAccount.name.equals(localAccount.email))) {
            AccountManager mAccountManager = AccountManager.get(context);
            // from_agent, forWMS, scopes, the calling package and the client id are passed to the
            // authenticator as options.
            Bundle options = new Bundle();
            options.putBoolean("from_agent", true);
            options.putBoolean("forWMS", forWMS);
            options.putString("scopes", scopes);
            String packageName = context.getPackageName();
            options.putString("app_package", packageName);
            options.putString("c_id", AccountsConfig.getInstance().clientId);
            try {
                // notifyAuthFailure is false and no activity or callback is given, so getResult
                // blocks this thread for up to 60,000 ms.
                Bundle result = mAccountManager.getAuthToken(oneAuthAccount, scopes, options, false, null, null).
                        getResult(60000L, TimeUnit.MILLISECONDS);
                String accessToken = result.getString(AccountManager.KEY_AUTHTOKEN);
                // millisRemaining is used as the expiry unchanged; a missing key reads as 0.
                Long expiryMillis = result.getLong("millisRemaining");
                tokenResult = new TokenResult(accessToken, expiryMillis.longValue());
            } catch (NullPointerException ex) {

                ex.printStackTrace();
                CrashReporter.reportNonFatal(ex);
                tokenResult = new TokenResult(AuthError.no_user);
            } catch (Exception ex) {
                ex.printStackTrace();
                AuthError error = AuthError.one_auth_token_fetch_failure;
                error.exception = ex;
                CrashReporter.reportNonFatal(ex);
                tokenResult = new TokenResult(error);
            }
        } else {
            tokenResult = new TokenResult(AuthError.no_user);
        }
        return tokenResult;
    }

    /**
     * For a non-SSO account, sends the stored refresh token for revocation, removes the account
     * from AuthStore, drops its cached token and reports success without waiting for the revoke
     * response. SSO accounts only get the success callback. The current account is then cleared
     * only when it is the one logged out, and a null account clears it directly.
     */
    public final void logout(UserAccount account, AccountStore.LogoutCallback callback)
    {
        String currentZuid;
        AccountStore accountStore = AccountStore.getInstance(context);
        if (account != null) {
            if (!account.isSsoAccount) {
                currentZuid = AccountStore.getRefreshToken(account.zuid);
                revokeToken(account.accountsBaseUrl, currentZuid, callback);
                AuthStore.removeAccount(account.zuid);
                invalidateCache(account.zuid);
                if (callback != null)
                    callback.onLogoutSuccess();
            } else {
                if (callback != null) {
                    callback.onLogoutSuccess();
                }
            }

            // With no current account there is nothing to clear.
            if (AccountStore.getInstance(context).getCurrentAccount() == null) {
                return;
            }
            currentZuid = account.zuid;
            if (!currentZuid.equals(AccountStore.getInstance(context).getCurrentAccount().zuid)) {
                return;
            }
        }
        accountStore.setCurrentAccount((UserAccount) null);

    }

    /**
     * Revocation runs through ApiClient without waiting for a result: both listeners are empty, so
     * the outcome is ignored, and a null token sends nothing.
     */
    final void revokeToken(String baseUrl, String token, AccountStore.LogoutCallback callback)
    {
        if (token == null) {
            return;
        }
        String revokeUrl = PhotoUrlBuilder.buildRevokeUrl(baseUrl);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);

        ApiCallback successListener = new ApiCallback()
        {
            @Override
            public void onResponse(ApiResponse tokenResponse)
            {
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
            }
        };

        ApiClient.getInstance(context).get(revokeUrl, params, null, successListener, errorListener);

    }

    /**
     * Does nothing when the cache is absent or has no entry for zuid; otherwise removes the entry
     * and logs the zuid.
     */
    private static void invalidateCache(String zuid)
    {
        if (tokenCache == null || !tokenCache.containsKey(zuid)) {
            return;
        }
        tokenCache.remove(zuid);
        CrashReporter.logInfo("zuid= " + zuid + " Invalidated from Cache");
    }

    /**
     * When the config's forceRefresh flag is on and its redirectUri value is non-null and differs
     * from the account's email, the account is logged out and treated as unauthorised. Otherwise
     * it returns false with no side effects.
     */
    private boolean isUnauthorisedUser(UserAccount account)
    {
        boolean response = false;
        if (AccountsConfig.getInstance().forceRefresh) {
            String email = AccountsConfig.getInstance().redirectUri;
            if (email != null && !email.equals(account.email)) {
                logout(account, null);
                response = true;
            }
        }
        return response;
    }

    // Tokens used for WMS are treated as expiring seven minutes early
    private static long adjustExpiry(long expiresIn, boolean forWMS)
    {
        // Example: with forWMS true, 3,600,000 becomes 3,180,000; with forWMS false the value is
        // returned unchanged.
        if (forWMS)
            return expiresIn - 420000L;
        return expiresIn;
    }

}
