/*
 * Shared-element callback that swaps a caller-chosen set of views into the transition's
 * name-to-view mapping. Until setSharedElements is called, mapping and start leave everything as
 * the base class does. When elements start, each supplied view is re-measured and laid out in
 * place. The snapshot, arrival and snapshot-view overrides only delegate to the base class.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat

class ViewSharedElementCallback : SharedElementCallback() {

    private var sharedElements: Array<out View>? = null

    fun setSharedElements(vararg sharedElements: View) {
        this.sharedElements = sharedElements
    }

    override fun onMapSharedElements(names: MutableList<String>?, elementMap: MutableMap<String, View>?) {
        sharedElements?.let { elements ->
            val ignoreList = names?.toMutableList()?.filter { !it.startsWith("android") } ?: emptyList()
            removeNames(names, elementMap, ignoreList)
            elements
                    .forEach {
                        ViewCompat.getTransitionName(it)?.let { name ->
                            names?.add(name)
                            elementMap?.put(name, it)
                        }
                    }
        }
    }

    private fun removeNames(names: MutableList<String>?, elementMap: MutableMap<String, View>?, ignoreList: List<String>) {
        if (!ignoreList.isEmpty()) {
            names?.removeAll(ignoreList)
            ignoreList.forEach { elementMap?.remove(it) }
        }
    }

    override fun onSharedElementStart(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
        super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
        this.sharedElements?.let { it.forEach {
            // Exact specs of the view's current width and height, then layout at its own edges,
            // make its measured size match its present bounds without moving it.
            it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
            it.layout(it.left, it.top, it.right, it.bottom)
        } }
    }

    override fun onCaptureSharedElementSnapshot(sharedElement: View?, viewToGlobalMatrix: Matrix?, screenBounds: RectF?): Parcelable {
        val snapshot = super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
        return snapshot
    }

    override fun onSharedElementsArrived(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, listener: SharedElementCallback.OnSharedElementsReadyListener?) {
        super.onSharedElementsArrived(sharedElementNames, sharedElements, listener)
    }

    override fun onCreateSnapshotView(context: Context?, snapshot: Parcelable?): View? {
        val view = super.onCreateSnapshotView(context, snapshot)
        return view
    }


}
