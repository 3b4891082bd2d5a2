/*
 * Lets a caller fill a pager page's view for a given position.
 */
package unnamed

import android.view.View

interface PageViewBinder {
    fun bindView(position: Int, view:View)
}
