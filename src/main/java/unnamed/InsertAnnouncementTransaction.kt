/*
 * Upserts an announcement, and its comments when the list is not null, in one Realm transaction,
 * replacing rows that have the same key.
 */
package unnamed

import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment

import io.realm.Realm

class InsertAnnouncementTransaction(
    private val announcement: Announcement,
    private val comments: List<AnnouncementComment>?) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(announcement)
        comments?.let { realm.insertOrUpdate(it) }
    }
}
