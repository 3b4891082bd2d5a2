/*
 * Backs the home-page event banner. It reads the home banner section and the event, venue and
 * social records from Realm once at construction, and exposes flags, text and colors for binding.
 * After onInitialize, statusText holds a join-us, started or over message chosen by comparing the
 * event's start and end with the current time. A Timer re-evaluates that message at each boundary
 * still in the future, until disposeAll cancels it. The companion's static methods rewire
 * ConstraintLayout constraints so the header, social icons and ticket view stack differently
 * depending on which are present.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventSocialHandle
import com.zoho.backstage.model.eventDetails.Venue
import com.zoho.eventz.proto.community.ElementsProto.Element.Text.Type.HEADING1
import com.zoho.eventz.proto.community.ElementsProto.Element.Text.Type.HEADING2
import com.zoho.eventz.proto.community.ElementsProto.Element.Text.Type.HEADING3
import com.zoho.eventz.proto.community.ElementsProto.Element.Text.Type.HEADING4
import com.zoho.eventz.proto.community.ElementsProto.Element.Text.Type.HEADING6
import com.zoho.eventz.proto.community.ElementsProto.Element.Widget.WidgetType
import com.zoho.eventz.proto.community.SectionProto.BannerSection
import java.util.Timer
import java.util.TimerTask

/**
 * The third superclass argument is true only when the home banner section has a BUY_TICKETS
 * widget; it repeats the home-page lookup because superclass arguments are evaluated before this
 * class's properties exist.
 */
class EventBannerViewModel(context: Context) : TicketButtonViewModel(context, true, true, findPageByName("home")?.bannerSection?.section.hasWidgetOfType(WidgetType.BUY_TICKETS)) {


    private val homePage = findPageByName("home")
    private val bannerSection = homePage?.bannerSection?.section
    val titleColor = ThemeState.bannerTitleColor
    val bodyColor = ThemeState.bannerBodyColor
    val gravity by lazy {
        homePage?.bannerSection.getBannerGravity()
    }
    /**
     * A missing layout or layout type counts as MEDIA_TOP; only MEDIA_BOTTOM yields false, so left
     * and right positions also give true.
     */
    val shouldMediaViewInTop by lazy {
        when (homePage?.bannerSection?.takeIf { it.hasLayout() }?.layout?.takeIf { it.hasType() }?.type
                ?: BannerSection.Layout.MediaPosition.MEDIA_TOP) {
            BannerSection.Layout.MediaPosition.MEDIA_LEFT -> true
            BannerSection.Layout.MediaPosition.MEDIA_RIGHT -> true
            BannerSection.Layout.MediaPosition.MEDIA_BOTTOM -> false
            BannerSection.Layout.MediaPosition.MEDIA_TOP -> true
        }
    }
    /**
     * True when the banner has a text element of type HEADING1 to HEADING4 or HEADING6; with no
     * banner section it is false.
     */
    val hasHeadingText = bannerSection?.let {
        it.hasTextOfType(HEADING1) || it.hasTextOfType(HEADING2) || it.hasTextOfType(HEADING3) || it.hasTextOfType(HEADING4) || it.hasTextOfType(HEADING6)
    } ?: false
    private val hasVenueAddressLabel = bannerSection.hasWidgetOfType(WidgetType.VENUE_ADDRESS)
    val hasDateTime = bannerSection.hasWidgetOfType(WidgetType.EVENT_DATE_TIME)
    /**
     * Looked up by event id on first use; hasSocialLinks only forces it when a SOCIAL_TRAY widget
     * exists, since && skips the right side otherwise.
     */
    val socialHandle by lazy { RealmHolder.realm.where(EventSocialHandle::class.java).equalTo("event", primaryLabel).findFirst() }
    val hasSocialLinks = bannerSection.hasWidgetOfType(WidgetType.SOCIAL_TRAY) && socialHandle.let {
        it?.twitter != null || it?.facebook != null || it?.linkedin != null || it?.instagram != null || it?.youtube != null
    }
    /**
     * Throws if no Event row has the id primaryLabel, so that record must be stored before
     * construction.
     */
    val event = RealmHolder.realm.where(Event::class.java).equalTo("id", primaryLabel).findFirst()!!
    /**
     * Prefers a translation in AppConfig.languageId, then one matching AppConfig.baseUrl, then any
     * translation; the first match's name gets the section title case. Null when the event has no
     * translations.
     */
    val eventName = event.translations?.let { translations ->
        translations.where()
                .equalTo("language", AppConfig.languageId)
                .ifNotEmpty()
                ?: translations
                        .where()
                        .equalTo("language", AppConfig.baseUrl)
                        .ifNotEmpty()
                ?: translations.where()
        }
            ?.findFirst()
            ?.let { translation ->
                translation.name?.applyTextTransform(ThemeState.sectionTitleCase)
            }
    val dateAndTime by lazy {
        formatLocalizedDateRange(event.startDate.parseDateTime(),
                event.endDate.parseDateTime())
    }

