/*
 * Sets the list's bottom padding to 0 once the sheet is hidden, keeping the other sides; padding
 * already at zero is left alone.
 */
package unnamed

import com.zoho.backstage.view.PageRecyclerView

class ResetPaddingRunnable(private val recyclerView: PageRecyclerView) : Runnable {
    override fun run() {
        if (recyclerView.paddingBottom > 0) {
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, 0)
        }
    }
}
