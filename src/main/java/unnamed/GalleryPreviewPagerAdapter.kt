/*
 * Pages full-size previews of a mutable URI list, and each page is an inflated ImageView that also
 * serves as its own key object. getItemPosition always returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page and changes to uris show up.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.viewpager.widget.PagerAdapter
import com.zoho.backstage.R

class GalleryPreviewPagerAdapter(val context: Context, val uris: MutableList<Uri>):
        PagerAdapter() {
    private val inflater = CommonUtils.getLayoutInflater(context)

    /**
     * A page matches its key only because instantiateItem returns the view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int {
        return uris.count()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = inflater.inflate(R.layout.item_gallery_preview,
                container,
                false) as ImageView

        // The Glide load is posted to the current thread's looper, so it starts after
        // instantiateItem returns and the view has been added.
        Handler().post {
            Glide.with(context)
                    .load(uris[position])
                    .into(imageView)
        }
        container.addView(imageView)
        return imageView
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
