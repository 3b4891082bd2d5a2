/*
 * Turns a two-element window of event lists into a pair of the DiffUtil result, computed without
 * move detection, and the newer list; the type parameters are cast unchecked.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.zoho.backstage.model.PortalEventMeta
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
class EventDiffFunction<T : Any, R : Any> : Function<T, R> {
    override fun apply(data: T): R {
        val (oldData, newData) = data as List<List<PortalEventMeta>>
        return Pair(DiffUtil.calculateDiff(PortalEventDiffCallback(oldData, newData), false), newData) as R
    }
}