    val venueAddress = RealmHolder.realm.where(Venue::class.java)
            .equalTo("event", primaryLabel)
            .findFirst()
            ?.formattedVenue
    /**
     * Shown only if the banner has a VENUE_ADDRESS widget and the venue yields a non-empty
     * formatted address.
     */
    val showVenueAddress = hasVenueAddressLabel && !venueAddress.isNullOrEmpty()
    private val showCountDown = bannerSection.hasWidgetOfType(WidgetType.EVENT_COUNT_DOWN)
    private val eventStarted = ObservableBoolean()
    val countDownVisible = ObservableBoolean(showCountDown)
    val statusText = ObservableField<String>()
    /**
     * Each text is resolved on first use, then kept for this instance's life.
     */
    private val eventStartedText by lazy(EventStartedTextSupplier)
    private val eventOverText by lazy(EventOverTextSupplier)
    private val joinUsInText by lazy(JoinUsInTextSupplier)
    private var refreshTimer: Timer? = null
    /**
     * Parsed once at construction; computeDateAndTime compares these with the current time in the
     * event's zone.
     */
    private val startTime = event.startDate.parseDateTime()
    private val endTime = event.endDate.parseDateTime()

    override fun onInitialize() {
        super<TicketButtonViewModel>.onInitialize()
        // The current status is set first, then one refresh is scheduled at start and one at end;
        // a boundary already past schedules nothing. A start 90,000 ms away refreshes after 90 s.
        statusText.set(computeDateAndTime())
        refreshTimer = Timer()
        val startDelay = startTime.toEpochMillis() - System.currentTimeMillis()
        if (startDelay > 0) {
            refreshTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    statusText.set(computeDateAndTime())
                }
            }, startDelay)
        }
        val endDelay = endTime.toEpochMillis() - System.currentTimeMillis()
        if (endDelay > 0) {
            refreshTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    statusText.set(computeDateAndTime())
                }
            }, endDelay)
        }
    }

    override fun disposeAll() {
        super<TicketButtonViewModel>.disposeAll()
        // Cancelling the Timer drops any start or end refresh still pending.
        refreshTimer?.cancel()
    }

    private fun computeDateAndTime(): String {
        val now = nowInEventZone()
        // Before start the join-us text; from start through end inclusive the started text; after
        // end the over text. With start 10:00, end 12:00 and now 11:00 the result is the started
        // text.
        return if (startTime.compareTo(now) > 0) {
            eventStarted.set(showCountDown)
            countDownVisible.set(showCountDown)
            joinUsInText
        } else {
            eventStarted.set(false)
            countDownVisible.set(showCountDown)
            if (endTime.compareTo(now) >= 0) {
                eventStartedText
            } else {
                eventOverText
            }
        }
    }

    companion object {

        @JvmStatic
        fun layoutHeaderView(headerView: View, hasSocialHandles: Boolean) {
            // The parent must be a ConstraintLayout or the cast throws; the current constraints
            // are cloned so only the connections below change.
            val constraintLayout = headerView.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            // With social handles the header hangs from the parent's top and links down to the
            // social icons; without, it sits below the toolbar and above the ticket view, and the
            // icons pin to the parent's top.
            when {
                hasSocialHandles -> constraintSet.connect(headerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                else -> constraintSet.connect(headerView.id, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
            }
            val bottomId = when {
                hasSocialHandles -> R.id.social_icons
                else -> R.id.layout_header_buy_ticket_view
            }
            constraintSet.connect(headerView.id, ConstraintSet.BOTTOM, bottomId, ConstraintSet.TOP)
            when (hasSocialHandles) {
                true -> constraintSet.connect(R.id.social_icons, ConstraintSet.TOP, headerView.id, ConstraintSet.BOTTOM)
                else -> constraintSet.connect(R.id.social_icons, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            }
            constraintSet.applyTo(constraintLayout)
        }

        @JvmStatic
        fun layoutSocialIcons(socialIcons: View, hasBookNowButton: Boolean) {
            val constraintLayout = socialIcons.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            // With a book-now button the icons and the ticket view meet each other; otherwise both
            // anchor to centre_line, the icons above it and the ticket view below.
            constraintSet.connect(socialIcons.getId(), ConstraintSet.BOTTOM, if (hasBookNowButton) R.id.layout_header_buy_ticket_view else R.id.centre_line, ConstraintSet.TOP)
            if (hasBookNowButton) {
                constraintSet.connect(R.id.layout_header_buy_ticket_view, ConstraintSet.TOP, socialIcons.getId(), ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(R.id.layout_header_buy_ticket_view, ConstraintSet.TOP, R.id.centre_line, ConstraintSet.BOTTOM)
            }
            constraintSet.applyTo(constraintLayout)

        }
    }

}
