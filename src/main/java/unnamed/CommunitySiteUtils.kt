/*
 * Resolves parts of the community site held by `Singleton` (pages, sections, banner alignment,
 * headings, gallery albums) and converts them into Android and app values. It also persists a
 * site's channels. Page lookups feed the section helpers: `findSectionByName` chains
 * `findPageByName` with the `Page` extension. `getSectionType` chooses a `SectionLayout` first
 * from an element's configurable widget and then from the section's name. `saveChannels` converts
 * each `ChannelProto.Channel` through `convertChannel` before opening a single Realm transaction,
 * so each chat connection is requested before anything is written.
 */
package unnamed

import android.view.Gravity
import com.zoho.backstage.model.discussions.Channel
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ChannelProto
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.ImageProto
import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.PageProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto
import io.realm.Realm
import io.realm.kotlin.where
import io.realm.log.RealmLog

/**
 * Returns null when `Singleton` has no community site or no page matches. Pages without a name set
 * are skipped, and on duplicate names the first page in list order wins.
 */
fun findPageByName(pageKey: String): PageProto.Page? =
    Singleton.getInstance().communitySite?.pagesList?.firstOrNull { it.hasName() && it.name == pageKey }

/**
 * Same lookup as `findPageByName`, matched on the id field instead. Pages with no id set never
 * match.
 */
fun findPageById(pageId: String): PageProto.Page? =
    Singleton.getInstance().communitySite?.pagesList?.firstOrNull { it.hasId() && it.id == pageId }

/**
 * Sections whose name is unset never match. The first match in list order is returned.
 */
fun PageProto.Page.findSectionByName(sectionKey: String): SectionProto.Section? =
    this.sectionsList?.firstOrNull { it.hasName() && it.name == sectionKey }

/**
 * Null when either the page or the section within it is missing.
 */
fun findSectionByName(
    pageKey: String,
    sectionKey: String
): SectionProto.Section? =
    findPageByName(pageKey)?.findSectionByName(sectionKey)

/**
 * A null receiver or an empty element list gives false. Hidden elements and widgets with an unset
 * type are ignored even when their type would match.
 */
fun SectionProto.Section?.hasWidgetOfType(
    widgetType: ElementsProto.Element.Widget.WidgetType
): Boolean {
    return this?.elementsList?.any {
        it.hasWidget() && !it.hidden && it.widget?.takeIf { it.hasType() }?.type == widgetType
    } ?: false
}

/**
 * Falls back to ALIGHT_CENTER when the receiver is null or its layout or variation is unset, so a
 * missing banner centres horizontally. START and END follow the layout direction rather than fixed
 * left and right.
 */
fun SectionProto.BannerSection?.getBannerGravity(): Int {
    var alignment = this?.takeIf { it.hasLayout() }
        ?.layout?.takeIf { it.hasVariation() }?.variation
        ?: SectionProto.BannerSection.Layout.Alignment.ALIGHT_CENTER
    return when (alignment) {
        SectionProto.BannerSection.Layout.Alignment.ALIGHT_CENTER -> Gravity.CENTER_HORIZONTAL
        SectionProto.BannerSection.Layout.Alignment.ALIGHT_LEFT -> Gravity.START
        SectionProto.BannerSection.Layout.Alignment.ALIGHT_RIGHT -> Gravity.END
    }
}

/**
 * Text counterpart of `hasWidgetOfType`, with the same rules for null receivers, hidden elements
 * and unset types.
 */
fun SectionProto.Section?.hasTextOfType(textType: ElementsProto.Element.Text.Type): Boolean {
    return this?.elementsList?.any {
        it.hasText() && !it.hidden && it.text?.takeIf { it.hasType() }?.type == textType
    } ?: false

}

/**
 * Tries each heading type in the order shown and stops at the first non-null result. For example,
 * a section with both HEADING2 and HEADING3 text returns the HEADING2 text.
 */
fun SectionProto.Section.getSectionHeading(): String? {
    return this.findSectionText(ElementsProto.Element.Text.Type.HEADING1)
        ?: this.findSectionText(ElementsProto.Element.Text.Type.HEADING2)
        ?: this.findSectionText(ElementsProto.Element.Text.Type.HEADING3)
        ?: this.findSectionText(ElementsProto.Element.Text.Type.HEADING4)
        ?: this.findSectionText(ElementsProto.Element.Text.Type.HEADING6)
}

