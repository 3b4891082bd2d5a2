/*
 * Turns one page's sections into RecyclerView rows and keeps those rows current. The sections are
 * first chosen at construction by filtering the page's own sections. getOriginalElements flattens
 * them into SectionItem rows, reading event data from EventDetails and Realm, and submitTransform
 * computes and applies each new row list off the main thread. Each ElementType gets one lazily
 * created factory that creates view holders and binds rows, and the factories are released on
 * detach. On the "tickets" page a login observer adds or removes the tickets section and triggers
 * a rebuild.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.view.PageRecyclerView
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType
import com.zoho.eventz.proto.community.ElementsProto.Element.Text.Type
import com.zoho.eventz.proto.community.ElementsProto.Element.Widget.WidgetType
import com.zoho.eventz.proto.community.PageProto
import com.zoho.eventz.proto.community.SectionProto
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.Sort
import io.realm.log.RealmLog
import io.reactivex.schedulers.Schedulers
import io.realm.RealmModel
import io.realm.RealmResults
import unnamed.EventSpeakers as SpeakerRepository

/**
 * Adapter for the sections of a page.
 *
 * New item lists go through [submitTransform], which diffs them against the
 * current [items] with DiffUtil and publishes list and diff result together on
 * the main thread.
 *
 * The login subscription is disposed in [onDetachedFromRecyclerView].
 */
