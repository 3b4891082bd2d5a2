package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity
import io.realm.RealmResults

/**
 * allowClaim selects every colour and the button drawable below.
 */
class ClaimTicketViewModel(context: Context,val allowClaim : Boolean) : ContractViewModel(context) {
    val cantFindMessage = MessageUtils.getMessage("msg.prospect.cant.find")
    val claimTitle = MessageUtils.getMessage("lbl.claim.ticket")
    val claimHint = MessageUtils.getMessage("msg.prosepect.claim.tkt")
    val enterIdLabel = MessageUtils.getMessage("lbl.enter.ticket.id")

    /**
     * noTickets starts true and hasTickets false until the first query result arrives.
     */
    val noTickets = ObservableBoolean(true)
    val ticketIconRes = ButtonThemes.getButtonHoverColor(allowClaim)
    /**
     * Live results of attendees whose event equals primaryLabel; they feed the pager.
     */
    val attendeeResults : RealmResults<Attendee> = RealmManager.realm.where(Attendee::class.java).equalTo("event", primaryLabel).findAll()
    val attendeeList = AttendeePagerAdapter(context, attendeeResults)
    val multipleTickets = ObservableBoolean()
    val subtitleColor = ButtonThemes.getButtonBorderColor(allowClaim)
    /**
     * The drawable is loaded on first access, not when the view model is built.
     */
    val claimTicketButtonBg : Drawable by lazy { ButtonThemes.getButtonDrawable(allowClaim) }
    val bodyColor = ButtonThemes.getButtonColor(allowClaim)
    val hasTickets = ObservableBoolean(false)


    // CallBacks

    fun openClaimTicketScreen() {
        AnalyticsTracker.track("SECTION MY TICKET", "CLAIM TICKETS")
        val activity = context.getActivity() as ActivityViewModelContract
        activity.openScreen(ClaimTicketActivity::class.java)
    }

    /**
     * A second query with the same filter drives the flags: 0 attendees sets noTickets, 1 sets
     * hasTickets, and 2 or more also set multipleTickets.
     */
    override fun onInitialize() {
        super.onInitialize()
        (disposables)+= attendeeResults.asFlowable().dropBreadcrumb()
                .subscribe({
                    attendeeList.setResults(it)
                }, ErrorReportingConsumer)

        (disposables)+= RealmManager.realm.where(Attendee::class.java)
                .equalTo("event", primaryLabel).findAll()
                .asFlowable().dropBreadcrumb()
                .subscribe({
                    multipleTickets.set(it.size > 1)
                    noTickets.set(it.isEmpty())
                    hasTickets.set(it.isNotEmpty())
                },ErrorReportingConsumer)
    }
}
