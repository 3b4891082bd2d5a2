package unnamed

import android.content.Context
import com.zoho.backstage.model.announcement.Announcement
import io.realm.RealmResults

/**
 * The announcements list: one announcement_item row (AnnouncementHeader) per stored announcement,
 * following the live results it is given.
 */
class AnnouncementsAdapter(
    private val context: Context,
    private val announcements: RealmResults<Announcement>
) : RealmItemAdapter<Announcement, ContractViewModel>(announcements) {

    override fun getItem(position: Int): ContractViewModel =
        AnnouncementHeader(context, announcements[position]!!.id)

    override fun getItemId(position: Int): Long = stableIdOf(announcements[position]?.id)

    override fun getLayoutRes(): Int = R.layout.announcement_item
}
