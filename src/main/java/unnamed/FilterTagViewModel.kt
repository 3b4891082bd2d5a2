/*
 * Gives the tag label for one active agenda filter, resolved from its type and id.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.model.eventDetails.TrackTranslation
import io.realm.kotlin.where

class FilterTagViewModel(context: Context, val filter: AgendaFilterModel, val tagRemoveClickListener: TagRemoveClickListener) : ContractViewModel(context) {
    val label =
        when(filter.type) {
            0 -> if (filter.id == "lbl.all.speakers") getMessage(filter.id)
            else RealmManager.realm.where<EventMember>()
                .equalTo("id", filter.id)
                .equalTo("event", primaryLabel)
                .findFirst()?.userProfile?.getNameLocale()?.trim()

            // Session filters store only message keys.
            1 -> getMessage(filter.id)

            2 -> if (filter.id == "lbl.all.tracks" || filter.id == "lbl.session.common") getMessage(filter.id)
            else RealmManager.realm.where<Track>()
                .equalTo("id", filter.id)
                .equalTo("event", primaryLabel)
                .findFirst()?.translations?.findTranslation<TrackTranslation>()?.title?.trim()

            // Venue names come from translations matched by venue id and narrowed by
            // findWithLanguage.
            3 -> if (filter.id == "lbl.all") getMessage(filter.id)
            else RealmManager.realm
                .where<SessionVenueTranslation>()
                .equalTo("sessionVenue.event", primaryLabel)
                .equalTo("sessionVenue.id", filter.id)
                .findAll()
                .findWithLanguage(null)
                .findFirst()?.name

            else -> throw IllegalStateException("Data $filter should be an EventMember, Track or String")
        }
}
