// Stand-in for the maker's sign-in (OAuth) account store, obfuscated as cic, which no registry
// serves: a(context) gives the store, b() tells whether a user is signed in, c() gives the token
// (cid) at once and c(cie) through the callback. No sign-in service stands behind it, so
// it holds a token only if one was stored under its preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class cic {

    private static final String PREFS = "oauth_store_stand_in";
    private static final String TOKEN = "oauth_token";
    private static cic instance;

    private final SharedPreferences preferences;

    private cic(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized cic a(Context context) {
        if (instance == null) {
            instance = new cic(context);
        }
        return instance;
    }

    /** Whether a user is signed in (false before a(context) was ever called). */
    public static boolean b() {
        return instance != null && instance.preferences.getString(TOKEN, null) != null;
    }

    public cid c() {
        return new cid(preferences.getString(TOKEN, null));
    }

    public void c(cie listener) {
        listener.onTokenFetchInitiated();
        String token = preferences.getString(TOKEN, null);
        if (token != null) {
            listener.onTokenFetchComplete(new cid(token));
        } else {
            listener.onTokenFetchFailed(cib.NO_USER);
        }
    }
}
