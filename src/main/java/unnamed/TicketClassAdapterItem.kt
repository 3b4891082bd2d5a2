/*
 * Turns the stored tickets of an event into ticket-class rows for a delegate-driven list. On
 * construction it subscribes to a live Realm query of tickets for the page id. It reads the ticket
 * classes of a detached copy of the first ticket and drops those that are hidden or have status 3.
 * Each result is stored and the callbacks are asked to re-transform the original elements, so
 * createElements runs again with the new data. bindElement fills each row through a currency
 * formatter that is built once, and release ends the subscription.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class TicketClassAdapterItem(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {

    override fun getType(): ElementType = ElementType.TicketClassItem

    private val disposables = CompositeDisposable()
    /**
     * Kept so that later subscriptions reuse the same live query rather than creating a new one.
     */
    private var ticketResults: RealmResults<Ticket>? = null
    /**
     * Separates "not yet loaded", where no rows are produced, from "loaded but empty", where an
     * empty-state row is shown.
     */
    private var ticketsLoaded = false
    private val margin by lazy { getDimensionPixelOffset2(com.zoho.showtime.viewer_aar.R.dimen.activity_vertical_margin) }
    private var ticketClasses = emptyList<TicketClass>()

    /**
     * Built on first access and then fixed. It is null when the current event has no ticket or the
     * chosen currency code is null or blank. Third-party ticketing reads tpEventDetails, other
     * events read ticketSettings, and the locale is the user's language unless that is empty.
     */
    private val currencyFormatter by lazy {

        val firstTicket = RealmHolder.realm.where(Ticket::class.java).equalTo("eventId", EventDetails.instanceOrNull?.event?.id
                ?: "").findFirst() ?: return@lazy null

        val isTicketingPlatform = firstTicket.eventTicketingLookup?.isThirdPartyTicketing == true

        val currencyCode: String? = if (isTicketingPlatform) firstTicket.tpEventDetails?.currencySymbol
        else firstTicket.ticketSettings?.currencyCode

        if (currencyCode == null) return@lazy null
        if (currencyCode.isBlank()) return@lazy null

        val languageCode = UserDetails.instance?.user?.language

        val locale = if (languageCode.isNullOrEmpty()) AppConfig.locale else Locale(languageCode)

        val numberFormat = NumberFormat.getCurrencyInstance(locale)
        numberFormat.currency = Currency.getInstance(currencyCode)

        return@lazy numberFormat
    }

    init {

        // Creates the query on the first call and afterwards returns a flowable over the stored
        // results, which re-emits whenever the results change.
        val ticketResultsFactory: () -> Flowable<RealmResults<Ticket>> = {

            if (ticketResults != null) {
                ticketResults!!.asFlowable()

            } else {
                ticketResults = RealmHolder.realm.where(Ticket::class.java).equalTo("eventId", callbacks.getPageId()).findAll()
                ticketResults!!.asFlowable()
            }
        }

        // Deferred and subscribed on the main thread, so the query is built on the thread that
        // owns the Realm instance.
        val ticketResultsFlowable = Single.defer { Single.fromCallable(ticketResultsFactory) }.subscribeOn(AndroidSchedulers.mainThread())
                .toFlowable().flatMap { it }

        // load all tickets, extract ticketClass list and update UI
        val ticketClassesFlowable = ticketResultsFlowable.map {
            // copyFromRealm detaches the tickets so they can be filtered on the io thread. Only
            // the first ticket's classes are used.
            val firstTicket = it.takeIf { tickets -> tickets.isNotEmpty() }?.let { tickets -> RealmHolder.realm.copyFromRealm(tickets) }?.firstOrNull()
            firstTicket?.ticketClasses ?: emptyList<TicketClass>()
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map { ticketClassList -> ticketClassList.filter { ticketClass -> !ticketClass.hidden && ticketClass.status.toInt() != 3 }.toList() }
                .observeOn(AndroidSchedulers.mainThread())

        disposables.addSubscription(ticketClassesFlowable.wrapFlowableError().subscribe({ it ->

            ticketClasses = it
            ticketsLoaded = true

            callbacks.submitTransform {
                callbacks.getOriginalElements().orEmpty()
            }
        }, ErrorReportingConsumer.instance))
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = TicketPlanItemBinding.inflate(parent.getLayoutInflaterFromView(), parent, false)
        return ElementViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {

        // The element at this position must be a TicketClassItem, otherwise the cast throws.
        val element = elements[position] as SectionItem.TicketClassItem

        val binding = (holder as ElementViewHolder).binding as TicketPlanItemBinding
        // The formatter may be null when no currency could be resolved.
        binding.setTicketClassItem(TicketClassItem(element.ticketClass, currencyFormatter))

        val itemView = binding.root
        val marginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams

        // top margin is set to #margin only when the previous item is not a ticket class
        val prevItem = elements.getOrNull(position - 1)
        // Only the first item of a run of ticket classes gets the top margin; later items get
        // no top margin.
        if (prevItem !is SectionItem.TicketClassItem) {
            // At position 0, getOrNull(-1) yields null, so the first row gets the margin.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, margin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
        } else {
            // Recycled views keep their old margins, so the top margin is reset explicitly to 0.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, 0, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
        }

        itemView.layoutParams = marginLayoutParams
    }

    override fun release() {
        // clear disposes the subscription but leaves the container usable.
        disposables.clear()
    }

    fun createElements(section: SectionDetails, elementId: String): List<ElementValue> {

        if (!ticketsLoaded) return emptyList()

        // A null id falls back to an empty string.
        if (ticketClasses.isNotEmpty()) return ticketClasses.map { SectionItem.TicketClassItem(it.id
                ?: "", it, section) }

        // if no ticket-classes are available, return empty state
        return listOf(SectionItem.EmptyState("ticket_class_$elementId", section,
                ColorBindings.loadDrawable(R.drawable.ic_ticket_illus_01_lightblue_560x560),
                MessageUtils.getMessage("msg.tickets.sales.yet.start")?.replace("{{eventName}}", EventDetails.instance.event?.translations?.findTranslation(null)?.name
                        ?: "", ignoreCase = true)))
    }
}
