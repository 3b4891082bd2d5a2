/*
 * Shows live AgendaFilterModel results as removable tags, building a FilterTagViewModel for each
 * position and deleting the filter from the in-memory Realm when its tag is removed.
 */
package unnamed

import android.content.Context
import io.realm.RealmResults

class FilterListAdapter(
        private val context: Context,
        liveFilter: RealmResults<AgendaFilterModel>
) : RealmItemAdapter<AgendaFilterModel, FilterTagViewModel>(liveFilter), TagRemoveClickListener {

    override fun getLayoutRes() = R.layout.agenda_filter_tag

    override fun getItem(position: Int): FilterTagViewModel = FilterTagViewModel(context, data!![position]!!, this)

    override fun onTagRemove(filter: AgendaFilterModel) {
        // Skips filters already deleted, whose object is no longer valid.
        if (!filter.isValid) return
        RealmManager.inMemoryRealm.executeTransaction {
            it.where(AgendaFilterModel::class.java).equalTo("id", filter.id).findAll().deleteAllFromRealm()
        }
    }
}
