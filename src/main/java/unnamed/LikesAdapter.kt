/*
 * Supplies one LikeItemViewModel per Realm like, built from the like's creator, for the
 * liked_people_item layout.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.gallery.GalleryLike
import io.realm.RealmResults

class LikesAdapter(
    private val context: Context,
    private val galleryLikes: RealmResults<GalleryLike>
) : RealmItemAdapter<GalleryLike, LikeItemViewModel>(galleryLikes) {
    override fun getItem(i: Int): LikeItemViewModel {
        // The !! throws if the result holds no object at this index.
        return LikeItemViewModel(context, galleryLikes[i]!!.createdBy)
    }

    override fun getLayoutRes() = com.zoho.backstage.R.layout.liked_people_item
}
