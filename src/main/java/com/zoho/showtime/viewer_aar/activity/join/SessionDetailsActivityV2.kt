/*
 * Shows one session's details, the viewer's registration state and a countdown, and sends the
 * viewer either to registration or into the running presentation. onCreate binds the views and
 * then calls loadData, which reads the intent extras. setTalkDetailsResponse then parses the
 * passed JSON or, after a swipe refresh, fetches it from the server, and populateData fills the
 * screen and calls setRegistrationStatus. That method finds the viewer's member entry, lays out
 * the buttons and notes for its status, and finally arms the timer through setUpTimer.
 * talkDetailsResponse, registeredAudienceId, registrationStatus, registrationExpected and
 * checkTalkStatusRequested are shared by all these steps and by the PEX and activity-result
 * callbacks, which either open a presentation screen or run the status logic again.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo
import com.zoho.showtime.viewer_aar.model.ErrorMessage
import com.zoho.showtime.viewer_aar.model.ErrorResponse
import com.zoho.showtime.viewer_aar.model.Presenter
import com.zoho.showtime.viewer_aar.model.PresenterSetting
import com.zoho.showtime.viewer_aar.model.Session
import com.zoho.showtime.viewer_aar.model.pex.Data
import com.zoho.showtime.viewer_aar.model.registration.Portal
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse.RegisteredMember
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync
import com.zoho.showtime.viewer_aar.pex.PEXUtility
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.common.VmToast
import com.zoho.showtime.viewer_aar.view.scrollToBottom
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface
import com.zoho.showtime.viewer_aar.view.dialog.registration.MTimeZonePickerDialogClass
import com.zoho.showtime.viewer_aar.view.dosis.VmTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.PexErrorResponse

/**
 * The suppression covers the whole class, including the GlobalScope coroutines that run the local
 * session and time-zone actions.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class SessionDetailsActivityV2 : BaseActivity() {

    /**
     * Log tag used by every VmLog call in this class.
     */
    private val tag: String = SessionDetailsActivityV2::class.java.simpleName

    companion object {
        private val TAG = SessionDetailsActivityV2::class.java.simpleName

        val JOIN_STATUS_INTENT: String = "joinStatus"

        /**
         * Request code passed to startActivityForResult in registerForSession and matched in
         * onActivityResult.
         */
        val REGISTER_TALK_INTENT = 101
        val SESSION_DETAILS_INTENT: Int = 102

        /**
         * Extra keys read back in loadData and passed on to SessionRegistrationActivity in
         * registerForSession.
         */
        val ZAID_INTENT = "zaid_intent"
        val SESSION_EVENT_KEY_INTENT = "session_event_key_intent"
        val TALK_KEY_INTENT = "talkKey"
        val TALK_DETAILS_INTENT = "talk_details_intent"
        val EMBED_SOURCE_INTENT = "embed_source_intent"

        val REGISTRATION_SUCCESS_INTENT: String = "registration_success_intent"

        /**
         * Lives in the companion object, so one value is shared by every instance of this activity
         * and outlives any single one.
         */
        var joinByAudiencePresenterInfo: AudiencePresenterInfo? = null
    }

    /**
     * Time-zone ID used by getSimpleDateFormat for every formatted time and passed to the
     * registration screen. loadData fills it from the saved preference and setTimeZone overwrites
     * it.
     */
    private var preferredTimeZone: String? = null

    private var zaid: String? = null
    private var sessionId: String? = null
    private var talkDetailsJson: String? = null
    private var embedSource: String? = null

    /**
     * Central model for the screen. A refresh replaces it, mapRegistrationDetails merges member
     * data into it, and updatePresentationDetails swaps its session.
     */
    private var talkDetailsResponse: RegistrationTalkDetailsResponse? = null
    /**
     * Member entry whose sessionMemberId matched registeredAudienceId. It stays null until
     * setRegistrationStatus finds a match, and onTimerExpired and processPrivateRunningTalk depend
     * on it.
     */
    private var registeredSessionMember: RegisterResponse.RegisteredMember? = null
    private var registeredEmailId: String? = null
    /**
     * Copied from the response in populateData. The refresh path writes it back into the new
     * response before populateData reads it again, so the id survives a refresh.
     */
    private var registeredAudienceId: String? = null

    /**
     * Once the swipe listener sets this, every later loadData fetches from the server instead of
     * reparsing the intent JSON; nothing here sets it back to false.
     */
    private var refreshRequested: Boolean = false
    /**
     * One-shot flag for checkTalkStatusIfRequested. onActivityResult sets it when the start time
     * has passed; a refresh and an AUDIENCE_PRESENTER_INFO result clear it.
     */
    private var checkTalkStatusRequested: Boolean = false

    private lateinit var scrollView: ScrollView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var companyNameTextView: TextView
    /**
     * The nullable views are only touched through safe calls, while the lateinit views are
     * asserted non-null in init.
     */
    private var titleTextView: TextView? = null
    private var dateTimeTextView: TextView? = null
    private lateinit var timezoneTextView: TextView
    private var descriptionTextView: VmTextView? = null

    private lateinit var sessionNoteTextView: TextView
    private lateinit var sessionAlertMessage: TextView

    private lateinit var timerView: View
    private var dayNumberTextView: TextView? = null
    private var hourNumberTextView: TextView? = null
    private var minuteNumberTextView: TextView? = null
    private var secondNumberTextView: TextView? = null
    private var dayTextView: TextView? = null
    private var hourTextView: TextView? = null
    private var minuteTextView: TextView? = null
    private var secondTextView: TextView? = null

    private lateinit var registerBtn: Button
    private lateinit var registerBtnLayout: View
    private lateinit var timeOptionsView: View

    private lateinit var registrationStatusTextView: TextView

    /**
     * Derived from sessionSettings.registrationRequired in setRegistrationStatus(Int);
     * onTimerExpired uses it to decide which member status may enter.
     */
    private var registrationExpected = false
    /**
     * Last status given to setRegistrationStatus(Int). showSessionStarted acts only when it is 0
     * or 1.
     */
    private var registrationStatus = 0

    private lateinit var presenterRecyclerView: PresenterRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in place when the window is
        // created.
        initTransparentTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_details_v3)
        // init must run before loadData, because populateData writes to the lateinit views that
        // init assigns.
        init()
        loadData()
    }

    /**
     * Receives the time-zone picker's result; a plain dismiss changes nothing, while a chosen ID
     * goes to setTimeZone.
     */
    private val dismissInterface = object : DismissInterface() {
        override fun dialogDismissed() {
        }

        override fun dialogDismissed(timeZoneString: String) {
            setTimeZone(timeZoneString)
        }
    }

    /**
     * Besides handling the swipe gesture, this listener is called directly from onPexError and
     * onActivityResult to force a server reload.
     */
    private val swipeRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            if (ViewMoteUtil.isNetworkConnected) {
                refreshRequested = true
                // Clearing the flag here stops a pending one-shot check from firing on the data
                // the reload brings back.
                checkTalkStatusRequested = false
                loadData()
            } else {
                // Offline, the spinner is stopped at once and the current data stays on screen.
                swipeRefreshLayout.isRefreshing = false
                VmToast.makeGlobalText(this@SessionDetailsActivityV2, R.string.no_connection, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does nothing until talkDetailsResponse has a session. The whole response is serialized back
     * to JSON, so the registration screen starts from the same data shown here, and its answer
     * comes back through onActivityResult.
     */
    fun registerForSession(view: View) {
        val sessionDetails = talkDetailsResponse?.session
        sessionDetails?.let { session ->
            val faltTalkJson = APIUtility.getFullJsonFormat(talkDetailsResponse)
            val registrationIntent = Intent(this, SessionRegistrationActivity::class.java)
            registrationIntent.putExtra(ZAID_INTENT, zaid)
            registrationIntent.putExtra(SESSION_EVENT_KEY_INTENT, session.sessionId)
            // Literal extra keys; the receiving activity must use the same strings.
            registrationIntent.putExtra("timezone_id_intent", preferredTimeZone)
            registrationIntent.putExtra(EMBED_SOURCE_INTENT, embedSource)
            registrationIntent.putExtra("email_id_intent", registeredEmailId)
            registrationIntent.putExtra(TALK_DETAILS_INTENT, faltTalkJson)
            startActivityForResult(registrationIntent, REGISTER_TALK_INTENT)
        }
    }

    private val sessionRegisterClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            registerForSession(v)
        }
    }

    /**
     * The extras are read again on every call, including refreshes, so zaid and sessionId always
     * come from the launching intent.
     */
    private fun loadData() {
        intent.apply {
            zaid = getStringExtra(ZAID_INTENT)
            sessionId = getStringExtra(SESSION_EVENT_KEY_INTENT)
            talkDetailsJson = getStringExtra(TALK_DETAILS_INTENT)
            embedSource = getStringExtra(EMBED_SOURCE_INTENT)
        }

        preferredTimeZone = ViewMoteUtil.getPrefTimeZone()

        setTalkDetailsResponse()
    }

    /**
     * Chooses between a server fetch (after a swipe refresh) and parsing the JSON the caller
     * passed in. Both paths end in populateData.
     */
    private fun setTalkDetailsResponse() {
        if (refreshRequested) {
            val remoteTalkDetailsResponse = Observable.fromCallable {
                APIUtility.INSTANCE.retrieveTalkRegistrationDetails(zaid, sessionId)
            }
            // In RxJava the position of subscribeOn does not matter, so the fetch runs on the io
            // scheduler while doOnSubscribe and the callbacks run on the main thread.
            remoteTalkDetailsResponse
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        swipeRefreshLayout.isRefreshing = true
                        registerBtn.isEnabled = false
                    }
                    .subscribe({ registrationResponse ->
                        swipeRefreshLayout.isRefreshing = false
                        VmLog.e(tag, "remoteTalkDetailsResponse :: $registrationResponse")
                        // A null or non-200 response only stops the spinner and leaves the
                        // previous data on screen.
                        if (registrationResponse != null && registrationResponse.responseCode == 200) {
                            registrationResponse.audienceId = registeredAudienceId
                            registrationResponse.zaid = zaid
                            talkDetailsResponse = registrationResponse
                            populateData()
                        }
                    }, { error ->
                        error.printStackTrace()
                        swipeRefreshLayout.isRefreshing = false
                        // A failed fetch closes the screen through onBackPressed, which still
                        // reports RESULT_OK.
                        this.onBackPressed()
                    })

        } else {
            // If the JSON cannot be parsed into a response, populateData finds nothing to show.
            talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse::class.java)
            swipeRefreshLayout.isRefreshing = false
            populateData()
        }
    }

    /**
     * Views asserted with !! fail here if the layout lacks their id; the others may be absent.
     */
    private fun init() {
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)!!
        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.vm_orange))

        scrollView = findViewById<ScrollView>(R.id.details_scroll_view)!!

        titleTextView = findViewById<TextView>(R.id.titleTextView)
        dateTimeTextView = findViewById<TextView>(R.id.dateTimeTextView)
        timezoneTextView = findViewById<TextView>(R.id.timezoneTextView)!!
        timeOptionsView = findViewById<View>(R.id.timezoneCalendarLinearLayout)!!
        descriptionTextView = findViewById<VmTextView>(R.id.descriptionTextView)
        descriptionTextView?.isReadMoreRequested = true

        timerView = findViewById<View>(R.id.timer_layout)!!
        dayNumberTextView = findViewById<TextView>(R.id.dayNumberTextView)
        hourNumberTextView = findViewById<TextView>(R.id.hourNumberTextView)
        minuteNumberTextView = findViewById<TextView>(R.id.minuteNumberTextView)
        secondNumberTextView = findViewById<TextView>(R.id.secondNumberTextView)
        dayTextView = findViewById<TextView>(R.id.dayTextView)
        hourTextView = findViewById<TextView>(R.id.hourTextView)
        minuteTextView = findViewById<TextView>(R.id.minuteTextView)
        secondTextView = findViewById<TextView>(R.id.secondTextView)

        companyNameTextView = findViewById<TextView>(R.id.companyNameTextView)!!

        sessionNoteTextView = findViewById<TextView>(R.id.sessionNoteTextView)!!
        sessionAlertMessage = findViewById<TextView>(R.id.registration_alert_message_text)!!
        registerBtn = findViewById<Button>(R.id.register_btn)!!
        registerBtnLayout = findViewById<View>(R.id.register_btn_layout)!!
        registrationStatusTextView = findViewById<TextView>(R.id.registration_status_text)!!

        // The presenter list is created with this activity as its context and filled later by
        // setPresenters.
        presenterRecyclerView = PresenterRecyclerView(this)
    }

    /**
     * zaid is stamped onto the response first, so later code and the serialized copy in
     * registerForSession carry it.
     */
    private fun populateData() {
        talkDetailsResponse?.zaid = zaid

        VmLog.v(tag, "zaid=$zaid, sessionId=$sessionId, talkDetailsJson :: $talkDetailsJson")

        talkDetailsResponse?.let { response ->

            registeredAudienceId = response.audienceId

            response.session?.let { session ->

                titleTextView?.text = session.sessionName
                // The saved preference is applied first; if a matching member exists,
                // setRegistrationStatus then applies the member's own time zone, which wins
                // because that lookup runs synchronously after this.
                val sessionPrefTimeZone = ViewMoteUtil.getPrefTimeZone()
                setTimeZone(sessionPrefTimeZone)

                // A missing or empty description leaves the description view's visibility as the
                // layout set it.
                if (session.description?.isNotEmpty() == true) {
                    descriptionTextView?.visibility = View.VISIBLE
                    descriptionTextView?.text = session.description
                    // The full text is also kept in the view's tag.
                    descriptionTextView?.tag = session.description
                }

                setRegistrationStatus()

            }

            // Company header and presenters are filled even when the response has no session.
            setCompanyDetails(response.portal)
            setPresenters(response.presenterInfo, response.presenterInfoList, response.presenterSettings)

        }

    }

    /**
     * Terminal session states end here through sessionDamnedCase. Otherwise the viewer's member
     * entry decides the status. For example, with members [A, B] and registeredAudienceId equal to
     * B's sessionMemberId, B's status, time zone and email are applied.
     */
    private fun setRegistrationStatus() {
        talkDetailsResponse?.session?.let { session ->
            // Negative values give the reason a session was closed
            if (session.sessionClosedReason < 0) {
                when (session.sessionClosedReason) {
                    Session.SESSION_STATUS_COMPLETED -> {
                        val errorMessage = R.string.session_completed
                        VmLog.e(tag, "SESSION_STATUS_COMPLETED")
                        sessionDamnedCase(errorMessage)
                    }

                    Session.SESSION_DELETED -> {
                        val errorMessage = R.string.session_orphaned
                        VmLog.e(tag, "SESSION_DELETED")
                        sessionDamnedCase(errorMessage)
                    }

                    Session.SESSION_DID_NOT_OCCUR -> {
                        val errorMessage = R.string.session_not_commenced
                        VmLog.e(tag, "SESSION_DID_NOT_OCCUR")
                        sessionDamnedCase(errorMessage)
                    }

                    Session.REGISTRATION_LIMIT_EXCEEDED -> {
                        val errorMessage = R.string.registration_closed
                        VmLog.e(tag, "REGISTRATION_LIMIT_EXCEEDED")
                        sessionDamnedCase(errorMessage)
                    }

                    Session.JOIN_LIMIT_EXCEEDED -> {
                        val errorMessage = R.string.join_restricted
                        VmLog.e(tag, "JOIN_LIMIT_EXCEEDED")
                        sessionDamnedCase(errorMessage)
                    }

                    else -> {
                        sessionDamnedCase(R.string.invalid_session)
                    }
                }
                return
            }

            // A positive deletedTime counts as deleted even when no closed reason is set.
            if (session.deletedTime > 0) {
                sessionDamnedCase(R.string.session_orphaned)
                return
            }
        }

        VmLog.i(tag, "setRegistrationStatus size :: ${talkDetailsResponse?.sessionMembers?.size}")

        // Without an audience id or a member list, the viewer is treated as not registered, which
        // is status 0.
        if (registeredAudienceId != null && talkDetailsResponse?.sessionMembers != null) {
            talkDetailsResponse?.sessionMembers?.apply {
                // No scheduler is given, so the filter and subscriber run synchronously on the
                // calling thread before this method returns.
                Observable.fromIterable(this)
                        .filter { member ->
                            VmLog.e(tag, "${member.sessionMemberId} == $registeredAudienceId")
                            member.sessionMemberId == registeredAudienceId
                        }
                        .elementAtOrError(0)
                        .subscribe({ member ->
                            registeredSessionMember = member
                            member?.let {

                                registeredEmailId = it.emailId

                                VmLog.i(tag, "setRegistrationStatus :: registeredEmailId = $registeredEmailId")

                                // Stores the member id, zaid and session id for this registration.
                                ViewMoteUtil.saveRegisteredTalkDetailsResponse(it.sessionMemberId, zaid, it.sessionId)
                                val sessionStatus = it.status
                                setRegistrationStatus(sessionStatus)
                                val preferredMemberTimeZone = it.timezone
                                setTimeZone(preferredMemberTimeZone)
                                // Only member status 1 can start a running-talk check from here.
                                checkRunningTalkForMemberStatus(sessionStatus)
                            }
                        },
                        { error ->
                            VmLog.e(tag, "setRegistrationStatus :: Not authorised case! - INVITATION_CANCELLED")
                            setRegistrationStatus(RegisteredMember.INVITATION_CANCELLED)
                        })
            }
        } else {
            VmLog.e(tag, "setRegistrationStatus :: Not yet registered case!")
            setRegistrationStatus(0)
        }
    }

    /**
     * Attached by showSessionStarted, when the button reads as the enter-session action.
     */
    private val sessionYetToStartClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            checkRunningTalkStatus()
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    private fun sessionDamnedCase(resId: Int) {
        sessionDamnedCase(getString(resId))
    }

    /**
     * Shared end state for closed, deleted, refused or cancelled sessions. It hides time options,
     * note, timer and register button, shows the message in orange, and deletes the locally stored
     * session in the background.
     */
    private fun sessionDamnedCase(errorMessage: String) {
        timeOptionsView.visibility = View.GONE
        sessionNoteTextView.visibility = View.GONE
        timerView.visibility = View.GONE
        registerBtnLayout.visibility = View.GONE
        registrationStatusTextView.apply {
            visibility = View.VISIBLE
            setTextColor(ThemeUtils.getThemeColor(R.color.vm_orange))
            text = errorMessage
        }
        removeLocalSessionInfo()
    }

    /**
     * If sessionSettings is null, only the status is stored and neither the layout nor the timer
     * changes. The three terminal cases return before setUpTimer, so no countdown is started for
     * them.
     */
    private fun setRegistrationStatus(registrationStatus: Int) {
        VmLog.i(tag, "setRegistrationStatus($registrationStatus)")
        this.registrationStatus = registrationStatus

        talkDetailsResponse?.sessionSettings?.apply {
            // registrationExpected is refreshed from the settings every time a status is applied.
            registrationExpected = ViewMoteUtil.isEnabled(registrationRequired)
            VmLog.i(tag, "registrationExpected = $registrationExpected")
            if (registrationExpected) {
                when (registrationStatus) {

                    // Invited but not registered: all time views stay visible and the button opens
                    // the registration screen.
                    RegisteredMember.REGISTRATION_INVITED -> {
                        timeOptionsView.visibility = View.VISIBLE
                        sessionNoteTextView.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        registerBtnLayout.visibility = View.VISIBLE
                        registrationStatusTextView.visibility = View.GONE
                        registerBtn.setText(R.string.register_activity)
                        registerBtn.isEnabled = true
                        registerBtn.setOnClickListener(sessionRegisterClickListener)
                    }

                    // Pending approval hides the button and shows a blue status line.
                    RegisteredMember.WAITING_FOR_APPROVAL -> {
                        timeOptionsView.visibility = View.VISIBLE
                        sessionNoteTextView.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        registerBtnLayout.visibility = View.GONE
                        registrationStatusTextView.apply {
                            visibility = View.VISIBLE
                            setTextColor(ThemeUtils.getThemeColor(R.color.vm_presenter_blue))
                            setText(R.string.registration_trainer_approval_pending)
                        }
                    }

                    RegisteredMember.TRAINER_REMOVED_YOU -> {
                        sessionDamnedCase(R.string.registration_trainer_denied)
                        return
                    }

                    RegisteredMember.ATTENDEE_CANCELLED -> {
                        sessionDamnedCase(R.string.registration_attendee_cancelled)
                        return
                    }

                    RegisteredMember.REGISTRATION_SUCCESS -> {
                        timeOptionsView.visibility = View.VISIBLE
                        sessionNoteTextView.visibility = View.VISIBLE
                        timerView.visibility = View.VISIBLE
                        registerBtnLayout.visibility = View.GONE
                        registrationStatusTextView.apply {
                            // Once the scheduled time has passed, the success line is hidden.
                            visibility = if (isTimerExpired()) View.GONE else View.VISIBLE
                            setTextColor(ThemeUtils.getThemeColor(android.R.color.holo_green_dark))
                            setText(R.string.registration_trainer_success)
                        }
                    }

                    else -> {
                        sessionDamnedCase(R.string.unauthorized_to_proceed)
                        return
                    }
                }

            } else {
                // Sessions that need no registration go straight to the enter-session layout and
                // may check for a running talk.
                showSessionStarted()
                checkTalkStatusIfRequested()
            }
            setUpTimer()
        }
    }

    /**
     * With a session status above 1, a check always runs. Otherwise it runs only when the flag is
     * set, and the flag is cleared first so the check happens once. Without a session nothing
     * happens.
     */
    private fun checkTalkStatusIfRequested() {
        synchronized(checkTalkStatusRequested as Any) {
            val session = talkDetailsResponse?.session
            if (session != null) {
                if (session.status > 1) {
                    checkRunningTalkStatus()
                } else if (checkTalkStatusRequested) {
                    checkTalkStatusRequested = false
                    checkRunningTalkStatus()
                }
            }
        }
    }

    /**
     * Member status 1 is the only value that leads to a check; other values do nothing.
     */
    private fun checkRunningTalkForMemberStatus(memberStatus: Int) {
        when (memberStatus) {
            1 -> {
                checkTalkStatusIfRequested()
            }
        }
    }

    /**
     * Hands the scheduled start, the server's current time and the countdown views to
     * ViewMoteUtil.setTimer, with onTimerExpired as the callback.
     */
    private fun startTimer() {
        val session = talkDetailsResponse?.session
        session?.apply {
            val startTime = scheduledTime
            val currentServerTime = ViewMoteUtil.getCurrentServerTime()
            ViewMoteUtil.setTimer(startTime, currentServerTime, timerView, dayNumberTextView, dayTextView, hourNumberTextView, hourTextView, minuteNumberTextView, minuteTextView, secondNumberTextView, secondTextView, 2, this@SessionDetailsActivityV2, Runnable { onTimerExpired() })
        }
    }

    /**
     * Enters the started layout either when registration is required and the member's status is
     * REGISTRATION_SUCCESS, or when it is not required and the member is REGISTRATION_INVITED with
     * an email. For example, registrationExpected false, status REGISTRATION_INVITED and a
     * non-null emailId leads to showSessionStarted. Any other case, including no matched member,
     * only refreshes the status text.
     */
    private fun onTimerExpired() {
        when {
            (registeredSessionMember?.let { registrationExpected && it.status == RegisteredMember.REGISTRATION_SUCCESS }
                    ?: false)
                    || (registeredSessionMember?.let { !registrationExpected && it.status == RegisteredMember.REGISTRATION_INVITED && it.emailId != null }
                            ?: false) -> showSessionStarted()
            else -> showSessionStatusText()
        }
    }

    /**
     * Only session status 1 gets a countdown; any other status goes straight to the expiry
     * handling.
     */
    private fun setUpTimer() {
        val session = talkDetailsResponse?.session
        session?.let {
            if (it.status != 1) {
                onTimerExpired()
                return
            }
            // The note and date line are set before the countdown starts.
            setStartTime(session)
            startTimer()
        }
    }

    /**
     * GlobalScope is not tied to this activity, so the removal keeps running after the screen
     * closes.
     */
    private fun removeLocalSessionInfo() {
        talkDetailsResponse?.session?.let {
            GlobalScope.launch {
                SessionDetailsActivityV2RemoveLocalSessionInfoAction(it).invoke()
            }
        }
    }

    /**
     * Titles the action bar with the organisation name, swaps the up indicator for an empty
     * drawable, and loads the logo asynchronously when the portal has one. A null portal leaves
     * the action bar unchanged.
     */
    private fun setCompanyDetails(portal: Portal?) {
        portal?.let { thisPortal ->
            actionBar?.apply {
                setVmTitle(getString(R.string.registration_company_name_hosts, thisPortal.orgName))
                setHomeAsUpIndicator(R.drawable.empty_drawable)
                if (thisPortal.isLogoExistsEnabled) {
                    val logoUrl = thisPortal.orgLogoUrl
                    setLogoDrawable(logoUrl) { drawable -> setIcon(drawable) }
                }
            }
        }
    }

    /**
     * Presenters are laid out with the list item layout in a horizontal linear arrangement.
     */
    private fun setPresenters(presenter: Presenter?, presenterList: List<Presenter>?, presenterSettings: List<PresenterSetting>?) {
        presenterRecyclerView.setPresenters(presenter, presenterList, presenterSettings, R.layout.presenter_list_item, PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR)
    }

    /**
     * The bitmap is fetched on the io scheduler. Wrapping it into a drawable runs on the main
     * thread because map comes after observeOn. Failures are only logged.
     */
    private fun setLogoDrawable(logoUrl: String?, drawableCallback: (Drawable) -> Unit) {
        Observable.fromCallable(Callable { APIUtility.INSTANCE.getBitmapForUrl(logoUrl) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { bitmap -> BitmapDrawable(resources, bitmap) }
                .subscribe({ drawable -> drawableCallback(drawable) }, { error -> VmLog.e(tag, error.message.toString()) })
    }

    /**
     * Compares the scheduled start with the server's clock, not the device clock. Equal times
     * count as not expired, and no session gives false.
     */
    private fun isTimerExpired(): Boolean {
        val session = talkDetailsResponse?.session
        session?.let {
            val currentServerTime = ViewMoteUtil.getCurrentServerTime()
            val startTime = it.scheduledTime
            return (startTime < currentServerTime)
        }
        return false
    }

    /**
     * A null ID is ignored and the previous zone stays. Otherwise the label, the stored preference
     * (written in the background) and the date line are all updated. An unknown ID gives the
     * display name of GMT, as java.util.TimeZone falls back to GMT.
     */
    private fun setTimeZone(preferredTimeZone: String?) {
        VmLog.i(tag, "setTimeZone :: ${preferredTimeZone.toString()}")
        if (preferredTimeZone == null) return
        this.preferredTimeZone = preferredTimeZone
        timezoneTextView.text = TimeZone.getTimeZone(preferredTimeZone).displayName
        GlobalScope.launch {
            SessionDetailsActivityV2SetTimeZoneAction(preferredTimeZone).invoke()
        }
        setStartTime(talkDetailsResponse?.session)
    }

    /**
     * Picks the note text from the session status, then rebuilds the date line. Status 1 splits on
     * whether the scheduled time has already passed; unlisted values such as 4 get the
     * not-commenced text.
     */
    private fun setStartTime(session: Session?) {
        session?.apply {

            val startTime = scheduledTime
            val currentServerTime = ViewMoteUtil.getCurrentServerTime()
            when (status) {
                1 -> {
                    if (scheduledTime < currentServerTime) {
                        sessionNoteTextView.setText(R.string.session_in_a_while)
                    } else {
                        sessionNoteTextView.setText(R.string.session_in_future)
                    }
                }

                2 -> {
                    sessionNoteTextView.setText(R.string.presentation_yet_to_start)
                }

                3 -> {
                    sessionNoteTextView.setText(R.string.presentation_started)
                }

                5 -> {
                    sessionNoteTextView.setText(R.string.session_completed)
                }

                6 -> {
                    sessionNoteTextView.setText(R.string.session_orphaned)
                }

                else -> {
                    sessionNoteTextView.setText(R.string.session_not_commenced)
                }
            }
            dateTimeTextView?.text = initStartTime(startTime, scheduledEndTime, currentServerTime)
        }
    }

    /**
     * English locale keeps day names, month names and AM/PM in English whatever the device
     * language; the zone is the current preferredTimeZone.
     */
    private fun getSimpleDateFormat(pattern: String): SimpleDateFormat {
        val sessionTimeFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        sessionTimeFormat.timeZone = TimeZone.getTimeZone(preferredTimeZone)
        return sessionTimeFormat
    }

    /**
     * Builds "<date part>  <time part>" with two spaces between them. The date part is the today
     * or tomorrow string followed by a comma, or an EEEE, MMM dd date without a comma. The time
     * part is a start–end range from join_by_registered_future when endTime is above 0; for
     * example, endTime 0 gives only the start, formatted as 09:30 AM.
     */
    private fun initStartTime(startTime: Long, endTime: Long, currentTime: Long = System.currentTimeMillis()): String {
        VmLog.i(tag, "startTime = $startTime, endTime = $endTime, currentTime = $currentTime")
        val sessionDate = Date(startTime)
        var date = "${getString(R.string.talk_scheduled_today)},"
        val currentDate = Date(currentTime)
        if (!ViewMoteUtil.isBothToday(currentDate, sessionDate)) {
            date = if (ViewMoteUtil.isBothTomorrow(currentDate, sessionDate)) {
                "${getString(R.string.talk_scheduled_tomorrow)},"
            } else {
                val dateFormat = getSimpleDateFormat("EEEE, MMM dd")
                val formattedDate = dateFormat.format(sessionDate)
                formattedDate
            }
        }
        val timeFormat = getSimpleDateFormat("hh:mm aa")
        val time = if (endTime > 0) {
            val sessionEnd = Date(endTime)
            getString(R.string.join_by_registered_future, timeFormat.format(sessionDate), timeFormat.format(sessionEnd))
        } else {
            timeFormat.format(sessionDate)
        }
        return "$date  $time"
    }

    /**
     * Opens the system insert-event screen prefilled with the session's times, title and
     * description, marked busy. Without a session nothing happens.
     */
    fun addToCalendarEvent(view: View) {
        val session = talkDetailsResponse?.session
        session?.let {
            val calendarIntent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.scheduledTime)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.scheduledEndTime)
                    .putExtra(CalendarContract.Events.TITLE, it.sessionName)
                    .putExtra(CalendarContract.Events.DESCRIPTION, it.description)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            startActivity(calendarIntent)
        }
    }

    /**
     * The chosen zone comes back through dismissInterface.dialogDismissed(String).
     */
    fun changeTimeZoneEvent(view: View) {
        MTimeZonePickerDialogClass(this, dismissInterface)
                .onNewDialogInvoke(MTimeZonePickerDialogClass.OffsetBase.GMT, MTimeZonePickerDialogClass.LayoutStyle.DOUBLE)
    }

    override fun onHomePressed() {
        // Home opens the app fresh instead of returning to the previous screen.
        openAppFresh()
    }

    override fun onBackPressed() {
        // Every close through back reports RESULT_OK, including those caused by errors in the
        // refresh and presentation paths.
        setResult(Activity.RESULT_OK)
        closeWithAnimation()
    }

    /**
     * Acts only when a member entry matched. It saves the registration, marks the result OK,
     * switches to the enter-session layout and asks for the running talk.
     */
    override fun processPrivateRunningTalk(privateMsgData: Data) {
        registeredSessionMember?.let { member ->
            VmLog.v(tag, "processPrivateRunningTalk :: zaid=$zaid, sessionId=${member.sessionId}")
            ViewMoteUtil.saveRegisteredTalkDetailsResponse(member.sessionMemberId, zaid, member.sessionId)
            setResult(Activity.RESULT_OK)
            showSessionStarted()
            checkRunningTalkStatus()
        }
    }

    /**
     * Statuses 0 and 1 get the same layout. Any other status returns without changing the button.
     * The button then reads as the enter-session action and triggers checkRunningTalkStatus.
     */
    private fun showSessionStarted() {
        when (registrationStatus) {
            0 -> {
                sessionNoteTextView.visibility = View.VISIBLE
                timerView.visibility = View.VISIBLE
                registerBtnLayout.visibility = View.VISIBLE
                registrationStatusTextView.visibility = View.GONE
            }
            1 -> {
                sessionNoteTextView.visibility = View.VISIBLE
                timerView.visibility = View.VISIBLE
                registerBtnLayout.visibility = View.VISIBLE
                registrationStatusTextView.visibility = View.GONE
            }
            else -> return
        }
        registerBtn.apply {
            isEnabled = true
            setText(R.string.enter_session_string)
            setOnClickListener(sessionYetToStartClickListener)
        }
        showSessionStatusText()
    }

    /**
     * Status 1 reuses setStartTime. Statuses 5 and 6 also hide the button, and any value not
     * listed leaves the note unchanged.
     */
    private fun showSessionStatusText() {
        talkDetailsResponse?.session?.apply {
            when (status) {

                1 -> {
                    setStartTime(this)
                }

                2 -> {
                    // Status 2 uses presentation_starting here, while setStartTime uses
                    // presentation_yet_to_start for the same status.
                    sessionNoteTextView.setText(R.string.presentation_starting)
                }

                3 -> {
                    sessionNoteTextView.setText(R.string.presentation_started)
                }

                5 -> {
                    sessionNoteTextView.setText(R.string.session_completed)
                    registerBtnLayout.visibility = View.GONE
                }

                6 -> {
                    sessionNoteTextView.setText(R.string.session_orphaned)
                    registerBtnLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the PEX request call returns true, the button is disabled and the note shows the
     * fetching text; when it returns false, a no-connection toast is shown.
     */
    private fun checkRunningTalkStatus() {
        if (PEXUtility.getInstance().getAudiencePresenterInfo(sessionId)) {
            registerBtn.isEnabled = false
            sessionNoteTextView.setText(R.string.join_by_fetching)
        } else {
            VmToast.makeGlobalText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The error body is the "rm" parameter parsed as an ErrorResponse. Without ersp or an error
     * object nothing happens. RESULT_OK is set before any code is handled, so every branch that
     * closes reports OK.
     */
    override fun onPexError(successResult: PEXUtility.SuccessResult, ersp: PexErrorResponse?) {
        if (ersp != null) {
            val errorResponse = APIUtility.parseResponseUsingGson(ersp.params["rm"].toString(), ErrorResponse::class.java)
            val error = errorResponse?.error
            if (error != null) {
                setResult(Activity.RESULT_OK)
                when (error.code) {
                    "ST_159" -> {
                        setResultIntent(R.string.join_restricted, 0)
                    }

                    "ST_158" -> {
                        setResultIntent(R.string.registration_closed, 0)
                    }

                    "ST_157" -> {
                        // Online, this code triggers a toast and a full reload; offline, the
                        // screen closes with the message instead.
                        if (ViewMoteUtil.isNetworkConnected) {
                            VmToast.makeGlobalText(this, R.string.registration_required, Toast.LENGTH_SHORT).show()
                            swipeRefreshListener.onRefresh()
                        } else {
                            setResultIntent(R.string.registration_required, 0)
                        }
                    }

                    "ST_79" -> {
                        setResultIntent(R.string.invalid_session, 0)
                    }

                    "ST_401" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.SESSION_DELETED")
                        // Re-runs the full status logic so that the server data decides the state
                        // shown.
                        setRegistrationStatus()
                    }

                    "ST_168" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.SESSION_REGISTRATION_CANCELED_BY_ATTENDEE")
                        setRegistrationStatus(RegisteredMember.ATTENDEE_CANCELLED)
                    }

                    "ST_166" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER")
                        // Passes -1 straight to setRegistrationStatus(Int), which handles it like
                        // any other status value.
                        setRegistrationStatus(-1)
                    }

                    "ST_169" -> {
                        VmLog.e(tag, "ErrorResponse.Codes.KICK_OUT_BY_PRESENTER")
                        setRegistrationStatus(RegisteredMember.TRAINER_REMOVED_YOU)
                    }

                    else -> {
                        // Codes not matched here go to the generic handler, which closes with the
                        // server's message.
                        handleErrorResponse(errorResponse)
                    }
                }
            }
        }
    }

    /**
     * Runs on vmHandler. It dismisses progress and closes with the server's message, or pex_error
     * when the response has no error. For the two listed codes it also deletes the locally
     * registered talk first.
     */
    private fun handleErrorResponse(errorResponse: ErrorResponse?) {
        vmHandler.post {
            dismissProgress()
            var errorMessage = getString(R.string.pex_error)
            errorResponse?.apply {
                val error = this.error
                if (error != null) {
                    errorMessage = error.message
                    when (error.code) {
                        "ST_401",
                        "ST_168" -> {
                            ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId, false)
                        }
                    }
                }
            }
            setResultIntent(errorMessage, 0)
        }
    }

    override fun processPexSuccess(jsonResult: String, successResult: PEXUtility.SuccessResult) {
        // The base class handles the result first; only AUDIENCE_PRESENTER_INFO is handled here.
        super.processPexSuccess(jsonResult, successResult)
        when (successResult) {
            PEXUtility.SuccessResult.AUDIENCE_PRESENTER_INFO -> {
                VmLog.i(tag, "jsonResult :: $jsonResult")
                // A fresh answer makes any pending one-shot check unnecessary.
                checkTalkStatusRequested = false
                val audiencePresenterInfo = APIUtility.parseResponseUsingGson(jsonResult, AudiencePresenterInfo::class.java)
                updatePresentationDetails(audiencePresenterInfo)
            }
            else -> {
            }
        }
    }

    /**
     * The session is replaced first, so a later setRegistrationStatus reads the new one. If there
     * are talks, the first decides the target: status 3 or higher opens ViewPresentationActivity,
     * lower opens PresentationDetailsActivity, and this screen closes. A null answer closes the
     * screen.
     */
    private fun updatePresentationDetails(audiencePresenterInfo: AudiencePresenterInfo?) {
        if (audiencePresenterInfo != null) {
            talkDetailsResponse?.session = audiencePresenterInfo.session
            val talks = audiencePresenterInfo.talk
            if (talks != null && talks.isNotEmpty()) {
                val talk = talks[0]
                val detailsIntent: Intent = when {
                    talk.status >= 3 -> {
                        Intent(this@SessionDetailsActivityV2, ViewPresentationActivity::class.java)
                    }

                    else -> {
                        Intent(this@SessionDetailsActivityV2, PresentationDetailsActivity::class.java)
                    }
                }
                setResult(Activity.RESULT_OK)
                startActivity(detailsIntent)
                closeWithoutAnimation(appTheme)
                return
            }
            // No talk yet: an alert is shown, and the status is re-applied only if the answer is
            // for this same session; otherwise the screen closes.
            showAlertMessage(R.string.presentation_scheduled)
            val session = audiencePresenterInfo.session
            if (session != null && session.sessionId == sessionId) {
                setRegistrationStatus()
            } else {
                this@SessionDetailsActivityV2.onBackPressed()
            }
        } else {
            VmLog.e(tag, "onBackPressed")
            this.onBackPressed()
        }
    }

    /**
     * Only the registration request code is handled. OK re-reads the stored registration, DAMNED
     * shows the terminal message, FAILED reloads and shows an alert, and any other result only
     * re-renders the time zone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        if (requestCode == REGISTER_TALK_INTENT) {
            if (resultCode == Activity.RESULT_OK) {
                // No scheduler is given, so the read, merge and populateData finish on the main
                // thread before handleRedirection runs. In RxJava 2, a null from getRegisteredTalk
                // is signalled as an error and reaches the time-zone fallback.
                Observable.fromCallable { ViewmoteDBContract.getInstance().getRegisteredTalk(sessionId) }
                        .map { mapRegistrationDetails(it) }
                        .subscribe({ response ->
                            if (isTimerExpired()) {
                                // If the start time has already passed, the flag lets the status
                                // logic inside populateData check for the running talk once.
                                checkTalkStatusRequested = true
                            }
                            populateData()
                        }, { error ->
                            error.printStackTrace()
                            setTimeZone(ViewMoteUtil.getPrefTimeZone())
                        })
                handleRedirection()
            } else if (resultCode == SessionRegistrationActivity.REGISTRATION_DAMNED) {
                val defaultMessage = getString(R.string.pex_error)
                // The server error text is mapped through ErrorMessage.getMessage, which falls
                // back to pex_error.
                val serverErrorMsg = resultIntent?.getStringExtra("error_state_intent") ?: defaultMessage
                val errorMsg = ErrorMessage.getMessage(serverErrorMsg, defaultMessage)
                sessionDamnedCase(errorMsg)
            } else if (resultCode == SessionRegistrationActivity.REGISTRATION_FAILED) {
                swipeRefreshListener.onRefresh()
                val errorMessage = resultIntent?.getStringExtra("error_state_intent") ?: getString(R.string.pex_error)
                showAlertMessage(errorMessage)
            } else {
                setTimeZone(ViewMoteUtil.getPrefTimeZone())
            }
        }
    }

    /**
     * With no current response, the one read from the database is adopted whole. Otherwise only
     * audienceId, zaid and sessionMembers are copied, so session, settings and portal stay as
     * loaded. Returns the current response either way.
     */
    private fun mapRegistrationDetails(talkDetailsResponse: RegistrationTalkDetailsResponse): RegistrationTalkDetailsResponse {
        val thisTalkDetailsResponse = this.talkDetailsResponse
        if (thisTalkDetailsResponse == null) {
            this.talkDetailsResponse = talkDetailsResponse
        } else {
            this.talkDetailsResponse?.audienceId = talkDetailsResponse.audienceId
            this.talkDetailsResponse?.zaid = talkDetailsResponse.zaid
            this.talkDetailsResponse?.sessionMembers = talkDetailsResponse.sessionMembers
        }
        return this.talkDetailsResponse!!
    }

    /**
     * A session with status 1 and a non-empty redirection URL shows an alert with the URL, then
     * opens the browser when the alert hides. If there is no such redirect and the start time has
     * passed, a green success alert is shown instead.
     */
    private fun handleRedirection() {
        if (talkDetailsResponse != null) {
            talkDetailsResponse?.apply {
                val redirectionUrl = registrationSettings?.redirectionUrl
                val isSessionOpen = session?.status == 1
                if (isSessionOpen && !redirectionUrl.isNullOrEmpty()) {
                    val thisRedirectionUrl = talkDetailsResponse?.registrationSettings?.redirectionUrl
                    val message = getString(R.string.registration_trainer_success_redirection, thisRedirectionUrl)
                    showAlertMessage(message, {
                        showBrowserTab(thisRedirectionUrl)
                    })
                } else if (isTimerExpired()) {
                    showAlertMessage(R.string.registration_trainer_success, colorResourceId = android.R.color.holo_green_dark)
                }
            }
        }
    }

    /**
     * Resolves the string resource and delegates, keeping the same callback, delay and colour.
     */
    private fun showAlertMessage(message: Int, onceDoneExecute: (() -> Unit)? = null, timeToHide: Long = 3500, colorResourceId: Int = R.color.vm_orange) {
        showAlertMessage(getString(message), onceDoneExecute, timeToHide, colorResourceId)
    }

    /**
     * Shows the message, hides it after timeToHide milliseconds (3500 by default) and only then
     * runs the callback. It scrolls to the bottom so the message is visible. Each call posts its
     * own hide.
     */
    private fun showAlertMessage(message: String, onceDoneExecute: (() -> Unit)? = null, timeToHide: Long = 3500, colorResourceId: Int = R.color.vm_orange) {
        sessionAlertMessage.visibility = View.VISIBLE
        sessionAlertMessage.text = message
        sessionAlertMessage.setTextColor(ThemeUtils.getThemeColor(colorResourceId, this))
        sessionAlertMessage.postDelayed({
            sessionAlertMessage.visibility = View.GONE
            onceDoneExecute?.invoke()
        }, timeToHide)
        scrollView.scrollToBottom()
    }

    /**
     * Builds a Custom Tab with default settings and opens the parsed URL in it.
     */
    private fun showChromeTab(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Skipped while the activity is finishing, because this runs from a delayed alert callback,
     * and skipped when the URL is null.
     */
    fun showBrowserTab(url: String?) {
        if (!isFinishing && url != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl(url)))
            startActivity(browserIntent)
        }
    }

    private fun redirectionUrl(redirectUrl: String): String {
        return if (!redirectUrl.startsWith("http://") && !redirectUrl.startsWith("https://")) {
            "http://$redirectUrl"
        } else {
            redirectUrl
        }
    }

    /**
     * Returning false means no options menu is shown for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }
}
