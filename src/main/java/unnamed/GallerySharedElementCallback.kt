package unnamed

import android.view.View
import androidx.core.app.SharedElementCallback

/**
 * Maps the shared-element return from the full-screen viewer onto the grid image now showing the
 * item the viewer ended on (set with setSharedElements), under that view's transition name.
 */
class GallerySharedElementCallback : SharedElementCallback() {
    private var sharedView: View? = null

    fun setSharedElements(view: View) {
        sharedView = view
    }

    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        val view = sharedView ?: return
        val name = view.transitionName ?: return
        names.clear()
        sharedElements.clear()
        names.add(name)
        sharedElements[name] = view
    }
}
