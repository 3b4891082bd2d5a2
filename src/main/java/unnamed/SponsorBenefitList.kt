/*
 * Pairs a linear layout manager, which is vertical by default, with a perks adapter for one event
 * and sponsorship type.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class SponsorBenefitList(context: Context, eventId: String, sponsorshipTypeId: String) {
    val layoutManager = LinearLayoutManager(context).apply {
        initialPrefetchItemCount = 4
    }
    val benefitAdapter = SponsorPerksAdapter(eventId, sponsorshipTypeId)
}
