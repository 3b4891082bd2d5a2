/*
 * Deletes, in one Realm transaction, every Announcement whose fdk equals the given value.
 */
package unnamed

import com.zoho.backstage.model.announcement.Announcement

import io.realm.Realm

class DeleteAnnouncementTransaction(private val fdk: String) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(Announcement::class.java).equalTo("fdk", fdk).findAll().deleteAllFromRealm()
    }
}
