/*
 * Holds a header row view for a RecyclerView adapter, with no binding logic.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
