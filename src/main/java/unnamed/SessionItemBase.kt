/*
 * Base view model for a session row that derives start and end times, track title and colours, and
 * venue name once at construction. onInitialize then creates timers according to computeState()
 * and restores the attending flag from any stored SessionStatus. It also calls onSessionStarted or
 * onSessionEnded, depending on whether an AttendeeSession record exists for this session and
 * event. Subclasses react through the three empty hooks, and disposeAll cancels both timers.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.TrackTranslation
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import hirondelle.date4j.DateTime
import java.util.Timer
import java.util.TimerTask

open class SessionItemBase(context: Context, val session: Session) : ContractViewModel(context) {

    val noTrack = session.track == null
    /**
     * Index 0 is the session start and index 1 its end; startTime and endTime are read from here.
     */
    private val timeRanges: Array<DateTime>
    val startTime: DateTime
    val endTime: DateTime
    /**
     * Set at construction and rewritten by timer tasks, which run on Timer threads rather than the
     * caller's.
     */
    var currentState: Int
    val trackTitle: String?
    val trackColor: Int
    val trackColorSecondary: Int
    val venueName: String?
    val hasVenueName: Boolean
    val attending = ObservableBoolean(false)
    val visible = ObservableBoolean()
    private var startTimer: Timer? = null
    private var endTimer: Timer? = null

    init {
        timeRanges = session.timeRange
        startTime = timeRanges[0]
        endTime = timeRanges[1]
        currentState = computeState()
        trackTitle = if (noTrack) {
            MessageUtils.getMessage("lbl.all.tracks")
        } else {
            session.track?.translations?.findTranslation<TrackTranslation>(null)?.title
        }
        trackColor = if (noTrack) {
            AgendaSessionAdapter.getAllTracksColor3()
        } else {
            val colorList = AgendaSessionAdapter.getTrackColors3()
            // The track index wraps around the palette: index 7 with 5 colours picks colorList[2].
            colorList[session.track!!.index % colorList.size]
        }
        trackColorSecondary = if (noTrack) {
            AgendaSessionAdapter.getAllTracksColor3()
        } else {
            val secondaryColorList = AgendaSessionAdapter.getTrackColorValues()
            secondaryColorList[session.track!!.index % secondaryColorList.size]
        }
        val id = session.venue?.id ?: ""
        val results = RealmManager.realm.where(SessionVenueTranslation::class.java).equalTo("sessionVenue.id", id).findAll()
        // Takes the first translation returned by findWithLanguage(null); venueName is null when
        // none matches, and hasVenueName is false for null or empty names.
        val result = results.findWithLanguage(null).findFirst()
        venueName = result?.name
        hasVenueName = if (venueName.isNullOrEmpty()) false else true
    }

    override fun onInitialize() {
        super.onInitialize()
        startTimer = Timer()
        endTimer = Timer()
        when (currentState) {
            0 -> scheduleRefresh()
            1 -> {
                val tz = Singleton.getInstance().eventTimeZone
                // Milliseconds until the start in the event time zone: start 10:00 and now 09:45
                // gives 900000, which schedules a StatusRefreshTask; a start already passed
                // schedules nothing.
                val diff = startTime.toMillis(tz) - nowInEventZone().toMillis(tz)
                if (diff > 0) {
                    startTimer!!.schedule(StatusRefreshTask(this), diff)
                }
                scheduleRefresh()
            }
        }
        val status = RealmManager.realm.where(SessionStatus::class.java).equalTo("sessionId", session.id).findFirst()
        if (status != null) {
            // Status 2 marks attending only for users with privileges; status 3 marks attending
            // when computeState() is 0 and clears it otherwise.
            when (status.status) {
                "2" -> if (UserDetails.instance?.hasPrivileges() == true) markAttending()
                "3" -> if (computeState() == 0) markAttending() else markNotAttending()
            }
        }
        val attendeeSessionsCount = RealmManager.realm.where(AttendeeSession::class.java)
            .equalTo("session.id", session.id)
            .equalTo("event", primaryLabel)
            .count()
        // Any matching AttendeeSession record, counted for this session and primaryLabel, leads to
        // onSessionStarted; none leads to onSessionEnded.
        if (attendeeSessionsCount != 0L) {
            onSessionStarted()
        } else {
            onSessionEnded()
        }
    }

    private fun scheduleRefresh() {
        val tz = Singleton.getInstance().eventTimeZone
        // One-shot refresh at the end time; if the end has already passed, nothing is scheduled.
        val diff = endTime.toMillis(tz) - nowInEventZone().toMillis(tz)
        if (diff > 0) {
            endTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Recomputes the state, lets the subclass restyle via onTick, then clears the
                    // attending flag.
                    currentState = computeState()
                    onTick()
                    markNotAttending()
                }
            }, diff)
        }
    }

    fun markAttending() {
        attending.set(true)
    }

    fun markNotAttending() {
        attending.set(false)
    }

    fun computeState(): Int {
        return compareToRange(startTime, endTime, nowInEventZone())
    }

    override fun disposeAll() {
        startTimer?.cancel()
        endTimer?.cancel()
        super.disposeAll()
    }

    open fun onSessionEnded() {

    }

    protected open fun onTick() {

    }

    open fun onSessionStarted() {

    }
}
