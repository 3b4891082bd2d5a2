package unnamed

import com.zoho.backstage.model.gallery.GalleryComment
import io.realm.Realm

/**
 * Deletes the [GalleryComment] records whose fdk field matches [fdk].
 */
internal class DeleteCommentAction(private val fdk: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Every comment with this fdk is removed. No match leaves the Realm unchanged.
        realm.where(GalleryComment::class.java).equalTo("fdk", fdk).findAll().deleteAllFromRealm()
    }
}