/**
 * Yields an id only for an image background of type EVENT_COVER_PHOTO with a db id set. Any other
 * image type, or a background with no image, returns null.
 */
fun BackgroundProto.Background.getBackgroundImageId(): String? {

    val background = this.takeIf { it.hasImage() }?.image
        ?: return null

    when (background.type) {
        ImageProto.Image.ImageType.EVENT_COVER_PHOTO -> Unit
        else -> return null
    }

    return background.takeIf { it.hasDbId() }?.dbId
}

/**
 * Works in two stages on the "gallery" page. First it finds the first section holding an element
 * whose configurable widget has a gallery. Then it takes that section's first such element and
 * returns the first album with an album id set. Any step that finds nothing yields null.
 */
fun getGalleryAlbumId(): String? {
    return findPageByName("gallery")
        ?.sectionsList
        ?.asSequence()
        ?.find { section ->
            section.elementsList
                ?.asSequence()
                ?.filter { it.hasConfigurableWidget() }
                ?.find { it.configurableWidget.hasGallery() } != null
        }
        ?.elementsList
        ?.find { it.hasConfigurableWidget() && it.configurableWidget.hasGallery() }
        ?.configurableWidget?.gallery
        ?.albumList?.find { it.hasAlbumId() }?.albumId
}

/**
 * Priority order: a gallery widget anywhere among the elements wins. Otherwise only the first
 * element with a configurable widget decides the layout, and the name is consulted only when no
 * element has one. For example, elements [embed, gallery] give GALLERY_LIST, while [embed,
 * testimonial] give EMBED.
 */
fun SectionProto.Section.getSectionType(): SectionLayout {
    var hasElementGalleryWidget = elementsList
        .filter { it.hasConfigurableWidget() }
        .any { it.configurableWidget.hasGallery() }

    if (hasElementGalleryWidget) {
        return SectionLayout.GALLERY_LIST
    }

    var elementConfigWidget = elementsList
        .find { it.hasConfigurableWidget() }
        ?.configurableWidget

    if (elementConfigWidget != null) {
        return when {
            elementConfigWidget.hasEmbed() -> SectionLayout.EMBED
            elementConfigWidget.hasTestimonialList() -> SectionLayout.TESTIMONIAL
            elementConfigWidget.hasImageWithTextList() -> SectionLayout.IMAGE_WITH_TEXT
            // A media widget deliberately yields UNKNOWN rather than falling through to the
            // name-based mapping below.
            elementConfigWidget.hasMedia() -> SectionLayout.UNKNOWN
            elementConfigWidget.hasGallery() -> SectionLayout.GALLERY_LIST
            elementConfigWidget.hasSortedSpeakerList() -> {
                // Exhaustive over the three speaker list types, so adding a type to the enum
                // forces a new branch here.
                when (elementConfigWidget.sortedSpeakerList.type) {
                    ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKERS -> SectionLayout.HOME_SPEAKERS
                    ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.SPEAKER_LIST -> SectionLayout.SPEAKERS_LIST
                    ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKER_LIST -> SectionLayout.FEATURED_SPEAKERS
                }
            }

            else -> SectionLayout.UNKNOWN
        }
    }

    // Exact, case-sensitive name matches. Any name not listed falls to the substring check below.
    return when (name) {
        "speakers" -> {
            SectionLayout.HOME_SPEAKERS
        }

        "description" -> {
            SectionLayout.DESCRIPTION
        }

        "ticketClass" -> {
            SectionLayout.TICKET_CLASSES
        }

        "agendaLayout" -> {
            SectionLayout.AGENDA_LAYOUT
        }

        "featuredSpeakerList" -> {
            SectionLayout.FEATURED_SPEAKERS
        }

        "speakerLayout" -> {
            SectionLayout.SPEAKERS_LIST
        }

        "lbl.my.tickets" -> {
            SectionLayout.MY_TICKET
        }

        "sponsorCategoryList" -> {
            SectionLayout.SPONSOR_CATEGORY_LIST
        }

        "sponsorList" -> {
            SectionLayout.SPONSOR_LIST
        }

        "venueMap" -> {
            SectionLayout.VENUE_MAP
        }

        "featuredSessions" -> {
            SectionLayout.FEATURED_SESSIONS
        }

        "galleryList" -> {
            SectionLayout.GALLERY_LIST
        }

        "eventVenue" -> {
            SectionLayout.VENUE
        }

        "hotels" -> {
            SectionLayout.VENUE_HOTELS
        }

        "footer" -> {
            SectionLayout.FOOTER
        }

        "getInTouch" -> {
            SectionLayout.GET_IN_TOUCH
        }

        "sponsors" -> {
            SectionLayout.SPONSORS
        }

        else -> {
            // Substring test, so a name such as "customSection2" maps to TEXT_ONLY. This check is
            // reached only when no exact name above matched.
            when {
                "customSection" in name -> SectionLayout.TEXT_ONLY
                else -> SectionLayout.UNKNOWN
            }
        }

    }
}

