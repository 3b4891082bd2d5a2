/*
 * Pads the list's bottom by the sheet's peek height so the last rows can scroll clear of the
 * collapsed sheet; existing positive padding is kept.
 */
package unnamed

import com.zoho.backstage.view.PageRecyclerView

class SheetPaddingRunnable(private val recyclerView: PageRecyclerView, private val collapse: BottomSheetCollapseRunnable) : Runnable {
    override fun run() {
        if (recyclerView.paddingBottom <= 0) {
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, collapse.consumer.setup.behavior.peekHeight)
        }
    }
}
