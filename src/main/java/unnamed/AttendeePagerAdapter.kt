/*
 * Pages through Realm attendee results, giving each page a card bound to a ticket view model for
 * that attendee.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.zoho.backstage.model.eventDetails.Attendee
import io.realm.RealmResults
import unnamed.TicketDetailsViewModel as MyTicketViewModel

class AttendeePagerAdapter(
    private val context: Context,
    attendeeResults: RealmResults<Attendee>
) : RealmPagerAdapter<Attendee>(attendeeResults) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The card is attached to the container while it is inflated. A null item at this position
        // makes the !! below throw.
        val binding = CardItemBindingBase.inflate(CommonUtils.getLayoutInflaterFromView(container), container, true)
        binding.bindViewModel(MyTicketViewModel(context, getItem(position)!!))
        return binding.root
    }
}
