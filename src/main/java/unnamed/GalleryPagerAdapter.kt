/*
 * Pages through Realm gallery results, inflating a zoomable page for each item and binding a
 * GalleryItem built with the album id and two album URLs computed once per adapter. For the page
 * at the starting position on Lollipop and above, it resumes the activity's postponed enter
 * transition just before that page is first drawn.
 */
package unnamed

import android.os.Build
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen
import com.zoho.backstage.model.gallery.Gallery
import io.realm.RealmResults

class GalleryPagerAdapter(
    private val activity: GalleryFullscreen,
    private val initialPosition: Int,
    galleryResults: RealmResults<Gallery>
) : RealmPagerAdapter<Gallery>(galleryResults) {
    /**
     * A null album id becomes an empty string when the URLs are built, but the GalleryItem still
     * receives the null id.
     */
    private val token = getGalleryAlbumId()
    private val primaryText = EventUrls.getAlbumUrl(token ?: "", true)
    private val secondaryText = EventUrls.getAlbumUrl(token ?: "", false)

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        val binding = ZoomProgressBinding.inflate(
            CommonUtils.getLayoutInflaterFromView(container),
            container, true)
        val gallery = getItem(i)
        if (gallery != null) {
            binding.bindViewModel(GalleryItem(activity, gallery, token, primaryText, secondaryText))
            // Tags the page root with its adapter position.
            binding.root.tag = i
        }
        if (i == initialPosition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Applies the bindings at once so the zoom view already holds its content before the
            // pre-draw pass runs.
            binding.executePendingBindings()
            val view = binding.zoomView
            view.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removes itself first, so the transition is resumed only once, even
                        // though later frames run pre-draw again.
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                        activity.supportStartPostponedEnterTransition()
                        return true
                    }
                })
        }
        return binding.root
    }
}