class PageAdapter(private val context: Context, pageId: String, private val recyclerView: PageRecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ElementCallbacks {
    /**
     * Login-state subscription, set only on the "tickets" page; each attach disposes the previous
     * one before subscribing again.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Section background drawables keyed by section id plus the alternate flag, e.g. id "s1" with
     * true gives "s1true". A null drawable is stored too, so a lookup that found nothing is not
     * repeated for that key.
     */
    val drawableCache = mutableMapOf<String, Drawable?>()
    internal val eventDetails by lazy { EventDetails.getInstance() }
    /**
     * Declared before sections, whose initializer reads it through initialSections; moved below,
     * it would still be null during that read.
     */
    internal val page: PageProto.Page? = findPageById(pageId)

    /**
     * The !! makes the first read fail when EventDetails holds no event; later reads reuse the
     * stored id.
     */
    val eventId by lazy { eventDetails.event!!.id }

    /** The callbacks' "page id" is the event id the element queries filter on. */
    override fun getPageId(): String = eventId

    override fun getContext(): Context? = context

    override fun getRecyclerView(): PageRecyclerView = recyclerView

    /**
     * Replaced in submitTransform's main-thread callback right before the diff is dispatched, so
     * positions used while binding belong to the list the diff was computed for.
     */
    var items: List<SectionItem> = emptyList()

    /**
     * Factories see the published rows, not a freshly rebuilt list.
     */
    override fun getElements(): List<SectionItem> = items

    /**
     * Builds the complete row list from sections and ignores items. Each element adds zero or more
     * rows, and each row carries SectionDetails with its section's id and an alternate flag taken
     * from the section's position. Everything is read synchronously from EventDetails and Realm;
     * when called through submitTransform it runs on a computation thread.
     */
    override fun getOriginalElements(): List<SectionItem> {
            // Nullable so text rows that turn out empty can be added as null; the final
            // filterNotNull drops them.
            val list = mutableListOf<SectionItem?>()

            // Pairs each element with the index of its section, e.g. sections A with two elements
            // and B with one give (a1, 0), (a2, 0), (b1, 1).
            val elementsWithIndex =
                sections.flatMapIndexed { index, section -> section.elementsList.map { Pair(it, index) } }

            for ((element, index) in elementsWithIndex) {
                // The alternate flag comes from CommonUtils.isOdd on the section index, so every
                // element of one section gets equal SectionDetails.
                val sectionDetails = SectionDetails(sections[index].id, CommonUtils.isOdd(index))

                // At most one branch runs per element, tested in the order text, configurable
                // widget, widget; an element matching none adds nothing.
                when {
                    // A text with nothing to show adds null here.
                    element.hasText() -> list.add(element.text?.let { createTextItem(it, element.id, sectionDetails) })
                    element.hasConfigurableWidget() -> {
                        val widget = element.configurableWidget
                        when {
                            widget.hasEmbed() -> list.add(SectionItem.EmbedWidget(element.id, widget.embed.embedCode, sectionDetails))
                            // Each item adds rows in the order photo, title, subtitle, content;
                            // the photo only when the image has a dbId, and each text only when
                            // createTextItem returns a row.
                            widget.hasImageWithTextList() -> widget.imageWithTextList.itemsList.forEach { item ->
                                val imageId = item.image?.id ?: ""
                                item.image?.dbId?.let { dbId ->
                                    list.add(SectionItem.TilePhoto(imageId, EventUrls.getSiteResourceUrl(dbId), sectionDetails))
                                }

                                list.add(item.title?.let { createTextItem(it, element.id, sectionDetails) })
                                list.add(item.subtitle?.let { createTextItem(it, element.id, sectionDetails) })
                                list.add(item.content?.let { createTextItem(it, element.id, sectionDetails) })
                            }
                            // The row id is the first non-empty profile picture id, then the first
                            // getTextId result of testimonial, giver and designation, and the
                            // empty string when none exists.
                            widget.hasTestimonialList() -> widget.testimonialList.itemsList.forEach { testimonialDetails ->
                                val id =
                                    testimonialDetails.profilePicture?.takeIf { it.hasId() }?.id?.takeIf { it.isNotEmpty() }
                                        ?: testimonialDetails.testimonial.getTextId()
                                        ?: testimonialDetails.givenBy.getTextId()
                                        ?: testimonialDetails.designation.getTextId()
                                        ?: ""

                                list.add(SectionItem.Testimonial(id, testimonialDetails, sectionDetails))
                            }
                            widget.hasSortedSpeakerList() -> {
                                // Created on first request through findFactory; the event id used
                                // for every speaker query below is read through this factory's
                                // callbacks rather than from eventId.
                                val speakerFactory = findFactory<SpeakerListAdapter>(ElementType.SpeakerItem)
                                val elementId = element.id
                                val speakerListType = widget.sortedSpeakerList.type
                                val speakerEventId = speakerFactory.callbacks.getPageId()
                                val speakerItems: List<SectionItem>? =
                                    when (speakerListType) {
                                        // Featured speakers never get an empty state here,
                                        // whatever the repository returns.
                                        SpeakerListType.FEATURED_SPEAKER_LIST ->
                                            SpeakerListAdapter.buildItems(
                                                SpeakerRepository.getEventSpeakers(speakerEventId),
                                                sectionDetails,
                                            )
                                        // An empty speaker list becomes a single empty-state row
                                        // whose id includes the element id, so it keeps its stable
                                        // id across rebuilds.
                                        SpeakerListType.SPEAKER_LIST -> {
                                            val speakers = SpeakerRepository.getSpeakerLayoutMembers(speakerEventId, false)
                                            if (speakers.isNotEmpty()) {
                                                SpeakerListAdapter.buildItems(speakers, sectionDetails)
                                            } else {
                                                listOf(
                                                    SectionItem.EmptyState(
                                                        "speaker_list_$elementId",
                                                        sectionDetails,
                                                        R.drawable.banner_no_speakers.loadDrawable(),
                                                        MessageUtils.getMessage("msg.sh.es.speakers"),
                                                    ),
                                                )
                                            }
                                        }
                                        SpeakerListType.FEATURED_SPEAKERS -> {
                                            // The !! requires findFactory to return a factory for
                                            // HomeSpeakerItem.
                                            val homeSpeakerFactory =
                                                speakerFactory.callbacks.findFactory<HomeSpeakerDelegate>(ElementType.HomeSpeakerItem)!!
                                            // the home speakers are loaded once and kept by their factory
                                            if (homeSpeakerFactory.homeSpeakers == null) {
                                                homeSpeakerFactory.homeSpeakers = SpeakerRepository.getHomeSpeakers(speakerEventId)
                                            }
                                            val homeSpeakers = homeSpeakerFactory.homeSpeakers!!

                                            val homeItems = mutableListOf<SectionItem>()
                                            // No home speakers gives only an empty state and never
                                            // the view-speakers button.
                                            if (homeSpeakers.isEmpty()) {
                                                homeItems.add(
                                                    SectionItem.EmptyState(
                                                        "home_speakers_$elementId",
                                                        sectionDetails,
                                                        R.drawable.banner_no_speakers.loadDrawable(),
                                                        MessageUtils.getMessage("msg.sh.es.featured.speakers"),
                                                    ),
                                                )
                                            } else {
                                                // All home speakers go into one row rather than one
                                                // row each.
                                                homeItems.add(SectionItem.HomeSpeakerItem(elementId, homeSpeakers, sectionDetails))
                                                // The button appears only when a speakers page
                                                // exists and is not hidden; a missing page turns
                                                // into false through the elvis.
                                                if (findPageByName("speakers")?.hidden?.not() ?: false) {
                                                    homeItems.add(SectionItem.Button(sectionDetails, ButtonType.ViewSpeakers))
                                                }
                                            }
                                            homeItems
                                        }
                                    }
                                if (speakerItems != null) {
                                    list.addAll(speakerItems)
                                }
                            }
                            // The gallery factory builds the rows itself from the section details.
                            widget.hasGallery() -> list.addAll(findFactory<GalleryListAdapter>(ElementType.GalleryItem).buildItems(sectionDetails))
                        }
                    }
                    element.hasWidget() -> {
                        val widget = element.widget

                        when (widget.type) {
                            // The calendar button is added only when compareToRange over the
                            // event's parsed start and end and nowInEventZone() returns 1, and
                            // never when no event is loaded.
                            WidgetType.ADD_EVENT_TO_CALENDAR -> {
                                val event = eventDetails.event
                                val isFutureEvent =
                                    event != null &&
                                        compareToRange(
                                            event.startDate.parseDateTime(),
                                            event.endDate.parseDateTime(),
                                            nowInEventZone(),
                                        ) == 1
                                if (isFutureEvent) {
                                    list.add(SectionItem.Button(sectionDetails, ButtonType.AddToCalendar))
                                }
                            }
                            WidgetType.FEATURED_SESSIONS -> {
                                val elementId = element.id
                                // Counts this event's featured members; use closes the Realm
                                // instance even if the query throws.
                                val hasFeaturedMembers =
                                    Realm.getDefaultInstance().use {
                                        it.where(EventMember::class.java)
                                            .equalTo("event", eventId)
                                            .equalTo("featured", true)
                                            .count() > 0
                                    }
                                // With a loaded session list, the answer is whether any session
                                // that is not hidden is featured; the expression after the elvis
                                // is used only when sessions is null.
                                val hasFeaturedSessions =
                                    eventDetails.sessions
                                        ?.asSequence()
                                        ?.filterNot(SessionHiddenPredicate)
                                        ?.any(Session::featured)
                                        ?: ((eventDetails.sessions?.isNotEmpty() ?: false) and hasFeaturedMembers)
                                // Featured sessions give the sessions row plus a view-agenda
                                // button when an agenda page exists and is not hidden; otherwise
                                // one empty-state row.
                                if (hasFeaturedSessions) {
                                    list.add(SectionItem.FeaturedSessions(elementId, sectionDetails))
                                    if (findPageByName("agenda")?.hidden?.not() ?: false) {
                                        list.add(SectionItem.Button(sectionDetails, ButtonType.ViewAgenda))
                                    }
                                } else {
                                    list.add(
                                        SectionItem.EmptyState(
                                            "featured_session_$elementId",
                                            sectionDetails,
                                            R.drawable.zevents_session.loadDrawable(),
                                            MessageUtils.getMessage("msg.sh.es.featured.sessions"),
                                        ),
                                    )
                                }
                            }
                            WidgetType.AGENDA_LIST -> {
                                val agendaElementId = element.id
                                val sessions = eventDetails.sessions
                                // This empty state always uses a non-alternate background and is
                                // given Color.BLACK, unlike the other empty states in this method.
                                if (sessions == null || sessions.isEmpty()) {
                                    list.add(
                                        SectionItem.EmptyState(
                                            "agenda_list_$agendaElementId",
                                            sectionDetails.copy(isAlternate = false),
                                            R.drawable.zevents_session.loadDrawable(),
                                            MessageUtils.getMessage("msg.sessions.empty.today"),
                                            Color.BLACK,
                                        ),
                                    )
                                } else {
                                    // Creates the agenda header factory through getOrPut if it
                                    // does not exist yet; the return value is not used.
                                    findFactory<ElementViewHolderFactory>(ElementType.AgendaHeaderItem)
                                    list.add(AgendaHeaderSection.createElement(agendaElementId, sectionDetails))
                                    // One header row, then the session rows the session factory
                                    // builds.
                                    list.addAll(
                                        findFactory<AgendaSessionAdapter>(ElementType.SessionItem)
                                            .buildElements(sectionDetails),
                                    )
                                }
                            }
                            WidgetType.VENUE_MAP -> {
                                list.add(
                                    when {
                                        // A venueCard option switches from the map row to the
                                        // venue card row.
                                        widget.optionsList.any {
                                            it.key == "venueCard"
                                        } -> {
                                            val venues = eventDetails.venues
                                            // The empty state replaces the card only when the
                                            // venue list is loaded and empty; a null list still
                                            // shows the card.
                                            if (venues != null && venues.isEmpty()) {
                                                SectionItem.EmptyState(
                                                    "venueCard_${element.id}",
                                                    sectionDetails,
                                                    R.drawable.zevents_map.loadDrawable(),
                                                    MessageUtils.getMessage("msg.sh.es.venue"),
                                                )
                                            } else {
                                                SectionItem.VenueCard(element.id, sectionDetails)
                                            }
                                        }
                                        else -> SectionItem.VenueMap(element.id, sectionDetails)
                                    },
                                )
                            }
                            WidgetType.BUY_TICKETS -> list.add(SectionItem.BuyTickets(element.id, sectionDetails))
                            // The ticket class factory builds these rows, given the element id.
                            WidgetType.TICKET_CLASSES ->
                                list.addAll(
                                    findFactory<TicketClassAdapterItem>(ElementType.TicketClassItem)
                                        .createElements(sectionDetails, element.id),
                                )
                            WidgetType.BECOME_A_SPONSOR -> list.add(SectionItem.Button(sectionDetails, ButtonType.BecomeASponsor))
                            WidgetType.SPONSOR_LIST -> {
                                val elementId = element.id

                                // Groups this event's sponsors by sponsorship type id, with
                                // untyped sponsors under the empty key, and sorts each group by
                                // index.
                                val sponsorsByType =
                                    Realm.getDefaultInstance().use { realm ->
                                        realm.beginTransaction()
                                        try {
                                            val sponsors = realm.where(Sponsor::class.java).equalTo("event", eventId).findAll().map()
                                            val grouped =
                                                sponsors.groupBy {
                                                    it.sponsorshipType?.id.orEmpty()
                                                }.mapValues { (_, values) ->
                                                    values.sortedWith(SponsorIndexComparator())
                                                }
                                            realm.commitTransaction()
                                            grouped
                                        } catch (e: Exception) {
                                            // Cancels an open transaction before rethrowing, so
                                            // use does not close the instance mid-transaction.
                                            if (realm.isInTransaction) {
                                                realm.cancelTransaction()
                                            } else {
                                                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                            }
                                            throw e
                                        }
                                    }

                                if (sponsorsByType.isNotEmpty()) {
                                    // Only types that have sponsors, ordered by descending amount,
                                    // e.g. keys gold, silver and the empty key, with gold 500 and
                                    // silver 100, give gold, silver, then the empty key.
                                    val sortedSponsorTypeIds =
                                        Realm.getDefaultInstance().use { realm ->
                                            realm.beginTransaction()
                                            try {
                                                var typeIds =
                                                    realm.where(SponsorshipType::class.java)
                                                        .`in`("id", sponsorsByType.keys.toTypedArray())
                                                        .sort("amount", Sort.DESCENDING)
                                                        .findAll()
                                                        .map()
                                                        .map { it.id }
                                                // sponsors without a sponsorship type come last
                                                if (sponsorsByType.keys.any { it.isEmpty() }) {
                                                    typeIds = typeIds.toMutableList().apply { add("") }.toList()
                                                }
                                                realm.commitTransaction()
                                                typeIds
                                            } catch (e: Exception) {
                                                if (realm.isInTransaction) {
                                                    realm.cancelTransaction()
                                                } else {
                                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                                }
                                                throw e
                                            }
                                        }

                                    // Turns each sponsor group into one SponsorListItem row.
                                    val sponsorListMapper = SponsorListItemFactory(sectionDetails)
                                    // Resolves each ordered type id to its group; ids without a
                                    // group are skipped by mapNotNull.
                                    val sponsorsByTypeMapper = SponsorsByTypeMapper(sponsorsByType)

                                    list.addAll(
                                        sortedSponsorTypeIds
                                            .asSequence()
                                            .mapNotNull(sponsorsByTypeMapper)
                                            .map(sponsorListMapper)
                                            .toList(),
                                    )
                                } else {
                                    // No sponsors at all gives an empty state followed by a
                                    // become-a-sponsor button.
                                    list.add(
                                        SectionItem.EmptyState(
                                            "sponsors_list_$elementId",
                                            sectionDetails,
                                            R.drawable.zevents_sponsors.loadDrawable(),
                                            MessageUtils.getMessage("msg.sh.es.sponsors"),
                                        ),
                                    )
                                    list.add(SectionItem.Button(sectionDetails, ButtonType.BecomeASponsor))
                                }
                            }
                            WidgetType.FEATURED_SPONSORS -> {
                                val allSponsors =
                                    Realm.getDefaultInstance().use { realm ->
                                        realm.beginTransaction()
                                        try {
                                            // Sorted by index, so ties in the featured search
                                            // below go to the sponsor with the lowest index.
                                            val found = realm.where(Sponsor::class.java).equalTo("event", eventId).sort("index").findAll().map()
                                            realm.commitTransaction()
                                            found
                                        } catch (e: Exception) {
                                            if (realm.isInTransaction) {
                                                realm.cancelTransaction()
                                            } else {
                                                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                            }
                                            throw e
                                        }
                                    }

                                // The featured type is the type of the sponsor with the highest
                                // amount, untyped counting as 0; maxByOrNull keeps the first of
                                // equal maxima, e.g. amounts 100, 500, 500 pick the second
                                // sponsor's type, and no sponsors give null.
                                val featuredSponsorshipType =
                                    allSponsors
                                        .maxByOrNull { sponsor -> sponsor.sponsorshipType?.amount ?: 0 }
                                        ?.sponsorshipType

                                // Filtered once on first read and reused for both the row and the
                                // button choice. When every sponsor lacks a type, the featured
                                // type is null and all of them match.
                                val sponsors by lazy(SponsorsOfTypeFinder(featuredSponsorshipType, allSponsors))

                                list.add(
                                    if (sponsors.isNotEmpty()) {
                                        SectionItem.FeaturedSponsors(
                                            element.id,
                                            sponsors,
                                            sectionDetails,
                                        )
                                    } else {
                                        SectionItem.EmptyState(
                                            "featured_sponsors_${element.id}",
                                            sectionDetails,
                                            R.drawable.zevents_sponsors.loadDrawable(),
                                            MessageUtils.getMessage("msg.sh.es.sponsors"),
                                        )
                                    },
                                )
                                // When the sponsors page exists and is not hidden, no featured
                                // sponsors give a become-a-sponsor button, otherwise a
                                // view-sponsors button.
                                if (findPageByName("sponsors")?.hidden?.not() ?: false) {
                                    list.add(
                                        if (sponsors.isEmpty()) {
                                            SectionItem.Button(sectionDetails, ButtonType.BecomeASponsor)
                                        } else {
                                            SectionItem.Button(sectionDetails, ButtonType.ViewSponsors)
                                        },
                                    )
                                }
                            }
                            WidgetType.GET_IN_TOUCH -> list.add(SectionItem.GetInTouch(element.id, sectionDetails))
                            WidgetType.SPONSOR_CATEGORY_LIST -> list.add(SectionItem.SponsorCategoryList(element.id, sectionDetails))
                            WidgetType.HOTEL_LIST -> list.add(SectionItem.HotelList(element.id, sectionDetails))
                            else -> {
                                // Any unlisted widget type adds a claim-ticket row only when one
                                // option has both key and string value claim_ticket.
                                if (widget.optionsList.any { it.key == "claim_ticket" && it.stringValue == "claim_ticket" }) {
                                    list.add(SectionItem.ClaimTicket("claim_ticket_${element.id}", sectionDetails))
                                }
                            }
                        }
                    }
                }
            }

            return list.asSequence().filterNotNull().toList()
        }

    /**
     * Hidden and UNKNOWN sections go first, then sections with nothing to show; on the tickets
     * page a logged-in user also gets the tickets section at the top. A null page gives an empty
     * list.
     */
    private fun initialSections(): List<SectionProto.Section> {
        val currentPage = page ?: return emptyList()

        // Lazy, so the sponsorship type count runs only when a sponsor category section is tested,
        // and at most once per call.
        val isSponsorTypesNotEmpty =
            lazy {
                Realm.getDefaultInstance().use {
                    it.where(SponsorshipType::class.java)
                        .equalTo("event", eventId)
                        .count() > 0
                }
            }

        return currentPage.sectionsList
            .asSequence()
            .filterNot(HiddenOrUnknownSectionFilter)
            .filter(SectionShownFilter(isSponsorTypesNotEmpty, this))
            .toList()
            .toMutableList()
            .apply {
                // Matches what LoginStateListener adds on LOGIN, so users already logged in when
                // the adapter is built see the section without a login event.
                if (currentPage.name == "tickets" && isLoggedIn()) {
                    add(0, TicketSectionFactory.createTicketsSection())
                }
            }
    }

    /**
     * Reassigned by LoginStateListener; rebuilds and background lookups in binding always read the
     * current value.
     */
    var sections: List<SectionProto.Section> = initialSections()

    init {
        // Set in init because RecyclerView rejects this change once the adapter has registered
        // observers; ids come from getItemId.
        setHasStableIds(true)
    }

    /**
     * One factory per ElementType, created on first request; every view creation and bind goes
     * through these.
     */
    private val typeHelpers = mutableMapOf<ElementType, ElementViewHolderFactory>()

    /**
     * Creates the factory with type.createScreen(this) on first request. The cast to A is
     * unchecked, so asking for a type the stored factory does not implement fails where the result
     * is used.
     */
    override fun <A : ElementViewHolderFactory> findFactory(type: ElementType): A =
        typeHelpers.getOrPut(type) { type.createScreen(this) } as A

    /**
     * viewType is an ElementType ordinal produced by getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = findFactory<ElementViewHolderFactory>(ElementType.values()[viewType]).createViewHolder(parent, viewType)

    override fun getItemCount(): Int = items.size

    /**
     * The ordinal is mapped back through ElementType.values() in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = findFactory<ElementViewHolderFactory>(items[position].sectionType).getType().ordinal

    /**
     * From the id's text, so an item keeps its id when the rows are worked out again from a new read.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    /**
     * Fills drawableCache for the row's section background the first time that key is seen, tags
     * the item view with the key, then leaves binding to the row's factory.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val element = items[position]

        val sectionId = element.sectionDetails.sectionId

        // Null when the row has no section id; then nothing is cached and the tag becomes null.
        val cacheKey = sectionId?.plus(element.sectionDetails.isAlternate)

        if (cacheKey != null && cacheKey !in drawableCache) {
            val drawable =
                sections.firstOrNull { it.id == sectionId }?.let {
                    it.getSectionBackgroundDrawable(element.sectionDetails.isAlternate)
                }
            drawableCache[cacheKey] = drawable
        }

        // Set on every bind, null included, so a recycled view never keeps the previous row's key.
        holder.itemView.tag = cacheKey

        findFactory<ElementViewHolderFactory>(element.sectionType).bindElement(holder, position, items)
    }

    /**
     * Same cache and tag steps as the full bind, then a partial bind with the payloads.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val element = items[position]

        val sectionId = element.sectionDetails.sectionId

        val cacheKey = sectionId?.plus(element.sectionDetails.isAlternate)

        if (cacheKey != null && cacheKey !in drawableCache) {
            val drawable =
                sections.firstOrNull { it.id == sectionId }?.let {
                    it.getSectionBackgroundDrawable(element.sectionDetails.isAlternate)
                }
            drawableCache[cacheKey] = drawable
        }

        holder.itemView.tag = cacheKey

        findFactory<ElementViewHolderFactory>(element.sectionType).bindWithPayload(holder, position, payloads, items)
    }

    /**
     * Runs [listCalculation] against the current items, diffs the result with
     * DiffUtil and, on the main thread, publishes the new list and dispatches
     * the RecyclerView notifications. Pages other than "home" retry the
     * calculation up to three times.
     */
    override fun submitTransform(listCalculation: (List<SectionItem>) -> List<SectionItem>) {
        // Only the latest submission may publish; a list still being computed for an older call is
        // dropped.
        listDisposable?.dispose()

        // Failures after the retries go to NonFatalLoggingConsumer and leave items unchanged.
        // retry resubscribes the whole chain, recomputing list and diff, so the calculation may
        // run up to four times off the "home" page and once on it.
        val disposable =
            Single.fromCallable { listCalculation(items) }
                .map {
                    // Diffs the items as they were when the calculation started against the new
                    // list; detectMoves is false, so moved rows come out as removals and
                    // insertions.
                    val diff = ElementDiffCallback(items, it)
                    Pair(DiffUtil.calculateDiff(diff, false), it)
                }.let { source ->
                    when (page?.name) {
                        "home" -> source
                        else -> source.retry(3)
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({ (diffResult, list) ->
                    items = list

                    // Runs after items is replaced, so getItemCount and binding already answer
                    // with the new list while the notifications are applied.
                    diffResult.dispatchUpdatesTo(this)

                    // A null animator means refresh() ran before this submission, so this update
                    // is applied without animation.
                    if (recyclerView.itemAnimator == null) {
                        // re-attach default animator after layout, not immediately
                        recyclerView.post {
                            with(recyclerView) { if (itemAnimator != defaultAnimator) itemAnimator = defaultAnimator }
                        }
                    }
                }, NonFatalLoggingConsumer)

        // Kept so the next submitTransform can dispose this one.
        listDisposable = disposable
    }

    /**
     * Latest list pipeline; disposed at the start of each submitTransform.
     */
    private var listDisposable: Disposable? = null

    /**
     * Each attach rebuilds every row from sections; on the tickets page any earlier login
     * subscription is disposed first, so repeated attaches keep only one listener.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        submitTransform { getOriginalElements() }

        if (page?.name == "tickets") {
            loginDisposable?.dispose()
            loginDisposable =
                LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithBreadcrumb(onNext = LoginStateListener(this))
        }
    }

    /**
     * Releases each created factory and stops login updates; typeHelpers is not cleared, so a
     * later attach gets these same factory instances back.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        typeHelpers.values.forEach(ElementViewHolderFactory::release)
        loginDisposable?.dispose()
    }

    /**
     * Only removes the item animator; the next submitTransform result puts the default back after
     * layout. Call it before submitting so that change is shown without animation.
     */
    override fun refresh() {
        recyclerView.apply { itemAnimator = null }
    }

    /**
     * Turns a text element into a heading, subheading or body row, or null. The row id is the text
     * value's id, falling back to the given element id.
     */
    private fun createTextItem(
        text: ElementsProto.Element.Text,
        id: String,
        details: SectionDetails,
    ): SectionItem? {
        val itemId = text.textValue?.id ?: id
        // The event description comes from the event's translations, parsed as HTML, and not from
        // the element's own text.
        val isEventDescription = text.fieldMapping == "eventTranslation.description"

        val value: CharSequence? =
            if (isEventDescription) {
                eventDetails.event?.translations
                    ?.let { it.findTranslation(null) }
                    ?.description
                    ?.let { CommonUtils.parseHtmlCached(it) }
            } else {
                // Blank picked text counts as missing, e.g. "  " becomes null.
                text.textValue?.localeValuesList?.let { MessageUtils.pickLocaleText(it) }.let {
                    if (it.isNullOrBlank()) {
                        null
                    } else {
                        it
                    }
                }
            }

        // Only a missing event description gets an empty state; other missing texts are dropped.
        if (value == null) {
            return if (isEventDescription) {
                SectionItem.EmptyState(
                    "event_description_$itemId",
                    details,
                    R.drawable.zevents_info_icon.loadDrawable(),
                    MessageUtils.getMessage("msg.sh.es.evt.description"),
                )
            } else {
                null
            }
        }

        return when (text.type) {
            // The listed heading levels share one Heading row; any text type not listed here gives
            // null.
            Type.HEADING1, Type.HEADING2, Type.HEADING3, Type.HEADING4, Type.HEADING6 ->
                SectionItem.Heading(itemId, details, value)
            Type.SUB_HEADING -> SectionItem.SubHeading(itemId, value, details)
            // BodyText is told whether it holds the event description.
            Type.BODY_TEXT -> SectionItem.BodyText(itemId, value, isEventDescription, details)
            else -> null
        }
    }
}

/** The results copied out of Realm, so they stay usable after the instance is closed. */
private fun <T : RealmModel> RealmResults<T>.map(): List<T> = Realm.getDefaultInstance().use { it.copyFromRealm(this) }
