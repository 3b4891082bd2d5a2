/*
 * Holds the library's login settings in one process-wide AccountsConfig. The nested Builder fills
 * it through static setters that write straight into that object and return a shared Builder that
 * has no state of its own. Scope strings are normalised on the way in, and schemes get a "://"
 * suffix. The accounts URL is replaced by a fixed one when the China flag is set. Location
 * metadata arrives as JSON text, is parsed and kept in memory, is also written to shared
 * preferences, and is later read by DomainConfig to match an account's location.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The type Accounts config.
 */
public final class AccountsConfig {
    /**
     * Created eagerly and never replaced, so every getInstance caller and every Builder setter
     * works on this same object.
     */
    private static final AccountsConfig instance = new AccountsConfig();
    String clientId;
    String redirectUri;
    public String scheme;
    String scopes;
    private String accountsUrl;

    public boolean isChinaDc = false;
    boolean forceRefresh = false;
    boolean skipLocalCache = false;


    public boolean isDebugLogging = false;

    public boolean isFirstPartyLogin = false;

    boolean isWebLogin = false;

    boolean isAccountsPicker = false;

    int cacheTimeout = -1;

    private JSONArray locationMeta = null;


    private AccountsConfig() {

    }

    public static AccountsConfig getInstance() {

        return instance;
    }

    /**
     * Returns only the in-memory array, which stays null until saveLocationMeta parses a value;
     * nothing here reloads it from preferences.
     */
    static JSONArray getLocationMeta() {
        return instance.locationMeta;
    }

    /**
     * Null or empty text is ignored. Parsing comes before the preference write, so text that is
     * not a JSON array is never persisted and the earlier in-memory array is kept; the failure is
     * only printed and reported as non-fatal.
     */
    static void saveLocationMeta(Context context, String locationMeta) {
        if (locationMeta == null || locationMeta.isEmpty()) {
            return;
        }
        try {
            instance.locationMeta = new JSONArray(locationMeta);
            AppUtils.savePreference(context, "X-Location-Meta", locationMeta);
        } catch (JSONException e) {
            e.printStackTrace();
            CrashReporter.reportNonFatal(e);

        }
    }


    public static final class Builder {
        private static final Builder instance = new Builder();


        /**
         * Create builder.
         *
         * @return the builder
         */
        public static Builder create() {
            return instance;
        }

        /**
         * Sets client id.
         *
         * @param clientId the ClientId
         * @return the builder
         */
        public static Builder setClientId(String clientId) {
            AccountsConfig.instance.clientId = clientId;
            return instance;

        }

        /**
         * Sets scheme.
         *
         * @param scheme the scheme
         * @return the builder
         */
        public static Builder setScheme(String scheme) {
            if (scheme.endsWith("://")) {
                AccountsConfig.instance.scheme = scheme;
            } else {
                AccountsConfig.instance.scheme = scheme + "://";
            }

            return instance;
        }

        /**
         * Sets accounts url.
         *
         * @param accountsUrl the accounts url
         * @return the builder
         */
        public static Builder setAccountsUrl(String accountsUrl) {
            AccountsConfig.instance.accountsUrl = accountsUrl.trim();
            return instance;
        }

        /**
         * Sets is china dc.
         *
         * @param isChinaDc the is china dc
         * @return the builder
         */
        public static Builder setChinaDc(Boolean isChinaDc) {
            AccountsConfig.instance.isChinaDc = isChinaDc;
            return instance;
        }


        /**
         * Sets scopes.
         *
         * @param scopes the scopes
         * @return the builder
         */
        public static Builder setScopes(String scopes) {
            // A null argument leaves the stored scopes untouched. Otherwise the trimmed,
            // lower-cased input is joined with the three default scopes and passed to sortScopes,
            // which sorts them and removes repeats. For example, " Foo.READ " ends up as the
            // defaults plus "foo.read", in sorted order. Input that is empty after trimming stores
            // the defaults alone.
            if (scopes != null) {
                String defaultScopes = "aaaserver.profile.read" + "," + "zohoprofile.userphoto.read" + "," + "zohoprofile.userphoto.update";
                scopes = scopes.trim();
                if (scopes != null && !scopes.isEmpty()) {
                    scopes = AuthStore.sortScopes(scopes.toLowerCase(Locale.ENGLISH) + "," + defaultScopes.toLowerCase(Locale.ENGLISH));
                } else {
                    scopes = AuthStore.sortScopes(defaultScopes);
                }
                AccountsConfig.instance.scopes = scopes;
            }
            return instance;
        }


        public static Builder setForceRefresh(boolean forceRefresh) {
            AccountsConfig.instance.forceRefresh = forceRefresh;
            return instance;
        }

        /**
         * Sets redirect uri.
         *
         * @param redirectUri the redirect uri
         * @return the builder
         */
        public static Builder setRedirectUri(String redirectUri) {
            AccountsConfig.instance.redirectUri = redirectUri;
            return instance;
        }

        /**
         * Sets first party login.
         *
         * @return the builder
         */
        public static Builder setFirstPartyLogin(boolean flag) {
            AccountsConfig.instance.isFirstPartyLogin = flag;
            return instance;
        }

        /**
         * Sets web login.
         *
         * @param flag the flag
         * @return the builder
         */
        public static Builder setWebLogin(boolean flag) {
            AccountsConfig.instance.isWebLogin = flag;
            return instance;
        }
    }

    public final String getAccountsUrl() {
        // With the China flag set, the fixed URL wins over anything given to setAccountsUrl.
        // Otherwise this returns the trimmed value from that setter, or null if it was never
        // called.
        if (isChinaDc) {
            return Uri.parse("https://accounts-cn.example").toString();
        }
        return accountsUrl;
    }


}
