/*
 * Deletes every AnnouncementComment whose fdk equals the given value; no match changes nothing.
 */
package unnamed

import com.zoho.backstage.model.announcement.AnnouncementComment

import io.realm.Realm

class DeleteCommentTransaction(private val fdk: String) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(AnnouncementComment::class.java).equalTo("fdk", fdk).findAll().deleteAllFromRealm()
    }
}
