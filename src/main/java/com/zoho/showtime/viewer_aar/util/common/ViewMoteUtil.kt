/*
 * Gathers the viewer's process-wide helpers in one Kotlin object whose @JvmStatic members Java
 * callers reach as static methods. Most settings go through the prefs getter, which reopens the
 * same private file on each access and writes with apply: a write reaches disk later but is
 * visible to the next read at once. Other state lives only in memory: the talk kind flags, the
 * server time offset, the countdown, the chats and the poll lists. resetTalkData and clearData
 * clear parts of that state. Poll updates from the set, add and update methods all end in
 * populateResponsesList, which rebuilds the answered and unanswered lists that the getters hand
 * out as copies.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Vibrator
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.LruCache
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.fasterxml.jackson.databind.JsonNode
import com.google.gson.Gson
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.text.InputFilter
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import com.zoho.showtime.viewer_aar.model.RunningTalk
import com.zoho.showtime.viewer_aar.model.poll.Poll
import com.zoho.showtime.viewer_aar.model.poll.PollResult
import com.zoho.showtime.viewer_aar.model.poll.PollResults
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetailAnsweredComparator
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetailUnansweredComparator
import com.zoho.showtime.viewer_aar.model.poll.SinglePollData
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey
import java.text.DecimalFormat
import com.zoho.showtime.viewer_aar.model.Audience
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings
import com.zoho.showtime.viewer_aar.model.chat.Chat
import com.zoho.showtime.viewer_aar.model.chat.ChatsResponse
import com.zoho.showtime.viewer_aar.model.pex.Data
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail
import com.zoho.showtime.viewer_aar.pex.PEXUtility
import com.zoho.showtime.viewer_aar.util.alarm.AlarmReceiver
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract
import com.zoho.showtime.viewer_aar.util.alarm.AlarmUtils
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.api.VmServer
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps
import java.io.ByteArrayOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The viewer's shared helpers and its stored settings: the signed-in or anonymous user, the talk
 * being joined, theme, server choice and screen helpers. Settings live in one private
 * SharedPreferences file; the user's name, e-mail, zuid and pictures go through
 * EncryptedPreferences.
 */
object ViewMoteUtil {

    private const val TAG = "ViewMoteUtil"
    /**
     * The one file that the prefs getter, saveAuthToken, the theme methods and
     * clearPreferencesOnLoggedOut all open. APIUtility's DCL_BD, DCL_PFX and IS_PFX keys are
     * stored in it as well.
     */
    private const val PREFS_NAME = "viewmote_prefs"

    /**
     * Preference keys. Renaming one leaves values saved under the old key unread, so that setting
     * falls back to its default.
     */
    private const val AUDIENCE_TALK_MAPPING_ID = "audienceTalkMappingId"
    private const val ANONYMOUS_USER_ID = "anonymousUserId"
    private const val PEX_SESSION_ID = "pexSessionId"
    private const val AUTH_TOKEN = "authToken"
    private const val AGENT_TICKET = "agentTicket"
    private const val VM_THEME = "vmTheme"
    private const val VM_PERM_THEME = "vmPermTheme"
    private const val AUTO_THEME_CHANGE = "autoThemeChange"
    private const val SORT_BY_TIME = "sortByTime"
    private const val PREF_ZAID = "prefZaid"
    private const val PRESENTATION_PREF_ZAID = "presentationPrefZaid"
    private const val ZOHO_SERVER_ID = "zohoServerId"
    private const val TALK_ID = "talkId"
    private const val PREVIOUS_TALK_ID = "previousTalkId"
    private const val PREVIOUS_EVENT_ID = "previousEventId"
    private const val SHORTENED_URL = "shortenedUrl"
    private const val DOMAIN_SELECTED = "vmDomainSelected"
    private const val PREF_TIME_ZONE = "prefTimeZone"
    private const val LOCATION_SETTINGS = "locationSettingsEnabled"
    private const val HELP_SCREEN_SHOWN = "helpScreenShown"
    private const val UPDATE_ALERT_SHOWN = "updateAlertShown"
    private const val LATEST_FEATURES = "latestFeatureList"
    /**
     * Joined to a permission name, such as firstTime_ followed by android.permission.CAMERA, so
     * each permission keeps its own first-time flag.
     */
    private const val FIRST_TIME_PREFIX = "firstTime_"
    private const val LOGGED_IN_DCL_BD = "loggedInDclBd"
    private const val ANNON_USER_DETAILS_CHANGED = "annonUserDetailsChanged"

    /**
     * English symbols keep the decimal separator a '.' whatever the device locale.
     * roundToOnePrecisionStr formats with them, so 2.46 gives "2.5" rather than "2,5".
     */
    @JvmField
    val VM_DECIMAL_FORMAT_SYMBOL_ENGLISH = DecimalFormatSymbols(Locale.ENGLISH)

