/*
 * Presents one attendee's ticket: either the attendee passed in or the first attendee of the
 * event. Observable fields are filled from Realm at construction, then filled again on every LOGIN
 * emission once onInitialize has subscribed. The companion holds static helpers for views.
 * loadBarcode draws a CODE_128 barcode as wide as its ImageView and waits for layout when it has
 * to. setReassignHelpText fills a message template and makes its links open in a custom tab.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.zxing.BarcodeFormat
import unnamed.BarcodeEncoder as BarcodeGenerator
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

class TicketDetailsViewModel(context: Context, private val attendee: Attendee? = null) : ContractViewModel(context) {
    val ticketIdLabel = MessageUtils.getUpperMessage("lbl.ticket.id")
    val purchaserEmailLabel = MessageUtils.getMessage("msg.purchaser.email.address")
    val orderIdLabel = MessageUtils.getUpperMessage("lbl.order.id")
    val hasAttendee = ObservableBoolean(true)
    /**
     * The size of this query drives the extra-ticket count and visibility.
     */
    private val attendeeResults = RealmHolder.realm.where(Attendee::class.java)
        .equalTo("event", primaryLabel).findAll()
    /**
     * An attendee passed in wins, and otherwise the first result is used, or null when there are
     * no results.
     */
    private val selectedAttendee = attendee ?: attendeeResults.first(null)
    /**
     * Visible only when no attendee was passed and the event has several attendees. For example, 3
     * results with no attendee give true.
     */
    val extraTicketVisibility: ObservableBoolean by lazy {
        ObservableBoolean(attendee == null && attendeeResults.size > 1)
    }
    /**
     * For example, 3 attendees give 2 extra tickets.
     */
    val extraTicketCount = ObservableInt(attendeeResults.size - 1)
    /**
     * The translation is null when the ticket class or its translations are missing, which leaves
     * ticketName and ticketDescription null.
     */
    private val ticketClassTranslation = RealmHolder.realm.where(TicketClass::class.java)
        .equalTo("id", selectedAttendee?.ticketClass ?: "")
        .findFirst()
        ?.translations?.findTranslation(null)
    val userName = ObservableField<String>(selectedAttendee?.userProfile?.nameLocale?.toUpperRoot())
    val purchasedBy = ObservableField<String>(selectedAttendee?.purchasedBy)
    val emailId = ObservableField<String>(selectedAttendee?.emailId)
    val ticketId = ObservableField<String>(selectedAttendee?.ticketId)
    val ticketName = ObservableField<String>(ticketClassTranslation?.name)
    val ticketDescription = ObservableField<Spanned>(
        ticketClassTranslation?.description?.htmlCached
    )
    val orderId = ObservableField<String>(selectedAttendee?.orderId)

    override fun onInitialize() {
        super.onInitialize()
        // Emissions other than AuthState.LOGIN are ignored, and updates run on the main thread
        // because they drive bound views.
        disposables.addSubscription(LOGIN_OBSERVABLE
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithBreadcrumbFunctions {
                if (it == AuthState.LOGIN) {
                    val size = attendeeResults.size
                    // selectedAttendee was fixed at construction, so this reflects that choice and
                    // not a new query. Only the result size is read again here.
                    hasAttendee.set(selectedAttendee != null)
                    // With one or no attendees the count is not touched and keeps its earlier
                    // value.
                    if (size > 1) {
                        extraTicketCount.set(size - 1)
                    }
                    extraTicketVisibility.set(attendee == null && attendeeResults.size > 1)
                    selectedAttendee?.let { attendee ->
                        purchasedBy.set(attendee.purchasedBy)
                        userName.set(attendee.userProfile?.nameLocale?.toUpperRoot())
                        ticketId.set(attendee.ticketId)
                        orderId.set(attendee.orderId)
                        // The ticket class is queried again by the attendee's ticketClass. If none
                        // is found, the name and description keep their earlier values.
                        val tc: TicketClass? = RealmHolder.realm.where(TicketClass::class.java)
                            .equalTo("id", attendee.ticketClass)
                            .findFirst()
                        tc?.let {
                            val ct = tc.translations?.findTranslation(null)
                            ticketName.set(ct?.name)
                            ticketDescription.set(ct?.description?.htmlCached)
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun ImageView.loadBarcode(ticketId: String?) {
            // A null ticket id leaves the image as it is.
            ticketId ?: return

            // Because of defer, a new BarcodeCallable is run for each subscription. Both
            // subscribing and observing happen on the main thread because the emitter reads view
            // state and adds listeners. Errors go to NonFatalLoggingConsumer.
            Single.defer(BarcodeCallable(this, ticketId))
                .wrapSingleError()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BitmapConsumer(this), NonFatalLoggingConsumer.instance)
        }

        private class BitmapConsumer(private val imageView: ImageView) : Consumer<Bitmap> {
            override fun accept(t: Bitmap) {
                imageView.setImageBitmap(t)
            }
        }

        /**
         * Carries the target view and ticket id to BarcodeEmitter.
         */
        private class BarcodeCallable(val imageView: ImageView, val ticketId: String) : Callable<Single<Bitmap>> {
            override fun call(): Single<Bitmap> {
                return Single.create(BarcodeEmitter(this))
            }

            /**
             * Emits exactly one bitmap or one error, either at once or after the next layout pass.
             */
            class BarcodeEmitter(private val callable: BarcodeCallable) : SingleOnSubscribe<Bitmap> {
                override fun subscribe(emitter: SingleEmitter<Bitmap>) {
                    val targetView = callable.imageView

                    // The barcode width follows the view, so wait until it has been laid out.
                    if (!ViewCompat.isAttachedToWindow(targetView) || targetView.isLayoutRequested) {
                        targetView.addOnLayoutChangeListener(BarcodeLayoutListener(emitter))
                    } else {
                        // Width comes from the laid-out view, and height comes from the
                        // branding_barcode_height dimension.
                        val bitmap = BarcodeGenerator.encodeBitmap(
                            callable.ticketId,
                            BarcodeFormat.CODE_128,
                            callable.imageView.width,
                            getDimensionPixelOffset2(R.dimen.branding_barcode_height)
                        )

                        if (bitmap != null) {
                            emitter.onSuccess(bitmap)
                        } else {
                            emitter.onError(IllegalStateException("Barcode is null"))
                        }
                    }
                }

                /**
                 * An inner class, so it can reach the same callable's view and ticket id.
                 */
                private inner class BarcodeLayoutListener(private val emitter: SingleEmitter<Bitmap>) : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener is removed first, so each subscription encodes only once
                        // however many layouts follow.
                        view.removeOnLayoutChangeListener(this)
                        val bitmap = BarcodeGenerator.encodeBitmap(
                            callable.ticketId,
                            BarcodeFormat.CODE_128,
                            callable.imageView.width,
                            getDimensionPixelOffset2(R.dimen.branding_barcode_height)
                        )

                        if (bitmap != null) {
                            emitter.onSuccess(bitmap)
                        } else {
                            emitter.onError(IllegalStateException("Barcode is null"))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setReassignHelpText(textView: TextView, extraTicketCount: Int) {
            val liveEvent = EventDetails.instance.liveEvent
            val ticketUrl = EventUrls.buildEventUrl(liveEvent!!.eventKey).appendPath("tickets").build().toString()
            // Placeholders are matched ignoring case. For example, a count of 2 turns
            // {{extraTicketCount}} into "2", and {{siteUrl}} becomes the event's tickets URL. A
            // missing message gives empty text.
            val textWithCount = (MessageUtils.getMessage("msg.reassign.tickets.mobile.help.text") ?: "")
                .replace("{{extraTicketCount}}", extraTicketCount.toString(), true)
                .replace("{{siteUrl}}", ticketUrl, true)
                .htmlCached
            val spannable = SpannableStringBuilder(textWithCount)
            // This length covers the whole spanned text, so getSpans below finds every link in it.
            val length = textWithCount.length

            // Every link is swapped for UrlClickSpan over the same range and flags, so the text and
            // styling stay in place.
            spannable
                .getSpans(0, length, URLSpan::class.java)
                .forEach {
                    val start = spannable.getSpanStart(it)
                    val end = spannable.getSpanEnd(it)
                    val flags = spannable.getSpanFlags(it)
                    spannable.setSpan(UrlClickSpan(it), start, end, flags)
                    spannable.removeSpan(it)
                }

            textView.text = spannable
        }

        /**
         * Opens the link in a custom tab, and records an analytics event with the URL when
         * openCustomTab reports that it could not open it.
         */
        private class UrlClickSpan(private val span: URLSpan) : ClickableSpan() {
            override fun onClick(view: View) {
                val url = span.url
                if (!openCustomTab(view.context, url, false)) {
                    AnalyticsTracker.track("ERROR NO BROWSER", "TICKETING", mapOf("url" to url))
                }
            }
        }
    }
}
