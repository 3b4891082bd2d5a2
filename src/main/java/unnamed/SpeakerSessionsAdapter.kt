/*
 * Lists a speaker's profile and sessions: a description row, a skills row when the profile has
 * skills, a heading, then the speaker's visible sessions grouped under date rows. loadSessions
 * builds itemTypes once, at construction, and sessionIds maps each session row's position to its
 * session id, which binding uses to fetch the session from Realm. While attached to a
 * RecyclerView, the adapter compares each emission of the event's attendee sessions with the one
 * before it. Rows whose sessions joined or left that schedule are refreshed with a string payload
 * instead of a full rebind.
 */
package unnamed

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SpeakerSessionsAdapter(
    private val context: Context,
    private val eventId: String,
    private val member: EventMember
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Keyed by adapter position and filled only for SESSION_ITEM rows; other positions have no
     * entry and read back null.
     */
    private val sessionIds = SparseArray<String>()
    /**
     * View type of each position in display order, so its size is the item count. It is written
     * only in loadSessions, so positions stored in sessionIds stay valid.
     */
    private val itemTypes = mutableListOf<Int>()
    /**
     * Holds the schedule-watching subscription; it is cleared on detach, and a later attach adds a
     * fresh one.
     */
    private val disposables = CompositeDisposable()

    init {
        loadSessions()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // copyFromRealm turns each result into detached copies, so the lists can be read after
        // switching to the io scheduler.
        val attendeeSessions = RealmManager.realm.where(AttendeeSession::class.java)
            .equalTo("event", eventId)
            .findAllAsync()
            .asFlowable()
            .map { RealmManager.realm.copyFromRealm(it) }
            .observeOn(Schedulers.io())

        // compares each emission with the previous one to find sessions added to or removed from the schedule
        val disposable = attendeeSessions
            .startWithArray(emptyList<AttendeeSession>())
            .buffer(2, 1)
            .filter(MinTwoListItemsFilter.instance)
            .map { listPair ->
                val previousAttendeeSessions = listPair[0]
                val newAttendeeSessions = listPair[1]
                val previousSessionIdsMap =
                    previousAttendeeSessions.associateBy { it.session?.id }
                val newSessionIdsMap =
                    newAttendeeSessions.associateBy { it.session?.id }
                // Example: previous sessions {A, B} and new {B, C} give unscheduled {A} and
                // scheduled {C}. The first result is paired with the seeded empty list, so every
                // session in it counts as scheduled.
                val unScheduledSessionIds =
                    previousSessionIdsMap.keys.subtract(newSessionIdsMap.keys)
                val scheduledSessions =
                    newSessionIdsMap.keys.subtract(previousSessionIdsMap.keys)

                val changedIndices = mutableListOf<Pair<Int, String>>()
                // Only SESSION_ITEM positions are checked, since only they have ids in sessionIds;
                // a session whose id is in neither set produces no entry.
                itemTypes.forEachIndexed { index, itemType ->
                    if (itemType == SESSION_ITEM) {
                        when (sessionIds[index]) {
                            in unScheduledSessionIds -> {
                                changedIndices.add(index to "un_scheduled")
                            }
                            in scheduledSessions -> {
                                changedIndices.add(index to "scheduled")
                            }
                        }
                    }
                }
                // Each pair is a position and the payload string that the payload overload of
                // onBindViewHolder matches on.
                changedIndices
            }
            .observeOn(AndroidSchedulers.mainThread())
            .dropBreadcrumb()
            .subscribe({ changedIndices ->
                changedIndices.forEach { (index, payload) ->
                    notifyItemChanged(index, payload)
                }
            }, LoggingConsumer.instance)

        disposables.addSubscription(disposable)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes the current subscription but keeps the container usable for the next
        // onAttachedToRecyclerView.
        disposables.clear()
    }

    /**
     * Example: a speaker with skills and sessions on days 5, 5 and 6 gives description 0, skills
     * 1, heading 2, date 3, sessions 4 and 5, date 6 and session 7, with sessionIds holding 4, 5
     * and 7.
     */
    private fun loadSessions() {

        //add description item to show it first
        itemTypes.add(DESCRIPTION_ITEM)

        // Skills item
        if (member.userProfile?.getSkillsLocale()?.isNotEmpty() == true)
            itemTypes.add(SKILLS_ITEM)

        // Matches sessions where this member appears among the session speakers, leaves out hidden
        // ones and orders them by Session's sort fields.
        val sessions = RealmManager.realm.where(Session::class.java)
            .equalTo("sessionSpeakers.eventMember.id", member.id)
            .equalTo("hidden", false)
            .sort(Session.SORT_FIELDS, Session.SORT_ORDER)
            .findAll()

        if (sessions.isNotEmpty())
            //heading
            itemTypes.add(SPEAKER_SESSIONS_HEADER)

        // A date row is added only when a session's day differs from the previous session's day;
        // the start value of -1 gives the first session its own date row.
        var lastIndex = -1
        for (session in sessions) {
            val date = getAgendaDate(session.agenda!!.index)
            if (lastIndex != date.day) //a new date header whenever the day changes
                itemTypes.add(SESSION_DATE)

            itemTypes.add(SESSION_ITEM)
            // The id is stored at the position the session row has just taken, which is the last
            // index of itemTypes.
            sessionIds.put(itemTypes.size - 1, session.id)

            lastIndex = date.day!!
        }
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type gets its own binding and holder; an unknown type throws
        // IllegalStateException.
        return when (viewType) {
            DESCRIPTION_ITEM -> {
                val binding = TextLinearImageBinding.inflate(inflater, parent, false)
                DescriptionViewHolder(binding, member)
            }
            SKILLS_ITEM -> {
                val binding = TextLinearTextBinding.inflate(inflater, parent, false)
                SkillsViewHolder(binding, member)
            }
            SPEAKER_SESSIONS_HEADER -> {
                val binding = SpeakerSessionHeaderBinding.inflate(inflater, parent, false)
                SessionHeaderViewHolder(binding, member)
            }
            SESSION_DATE -> {
                val binding = ZTextLayoutBinding.inflate(inflater, parent, false)
                SessionDateViewHolder(binding)
            }
            SESSION_ITEM -> {
                val binding = SessionItemBinding.inflate(inflater, parent, false)
                SessionItemHolder(binding, member)
            }
            else -> throw IllegalStateException("viewType $viewType is undefined")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpeakerSessionsAdapter.DescriptionViewHolder -> {
                holder.descriptionBinding.bindViewModel(MemberDescription(context, member))
            }
            is SpeakerSessionsAdapter.SkillsViewHolder -> {
                holder.skillsBinding.setProfileItem(MemberSkills(holder.member!!))
            }
            is SpeakerSessionsAdapter.SessionHeaderViewHolder -> {
                // The {{speakerName}} placeholder is filled with the speaker's localized name, or
                // an empty string when there is none; a missing message leaves the text null.
                holder.headerBinding.text.text = MessageUtils.getMessage("lbl.speaker.sessions")
                    ?.replace("{{speakerName}}", holder.member?.userProfile?.getNameLocale() ?: "")
            }
            is SessionItemHolder -> {
                val sessionId = sessionIds[position]
                val session = RealmManager.realm.where(Session::class.java).equalTo("id", sessionId).findFirst()!!
                holder.sessionItem.bindViewModel(SessionItem(context, session))
            }
            is SpeakerSessionsAdapter.SessionDateViewHolder -> {
                // loadSessions always places a session row directly after each date row, so
                // position + 1 is that day's first session. Its agenda date is joined as short
                // month name, day, a comma and the weekday name.
                val sessionId = sessionIds[position + 1]
                val session = RealmManager.realm.where(Session::class.java).equalTo("id", sessionId).findFirst()!!
                val date = getAgendaDate(session.agenda!!.index)
                val dateString = date.shortMonthName() + " " + date.day + ", " + date.weekdayName
                holder.binding.text.text = dateString
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // When the item view is not attached to a window, the base implementation performs a full
        // bind before any payload is applied.
        if (!holder.itemView.isAttachedToWindow) {
            super.onBindViewHolder(holder, position, payloads)
        }

        // Only the first payload is read. With none, or with a non-string one, the method stops
        // here, so an attached view gets no rebind from this call.
        val message = payloads.firstOrNull() as? String ?: return
        (holder as? SessionItemHolder)?.let {
            // un_scheduled calls onSessionEnded and scheduled calls onSessionStarted on the bound
            // SessionItem model; other holder types ignore the payload.
            when (message) {
                "un_scheduled" -> it.sessionItem.model?.onSessionEnded()
                "scheduled" -> it.sessionItem.model?.onSessionStarted()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemTypes.size
    }

    /**
     * These view types are also the values stored in itemTypes.
     */
    companion object {
        private const val DESCRIPTION_ITEM = 0
        private const val SKILLS_ITEM = 1
        private const val SPEAKER_SESSIONS_HEADER = 2
        private const val SESSION_DATE = 3
        private const val SESSION_ITEM = 4
    }

    /**
     * Base holder carrying the member; every subclass except SessionDateViewHolder sets it in
     * init.
     */
    open class SpeakerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var member: EventMember? = null
    }

    class DescriptionViewHolder(val descriptionBinding: TextLinearImageBinding, member: EventMember) : SpeakerViewHolder(descriptionBinding.root){
        init{
            this.member = member
        }
    }

    class SkillsViewHolder(val skillsBinding: TextLinearTextBinding, member: EventMember) : SpeakerViewHolder(skillsBinding.root) {
        init {
            this.member = member
        }
    }

    class SessionHeaderViewHolder(val headerBinding: SpeakerSessionHeaderBinding, member: EventMember) : SpeakerViewHolder(headerBinding.root) {
        init {
            this.member = member
        }
    }

    class SessionDateViewHolder(val binding: ZTextLayoutBinding) : SpeakerViewHolder(binding.root)

    class SessionItemHolder(val sessionItem: SessionItemBinding, member: EventMember) : SpeakerViewHolder(sessionItem.root) {
        init {
            this.member = member
        }
    }
}
