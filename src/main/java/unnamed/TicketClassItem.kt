/*
 * A bindable item for one ticket class: its price, sales-window labels, translated name and
 * description. Texts are read at construction or on first access through lazy properties. The two
 * dates are parsed and formatted on an IO thread, then delivered to read-only fields on the main
 * thread. The companion helper expands a truncated ZTextView in place.
 */
package unnamed

import android.view.View
import androidx.databinding.BaseObservable
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.view.ZTextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat

class TicketClassItem(
    private val ticketClass: TicketClass,
    numberFormat: NumberFormat?
) : BaseObservable() {

    private val formattedAmount by lazy {
        numberFormat?.format(ticketClass.totalAmount) ?: ticketClass.totalAmount.toString()
    }

    /**
     * ticketClassType 1 shows the free label. Any other type forces formattedAmount now, which
     * uses totalAmount.toString() when numberFormat is null.
     */
    val priceLabel = if (ticketClass.ticketClassType == 1)
        MessageUtils.getMessage("lbl.free") else formattedAmount

    /**
     * The placeholder is removed ignoring case and the rest is trimmed, so "SALES START
     * {{STARTDATE}}" becomes "SALES START".
     */
    val salesStartText = MessageUtils.getUpperMessage("msg.sales.start")?.replace("{{startDate}}", "", true)?.trim()
    val salesEndText = MessageUtils.getUpperMessage("msg.sales.end")?.replace("{{endDate}}", "", true)?.trim()

    val startDate by lazy {
        val salesStartDate = ticketClass.salesStartDate
        (
            Single.fromCallable {
                // AppConfig.locale is read when the callable runs, not when the item is built.
                salesStartDate.parseDateTime().format("DD MMM, YYYY", AppConfig.locale)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
        ).toReadOnlyField()
    }

    val endDate by lazy {
        val salesEndDate = ticketClass.salesEndDate
        (
            Single.fromCallable {
                salesEndDate.parseDateTime().format("DD MMM, YYYY", AppConfig.locale)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
        ).toReadOnlyField()
    }

    private val translation by lazy {
        ticketClass.translations?.findTranslation(null)
    }

    val description by lazy {
        translation?.description?.htmlCached
    }

    val descriptionVisibility by lazy {
        // False when the description is null or blank.
        description?.isNotBlank() ?: false
    }

    val ticketClassName by lazy {
        translation?.name?.toUpperRoot()
    }

    /**
     * Read once at construction, so later theme changes don't reach this item.
     */
    val flags = ThemeState.menuActiveColor

    companion object {

        // Lifts the line limit of a truncated ZTextView and shows the text in full.
        @JvmStatic
        fun setTextUntruncated(view: View, text: CharSequence?) {
            val textView = view as ZTextView
            // A view that is already untruncated is left alone, so text passed at that point is
            // not applied.
            if (textView.truncateMaxLines != Integer.MAX_VALUE) {
                textView.truncateMaxLines = Integer.MAX_VALUE
                textView.setText(text)
            }
        }
    }
}
