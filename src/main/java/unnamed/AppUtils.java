package unnamed;

import android.content.Context;

public final class AppUtils {
    /**
     * Class.forName also initializes the class. Only ClassNotFoundException is treated as absent.
     */
    static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

    public static void savePreference(Context context, String key, String value) {
        // Mode 0 is private. commit() writes synchronously and blocks the calling thread until the
        // write finishes.
        context.getSharedPreferences("iamlib.properties", 0).edit().putString(key, value).commit();
    }


    public static String getPreference(Context context, String key) {
        // Returns null when the key is absent.
        return context.getSharedPreferences("iamlib.properties", 0).getString(key, null);
    }


    /**
     * Resource get id resource id.
     *
     * @param type the type
     * @param name the name of the RES
     * @return the resource id
     */
    static int getResourceId(ResourceType type, String name, Context context) {
        // The enum name is passed as the resource type, e.g. "drawable". Returns 0 when nothing
        // matches.
        return context.getResources().getIdentifier(name, type.name(), context.getPackageName());
    }

    /**
     * Parse error code auth error.
     *
     * @param errorCode the error code
     * @return the auth error
     */
    static AuthError parseErrorCode(String errorCode) {
        // Case-insensitive match on the name. An unknown or null code returns general_error.
        for (AuthError e : AuthError.values()) {
            if (e.name().equalsIgnoreCase(errorCode)) {
                return e;
            }
        }
        return AuthError.general_error;
    }

    /**
     * DP to PX conversion.
     * @param context
     * @param dp
     * @return float
     */
    public static float dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.0 gives 32 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

}
