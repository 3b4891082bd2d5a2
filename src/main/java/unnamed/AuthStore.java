/*
 * Persists signed-in users and their OAuth tokens in a Room database through the user and token
 * DAOs. It converts between the stored AppUser and OAuthToken rows and the UserAccount and
 * TokenInfo objects used elsewhere. The database sits in a static field that only getInstance
 * assigns, so getInstance must run once before any static method here touches the database. Scope
 * lists are kept in a sorted, de-duplicated form by sortScopes.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zoho.accounts.zohoaccounts.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public final class AuthStore {
    private static AuthStore instance;
    private static final Object lock = new Object();
    private static AppDatabase database;

    private AuthStore() {
    }


    /**
     * On first use, opens the database with the application context and permits queries on the
     * main thread. It registers the 2-to-3 and 1-to-3 migrations, and drops and recreates the
     * tables when no registered migration covers a version change. The null check inside the lock
     * guards this one-time build.
     */
    public static synchronized AuthStore getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "iamoauthlib.db");
                    builder.allowMainThreadQueries();
                    builder.fallbackToDestructiveMigration();
                    database = builder.addMigrations(
                            new AuthStoreMigration2To3(2, 3),
                            new AuthStoreMigration1To3(1, 3)).build();
                    instance = new AuthStore();
                }
            }
        }
        return instance;
    }


    static void saveAccount(UserAccount account) {
        AppUser appUser = new AppUser();
        appUser.zuid = account.zuid;
        appUser.email = account.email;
        appUser.displayName = account.displayName;
        appUser.oneAuthLoggedIn = account.isSsoAccount ? 1 : 0;
        appUser.photo = account.photo;
        appUser.location = account.location;
        appUser.currScopes = account.currScopes;
        appUser.baseUrl = account.accountsBaseUrl;
        database.userDao().insert(appUser);
    }

    /**
     * Tokens are deleted before the user row because the token table's ZUID column is a foreign
     * key to APPUSER.
     */
    static void removeAccount(String zuid) {
        database.tokenDao().deleteTokens(zuid);
        database.userDao().deleteByZuid(zuid);
    }

    static UserAccount getFirstAccount() {
        AppUser appUser = database.userDao().getLoggedIn();
        UserAccount account;
        if (appUser != null) {
            account = new UserAccount(appUser.zuid, appUser.email, appUser.displayName, appUser.oneAuthLoggedIn == 1, appUser.photo, appUser.location, appUser.currScopes, appUser.baseUrl);
        } else {
            return null;
        }
        return account;
    }

    static void clearAccounts() {
        database.userDao().deleteLoggedIn();
    }

    static UserAccount getAccount(String zuid) {
        AppUser appUser = database.userDao().getByZuid(zuid);
        UserAccount account;
        if (appUser != null) {
            account = new UserAccount(appUser.zuid, appUser.email, appUser.displayName, appUser.oneAuthLoggedIn == 1, appUser.photo, appUser.location, appUser.currScopes, appUser.baseUrl);
        } else {
            return null;
        }
        return account;
    }

    public static List<UserAccount> getAllAccounts() {

        List<AppUser> appUserList = database.userDao().getAll();
        List<UserAccount> accounts = new ArrayList<>();
        for (AppUser appUser : appUserList
        ) {
            UserAccount account = new UserAccount(appUser.zuid, appUser.email, appUser.displayName, appUser.oneAuthLoggedIn == 1, appUser.photo, appUser.location, appUser.currScopes, appUser.baseUrl);
            accounts.add(account);

        }

        return accounts;
    }

    /**
     * Never returns null: a missing row yields a TokenInfo with a null token, expiry -1 and the
     * requested type, which TokenResult turns into general_error.
     */
    static TokenInfo getToken(String zuid, String tokenType) {
        OAuthToken appUserToken = database.tokenDao().findToken(zuid, tokenType);
        if (appUserToken != null) {
            return new TokenInfo(appUserToken.token, appUserToken.expiry, appUserToken.scopes, appUserToken.type);
        } else {
            return new TokenInfo(null, -1, null, tokenType);
        }
    }

    public static void saveToken(String zuid, String scopes, String tokenType, String token, long expiry) {
        OAuthToken oAuthToken = new OAuthToken();
        oAuthToken.zuid = zuid;
        oAuthToken.scopes = scopes;
        oAuthToken.type = tokenType;
        oAuthToken.token = token;
        oAuthToken.expiry = expiry;
        database.tokenDao().updateToken(oAuthToken);
    }

    /**
     * Reuses the scopes of the stored token of this type, so a row of that type must already exist
     * for the user.
     */
    static void updateToken(String zuid, String tokenType, String accessToken, long expiry) {
        OAuthToken appUserToken = database.tokenDao().findToken(zuid, tokenType);
        database.tokenDao().insertToken(zuid, appUserToken.scopes, tokenType, accessToken, expiry);
    }


    /**
     * The user row receives the sorted form of the scopes, while the RT and AT rows, when present,
     * receive the string exactly as passed in.
     */
    static void updateScopes(String zuid, String scopes) {
        AppUser appUser = database.userDao().getByZuid(zuid);
        if (appUser != null) {
            appUser.currScopes = sortScopes(scopes);
            database.userDao().update(appUser);
        }
        OAuthToken refreshToken = database.tokenDao().findToken(zuid, "RT");
        if (refreshToken != null) {
            refreshToken.scopes = scopes;
            database.tokenDao().insertToken(refreshToken.zuid, refreshToken.scopes, refreshToken.type, refreshToken.token, refreshToken.expiry);
        }
        OAuthToken aToken = database.tokenDao().findToken(zuid, "AT");
        if (aToken != null) {
            aToken.scopes = scopes;
            database.tokenDao().insertToken(aToken.zuid, aToken.scopes, aToken.type, aToken.token, aToken.expiry);
        }
    }

    static void updatePhoto(String zuid, byte[] photo) {
        AppUser appUser = database.userDao().getByZuid(zuid);
        // A null photo is ignored, so this method cannot clear a stored photo.
        if (appUser != null && photo != null) {
            appUser.photo = photo;
            database.userDao().update(appUser);
        }
    }


    /**
     * Null strings and strings without a comma are returned unchanged and untrimmed. Otherwise the
     * parts go into a TreeSet, which drops repeats and sorts by string order, and are joined again
     * with commas; substring(1) cuts the leading comma added by the loop. Example: "b,a,b" gives
     * "a,b", and "b, a" gives " a,b", because parts are not trimmed and a space sorts before
     * letters.
     */
    public static String sortScopes(String scopes) {
        if (scopes == null || !scopes.contains(",")) {
            return scopes;
        }
        StringBuilder sb = new StringBuilder();
        TreeSet<String> treeSet = new TreeSet<>();
        treeSet.addAll(Arrays.asList(scopes.split(",")));
        for (String scope : treeSet) {
            sb.append(",").append(scope);
        }
        return sb.toString().substring(1);
    }

}
