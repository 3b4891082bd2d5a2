package unnamed

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.sessionStatus.SessionStatus
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.reactivex.subjects.BehaviorSubject

/**
 * The agenda page's session rows: the sessions of the selected day (dateChangeSubject, an agenda
 * day index) that pass the applied agenda filters (AgendaFilterModel rows with isFinal set), in
 * start-time order.
 */
class AgendaSessionAdapter(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {

    val dateChangeSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    private val appliedFilters = RealmHolder.inMemoryRealm.where(AgendaFilterModel::class.java)
            .equalTo("isFinal", true)
            .findAll()
    private val filterListener = RealmChangeListener<RealmResults<AgendaFilterModel>> { rebuild() }
    private val dayChanges = dateChangeSubject.skip(1).subscribe { rebuild() }
    /**
     * The person's schedule: a change binds the session rows again, each reading its mark anew (the payload keeps the row in place),
     * on the list's thread (the watch is added off the main looper, so it is told on the thread that committed).
     */
    private val schedule = RealmManager.realm.where(AttendeeSession::class.java).findAll()
    private val scheduleListener = RealmChangeListener<RealmResults<AttendeeSession>> {
        callbacks.getRecyclerView().post { callbacks.getElements()?.forEachIndexed { index, item -> if (item is SectionItem.SessionItem) callbacks.getRecyclerView().adapter?.notifyItemChanged(index, "schedule") } }
    }

    /** The agenda section the rows were last built for. */
    private var sectionDetails: SectionDetails? = null

    init {
        appliedFilters.addChangeListener(filterListener)
        schedule.addChangeListener(scheduleListener)
    }

    override fun getType() = ElementType.SessionItem

    /**
     * Another day or other filters: the session rows after the agenda header are built again.
     */
    private fun rebuild() {
        val details = sectionDetails ?: return
        callbacks.refresh()
        callbacks.submitTransform { old ->
            val rest = old.filterNot { it is SectionItem.SessionItem }
            val at = rest.indexOfFirst { it is SectionItem.AgendaHeader } + 1
            val insertAt = if (at > 0) at else rest.size
            rest.take(insertAt) + buildElements(details) + rest.drop(insertAt)
        }
    }

    override fun release() {
        dayChanges.dispose()
        appliedFilters.removeChangeListener(filterListener)
        schedule.removeChangeListener(scheduleListener)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BindingViewHolder(SessionItemBinding.inflate(parent.layoutInflater, parent, false))

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val item = elements[position] as SectionItem.SessionItem
        val session = item.session ?: return
        (holder as BindingViewHolder).binding.bindViewModel(SessionItem(holder.itemView.context, session))
    }

    /**
     * One row per session of the selected day that the applied filters keep.
     */
    fun buildElements(sectionDetails: SectionDetails): List<SectionItem> {
        this.sectionDetails = sectionDetails
        val day = dateChangeSubject.value ?: 0
        val filters = appliedFilters.map { it.id to it.type }
        return sessionsForEvent(EventDetails.instanceOrNull?.event?.id)
                .filter { it.agenda?.index == day && !it.hidden && passes(it, filters) }
                .sortedWith(compareBy<Session>({ it.startTime?.padStart(4, '0') }, { it.id }))
                .map { SectionItem.SessionItem(it.id, it, sectionDetails) }
    }

    companion object {
        /**
         * Filter types: 0 speaker, 1 session type, 2 track, 3 venue. Within a type any chosen
         * value passes; an "all" entry (or no entry) of a type passes every session.
         */
        @JvmStatic
        fun passes(session: Session, filters: List<Pair<String, Int>>): Boolean {
            for (type in 0..3) {
                val ids = filters.filter { it.second == type }.map { it.first }
                if (ids.isEmpty() || ids.any { it in ALL_IDS }) continue
                val keep = when (type) {
                    0 -> session.sessionSpeakers?.any { it.eventMember?.id in ids } == true
                    1 -> ids.any { SESSION_TYPES[it]?.contains(session.sessionType?.lowercase()) == true }
                    2 -> (session.track?.id in ids) || (session.track == null && "lbl.session.common" in ids)
                    else -> session.venue?.id in ids
                }
                if (!keep) return false
            }
            return true
        }

        private val ALL_IDS = setOf("lbl.all.speakers", "lbl.all.sessions", "lbl.all.tracks", "lbl.all")

        /**
         * The session-type filter keys and the sessionType values each stands for (the type's
         * name, as in the deep-link filterBy values, or its number in the filter sheet's order).
         */
        private val SESSION_TYPES = mapOf(
                "lbl.welcome.note" to setOf("welcome", "1"),
                "lbl.presentation" to setOf("presentation", "2"),
                "lbl.keynote" to setOf("keynote", "3"))

        private val sessionCache = mutableMapOf<String, List<Session>>()

        /** Reads the event's sessions from the store again and keeps them for the agenda. */
        @JvmStatic
        fun cacheSessionsForEvent(eventId: String) {
            sessionCache[eventId] = RealmHolder.realm.where(Session::class.java)
                    .equalTo("agenda.event", eventId)
                    .findAll()
                    .toList()
        }

        private fun sessionsForEvent(eventId: String?): List<Session> {
            eventId ?: return emptyList()
            // sessions stored again (the event's data fetched anew) are read again
            return sessionCache[eventId]?.takeIf { cached -> cached.all { it.isValid } } ?: run {
                cacheSessionsForEvent(eventId)
                sessionCache[eventId]!!
            }
        }

        private val TRACK_COLORS = intArrayOf(
                Color.parseColor("#1E88E5"), Color.parseColor("#43A047"), Color.parseColor("#FB8C00"),
                Color.parseColor("#8E24AA"), Color.parseColor("#E53935"), Color.parseColor("#00ACC1"))

        /** The colour of sessions that belong to no track. */
        @JvmStatic
        fun getAllTracksColor3(): Int = Color.parseColor("#B7B7B7")

        /** The track palette; a track's index picks its colour, wrapping round. */
        @JvmStatic
        fun getTrackColors3(): List<Int> = TRACK_COLORS.toList()

        /** The palette's light variants (the same colours at 24% alpha). */
        @JvmStatic
        fun getTrackColorValues(): List<Int> = TRACK_COLORS.map { (it and 0x00FFFFFF) or 0x3D000000 }
    }
}

/**
 * Fetches the open event's session statuses (public/sessionsStatus: which sessions are running,
 * with their viewer session ids) and stores them, replacing the stored ones; the agenda's
 * live-sessions sheet reads them. Does nothing without a loaded event; a failure is only logged.
 */
fun loadSelectedDaySessions() {
    val details = EventDetails.instanceOrNull ?: return
    val eventId = details.event?.id ?: return
    val portalId = details.portal?.id ?: return
    getAccessTokenOrError()
            .flatMap { token -> getWorkRequestService().getSessionsStatus(eventId, portalId, token) }
            .flatMapCompletable { statuses ->
                Completable.fromAction {
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            it.where(SessionStatus::class.java).findAll().deleteAllFromRealm()
                            it.insertOrUpdate(statuses.toList())
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, LoggingConsumer.instance)
}