    @JvmField
    val LOCATION_PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmField
    val CONTACTS_PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.GET_ACCOUNTS)

    @JvmField
    val STORAGE_PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Camera and microphone are asked for together. The next array holds the microphone alone, for
     * when only audio is needed.
     */
    @JvmField
    val OPENTOK_PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @JvmField
    val OPENTOK_MIC_PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Kotlin's array plus concatenates in order: fine and coarse location, then accounts, then
     * external storage. That gives four entries.
     */
    @JvmField
    val ALL_PERMISSIONS_REQUIRED = LOCATION_PERMISSIONS_REQUIRED + CONTACTS_PERMISSIONS_REQUIRED + STORAGE_PERMISSIONS_REQUIRED

    /**
     * Only the location pair is asked for now. This is the same array object as
     * LOCATION_PERMISSIONS_REQUIRED, not a copy.
     */
    @JvmField
    val ALL_PERMISSIONS_REQUIRED_CURRENTLY = LOCATION_PERMISSIONS_REQUIRED

    /** The user agent the viewer's HTTP calls send. */
    @JvmField
    val viewerUserAgent = "ShowTimeViewer/1.0 Android/" + Build.VERSION.RELEASE

    /** The presentation data of a minimalist talk, as the server sent it. */
    @JvmField
    var fullMinimalistResponse: JsonNode? = null

    /**
     * Held only in memory as an untyped value. resetTalkData sets this and showFullInfoObj back to
     * null.
     */
    @JvmField
    var showInfoObj: Any? = null

    @JvmField
    var showFullInfoObj: Any? = null

    @JvmField
    var freshQuestionsLoaded = false

    @JvmField
    var authenticationValid = true

    /**
     * A cache: getAutoThemeChange refreshes it from prefs on every read, and setAutoThemeChange
     * writes it together with prefs.
     */
    @JvmField
    var autoThemeChange = false

    /**
     * Set only by determineBatteryLevel, so it keeps its last value until that runs again.
     */
    @JvmField
    var batteryLow = false

    @JvmField
    var callState = 0

    /**
     * An in-memory copy that getPrefTimeZone prefers over the stored value. savePrefTimeZone sets
     * both.
     */
    @JvmField
    var prefTimeZone: String? = null

    /**
     * Created lazily by loadCache. Until then it is null, so getBitmapFromMemCache returns null
     * for every key.
     */
    @JvmField
    var mMemoryCache: LruCache<String, Any>? = null

    /**
     * These talk flags are held in memory only, so they are false again whenever the process
     * restarts.
     */
    private var minimalistData = false
    private var broadcastTalk = false
    private var loadingFromLink = false
    /**
     * Milliseconds to add to the device clock to get the server's clock. It is 0 until resetTimer
     * is called, so the server time equals device time until then.
     */
    private var serverTimeOffset = 0L
    /**
     * The single countdown of the long setTimer overload. Each call cancels the previous one, so
     * the same views do not receive ticks from two timers.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * A getter, not a cached field: each use fetches the file from the application context.
     * ViewMoteApplication.getContext must therefore be available before any setting is read.
     */
    private val prefs: SharedPreferences
        get() = ViewMoteApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * apply writes in the background. A null value makes the editor remove the key, so a later
     * getString returns the empty default.
     */
    private fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Missing or removed keys read as the empty string rather than null. This is why callers such
     * as clearPreviousEventAndTalkId can store "" to mean unset.
     */
    private fun getString(key: String): String = prefs.getString(key, "") ?: ""

    /* ---------------- network ---------------- */

    @JvmStatic
    val isNetworkConnected: Boolean
        get() {
            // activeNetworkInfo is null when there is no network, which reads as not connected.
            val manager = ViewMoteApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            return info != null && info.isConnected
        }

    @JvmStatic
    fun isWifiConnected(): Boolean {
        val manager = ViewMoteApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // Only a connected Wi-Fi network counts; a connection over mobile data gives false.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    @JvmStatic
    fun getNetworkName(): String {
        // The application context is used to get the Wi-Fi manager. A missing manager or missing
        // connection info ends the chain in null.
        val wifiManager = ViewMoteApplication.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ssid = wifiManager?.connectionInfo?.ssid
        // The SSID comes wrapped in double quotes for a named network, so "\"HomeNet\"" becomes
        // HomeNet. A null SSID gives the empty string.
        return ssid?.replace("\"", "") ?: ""
    }

    /* ---------------- the user and the talk ---------------- */

    @JvmStatic
    fun getAudienceTalkMappingId(): String = getString(AUDIENCE_TALK_MAPPING_ID)

    @JvmStatic
    fun saveAudienceTalkMappingId(audienceId: String?) = putString(AUDIENCE_TALK_MAPPING_ID, audienceId)

    @JvmStatic
    fun getAnonymousUserId(): String = getString(ANONYMOUS_USER_ID)

    @JvmStatic
    fun saveAnonymousUserId(anonymousUserId: String?) = putString(ANONYMOUS_USER_ID, anonymousUserId)

    @JvmStatic
    fun getPexSessionId(): String = getString(PEX_SESSION_ID)

    @JvmStatic
    fun savePexSessionId(sessionId: String?) = putString(PEX_SESSION_ID, sessionId)

    /**
     * Unlike the other getters, this keeps the platform's nullable result. The empty default still
     * makes a missing token read as "".
     */
    @JvmStatic
    fun getAuthToken(): String? = prefs.getString(AUTH_TOKEN, "")

    /** Keeps the sign-in token and the agent ticket that came with it. */
    @JvmStatic
    fun saveAuthToken(context: Context, authToken: String?, ticket: String?) {
        // The token and the ticket go in one edit, so both are applied together. The given context
        // opens the same file that prefs opens.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(AUTH_TOKEN, authToken).putString(AGENT_TICKET, ticket).apply()
    }

    @JvmStatic
    fun getAgentTicket(): String = getString(AGENT_TICKET)

    /**
     * Name, e-mail, zuid and picture are not in the plain file; EncryptedPreferences keeps them.
     * clearPreferencesOnLoggedOut removes those four keys there.
     */
    @JvmStatic
    val vmUserName: String
        get() = EncryptedPreferences.INSTANCE.vmUserName

    @JvmStatic
    fun saveVmUserName(userName: String?) = EncryptedPreferences.INSTANCE.saveVmUserName(userName)

    @JvmStatic
    val userEmailId: String
        get() = EncryptedPreferences.INSTANCE.userEmailId

    @JvmStatic
    fun saveUserEmailId(emailId: String?) = EncryptedPreferences.INSTANCE.saveUserEmailId(emailId)

    /**
     * The name and e-mail given to a presenter are kept apart from the user's own. They stay apart
     * until saveMyDetailsObtainedFromPresenterLocallyAndClearIt copies them over.
     */
    @JvmStatic
    val vmUserNameWithPresenter: String
        get() = EncryptedPreferences.INSTANCE.vmUserNameWithPresenter

    @JvmStatic
    fun saveVmUserNameWithPresenter(name: String?) = EncryptedPreferences.INSTANCE.saveVmUserNameWithPresenter(name)

    @JvmStatic
    val userEmailWithPresenter: String
        get() = EncryptedPreferences.INSTANCE.userEmailWithPresenter

    @JvmStatic
    fun saveUserEmailWithPresenter(email: String?) = EncryptedPreferences.INSTANCE.saveUserEmailWithPresenter(email)

    @JvmStatic
    fun getUserZuid(): String = EncryptedPreferences.INSTANCE.userZuid

    @JvmStatic
    fun saveUserZuid(zuid: String?) = EncryptedPreferences.INSTANCE.saveUserZuid(zuid)

    @JvmStatic
    fun getUserProfilePic(): String = EncryptedPreferences.INSTANCE.userProfilePic

    @JvmStatic
    fun saveUserProfilePic(pic: String) = EncryptedPreferences.INSTANCE.saveUserProfilePic(pic)

    /**
     * Removes the key from the encrypted store instead of saving an empty value.
     */
    @JvmStatic
    fun clearUserProfilePic() = EncryptedPreferences.INSTANCE.remove(EncryptedPreferences.USER_PROFILE_PIC)

    /**
     * Written by saveCollaborationAndWmsId and removed by clearPresenterDetails.
     */
    @JvmStatic
    fun getPresenterName(): String = EncryptedPreferences.INSTANCE.presenterName

    @JvmStatic
    fun getPresenterProfilePic(): String = EncryptedPreferences.INSTANCE.presenterProfilePic

    /** The name a guest is shown under when no name was given. */
    @JvmStatic
    fun getGuestName(): String = ViewMoteApplication.getContext().getString(R.string.guest_name)

    /**
     * A plain preference. clearPreferencesOnLoggedOut does not remove it, so it survives sign-out.
     */
    @JvmStatic
    fun annonUserDetailsChanged(changed: Boolean) = prefs.edit().putBoolean(ANNON_USER_DETAILS_CHANGED, changed).apply()

    @JvmStatic
    fun isAnnonUserDetailsChanged(): Boolean = prefs.getBoolean(ANNON_USER_DETAILS_CHANGED, false)

    /**
     * The name and e-mail given to a presenter become the user's own, and the presenter copies are
     * cleared.
     */
    @JvmStatic
    fun saveMyDetailsObtainedFromPresenterLocallyAndClearIt() {
        val name = vmUserNameWithPresenter
        val email = userEmailWithPresenter
        // An empty presenter copy leaves the user's own value as it was. For example, a name given
        // but no e-mail replaces the name and keeps the old e-mail.
        if (name.isNotEmpty()) saveVmUserName(name)
        if (email.isNotEmpty()) saveUserEmailId(email)
        // Both presenter copies are removed even when they were empty and nothing was copied.
        EncryptedPreferences.INSTANCE.remove(EncryptedPreferences.USER_NAME_WITH_PRESENTER, EncryptedPreferences.USER_EMAIL_WITH_PRESENTER)
    }

    @JvmStatic
    fun saveTalkConnectionDetails(context: Context, audiencePresenterInfo: AudiencePresenterInfo?) {
        // Only the talk id is kept. With no info, or no running talk in it, the stored talk id is
        // left as it was.
        audiencePresenterInfo?.runningTalk?.let { saveTalkId(it.talkId) }
    }

    @JvmStatic
    fun getTalkId(): String = getString(TALK_ID)

    @JvmStatic
    fun saveTalkId(talkId: String?) = putString(TALK_ID, talkId)

    @JvmStatic
    fun getPreviousTalkId(): String = getString(PREVIOUS_TALK_ID)

    @JvmStatic
    fun savePreviousTalkId(talkId: String?) = putString(PREVIOUS_TALK_ID, talkId)

    @JvmStatic
    fun getPreviousEventId(): String = getString(PREVIOUS_EVENT_ID)

    @JvmStatic
    fun savePreviousEventId(eventId: String?) = putString(PREVIOUS_EVENT_ID, eventId)

    /**
     * Stores empty strings rather than removing the keys. The getters read both cases as "", so
     * the result is the same.
     */
    @JvmStatic
    fun clearPreviousEventAndTalkId() {
        savePreviousEventId("")
        savePreviousTalkId("")
    }

    @JvmStatic
    fun getPrefZaid(): String = getString(PREF_ZAID)

    @JvmStatic
    fun savePrefZaid(zaid: String?) {
        // apply updates the in-memory preferences at once, so the prefix rebuilt on the next line
        // already sees the new zaid.
        putString(PREF_ZAID, zaid)
        // The viewer's API prefix is built from the stored zaid and cached: rebuild it.
        APIUtility.INSTANCE.resetVersionPrefix()
    }

    /** The zaid presentations are read under: the presentation's own, else the talk's. */
    @JvmStatic
    fun getPresentationPrefZaid(): String = prefs.getString(PRESENTATION_PREF_ZAID, null) ?: getPrefZaid()

    @JvmStatic
    fun getShortenedUrl(): String = getString(SHORTENED_URL)

    @JvmStatic
    fun saveShortenedUrl(url: String?) = putString(SHORTENED_URL, url)

    /**
     * The stored enum name is matched against the Domain constants. An unknown name makes
     * firstOrNull give null, and no stored name gives null too; in both cases the elvis falls back
     * to the default domain, so the result is never null despite its type.
     */
    @JvmStatic
    fun getVmDomainSelected(): APIUtility.Domain? =
        prefs.getString(DOMAIN_SELECTED, null)?.let { name -> APIUtility.Domain.values().firstOrNull { it.name == name } } ?: APIUtility.Domain.ZOHO_COM

    /**
     * Stored by enum name, so renaming a Domain constant makes older saved choices fall back to
     * the default domain.
     */
    @JvmStatic
    fun saveVmDomainSelected(domain: APIUtility.Domain) = putString(DOMAIN_SELECTED, domain.name)

    @JvmStatic
    fun getLoggedInDclBd(): String = getString(LOGGED_IN_DCL_BD)

    @JvmStatic
    fun saveLoggedInDclBd(context: Context, baseDomain: String?) = putString(LOGGED_IN_DCL_BD, baseDomain)

    /**
     * These values are stored under APIUtility's own keys, which getDclBd, getDclPfx and isPfx
     * read back from the same file.
     */
    @JvmStatic
    fun saveDclBd(context: Context, baseDomain: String?) = putString(APIUtility.DCL_BD, baseDomain)

    @JvmStatic
    fun saveDclPfx(context: Context, prefix: String?) = putString(APIUtility.DCL_PFX, prefix)

    /**
     * Kept as text. isPfx treats "true" in any case, or "1", as on, and anything else as off.
     */
    @JvmStatic
    fun saveIsPfx(context: Context, isPfx: String?) = putString(APIUtility.IS_PFX, isPfx)

    /**
     * Keeps a talk's details in the registered talks store (by session id, as JSON) and returns
     * that JSON; a registered talk also gets its start reminder.
     */
    @JvmStatic
    fun saveRegisteredTalk(response: RegistrationTalkDetailsResponse?, registered: Boolean): String? {
        // A null response, or one without a session, stores nothing and returns null.
        val session = response?.session ?: return null
        // validData marks the entry as one the user registered for. isRegisteredTalk reads this
        // flag back from the stored entry.
        response.validData = registered
        // Serialised only after validData is set, so the stored JSON carries the flag.
        val json = Gson().toJson(response)
        // The entry is keyed by the session's own id and stored with its scheduled start and end
        // times.
        ViewmoteDBContract.getInstance().addRegisteredTalk(session.sessionId, json, session.scheduledTime, session.scheduledEndTime)
        // Only a registered talk gets an alarm. It is set for the scheduled start time and keyed
        // by the session id.
        if (registered) {
            AlarmUtils.INSTANCE.setAlarm(ViewMoteApplication.getContext(), session.scheduledTime, session.sessionId)
        }
        return json
    }

    /**
     * Keeps the details of a talk the user has not registered for, with its portal. The short-URL
     * key is not kept as the short-URL host: that stays the host chosen.
     */
    @JvmStatic
    fun saveUnregisteredTalk(response: RegistrationTalkDetailsResponse?, zaid: String?, sessionId: String?, shortenedUrlKey: String?) {
        val session = response?.session ?: return
        // The zaid is written into the response before it is serialised, so the stored JSON keeps
        // the portal with the talk.
        response.zaid = zaid
        // Always false here, so isRegisteredTalk gives false for this talk and no alarm is set.
        response.validData = false
        // Keyed by the sessionId argument rather than session.sessionId, so the caller's id
        // decides the entry when the two differ.
        ViewmoteDBContract.getInstance().addRegisteredTalk(sessionId, Gson().toJson(response), session.scheduledTime, session.scheduledEndTime)
    }

    /** Whether the talk being joined is one the user registered for. */
    @JvmStatic
    fun isRegisteredTalk(): Boolean = ViewmoteDBContract.getInstance().getRegisteredTalk(getTalkId())?.validData ?: false

    /**
     * Sets the audience mapping, the portal zaid and the talk id in one step. savePrefZaid also
     * rebuilds the API prefix.
     */
    @JvmStatic
    fun saveRegisteredTalkDetailsResponse(audienceId: String?, zaid: String?, sessionId: String?) {
        saveAudienceTalkMappingId(audienceId)
        savePrefZaid(zaid)
        saveTalkId(sessionId)
    }

    /**
     * Looks in three places in order: the in-memory value, then the stored one, then the device's
     * zone id, such as Europe/Paris.
     */
    @JvmStatic
    fun getPrefTimeZone(): String = prefTimeZone ?: prefs.getString(PREF_TIME_ZONE, null) ?: TimeZone.getDefault().id

    @JvmStatic
    fun savePrefTimeZone(timeZone: String?) {
        // The memory copy is set first, so reads in this process need not touch prefs. A null
        // clears both copies, and getPrefTimeZone then falls back to the device zone.
        prefTimeZone = timeZone
        putString(PREF_TIME_ZONE, timeZone)
    }

    @JvmStatic
    fun isLoadingFromLink(): Boolean = loadingFromLink

    @JvmStatic
    fun setLoadingFromLink(loadingFromLink: Boolean) {
        this.loadingFromLink = loadingFromLink
    }

    @JvmStatic
    fun isMinimalistData(): Boolean = minimalistData

    @JvmStatic
    fun setMinimalistData(minimalist: Boolean) {
        minimalistData = minimalist
    }

    @JvmStatic
    fun isBroadcastTalk(): Boolean = broadcastTalk

    @JvmStatic
    fun setIsBroadcastTalk(broadcast: Boolean) {
        broadcastTalk = broadcast
    }

    @JvmStatic
    fun setAuthenticationValid(valid: Boolean) {
        authenticationValid = valid
    }

    @JvmStatic
    fun isAuthenticationValid(): Boolean = authenticationValid

    /** Forgets the talk being watched. */
    @JvmStatic
    fun resetTalkData() {
        // Drops the minimalist response, both info objects and both talk kind flags. Stored
        // preferences such as the talk id stay.
        fullMinimalistResponse = null
        showInfoObj = null
        showFullInfoObj = null
        minimalistData = false
        broadcastTalk = false
    }

    /** Forgets the talk and the audience session. */
    @JvmStatic
    fun clearData() {
        resetTalkData()
        // Empty strings make the mapping and session getters return "", the same as if they had
        // never been set.
        saveAudienceTalkMappingId("")
        savePexSessionId("")
    }

    /** Removes what belongs to the signed-in user. */
    @JvmStatic
    fun clearPreferencesOnLoggedOut(context: Context) {
        // Only the token, the ticket and the account's domain leave the plain file. Talk, theme
        // and server settings stay.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .remove(AUTH_TOKEN).remove(AGENT_TICKET).remove(LOGGED_IN_DCL_BD).apply()
        // The presenter copies of the name and e-mail are not among the keys removed here.
        EncryptedPreferences.INSTANCE.remove(EncryptedPreferences.USER_NAME, EncryptedPreferences.USER_EMAIL_ID,
            EncryptedPreferences.USER_ZUID, EncryptedPreferences.USER_PROFILE_PIC)
    }

    /* ---------------- server ---------------- */

    @JvmStatic
    fun getZohoServerId(): Int = prefs.getInt(ZOHO_SERVER_ID, VmServer.getDefaultServerId().ordinal)

    /**
     * Stored by ordinal, so reordering the VmServer constants would map older saved choices to
     * other servers. With nothing stored, getZohoServerId returns the default server's ordinal.
     */
    @JvmStatic
    fun saveZohoServerId(server: VmServer) = prefs.edit().putInt(ZOHO_SERVER_ID, server.ordinal).apply()

    /** Applies the stored server choice again. */
    @JvmStatic
    fun resetServer() = APIUtility.initServer()

    /** The connection's domain follows the chosen one, signed in or not; the account's own stays in loggedInDclBd. */
    @JvmStatic
    fun assignDcl() {
        // Writes the text form of the chosen Domain value. getVmDomainSelected always falls back
        // to a domain, so a value is always written.
        putString(APIUtility.DCL_BD, getVmDomainSelected().toString())
    }

    @JvmStatic
    fun assignLiveUrls() {
        // Points every server URL field at the live hosts. Each call replaces whatever an earlier
        // assign method set.
        APIUtility.showtimeServerUrl = APIUtility.SERVER_URL_SHOWTIME_ZOHO
        APIUtility.accountsServerUrl = APIUtility.SERVER_URL_ACCOUNTS_ZOHO
        APIUtility.contactsServerUrl = APIUtility.SERVER_URL_CONTACTS_ZOHO
        APIUtility.jproxyServerUrl = APIUtility.SERVER_URL_JPROXY_ZOHO
        APIUtility.shortenedServerUrl = APIUtility.SERVER_URL_SHORTENED_URL_ZOHO
    }

    @JvmStatic
    fun assignPreLiveUrls() {
        // In this set the shortened-URL host is the live one as well.
        APIUtility.showtimeServerUrl = APIUtility.SERVER_URL_PRE_SHOWTIME_ZOHO_API
        APIUtility.accountsServerUrl = APIUtility.SERVER_URL_PRE_ACCOUNTS_ZOHO
        APIUtility.contactsServerUrl = APIUtility.SERVER_URL_PRE_CONTACTS_ZOHO
        APIUtility.jproxyServerUrl = APIUtility.SERVER_URL_PRE_JPROXY_ZOHO
        APIUtility.shortenedServerUrl = APIUtility.SERVER_URL_SHORTENED_URL_ZOHO
    }

    @JvmStatic
    fun assignLocalUrls() {
        APIUtility.accountsServerUrl = APIUtility.SERVER_URL_ACCOUNTS_LZOHO
        APIUtility.contactsServerUrl = APIUtility.SERVER_URL_CONTACTS_LZOHO
        APIUtility.jproxyServerUrl = APIUtility.SERVER_URL_JPROXY_LZOHO
        APIUtility.shortenedServerUrl = APIUtility.SERVER_URL_SHORTENED_URL_LZOHO
    }

    /** The server's clock: the device's, moved by the offset the last server time set. */
    @JvmStatic
    fun getCurrentServerTime(): Long = System.currentTimeMillis() + serverTimeOffset

    @JvmStatic
    fun resetTimer(serverTime: Long) {
        // For example, a server clock 10 000 ms ahead of the device gives an offset of 10 000,
        // which getCurrentServerTime adds back. A negative offset means the device clock runs
        // ahead of the server.
        serverTimeOffset = serverTime - System.currentTimeMillis()
    }

    /* ---------------- settings ---------------- */

    @JvmStatic
    fun getVmTheme(context: Context?): Int =
        (context ?: ViewMoteApplication.getContext()).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(VM_THEME, ThemeUtils.VmTheme.THEME_DEFAULT.numVal)

    /**
     * A null context falls back to the application context. The theme is stored by its numVal, not
     * by its ordinal, and fromInteger turns it back.
     */
    @JvmStatic
    fun saveVmTheme(context: Context?, theme: ThemeUtils.VmTheme) =
        (context ?: ViewMoteApplication.getContext()).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(VM_THEME, theme.numVal).apply()

    @JvmStatic
    fun getVmPermTheme(context: Context?): Int =
        (context ?: ViewMoteApplication.getContext()).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(VM_PERM_THEME, ThemeUtils.VmTheme.THEME_DEFAULT.numVal)

    /**
     * The permanent theme is kept under a key of its own, so the sensor can change the current
     * theme without losing the user's choice.
     */
    @JvmStatic
    fun saveVmPermTheme(context: Context, theme: ThemeUtils.VmTheme) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(VM_PERM_THEME, theme.numVal).apply()

    @JvmStatic
    fun getAutoThemeChange(): Boolean {
        // Refreshes the in-memory flag from prefs on every read, so the field matches the stored
        // value after any call.
        autoThemeChange = prefs.getBoolean(AUTO_THEME_CHANGE, false)
        return autoThemeChange
    }

    @JvmStatic
    fun setAutoThemeChange(enabled: Boolean) {
        autoThemeChange = enabled
        prefs.edit().putBoolean(AUTO_THEME_CHANGE, enabled).apply()
    }

    /** The theme the light sensor last asked for (SensorService stores it as the current theme). */
    @JvmStatic
    fun getSensorTheme(): ThemeUtils.VmTheme = ThemeUtils.VmTheme.fromInteger(getVmTheme(ViewMoteApplication.getContext()))

    /** With automatic theme on, the stored permanent theme is applied again. */
    @JvmStatic
    fun setThemeBasedOnLight(context: Context) {
        if (getAutoThemeChange()) {
            // getVmTheme reads the current slot, so later screens open in the permanent theme
            // until SensorService stores another one.
            saveVmTheme(context, ThemeUtils.VmTheme.fromInteger(getVmPermTheme(context)))
        }
    }

    /** Dims (weak light) or restores the window brightness of the activity. */
    @JvmStatic
    fun setBrightness(activity: Activity, weak: Boolean) {
        val params = activity.window.attributes
        // 0.2 is 20 percent of full brightness. -1 tells the window to follow the system
        // brightness again.
        params.screenBrightness = if (weak) 0.2f else -1f
        activity.window.attributes = params
    }

    /**
     * Defaults to true, so sorting by time is on until it is turned off. The location setting
     * below defaults the same way.
     */
    @JvmStatic
    fun isSortByTimeEnabled(): Boolean = prefs.getBoolean(SORT_BY_TIME, true)

    @JvmStatic
    fun setSortByTimeEnabled(enabled: Boolean) = prefs.edit().putBoolean(SORT_BY_TIME, enabled).apply()

    @JvmStatic
    fun isLocationSettingsEnabled(): Boolean = prefs.getBoolean(LOCATION_SETTINGS, true)

    @JvmStatic
    fun setLocationSettingsEnabled(enabled: Boolean) = prefs.edit().putBoolean(LOCATION_SETTINGS, enabled).apply()

    @JvmStatic
    fun isLocationProviderEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS or the network location provider, either one, is enough to count as on.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun getHelpScreenShown(): Boolean = prefs.getBoolean(HELP_SCREEN_SHOWN, false)

    @JvmStatic
    fun setHelpScreenShown(shown: Boolean) = prefs.edit().putBoolean(HELP_SCREEN_SHOWN, shown).apply()

    @JvmStatic
    fun isUpdateAlertShown(): Boolean = prefs.getBoolean(UPDATE_ALERT_SHOWN, false)

    @JvmStatic
    fun setUpdateAlertShown(shown: Boolean) = prefs.edit().putBoolean(UPDATE_ALERT_SHOWN, shown).apply()

    /**
     * Stored as a JSON array of strings. When nothing is stored, the result is an empty list.
     */
    @JvmStatic
    fun getLatestFeatureList(): List<String> =
        prefs.getString(LATEST_FEATURES, null)?.let { json -> Gson().fromJson(json, Array<String>::class.java).toList() } ?: emptyList()

    /**
     * A null list passes null to putString, which removes the key, so the getter returns an empty
     * list.
     */
    @JvmStatic
    fun setLatestFeatureList(features: List<String>?) = putString(LATEST_FEATURES, features?.let { Gson().toJson(it) })

    /**
     * Defaults to true, so a permission with no recorded flag counts as asked for the first time.
     */
    @JvmStatic
    fun isFirstTime(permission: String): Boolean = prefs.getBoolean(FIRST_TIME_PREFIX + permission, true)

    @JvmStatic
    fun setFirstTime(permission: String, firstTime: Boolean) = prefs.edit().putBoolean(FIRST_TIME_PREFIX + permission, firstTime).apply()

    /**
     * Compares with the running device's API level. For example, a device on 26 passes for 23 but
     * not for 28.
     */
    @JvmStatic
    fun isApiSupported(apiLevel: Int): Boolean = Build.VERSION.SDK_INT >= apiLevel

    /** Sign-in through the account manager needs API 23 and up. */
    @JvmStatic
    fun isOneAuthApplicable(): Boolean = isApiSupported(Build.VERSION_CODES.M)

    @JvmStatic
    fun showPermissionSettings(context: Context) {
        context.startActivity(permissionSettingsIntent(context))
    }

    @JvmStatic
    fun showPermissionSettings(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(permissionSettingsIntent(activity), requestCode)
    }

    /**
     * Opens this app's own page in the system settings, where its permissions can be changed by
     * hand.
     */
    private fun permissionSettingsIntent(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    @JvmStatic
    fun sendFeedback(activity: Activity) {
        // A mailto: URI with no address offers e-mail apps in the chooser. The subject is filled
        // in and the recipient is left to the user.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_subject)))
    }

    @JvmStatic
    fun determineBatteryLevel(context: Context) {
        // With no battery service the level counts as 100, which is not low.
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val level = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
        // Only 1 to 15 percent is low. A level of 0 or below, which the property reports when the
        // capacity is not available, is not counted as low.
        batteryLow = level in 1..15
    }

    @JvmStatic
    fun initializeCookies(context: Context, webView: WebView) {
        // CookieManager is process-wide, so accepting cookies applies to every WebView.
        // Third-party cookies are enabled only for the given view.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    @JvmStatic
    fun cancelNotification() {
        // cancelAll clears every notification this app has posted. cancelViewerNotification does
        // the same through the given context.
        val manager = ViewMoteApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    @JvmStatic
    fun cancelViewerNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }

    /* ---------------- text ---------------- */

    /** "true" (any case) and "1" count as on. */
    @JvmStatic
    fun isEnabled(flag: String?): Boolean = flag != null && (flag.equals("true", true) || flag == "1")

    /**
     * Calls removeUnwantedCharactersWith with an empty replacement and then trims. For example, "
     * <Ann> " becomes " Ann " and then "Ann".
     */
    @JvmStatic
    fun removeUnwantedCharacters(text: String?): String = removeUnwantedCharactersWith(text, "")

    /** Replaces the characters the server refuses in names (<, >, ", \) with the given text. */
    @JvmStatic
    fun removeUnwantedCharactersWith(text: String?, with: String): String =
        text?.replace(Regex("[<>\"\\\\]"), with)?.trim() ?: ""

    /**
     * Html.fromHtml drops the markup and decodes entities, so "<b>Hi</b> &amp; bye" becomes "Hi &
     * bye". A null question reads as empty; answers are converted the same way below.
     */
    @JvmStatic
    fun getUnformattedQuestion(question: String?): String = android.text.Html.fromHtml(question ?: "").toString().trim()

    @JvmStatic
    fun getUnformattedAnswer(answer: String?): String = android.text.Html.fromHtml(answer ?: "").toString().trim()

    /**
     * The * lets the empty string pass as alphanumeric. Null does not pass.
     */
    @JvmStatic
    fun isAlphaNumeric(text: String?): Boolean = text != null && text.matches(Regex("[A-Za-z0-9]*"))

    /**
     * Uses the platform's e-mail address pattern on the whole text. Null gives false.
     */
    @JvmStatic
    fun validateEmail(email: String?): Boolean = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A name (or a typed piece of one, a space too) is not empty and has none of the characters the server refuses. */
    @JvmStatic
    fun validateUserName(name: String?): Boolean =
        name != null && name.isNotEmpty() && removeUnwantedCharacters(name) == name.trim()

    /** True when the name starts with something other than a letter or digit. */
    @JvmStatic
    fun validateUserNameNotStartPattern(name: String?): Boolean =
        name != null && name.isNotEmpty() && !name[0].isLetterOrDigit()

    @JvmStatic
    fun getStackTrace(): String {
        // A new Throwable captures the calling thread's stack at this point and prints it into the
        // writer. Nothing is thrown.
        val writer = StringWriter()
        Throwable().printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    /* ---------------- views ---------------- */

    @JvmStatic
    fun setAutoSizeTextTypeWithDefaults(textView: TextView, autoSizeTextType: Int) =
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeTextType)

    /**
     * Converts with the screen density and truncates. For example, 8 dp at density 2.75 gives 22
     * px, and 30 dp gives 82 px rather than 82.5.
     */
    @JvmStatic
    fun getPixelValFromDp(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Does nothing when the device has no vibrator service.
     */
    @JvmStatic
    fun vibrate(context: Context, millis: Long) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(millis)
    }

    @JvmStatic
    fun getVmAlertDialogBuilderTheme(): Int =
        if (ThemeUtils.VmTheme.fromInteger(getVmTheme(ViewMoteApplication.getContext())) == ThemeUtils.VmTheme.THEME_DARK)
            /**
             * The dark dialog style goes with the dark current theme. Every other theme gets the
             * light dialog style.
             */
            R.style.AlertDialogDarkTheme else R.style.AlertDialogTheme

    @JvmStatic
    fun getVmAlertDialogBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context, getVmAlertDialogBuilderTheme())

    @JvmStatic
    fun getVmAlertDialogBuilder(context: Context, theme: Int): AlertDialog.Builder = AlertDialog.Builder(context, theme)

    /**
     * Built from a system font family name, so the result is the same for any context.
     */
    @JvmStatic
    fun getTypeFace(context: Context): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    @JvmStatic
    fun getActionBarTitleWithCustomFont(context: Context, resId: Int): CharSequence =
        getActionBarTitleWithCustomFont(context, context.getString(resId), getTypeFace(context))

    @JvmStatic
    @JvmOverloads
    fun getActionBarTitleWithCustomFont(context: Context, title: CharSequence?, typeface: Typeface? = null): CharSequence =
        SpannableString(title ?: "")

    @JvmStatic
    fun getActionBarSubTitleWithCustomFont(context: Context, subTitle: CharSequence?): CharSequence = SpannableString(subTitle ?: "")

    @JvmStatic
    fun getActionBarItemWithCustomFont(context: Context, resId: Int, color: Int): CharSequence =
        getActionBarItemWithCustomFont(context, context.getString(resId), color)

    @JvmStatic
    fun getActionBarItemWithCustomFont(context: Context, title: CharSequence?, color: Int): CharSequence {
        val text = SpannableString(title ?: "")
        // The colour span covers the whole text. Exclusive bounds mean text inserted later at
        // either end is not coloured.
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * Shows "start - end" of a talk in the device's time zone, in the view when one is given, and
     * returns it.
     */
    @JvmStatic
    fun showTalkTime(startTime: Long, endTime: Long, view: TextView?, context: Context): String {
        // Uses the device's default zone and locale. In an English locale, a talk from 9:30 to 11
        // on 5 March shows "Mar 5, 9:30 AM - 11:00 AM".
        val format = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        // An end time of 0 or less shows the start alone, with no dash.
        val text = if (endTime > 0) format.format(Date(startTime)) + " - " + timeFormat.format(Date(endTime)) else format.format(Date(startTime))
        view?.text = text
        return text
    }

    @JvmStatic
    fun isBothToday(first: Date, second: Date): Boolean = sameDay(first, second, 0)

    /**
     * True when other falls on the day after today.
     */
    @JvmStatic
    fun isBothTomorrow(today: Date, other: Date): Boolean = sameDay(today, other, 1)

    private fun sameDay(first: Date, second: Date, dayOffset: Int): Boolean {
        // Calendar.add carries into the year, so 31 December with an offset of 1 becomes 1 January
        // of the next year, and the year and day-of-year comparison still matches.
        val firstDay = Calendar.getInstance().apply { time = first; add(Calendar.DAY_OF_YEAR, dayOffset) }
        val secondDay = Calendar.getInstance().apply { time = second }
        return firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR) && firstDay.get(Calendar.DAY_OF_YEAR) == secondDay.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Counts down from the server time to the start time in the day/hour/minute/second views;
     * when the time is reached, onFinish runs on the activity's thread.
     */
    @JvmStatic
    fun setTimer(startTime: Long, currentServerTime: Long, timerView: View?, dayNumber: TextView?, dayText: TextView?,
                 hourNumber: TextView?, hourText: TextView?, minuteNumber: TextView?, minuteText: TextView?,
                 secondNumber: TextView?, secondText: TextView?, digits: Int, activity: Activity, onFinish: Runnable?) {
        // Cancels the previous countdown first, even when this call then ends at once.
        countDownTimer?.cancel()
        val remaining = startTime - currentServerTime
        // A start time already reached hides the timer and runs onFinish at once, with no
        // countdown.
        if (remaining <= 0) {
            timerView?.visibility = View.GONE
            // runOnUiThread runs the action at once when called on the UI thread, and otherwise
            // posts it there.
            onFinish?.let { activity.runOnUiThread(it) }
            return
        }
        timerView?.visibility = View.VISIBLE
        // Ticks every 1000 ms until the remaining time is used up, then calls onFinish.
        countDownTimer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // digits sets the zero padding. For example, 2 makes the pattern %02d, which shows
                // 5 as 05.
                val pattern = "%0${digits}d"
                // For example, 90 061 000 ms left shows 1 day, 1 hour, 1 minute and 1 second. The
                // % operators wrap hours at 24 and minutes and seconds at 60.
                dayNumber?.text = String.format(Locale.ENGLISH, pattern, TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                hourNumber?.text = String.format(Locale.ENGLISH, pattern, TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24)
                minuteNumber?.text = String.format(Locale.ENGLISH, pattern, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60)
                secondNumber?.text = String.format(Locale.ENGLISH, pattern, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
            }

            override fun onFinish() {
                timerView?.visibility = View.GONE
                onFinish?.let { activity.runOnUiThread(it) }
            }
        }.start()
    }

    @JvmStatic
    fun makeBounceAnimation(view: View, duration: Long) {
        // Grows from 70 percent to full size around the view's centre, with the pivot at 0.5 of
        // its own width and height.
        val animation = ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = duration
        view.startAnimation(animation)
    }

    /** Distance in metres from the current location to the given point; -1 without a location. */
    @JvmStatic
    fun distanceBetweenCoordinates(currentLocation: Location?, latitude: Double, longitude: Double): Int {
        // distanceBetween writes the metres into result[0]. The float is truncated, so 152.9 m
        // gives 152.
        if (currentLocation == null) return -1
        val result = FloatArray(1)
        Location.distanceBetween(currentLocation.latitude, currentLocation.longitude, latitude, longitude, result)
        return result[0].toInt()
    }

    /* ---------------- pictures ---------------- */

    @JvmStatic
    fun loadCache() {
        if (mMemoryCache == null) {
            // Uses an eighth of the VM's memory limit, in kilobytes. For example, a 256 MB limit
            // gives 32 768 KB.
            val cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
            mMemoryCache = object : LruCache<String, Any>(cacheSize) {
                // Bitmaps count by their size in KB, at least 1, so tiny ones still take room. Any
                // other value counts as 1, and the least recently used entries are evicted once
                // the total passes the limit.
                override fun sizeOf(key: String, value: Any): Int =
                    if (value is Bitmap) (value.byteCount / 1024).coerceAtLeast(1) else 1
            }
        }
    }

    @JvmStatic
    fun addBitmapToMemoryCache(key: String, bitmap: Bitmap?) {
        loadCache()
        // An entry already cached under the key is kept as it is, and a null bitmap is skipped.
        if (bitmap != null && mMemoryCache?.get(key) == null) mMemoryCache?.put(key, bitmap)
    }

    /**
     * A value of another type under the key gives null, as does a null key.
     */
    @JvmStatic
    fun getBitmapFromMemCache(key: String?): Bitmap? = key?.let { mMemoryCache?.get(it) as? Bitmap }

    @JvmStatic
    fun removeBitmapFromMemoryCache(keys: List<String>?) {
        // Does nothing before loadCache has created the cache.
        keys?.forEach { mMemoryCache?.remove(it) }
    }

    /** The default profile picture: the app's placeholder, drawn as a bitmap. */
    @JvmStatic
    fun getDefaultProfilePicResId(): ProfilePic {
        // The placeholder is decoded from resources on every call. The returned background is the
        // transparent outline drawable.
        val bitmap = BitmapFactory.decodeResource(ViewMoteApplication.getContext().resources, R.drawable.default_profile_pic)
        return ProfilePic(R.drawable.circle_transparent_outline_bg_lt, bitmap)
    }

    /** Shows the picture of the user zuid in the image view, loading it when it is not cached. */
    @JvmStatic
    fun loadDefaultUserDetails(context: Context, zuid: String?, imageView: ImageView, listener: ProfilePicLoader.PicLoadedListener?) =
        loadDefaultUserDetails(context, zuid, false, imageView, listener)

    /** As above; authReq loads the picture with the signed-in user's authorisation. */
    @JvmStatic
    fun loadDefaultUserDetails(context: Context, zuid: String?, authReq: Boolean, imageView: ImageView, listener: ProfilePicLoader.PicLoadedListener?) {
        // When a bitmap is cached for the zuid, it is shown round at once and no load starts.
        val cached = getBitmapFromMemCache(zuid)
        if (cached != null) {
            imageView.setImageBitmap(getRoundedCornerBitmap(cached))
            return
        }
        // Otherwise the placeholder shows until ProfilePicLoader delivers the picture.
        imageView.setImageResource(R.drawable.default_profile_pic)
        // Without a zuid nothing is loaded, and the placeholder stays.
        if (zuid != null) {
            // With a null listener, setPicLoadedListener is not called before the load.
            listener?.let { ProfilePicLoader.setPicLoadedListener(it) }
            ProfilePicLoader.loadPic(zuid, authReq)
        }
    }

    @JvmStatic
    fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the corners cut away below can be transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply { isAntiAlias = true }
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawOval(RectF(rect), paint)
        // After the opaque oval is drawn, SRC_IN keeps the bitmap's pixels only where the oval is.
        // A square picture therefore comes out as a circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    @JvmStatic
    fun getBitmapInJpegBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // JPEG at quality 90. JPEG holds no alpha, so transparent areas are lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray()
    }

    @JvmStatic
    fun encodeTobase64(bitmap: Bitmap?): String {
        // no picture (the server has none): an empty string, which decodeBase64 reads as no bitmap
        if (bitmap == null) return ""
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // PNG is lossless and ignores the quality argument. DEFAULT flags break the Base64 text
        // into lines, which decodeBase64 accepts.
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    @JvmStatic
    fun decodeBase64(input: String?): Bitmap? {
        if (input.isNullOrEmpty()) return null
        val bytes = Base64.decode(input, 0)
        // decodeByteArray gives null when the bytes are not an image. Base64.decode throws
        // IllegalArgumentException on text that is not Base64.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /* ---------------- launching ---------------- */

    @JvmStatic
    fun launchApp(context: Context): PendingIntent {
        // With no launch intent for the package, an empty Intent is wrapped instead.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent,
        // updated with the newest intent. Recent Android versions require FLAG_IMMUTABLE or
        // FLAG_MUTABLE.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    @JvmStatic
    fun openLauncherActivity(activity: Activity) {
        // Nothing happens when the package has no launcher activity.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
    }

    @JvmStatic
    fun setCookieManager(context: Context) {
        // The setting is process-wide, so it applies to every WebView.
        CookieManager.getInstance().setAcceptCookie(true)
    }

    /** The poll kinds a poll's type number stands for (1, 2 and 3). */
    enum class PollType { MULTIPLE_CHOICE, STAR_RATING, TEXT_BOX }

    private const val COLLABORATION_ID = "collaborationId"
    private const val PRESENTER_ID = "presenterId"
    private const val PRESENTER_THANKS = "presenterThanks"
    private const val PRESENTATION_RESOURCE_ID = "presentationResourceId"
    private const val PEX_WMS_ID = "pexWmsId"
    private const val AUDIENCE_NAME = "audienceName"
    private const val AUDIENCE_SESSION_MEMBER_ID = "audienceSessionMemberId"

    /** The running talk's broadcast settings and plugins, as the realtime server sent them. */
    @JvmField
    var broadcastSettingsData: BroadcastSettings? = null

    /** Null-safe equality of two values. */
    @JvmStatic
    fun equals(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun getCollaborationId(): String = getString(COLLABORATION_ID)

    /** Keeps the talk's realtime channel and its presenter, before the channel is joined. */
    @JvmStatic
    fun saveCollaborationAndWmsId(context: Context?, collaborationId: String?, presenterZuid: String?, presenterName: String?, talkId: String?) {
        putString(COLLABORATION_ID, collaborationId)
        putString(PRESENTER_ID, presenterZuid)
        // The presenter's name goes to the encrypted store, while the collaboration id and
        // presenter zuid stay in the plain file. The talk id is replaced too.
        EncryptedPreferences.INSTANCE.savePresenterName(presenterName)
        saveTalkId(talkId)
    }

    @JvmStatic
    fun savePresentationResourceId(context: Context?, resourceId: String?) = putString(PRESENTATION_RESOURCE_ID, resourceId)

    @JvmStatic
    fun clearCollaborationAndWmsId() {
        // The presenter id and the talk id are not removed here.
        prefs.edit().remove(COLLABORATION_ID).remove(PEX_WMS_ID).apply()
    }

    /** Joins the saved realtime channel of the talk (status as the talk reports it) under the user's name. */
    @JvmStatic
    fun joinCollaboration(status: Int) {
        VmLog.d(TAG, "joinCollaboration :: status = $status")
        // A user with no stored name joins under the guest name string. The status is only logged.
        val name = vmUserName.ifEmpty { getGuestName() }
        PEXUtility.getInstance().joinPex(getCollaborationId(), name)
    }

    @JvmStatic
    fun saveWmsAndPexSessionId(wmsId: String?, sessionId: String?) {
        putString(PEX_WMS_ID, wmsId)
        savePexSessionId(sessionId)
    }

    @JvmStatic
    fun getPexWmsId(): String = getString(PEX_WMS_ID)

    /** Keeps the user's audience entry in the running talk. */
    @JvmStatic
    fun saveAudienceInfo(audience: Audience?) {
        if (audience == null) return
        // The mapping id, session member id and display name are saved together. A null audience
        // returns early and changes nothing.
        saveAudienceTalkMappingId(audience.audienceTalkMappingId)
        putString(AUDIENCE_SESSION_MEMBER_ID, audience.sessionMemberId)
        putString(AUDIENCE_NAME, audience.displayName)
    }

    /**
     * Starts as a new ChatsResponse. setChatsResponse replaces it rather than merging into it.
     */
    private var chatsResponse = ChatsResponse()

    @JvmStatic
    fun getChatsResponse(): ChatsResponse = chatsResponse

    /** The talk's chats as loaded from the server; a failed load keeps an empty, unanswered list. */
    @JvmStatic
    fun setChatsResponse(response: ChatsResponse?) {
        // A null response is replaced by a new, empty one, and responseRcvd then marks it as not
        // received.
        chatsResponse = response ?: ChatsResponse()
        chatsResponse.responseRcvd = response != null
        // sortBy is stable, so chats with the same time keep the order they arrived in.
        chatsResponse.chats.sortBy { it.time }
    }

    /** Puts a chat into the list at its place in time order (a chat already in the list is not added again). */
    @JvmStatic
    fun arrangeChatOrder(chat: Chat, chatList: MutableList<Chat>) {
        if (chatList.contains(chat)) return
        // Walks back from the end past every chat that is later than the new one. For example,
        // times [1, 3, 5] and a new 4 give index 2.
        var index = chatList.size
        // The comparison is strict, so a chat with an equal time goes after the ones already held.
        while (index > 0 && chatList[index - 1].time > chat.time) index--
        chatList.add(index, chat)
    }

    /** Adds a chat message to the talk's chats, kept in time order; a message already held is not added twice. */
    @JvmStatic
    fun addChatAndArrange(chat: Chat?) {
        if (chat == null) return
        // Adding and sorting happen under the response object's lock, so two adds do not
        // interleave.
        synchronized(chatsResponse) {
            if (!chatsResponse.chats.contains(chat)) {
                chatsResponse.chats.add(chat)
            }
            chatsResponse.chats.sortBy { it.time }
        }
    }

    /** Chat is open to signed-in users; a guest sees the login button instead. */
    @JvmStatic
    fun isChatPrivileged(): Boolean = !PEXUtility.isAnnonLogin()

    /**
     * Poll state kept in memory: conducted polls with a list that is never null, all polls, the
     * user's own answers, audience answers per poll id, and the two lists derived by
     * populateResponsesList.
     */
    private var conductedPollResponse = ConductedPollsResponse().apply { pollRuntimeDetails = ArrayList() }
    private var allPollsResponse = AllPollsResponse()
    private var myPollResponse = PollResults()
    private val audiencePollResults = HashMap<String, MutableList<PollResult>>()
    private val answeredPolls = ArrayList<PollRuntimeDetail>()
    private val unansweredPolls = ArrayList<PollRuntimeDetail>()

    @JvmStatic
    fun getAllPollsResponse(): AllPollsResponse = allPollsResponse

    @JvmStatic
    fun setAllPollsResponse(response: AllPollsResponse?) {
        allPollsResponse = response ?: AllPollsResponse()
    }

    @JvmStatic
    fun getConductedPollResponse(): ConductedPollsResponse = conductedPollResponse

    /** Keeps the talk's conducted polls; true when one of them was not held before (the poll icon then bounces). */
    @JvmStatic
    fun setConductedPollResponse(response: ConductedPollsResponse?): Boolean {
        val held = conductedPollResponse.pollRuntimeDetails ?: emptyList<PollRuntimeDetail>()
        // A poll counts as new when its runtime detail equals none of those held. A null response
        // gives false.
        val newPoll = response?.pollRuntimeDetails?.any { !held.contains(it) } ?: false
        // The held response is then replaced, never merged.
        conductedPollResponse = response ?: ConductedPollsResponse()
        // Keeps pollRuntimeDetails non-null, so updateConductedPollResponse and
        // populateResponsesList can use it directly.
        if (conductedPollResponse.pollRuntimeDetails == null) conductedPollResponse.pollRuntimeDetails = ArrayList()
        populateResponsesList()
        return newPoll
    }

    @JvmStatic
    fun getMyPollResponses(): PollResults = myPollResponse

    @JvmStatic
    fun setMyPollResponse(response: PollResults?) {
        myPollResponse = response ?: PollResults()
        if (myPollResponse.pollResults == null) myPollResponse.pollResults = ArrayList()
        populateResponsesList()
    }

    /** The user's own answer to a poll, or null. */
    @JvmStatic
    fun getMyPollResponse(pollId: String?): PollResult? = myPollResponse.pollResults?.firstOrNull { it.pollId == pollId }

    @JvmStatic
    fun addMyPollResult(pollResult: PollResult?) {
        if (pollResult == null) return
        if (myPollResponse.pollResults == null) myPollResponse.pollResults = ArrayList()
        // Appends without checking for an earlier answer to the same poll. updateMyPollResult
        // removes that earlier answer first.
        myPollResponse.pollResults.add(pollResult)
        populateResponsesList()
    }

    /** Replaces the user's answer to the same poll (or adds it). */
    @JvmStatic
    fun updateMyPollResult(pollResult: PollResult?) {
        if (pollResult == null) return
        val held = getMyPollResponse(pollResult.pollId)
        if (held != null) {
            // Only the first answer with the same poll id is removed.
            myPollResponse.pollResults.remove(held)
        }
        // addMyPollResult appends the new answer and rebuilds the answered and unanswered lists.
        addMyPollResult(pollResult)
    }

    /**
     * A null poll id maps to the empty-string key. A missing list is created and stored, so the
     * caller's adds to it are kept.
     */
    @JvmStatic
    fun getAudiencePollResponseList(pollId: String?): MutableList<PollResult> = audiencePollResults.getOrPut(pollId ?: "") { ArrayList() }

    /** Adds (or updates) one audience member's answer to a poll. */
    @JvmStatic
    fun addAudiencePollResult(pollResult: PollResult?) {
        if (pollResult == null) return
        val results = getAudiencePollResponseList(pollResult.pollId)
        val held = results.firstOrNull { it == pollResult }
        // A held result equal to the new one is updated in place with copy, so anyone holding that
        // object sees the change. A result with no equal is appended.
        if (held != null) held.copy(pollResult) else results.add(pollResult)
    }

    @JvmStatic
    fun addAllAudiencePollResult(pollId: String?, pollResults: List<PollResult>?): MutableList<PollResult> {
        // The given list is copied, so later changes to it do not reach the store. Null gives an
        // empty list, which replaces any results held for that poll.
        val results = ArrayList(pollResults ?: emptyList())
        audiencePollResults[pollId ?: ""] = results
        return results
    }

    @JvmStatic
    fun getPollFromPollId(pollId: String?): Poll? = allPollsResponse.polls.firstOrNull { it.pollId == pollId }

    /** Conducted polls whose poll is not yet in all polls (they are loaded one by one). */
    @JvmStatic
    fun getNewlyConductedPollIds(): List<String> =
        (conductedPollResponse.pollRuntimeDetails ?: emptyList<PollRuntimeDetail>()).map { it.pollId }.filter { getPollFromPollId(it) == null }.distinct()

    @JvmStatic
    fun addNewPollToAllPolls(singlePollData: SinglePollData?) {
        if (singlePollData?.poll == null) return
        // Added under the lock of the object held at this moment, so two concurrent adds do not
        // interleave.
        synchronized(allPollsResponse) {
            allPollsResponse.addPollData(singlePollData.poll, singlePollData.pollOptions, singlePollData.pollSettings)
        }
    }

    /** Splits the conducted polls into those the user answered (latest first) and the rest. */
    @JvmStatic
    fun populateResponsesList() {
        val answered = ArrayList<PollRuntimeDetail>()
        val unanswered = ArrayList<PollRuntimeDetail>()
        for (detail in conductedPollResponse.pollRuntimeDetails ?: emptyList<PollRuntimeDetail>()) {
            // A conducted poll counts as answered when the user has a result with the same poll
            // id.
            if (getMyPollResponse(detail.pollId) != null) answered.add(detail) else unanswered.add(detail)
        }
        answered.sortWith(PollRuntimeDetailAnsweredComparator())
        unanswered.sortWith(PollRuntimeDetailUnansweredComparator())
        // Both lists are built in local lists first and then swapped in under one lock, so they
        // are filled together.
        synchronized(answeredPolls) {
            answeredPolls.clear(); answeredPolls.addAll(answered)
            unansweredPolls.clear(); unansweredPolls.addAll(unanswered)
        }
    }

    /**
     * Returns a copy, so callers can keep or change it while the lists are rebuilt.
     * getUnansweredPolls does the same.
     */
    @JvmStatic
    fun getAnsweredPolls(): List<PollRuntimeDetail> = ArrayList(answeredPolls)

    @JvmStatic
    fun getUnansweredPolls(): List<PollRuntimeDetail> = ArrayList(unansweredPolls)

    /** Whether a poll the user answered has its results published (action type 2). */
    @JvmStatic
    fun isContainsPublishedAndAnswered(): Boolean = answeredPolls.any { it.actionType == 2 }

    /** Adds or updates a conducted poll's runtime details (same poll, same runtime id: updated); the answered and unanswered lists follow. */
    @JvmStatic
    fun updateConductedPollResponse(runtimeDetail: PollRuntimeDetail?) {
        if (runtimeDetail == null) return
        synchronized(conductedPollResponse) {
            if (conductedPollResponse.pollRuntimeDetails == null) {
                conductedPollResponse.pollRuntimeDetails = ArrayList()
            }
            val details = conductedPollResponse.pollRuntimeDetails
            val held = details.firstOrNull { it == runtimeDetail }
            if (held != null) held.copy(runtimeDetail) else details.add(runtimeDetail)
        }
        // Runs after the lock is released and rebuilds both lists from the updated details.
        populateResponsesList()
    }

    /** Adds a poll the realtime server announced (with its options and settings) to all polls. */
    @JvmStatic
    fun addNewPollToAllPolls(data: Data?) {
        // Works like the SinglePollData overload, but takes the realtime payload.
        if (data?.poll == null) return
        synchronized(allPollsResponse) {
            allPollsResponse.addPollData(data.poll, data.pollOptions, data.pollSettings)
        }
    }

    /**
     * A missing key reads as null, which isEnabled treats as off.
     */
    @JvmStatic
    fun isPfx(): Boolean = isEnabled(prefs.getString(APIUtility.IS_PFX, null))

    @JvmStatic
    fun getDclPfx(): String = getString(APIUtility.DCL_PFX)

    @JvmStatic
    fun getDclBd(): String = getString(APIUtility.DCL_BD)

    /** A talk the user registered for has started: shows its start notification, as its alarm does. */
    @JvmStatic
    fun notifyRegisteredTalkStarted(data: Data?) {
        val context = ViewMoteApplication.getContext() ?: return
        data?.talks?.forEach { talk ->
            val intent = Intent(context, AlarmReceiver::class.java).putExtra(AlarmUtils.SESSION_ID_INTENT, talk.sessionId)
            // Runs AlarmReceiver's handling directly on this thread, once for each talk in the
            // data. Each call carries the session id an alarm would carry.
            AlarmReceiver().onReceive(context, intent)
        }
    }

    /** Keeps a registered talk's details (JSON as the server sent them) with its zaid and member id. */
    @JvmStatic
    fun saveRegisteredTalk(talkDetailsJson: String?, zaid: String?, sessionId: String?, sessionMemberId: String?, registered: Boolean): String? {
        // Gson returns null for null JSON, which stores nothing and returns null. Malformed JSON
        // makes Gson throw.
        val response = Gson().fromJson(talkDetailsJson, RegistrationTalkDetailsResponse::class.java) ?: return null
        response.zaid = zaid
        response.audienceId = sessionMemberId
        // The given session id is used only when the JSON has a session without an id.
        if (response.session != null && response.session.sessionId == null) {
            response.session.sessionId = sessionId
        }
        // From here on it is stored as the other saveRegisteredTalk stores it, including the alarm
        // when registered.
        return saveRegisteredTalk(response, registered)
    }

    @JvmStatic
    fun getPresenterId(): String = getString(PRESENTER_ID)

    @JvmStatic
    fun savePresenterProfilePic(pic: String?) = EncryptedPreferences.INSTANCE.savePresenterProfilePic(pic)

    @JvmStatic
    fun savePresenterThanks(thanks: String?) = putString(PRESENTER_THANKS, thanks)

    @JvmStatic
    fun getPresenterThanks(): String = getString(PRESENTER_THANKS)

    @JvmStatic
    fun clearPresenterDetails() {
        // The presenter id and thanks leave the plain file, and the name and picture leave the
        // encrypted store.
        prefs.edit().remove(PRESENTER_ID).remove(PRESENTER_THANKS).apply()
        EncryptedPreferences.INSTANCE.remove(EncryptedPreferences.PRESENTER_NAME, EncryptedPreferences.PRESENTER_PROFILE_PIC)
    }

    /** Whether questions, votes and likes go through the realtime connection (else through REST). */
    @JvmField
    var usePex = true

    /** The talk's running state as the realtime server last sent it. */
    @JvmField
    var currentRunningTalk: RunningTalk? = null

    /** Slide order -> slide number of the thumbnails shown. */
    @JvmField
    val slideOrderAndNo = HashMap<Int, Int>()

    /** Drops the characters a posted text must not hold (as removeUnwantedCharacters does). */
    @JvmField
    val postTextFilter = InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end).toString()
        val cleaned = text.replace(Regex("[<>\"\\\\]"), "")
        // Returning null keeps the typed text as it is. Returning the cleaned text replaces it, so
        // pasting a<b> gives ab.
        if (cleaned == text) null else cleaned
    }

    @JvmStatic
    fun addSlideOrderAndNo(order: Int, slideNo: Int) {
        // A later call with the same order replaces the slide number stored for it.
        slideOrderAndNo[order] = slideNo
    }

    /** Index of the slide in the list, or -1. */
    @JvmStatic
    fun slidesListIndexSearch(slides: List<SlideKey>?, slideId: String?): Int = slides?.indexOfFirst { it.slideId == slideId } ?: -1

    /** "h:mm:ss" (with days in front when needed) between the start time and now, before or after the start. */
    @JvmStatic
    fun getTimerText(startTime: Long, currentTime: Long): String {
        // The absolute difference makes times before and after the start read the same way.
        val diff = Math.abs(currentTime - startTime)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % 60
        val time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        // Days appear only from 24 hours up. For example, 90 061 000 ms gives "1d 01:01:01" and 3
        // 723 000 ms gives "01:02:03".
        return if (days > 0) "${days}d $time" else time
    }

    /**
     * Shows the time to the talk's start (or since it started) in timerText, once a second; the clock is the
     * server's when serverTime is set, else the device's. Returns the running timer.
     */
    @JvmStatic
    fun setTimer(startTime: Long, currentTime: Long, timerText: TextView?, status: Int, serverTime: Boolean): CountDownTimer {
        VmLog.d(TAG, "setTimer :: status = $status")
        timerText?.text = getTimerText(startTime, currentTime)
        // Long.MAX_VALUE as the length keeps the timer ticking until a caller cancels it. The text
        // is set once before the first tick.
        val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick reads the clock again instead of counting ticks, so a late tick still
                // shows the true time.
                val now = if (serverTime) getCurrentServerTime() else System.currentTimeMillis()
                timerText?.text = getTimerText(startTime, now)
            }

            override fun onFinish() {}
        }.start()
        // the screens read the tag to stop the timer
        timerText?.tag = TimerTimestamps(startTime, currentTime, timer)
        return timer
    }

    /**
     * Zero until setTimerTimestamps is called. With zero, the short setTimer counts from the
     * epoch.
     */
    private var timerStartTime = 0L

    /** Keeps the running talk's start time for setTimer(timerText, status, serverTime). */
    @JvmStatic
    fun setTimerTimestamps(startTime: Long) {
        timerStartTime = startTime
    }

    @JvmStatic
    fun setTimer(timerText: TextView?, status: Int, serverTime: Boolean): CountDownTimer =
        setTimer(timerStartTime, if (serverTime) getCurrentServerTime() else System.currentTimeMillis(), timerText, status, serverTime)

    @JvmStatic
    fun setMarginTop(view: View, dp: Int) {
        // Views whose layout params have no margins are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = getPixelValFromDp(view.context, dp.toFloat())
        // Assigning the params again makes the view lay out with the new margin.
        view.layoutParams = params
    }

    @JvmStatic
    fun setPaddingBottom(view: View, dp: Int) =
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, getPixelValFromDp(view.context, dp.toFloat()))

    /**
     * 350 ms is the default length of the bounce.
     */
    @JvmStatic
    fun makeBounceAnimation(view: View) = makeBounceAnimation(view, 350)

    /** Bounces the view up and back, the given number of times. */
    @JvmStatic
    fun makeBounceAboveAnimation(view: View, times: Int) {
        // Moves the view up by 8 dp for 200 ms per move.
        val animation = TranslateAnimation(0f, 0f, 0f, -getPixelValFromDp(view.context, 8f).toFloat())
        animation.duration = 200
        animation.repeatMode = Animation.REVERSE
        // REVERSE with times*2-1 repeats gives that many up-and-back trips. For example, 2 gives 3
        // repeats, which is 4 moves. A times of 0 gives -1, which is Animation.INFINITE, so the
        // bounce never stops.
        animation.repeatCount = times * 2 - 1
        view.startAnimation(animation)
    }

    /** A short pulse drawing the eye to the button. */
    @JvmStatic
    fun animateView(button: Button) {
        // Grows to 110 percent around the centre and back once. With REVERSE, repeatCount 1 plays
        // the scale twice, 600 ms in all.
        val animation = ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1
        button.startAnimation(animation)
    }

    @JvmStatic
    fun copyContent(context: Context, label: String?, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Uses the device's default zone and locale, so 14:05 shows as "2:05 PM" in an English locale.
     */
    @JvmStatic
    fun getFormattedTime(time: Long): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(time))

    /**
     * Rounds on tenths. For example, 4.26 becomes 42.6, which rounds to 43 and gives 4.3.
     */
    @JvmStatic
    fun roundToOnePrecision(value: Float): Float = Math.round(value * 10) / 10f

    /**
     * Floors on tenths. For example, 4.29 gives 4.2, and -1.25 gives -1.3 because floor always
     * goes down.
     */
    @JvmStatic
    fun floorToOnePrecision(value: Float): Float = Math.floor(value * 10.0).toFloat() / 10f

    /**
     * Rounds first and then formats with one decimal and a '.' separator, so 4.26 gives "4.3" and
     * 4 gives "4.0".
     */
    @JvmStatic
    fun roundToOnePrecisionStr(value: Float): String = DecimalFormat("0.0", VM_DECIMAL_FORMAT_SYMBOL_ENGLISH).format(roundToOnePrecision(value).toDouble())

    /** Width of one star of the star-rating poll. */
    @JvmStatic
    fun getStarWidthInPixels(context: Context): Int = getPixelValFromDp(context, 30f)

    @JvmStatic
    fun getBitmapInBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    @JvmStatic
    fun getBAOSObjFromArr(bytes: ByteArray?): ByteArrayOutputStream {
        val stream = ByteArrayOutputStream()
        // A null array gives an empty stream.
        if (bytes != null) stream.write(bytes, 0, bytes.size)
        return stream
    }

    /** A chat or list row's picture of a user (the theme only picks the placeholder, which is the same here). */
    @JvmStatic
    fun loadDefaultUserDetails(context: Context, zuid: String?, imageView: ImageView, lightTheme: Boolean) =
        loadDefaultUserDetails(context, zuid, imageView, null)
}
