/*
 * An Rx consumer that ignores its value and shows the tickets page, doing nothing when no such
 * page exists.
 */
package unnamed

import com.zoho.backstage.activity.EventActivity
import io.reactivex.functions.Consumer

class TicketsPageOpener<T>(
    private val activity: BaseEventActivity?
) : Consumer<T> {

    override fun accept(t: T) {
        // The activity must be a non-null EventActivity, or the cast below throws.
        val id = findPageByName("tickets")?.id ?: return
        (activity as EventActivity).showPage(id)
    }
}
