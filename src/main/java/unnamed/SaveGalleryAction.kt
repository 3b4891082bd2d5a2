package unnamed

import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import io.realm.Realm

/**
 * Saves an optional [Gallery] and/or a list of [GalleryComment] records to Realm.
 */
internal class SaveGalleryAction(
    private val gallery: Gallery?,
    private val comments: List<GalleryComment>?
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // insertOrUpdate replaces records with the same primary key. A null gallery or null list
        // is skipped.
        gallery?.let { realm.insertOrUpdate(it) }
        comments?.let { realm.insertOrUpdate(it) }
    }
}
