// Stand-in for the maker's sign-in (OneAuth SSO) account store, AccountStore, which is not in the
// tree and no registry serves. No sign-in service stands behind it: presentLoginScreen signs in one
// local account (UserAccount) at once with a local token; tokens are handed out while it is signed
// in; logout signs it out. State is kept in the app's preferences.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class AccountStore {

    public interface LogoutCallback {
        void onLogoutSuccess();

        void onLogoutFailed();
    }

    private static final String PREFS = "account_store_stand_in";
    private static final String SIGNED_IN = "signed_in";
    private static final String CHINA_DOMAIN = "china_domain";
    private static final String LOCAL_TOKEN = "local-sso-token";
    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;

    private static AccountStore instance;

    private final SharedPreferences preferences;
    private String scopes;

    private AccountStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized AccountStore getInstance(Context context) {
        if (instance == null) {
            instance = new AccountStore(context);
        }
        return instance;
    }

    /** Loads the stored accounts (the one local account) so getAccount can give it. */
    public static void loadAccounts(Context context) {
        getInstance(context);
    }

    public static UserAccount getAccount() {
        return instance == null ? null : instance.getCurrentUser();
    }

    public void init(String scopes, boolean debugLogging) {
        this.scopes = scopes;
    }

    public void setChinaDomain(boolean chinaDomain) {
        preferences.edit().putBoolean(CHINA_DOMAIN, chinaDomain).apply();
    }

    public boolean isUserSignedIn() {
        return preferences.getBoolean(SIGNED_IN, false);
    }

    public UserAccount getCurrentUser() {
        if (!isUserSignedIn()) {
            return null;
        }
        return new UserAccount("local-zuid", "viewer@localhost", "Viewer", true, "us", scopes, "http://127.0.0.1");
    }

    public void presentLoginScreen(Activity activity, TokenFetchListener listener, java.util.Map<String, String> params) {
        listener.onTokenFetchInitiated();
        preferences.edit().putBoolean(SIGNED_IN, true).apply();
        listener.onTokenFetchComplete(new TokenResult(LOCAL_TOKEN, TOKEN_LIFETIME_MILLIS));
    }

    /** The current token, or a NO_USER result when nobody is signed in. */
    public TokenResult fetchToken() {
        return isUserSignedIn() ? new TokenResult(LOCAL_TOKEN, TOKEN_LIFETIME_MILLIS) : new TokenResult(AuthError.no_user);
    }

    public TokenResult getTokenForWMS() {
        return fetchToken();
    }

    public void getToken(TokenFetchListener listener) {
        deliver(listener);
    }

    public void fetchTokenAsync(TokenFetchListener listener) {
        deliver(listener);
    }

    public void fetchTokenForWMS(TokenFetchListener listener) {
        deliver(listener);
    }

    private void deliver(TokenFetchListener listener) {
        listener.onTokenFetchInitiated();
        if (isUserSignedIn()) {
            listener.onTokenFetchComplete(fetchToken());
        } else {
            listener.onTokenFetchFailed(AuthError.no_user);
        }
    }

    /** The local account never has to be signed out by force. */
    public boolean checkAndLogout(UserAccount account) {
        return false;
    }

    public void logout(LogoutCallback callback) {
        preferences.edit().putBoolean(SIGNED_IN, false).apply();
        callback.onLogoutSuccess();
    }

    public void logout(Context context) {
        preferences.edit().putBoolean(SIGNED_IN, false).apply();
    }
}
