/*
 * Bundles an offline flag, two event detail values, community site and theme data, an optional
 * language id and optional member profiles into one value.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto

/**
 * As a data class, its equals, hashCode and copy use all seven constructor properties.
 */
data class EventDataContainer(
    val isOffline: Boolean,
    val oldEventDetails: EventDetails?,
    val newEventDetails: EventDetails,
    val communitySite: CommunitySiteProto.CommunitySite,
    val themeProto: ThemeProto.Themes,
    val selectedLanguageId: String?,
    val memberUserProfiles: List<UserProfile>?
)
