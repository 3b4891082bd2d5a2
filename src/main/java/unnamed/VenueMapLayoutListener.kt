/*
 * Loads a static map for fixed coordinates into an ImageView once it has been laid out, so the URL
 * uses the view's measured width and height.
 */
package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide

import android.content.Context
import android.view.View
import android.widget.ImageView

class VenueMapLayoutListener(
        private val latitude: Double,
        private val longitude: Double,
        private val imageView: ImageView,
        private val context: Context
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first means the load runs on the first layout change only.
        v.removeOnLayoutChangeListener(this)
        val staticMapUrl = UrlHelper.getStaticMapUrl(latitude, longitude, imageView.width, imageView.height)
        // Skips the load only when the activity exists and is destroyed.
        if (CommonUtils.getActivity(context)?.isDestroyed != true) {
            Glide.with(context).load(staticMapUrl).placeholder(ColorBindings.getDrawable(context, R.drawable.left_menu_icon_background)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        }
    }

}
