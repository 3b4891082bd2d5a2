/*
 * Keeps small app settings and session values in three private SharedPreferences files.
 * PREFS_FILE_NAME holds installation, event, region, permission and offline-load flags, "Event
 * Key" holds the event key and the move-home flag, and "UserDetails" holds the anonymous id and
 * session data. Every accessor fetches its file afresh from AppGsonProvider.appContext. Writers
 * use apply(), which updates the in-memory values at once and writes to disk in the background, so
 * a read right after a write sees the new value. Most getters supply a default for a missing key
 * instead of returning null.
 */
package unnamed

import android.content.Context

object AppPrefs {
    private const val PREFS_FILE_NAME = "Preferences"
    private const val HAS_SUPPORTED_ABIS_BEEN_TRACKED = "supported_abis_tracked"
    private const val CUR_EVENT_PRIM_KEY = "cur_event_prim_key"

    fun setInstallationId(installationId: String) = AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString("installation_id", installationId)
            .apply()

    /**
     * Nothing in this object removes installation_id, so once setInstallationId has stored any
     * string this stays true.
     */
    fun hasInstallationId(): Boolean = AppGsonProvider.appContext
            .getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
            .getString("installation_id", null) != null

    fun getInstallationId(): String? = AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
            .getString("installation_id", null)

    /**
     * Lives in the separate "Event Key" file, not PREFS_FILE_NAME, and has no getter in this
     * object.
     */
    fun setEventKey(key: String) = AppGsonProvider.appContext.getSharedPreferences("Event Key", Context.MODE_PRIVATE).edit().putString("event_key", key).apply()

    fun resetMoveHomeToBack(b: Boolean) = AppGsonProvider.appContext.getSharedPreferences("Event Key", Context.MODE_PRIVATE).edit().putBoolean("Move Home to Back", false).apply()

    fun setCurrentEventPrimKey(primaryKey: String) {
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit().putString(CUR_EVENT_PRIM_KEY, primaryKey).apply()
    }

    fun clearCurrentEventPrimKey() {
        // Putting null removes the key, so getCurrentEventPrimKey then returns its null default.
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit().putString(CUR_EVENT_PRIM_KEY, null).apply()
    }

    fun getCurrentEventPrimKey(): String? = AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getString(CUR_EVENT_PRIM_KEY, null)

    /**
     * Shares the "Event Key" file with setEventKey; a missing flag reads as false.
     */
    fun isMoveHomeToBack(): Boolean = AppGsonProvider.appContext.getSharedPreferences("Event Key", Context.MODE_PRIVATE).getBoolean("Move Home to Back", false)

    fun isSupportedAbisTracked(): Boolean {
        return AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(HAS_SUPPORTED_ABIS_BEEN_TRACKED, false)
    }

    fun setSupportedAbisTracked(boolean: Boolean) {
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(HAS_SUPPORTED_ABIS_BEEN_TRACKED, true).apply()
    }

    fun setIdcRegion(boolean: Boolean) {
        // Only these two literal values are ever written under "IDC", and idc reads them back.
        val region = if (boolean) "examplecorp" else "localexamplecorp"
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString("IDC", region).apply()
    }

    /**
     * A missing key falls back to "examplecorp", the same value setIdcRegion(true) writes.
     */
    val idc: String
        get() {
            return AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                    .getString("IDC", "examplecorp")!!
        }

    fun setProdNameFlag(flag: Boolean) {
        val portal = if (flag) "prebackstage" else "backstage"
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString("prod_name", portal).apply()
    }

    /**
     * A missing key falls back to "backstage", which matches what setProdNameFlag(false) writes.
     */
    fun getProdName(): String {
        return AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString("prod_name", "backstage")!!
    }

    fun setPermissionDenied(permission: String, isDenied: Boolean) {
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(permission, false).apply()
    }

    /**
     * Keyed by the permission string itself in the main file, so a permission never recorded reads
     * as true; setPermissionDenied writes false under that same key.
     */
    fun isPermissionGranted(permission: String): Boolean {
        return AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(permission, true)
    }

    fun setOnBoardingShown() {
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("ON-BOARDING_SHOWN", true).apply()
    }

    fun setAnonUserId(anonUserId: String) = AppGsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit().putString("anon_user_id", anonUserId).apply()

    /**
     * An empty string, not null, means no id is stored, including after clearUserDetails wipes
     * this file.
     */
    fun getAnonUserId(): String {
        return AppGsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                .getString("anon_user_id", "")!!
    }

    /**
     * Passing null for email or ticketId removes that key rather than storing null, so getEmail
     * then returns an empty string; all three edits land in one apply.
     */
    fun setUserDetails(sessionId: String, email: String? = null, ticketId: String? = null) {
        AppGsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit().apply {
            putString("session_id", sessionId)
            putString("email", email)
            putString("ticket_id", ticketId)
            apply()
        }
    }

    fun getSessionId(): String {
        return AppGsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                .getString("session_id", "")!!
    }

    fun getEmail(): String {
        return AppGsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                .getString("email", "")!!
    }

    /**
     * Clears every key in "UserDetails", including anon_user_id, not only the values
     * setUserDetails writes.
     */
    fun clearUserDetails() {
        AppGsonProvider.appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                .edit().clear()
                .apply()
    }

    /**
     * The key joins both ids directly after the prefix, e.g. eventId "e1" and portalId "p2" give
     * "should_load_offline_e1p2". A missing key reads as true, so loading counts as required until
     * disableOfflineLoad runs for that pair.
     */
    fun isOfflineLoadRequired(eventId: String, portalId: String): Boolean {
        return AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean("should_load_offline_${eventId}${portalId}", true)
    }

    fun disableOfflineLoad(eventId: String, portalId: String) {
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("should_load_offline_${eventId}$portalId", false)
                .apply()
    }

    /**
     * Writes true explicitly, which reads the same as the missing-key default in
     * isOfflineLoadRequired.
     */
    fun enableOfflineLoad(eventId: String, portalId: String) {
        AppGsonProvider.appContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("should_load_offline_${eventId}$portalId", true)
                .apply()
    }
}
