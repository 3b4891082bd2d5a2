/*
 * When run, jumps the list to the given position; a LinearLayoutManager must be set by then or the
 * cast throws.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToTopRunnable(val recyclerView: RecyclerView, val position:Int) : Runnable {

    override fun run() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(position)
    }
}
