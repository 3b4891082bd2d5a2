/*
 * Builds display state for one page's banner. It looks the page up by id and takes the heading,
 * sub-heading and banner visibility from its banner section, alongside theme colours. In init, the
 * page name decides whether an action button shows and what its label is. Venue pages replace the
 * heading and sub-heading with the first venue's translated name and address. Agenda pages also
 * consult the calendar widget and the event dates.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.ThemeProto

class PageViewModel(context: Context, private val pageId: String) {

    private val page = findPageById(pageId)
    val pageName: String? = page?.name
    private val headerSection = page?.findSectionByName("pageHeader")
    val bannerSection = page?.bannerSection?.section
    val banner: ThemeProto.Banner? = ThemeState.innerBanner
    /**
     * The banner shows unless the page is "discussions", the section is missing or hidden is true;
     * hidden null counts as visible.
     */
    val bannerState = ObservableBoolean(pageName != "discussions" && bannerSection != null && bannerSection.hidden != true)
    val title: String? = page?.title?.localeValuesList?.pickLocaleText()
    val observableTitle = ObservableField<String>()
    val loadState = ObservableInt(0)

    var heading: String? = bannerSection?.getSectionHeading()?.toUpperRoot()
    /**
     * The placeholder match ignores case, so "Join {{EVENTNAME}}" also gets the event name; the
     * event translation must be non-null or `!!` throws.
     */
    var subHeading: String? = bannerSection?.findSectionText(ElementsProto.Element.Text.Type.SUB_HEADING)?.takeIf { it.isNotBlank() }
        ?.replace("{{eventName}}", getEventTranslation2()!!.name ?: "", true)

    val paddingTop = ThemeState.menuActiveTextColor
    val paddingBottom = ThemeState.innerBannerTitleColor
    val paddingStart = ThemeState.innerBannerBodyColor
    val placeholder: Drawable = ButtonBackground.createButtonBackground()
    val paddingEnd = ThemeState.buttonTextColor

    var showActionButton: Boolean
    val actionLabel: String?

    init {
        pageName == "venue"
        loadState.set(0)
        val (show, label) = when (pageName) {
            "tickets" -> true to null
            "venue" -> {
                val venue = EventDetails.instance.venues?.firstOrNull()
                // These are cleared first, so a venue without a translation shows no heading
                // rather than the banner's text.
                heading = null
                subHeading = null
                val translation = venue?.translations?.findTranslation()
                if (translation != null) {
                    heading = translation.name
                    subHeading = venue?.formattedVenueAddress
                }
                true to MessageUtils.getUpperMessage("lbl.get.directions")
            }
            "agenda" -> {
                val ele = bannerSection?.elementsList?.find { it.widget.type == ElementsProto.Element.Widget.WidgetType.ADD_EVENT_TO_CALENDAR }
                // A hidden calendar widget turns the button off but still sets the label.
                if (ele != null && ele.hidden == true) {
                    false to MessageUtils.getUpperMessage("lbl.add.to.calendar")
                } else {
                    val dateEvent = EventDetails.instance.event!!
                    val event = dateEvent.startDate.parseDateTime() to dateEvent.endDate.parseDateTime()
                    // The button shows only when compareToRange returns 1 for now against the
                    // event's start and end.
                    val isCurrent = compareToRange(event.first, event.second, nowInEventZone()) == 1
                    isCurrent to MessageUtils.getUpperMessage("lbl.add.to.calendar")
                }
            }
            "speakers" -> false to null
            "sponsors" -> true to MessageUtils.getUpperMessage("lbl.become.a.sponsor")
            "gallery" -> false to null
            else -> false to null
        }
        // Both fields are assigned once here from the chosen pair; unknown page names give no
        // button and no label.
        showActionButton = show
        actionLabel = label
    }
}
