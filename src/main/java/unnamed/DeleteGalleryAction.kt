package unnamed

import com.zoho.backstage.model.gallery.Gallery
import io.realm.Realm

/**
 * Deletes the [Gallery] records whose fdk field matches [fdk].
 */
internal class DeleteGalleryAction(private val fdk: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Removes every match, so several galleries sharing one fdk are all deleted.
        realm.where(Gallery::class.java).equalTo("fdk", fdk).findAll().deleteAllFromRealm()
    }
}
