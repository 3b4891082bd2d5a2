/*
 * Builds the grouped agenda filter entries and the adapter that shows them, matching them against
 * the checked selections held in the in-memory Realm. buildFilterItems reads the checked
 * AgendaFilterModel rows once. Each of the four group builders then appends its rows to a shared
 * savedFilter list and returns the child entries for its group. Groups that come back empty are
 * left out of the map. The collected rows are then written back asynchronously by SelectionSaver,
 * so the listed entries get stored rows for later lookups.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.Track
import io.realm.Realm
import io.realm.kotlin.where
import io.realm.log.RealmLog

class AgendaFilterDialog(context: Context) : ContractViewModel(context) {

    val cancelLabel = MessageUtils.getUpperMessage("lbl.cancel")
    val okLabel = MessageUtils.getUpperMessage("lbl.ok")

    /**
     * Built during construction, so buildFilterItems runs here and needs primaryLabel from the
     * superclass to be set already; primaryLabel is matched against the event field in the track,
     * speaker and venue queries and is passed on as the adapter's eventId.
     */
    val adapter = FilterAdapter(context, primaryLabel, buildFilterItems())

    private fun buildFilterItems(): Map<Int, List<FilterChild<*>>> {
        // keys are the parent types: 0 speakers, 1 sessions, 2 tracks, 3 venues
        val filters = mutableMapOf<Int, List<FilterChild<*>>>()

        val savedFilter = mutableListOf<AgendaFilterModel>()

        val realm = RealmManager.inMemoryRealm
        realm.beginTransaction()
        var checkedFilters: List<AgendaFilterModel>? = null
        try {
            // Checked rows are copied out of Realm, so they stay usable after the transaction ends
            // and the builders can change and re-save them without touching managed objects.
            checkedFilters = realm.copyFromRealm(realm.where(AgendaFilterModel::class.java)
                .equalTo("isChecked", true)
                .findAll())
            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            // Rethrowing means execution only reaches the next step when checkedFilters was
            // assigned, so the !! there cannot hit null.
            throw e
        }

        // Maps each id to its previously checked row; because only checked rows were read, the
        // presence of a key alone means that entry was selected. If two rows share an id, the last
        // one wins.
        val selectedFilters = checkedFilters!!.associateBy<AgendaFilterModel, String?> { it.id }

        // Builder order fixes the order of savedFilter: tracks, then sessions, speakers and
        // venues.
        buildTrackItems(savedFilter, selectedFilters)
            .takeIf { it.isNotEmpty() }
            ?.let { filters[2] = it }

        buildSessionItems(savedFilter, selectedFilters)
            .takeIf { it.isNotEmpty() }
            ?.let { filters[1] = it }

        buildSpeakerItems(savedFilter, selectedFilters)
            .takeIf { it.isNotEmpty() }
            ?.let { filters[0] = it }

        buildVenueItems(savedFilter, selectedFilters)
            .takeIf { it.isNotEmpty() }
            ?.let { filters[3] = it }

        // Runs on Realm's async transaction, so this method returns before the rows are written.
        RealmManager.inMemoryRealm.executeTransactionAsync(SelectionSaver(savedFilter))

        return filters
    }

    private fun buildTrackItems(savedFilter: MutableList<AgendaFilterModel>, selectedFilters: Map<String?, AgendaFilterModel>): List<FilterChild<*>> {
        val trackName = "lbl.all.tracks"

        val allTracks = RealmManager.realm.where<Track>()
            .equalTo("event", primaryLabel)
            .sort("index")
            .findAll()

        if (allTracks.isEmpty()) {
            return ArrayList()
        }

        // The all-tracks entry is checked if it was checked before or if no single track was; with
        // only track t2 checked it becomes false, and with nothing checked it becomes true.
        val defaultValue = if (selectedFilters.containsKey(trackName)) true else !selectedFilters.keys.any { key -> allTracks.map { it.id }.contains(key) }

        // Inserted at index 0 of the shared list, which is still empty here because tracks are
        // built first.
        savedFilter.add(0, AgendaFilterModel(trackName, 2, defaultValue))
        // A track keeps its previously checked row if there is one; otherwise it gets a new type-2
        // row.
        savedFilter.addAll(allTracks.map { selectedFilters[it.id] ?: AgendaFilterModel(it.id, 2) })

        val commonTracks = "lbl.session.common"
        // The common entry is always added as a new row, after the tracks.
        savedFilter.add(AgendaFilterModel(commonTracks, 2))

        val tracksList = mutableListOf<FilterChild<*>>()
        // Child order mirrors the row order: the all entry, then the tracks by index, then the
        // common entry.
        tracksList.add(0, FilterChild(trackName))
        tracksList.addAll(allTracks.map { FilterChild(it) })
        tracksList.add(FilterChild(commonTracks))

        return tracksList
    }

    private fun buildSessionItems(savedFilter: MutableList<AgendaFilterModel>, selectedFilters: Map<String?, AgendaFilterModel>): List<FilterChild<String>> {
        val sessions = arrayListOf(
            "lbl.all.sessions",
            "lbl.welcome.note",
            "lbl.presentation",
            "lbl.keynote")

        // Same rule as for tracks; with only "lbl.keynote" checked, containsAll is false.
        val containsAll = selectedFilters.containsKey("lbl.all.sessions") || !selectedFilters.keys.any { key -> sessions.contains(key) }

        // Only the all-sessions row has its checked state overwritten. The other three keep a
        // previous checked row or get a new type-1 row. This group is never empty, so key 1 is
        // always in the map.
        savedFilter.addAll(
            sessions.map { session -> (selectedFilters[session] ?: AgendaFilterModel(session, 1)).apply { if (session == "lbl.all.sessions") isChecked = containsAll } })

        return sessions.map { FilterChild(it) }
    }

    private fun buildSpeakerItems(savedFilter: MutableList<AgendaFilterModel>, selectedFilters: Map<String?, AgendaFilterModel>): List<FilterChild<*>> {
        // Sorted by profile name and reduced to the first speaker per profile id, so a person with
        // several sessions is listed once; speakers whose profile id is null collapse into one
        // entry.
        val allSpeakers = RealmManager.realm.where<SessionSpeaker>()
            .equalTo("event", primaryLabel)
            .sort("eventMember.userProfile.name")
            .findAll()
            .distinctBy { it.eventMember?.userProfile?.id }.map { it.eventMember }

        if (allSpeakers.isEmpty()) {
            return emptyList()
        }

        val speakersList = allSpeakers.map { FilterChild(it) }

        if (speakersList.isEmpty()) {
            return emptyList()
        }

        val eventSpeakers = speakersList.map {
            // Every remaining speaker must have an eventMember here, or this throws.
            val member = it.data!!
            selectedFilters[member.id] ?: AgendaFilterModel(member.id, 0)
        }

        // Same rule as for tracks, keyed by "lbl.all.speakers".
        val defaultValue = selectedFilters.containsKey("lbl.all.speakers") || !selectedFilters.keys.any { key -> eventSpeakers.map { it.id }.contains(key) }

        val data = mutableListOf<AgendaFilterModel>()
        data.add(0, AgendaFilterModel("lbl.all.speakers", 0, defaultValue))
        data.addAll(eventSpeakers)

        savedFilter.addAll(data)

        val tracksList = mutableListOf<FilterChild<*>>()
        tracksList.add(0, FilterChild("lbl.all.speakers"))
        tracksList.addAll(speakersList)

        return tracksList
    }

    private fun buildVenueItems(savedFilter: MutableList<AgendaFilterModel>, selectedFilters: Map<String?, AgendaFilterModel>): List<FilterChild<*>> {
        // Unlike tracks and speakers, venues are left in query order.
        val allVenues = RealmManager.realm.where<SessionVenue>()
            .equalTo("event", primaryLabel)
            .findAll()

        if (allVenues.isEmpty()) {
            return arrayListOf()
        }

        val defaultValue = if (selectedFilters.containsKey("lbl.all")) true else !selectedFilters.keys.any { key -> allVenues.map { it.id }.contains(key) }

        // Appended instead of inserted at 0, since the other groups' rows come before it.
        savedFilter.add(AgendaFilterModel("lbl.all", 3, defaultValue))
        savedFilter.addAll(allVenues.map { selectedFilters[it.id] ?: AgendaFilterModel(it.id, 3) })

        val tracksList = mutableListOf<FilterChild<*>>()
        tracksList.add(0, FilterChild("lbl.all"))
        tracksList.addAll(allVenues.map { FilterChild(it) })

        return tracksList
    }

    /**
     * Writes the rebuilt rows as one Realm transaction.
     */
    private class SelectionSaver(private val list: List<AgendaFilterModel>) : Realm.Transaction {

        /**
         * Rows with the same ids are deleted before the copy, so the stored rows for these ids are
         * replaced; rows with other ids are kept.
         */
        override fun execute(realm: Realm) {
            /*
            delete previous selection
             */
            realm.where<AgendaFilterModel>()
                .`in`("id", list.map { it.id }.toTypedArray())
                .findAll()
                .deleteAllFromRealm()

            /*
            save new selection
             */
            realm.copyToRealm(list)
        }
    }
}