/**
 * CAPITALIZE splits on single spaces and capitalizes the first character of each piece. Repeated
 * spaces survive as empty pieces, so "hello  world" becomes "Hello  World".
 */
fun String.applyTextTransform(
    transformation: ThemeProto.TextSetting.SectionTitleCase
): String {
    return when (transformation) {
        ThemeProto.TextSetting.SectionTitleCase.NONE -> this
        ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE -> this.toUpperRoot()
        ThemeProto.TextSetting.SectionTitleCase.LOWER_CASE -> this.toLowerRoot()
        ThemeProto.TextSetting.SectionTitleCase.CAPITALIZE -> this
            .split(" ")
            .joinToString(" ") { it.capitalize() }
    }
}

/**
 * Has a side effect: it asks `ChannelRepository` to connect the chat before building the model.
 * The result is always marked with the public flag true, which `saveChannels` relies on when
 * selecting the old channels to replace.
 */
fun ChannelProto.Channel.convertChannel(
    eventId: String,
    portalId: String
): Channel {
    val chatId = wmsChatId
    ChannelRepository.connectChat(chatId, eventId, portalId)

    return Channel(
        id,
        eventId,
        chatId,
        name.localeValuesList.pickLocaleText(),
        description.localeValuesList.pickLocaleText(),
        true,
        createdBy,
        lastUpdatedBy,
        createdTime,
        lastUpdatedTime
    )
}

/**
 * Returns the unbuilt builder, so callers can add more before calling build. A null receiver
 * becomes an empty value, and the language defaults to `AppConfig.languageId`.
 */
fun String?.createLocalizedString(languageId: String = AppConfig.languageId) =
    LocalizedStringProto.LocalizedString.newBuilder().setId("").addLocaleValues(
        LocalizedStringProto.LocaleValue.newBuilder().setValue("").setLanguageId("").setId("")
            .setLocale("").setValue(this ?: "").setLanguageId(languageId)
    )

/**
 * Returns null for a null receiver, an unset text value or id, or an empty id string. Callers
 * therefore never receive an empty id.
 */
fun ElementsProto.Element.Text?.getTextId(): String? {
    this ?: return null
    return this
        .takeIf { it.hasTextValue() }
        ?.textValue
        ?.takeIf { it.hasId() }
        ?.id
        ?.takeIf { it.isNotEmpty() }
}

fun CommunitySiteProto.CommunitySite.saveChannels(
    eventId: String,
    portalId: String
) {
    // Converting happens before the transaction opens, so each channel's chat connection is
    // requested even if the Realm write later fails.
    val channels = channelsList.map {
        it.convertChannel(eventId, portalId)
    }

    // `use` closes the Realm instance on both success and failure, after the transaction is
    // committed or cancelled.
    Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            // Limited to public channels of this event, which matches the flag `convertChannel`
            // sets. Channels of other events and non-public channels are left untouched.
            val oldChannels = realm.where<Channel>()
                .equalTo("event", eventId)
                .equalTo("isPublic", true)
                .findAll()

            // Deletes the old public channels that `deleteByIds` selects against the incoming
            // list, then upserts the new set within the same transaction, so readers never see a
            // half-replaced list.
            oldChannels.deleteByIds(channels)

            realm.insertOrUpdate(channels)
            realm.commitTransaction()
        } catch (e: Exception) {
            // Roll back the open transaction before rethrowing
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            // Rethrows after rollback so the caller still sees the original failure.
            throw e
        }
    }
}

/**
 * Like findSectionByName, skipping hidden and unknown sections.
 */
fun PageProto.Page.findRenderableSectionByName(sectionKey: String?): SectionProto.Section? =
    this.sectionsList?.firstOrNull { it.hasName() && it.name == sectionKey && !HiddenOrUnknownSectionFilter(it) }
