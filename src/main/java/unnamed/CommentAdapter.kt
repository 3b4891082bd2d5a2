/*
 * Adapts a live Realm result set of gallery comments to a list. Each position is wrapped in a
 * CommentItem view model and bound to one fixed layout. Recycled rows give up their avatar image
 * load and their bindings.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zoho.backstage.model.gallery.GalleryComment
import io.realm.RealmResults

class CommentAdapter(private val context: Context, private val comments: RealmResults<GalleryComment>) : RealmItemAdapter<GalleryComment, ContractViewModel>(comments) {

    private val layoutId = R.layout.gallery_comment_item

    override fun getItem(position: Int): ContractViewModel = CommentItem(context, comments[position]!!)

    /**
     * Cancels the avatar's image load, unbinds the view model and clears the timestamp, so a
     * reused row shows nothing from its previous comment.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        with(holder as BindingViewHolder) {
            (binding as PostHeaderBinding).run {
                Glide.clear(avatar)
                setVm(null)
                timeStamp.timeStamp = null
            }
        }
    }

    override fun getLayoutRes() = layoutId
}
