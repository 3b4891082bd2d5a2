/*
 * Backs a data-bound session detail card: it exposes localized labels, a formatted date line, the
 * parsed description and observable button state, and keeps that state in step with the local
 * Realm database. onInitialize watches the SessionStatus rows for this session. On each change it
 * either switches the label to Join, for a privileged user when the status is "2", or calls
 * onSessionStarted or onSessionEnded depending on whether an AttendeeSession row exists. The
 * nested Action, Consumer and Function classes are single RxJava steps for adding or removing the
 * session remotely, mapping known server errors, flipping attending2 and refreshing the button.
 * attending2 also feeds a derived colour field, and the companion holds request helpers and a
 * binding adapter for the speaker list.
 */
package unnamed

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionTranslation
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog
import org.json.JSONObject
import retrofit2.HttpException

class SessionDetailsCard(context: Context, session: Session) : SessionItemBase(context, session) {

    val attendingColorRes = ThemeState.menuActiveTextColor
    val speakersLabel: String = getMessage("lbl.speakers") ?: ""
    val featuredSessionLabel: String = getMessage("lbl.featured.session") ?: ""
    /**
     * Both are assigned in init and read only by AttendingStatusLiveData, which returns one or the
     * other depending on attending2.
     */
    private val attendingOverAlpha: Int
    private val attendingOverColorRes: Int

    /**
     * Lazy, so the colour lookup happens on first use; SRC_IN paints the drawable's opaque area in
     * this colour while keeping its shape.
     */
    private val attendingColorFilter: PorterDuffColorFilter by lazy {
        PorterDuffColorFilter(getColorByName("primaryColor"), PorterDuff.Mode.SRC_IN)
    }
    private val attendingOverColorFilter: PorterDuffColorFilter by lazy {
        PorterDuffColorFilter(ColorBindings.getColor(R.color.attending_over_background_color), PorterDuff.Mode.SRC_IN)
    }
    val actionButtonBg: LayerDrawable by lazy {
        ButtonBackground.createButtonBackground()
    }
    /**
     * Only the first translation is used; description is null when there is no translation or no
     * description text, and hasDescription is also false for a whitespace-only description.
     */
    val translations: SessionTranslation?
    val description: Spanned?
    val hasDescription: Boolean
    val joinLabel: String = getUpperMessage("lbl.join")
    val runningLabel: String =  getUpperMessage("lbl.running")
    val buttonLabel: ObservableField<String>
    val buttonColorFilterLive: ObservableField<Int>
    val buttonColorFilter:ObservableField<ColorFilter>  = ObservableField()
    /**
     * Starts true and is flipped by the nested consumer and action classes; every change
     * recomputes buttonColorFilterLive.
     */
    val attending2 = ObservableField(true)
    /**
     * The button stays hidden until the Realm query in onInitialize emits and one of the session
     * callbacks runs.
     */
    val buttonVisibility = ObservableInt(View.GONE)
    val addLabel: String = getUpperMessage("lbl.add")
    val removeLabel: String = getUpperMessage("lbl.remove")
    /**
     * Built on an io thread and delivered on the main thread, as "month day weekday, year", for
     * example "<month> <day> <weekday>, <year>"; the field stays empty until the Single emits.
     */
    val sessionDateAndTime : ReadOnlyField<String> by lazy {
        Single.fromCallable<String> {
            StringBuilder()
                    .append(startTime.shortMonthName())
                    .append(" ")
                    .append(startTime.day)
                    .append(" ")
                    .append(startTime.shortWeekdayName)
                    .append(", ")
                    .append(startTime.year)
                    .apply {
                        // With timeTba set, the " / start - end" time range is left off and only
                        // the date part is shown.
                        if (!session.timeTba) {
                            append(" / ")
                                    .append(startTime.formatTime())
                                    .append(" - ")
                                    .append(endTime.formatTime())
                        }
                    }
                    .toString()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
    }

    init {
        translations = session.translations?.firstOrNull()
        description = translations?.description?.let { CommonUtils.parseHtmlCached(it) }
        hasDescription = description != null && description.isNotBlank()
        buttonLabel = ObservableField(addLabel)
        attendingOverColorRes = ThemeState.menuActiveColor
        attendingOverAlpha = attendingOverColorRes.withAlpha(0f)
        // Passing attending2 as a dependency makes this field notify its observers whenever
        // attending2 changes, and its overridden get recomputes the value each time.
        buttonColorFilterLive = AttendingStatusLiveData(attending2,card = this,dependencies = arrayOf(attending2))
    }

    override fun onInitialize() {
        super.onInitialize()
        // Emits the current results and again on every Realm change to SessionStatus rows for this
        // session; the subscription is added to disposables.
        disposables += RealmManager.realm
                .where(SessionStatus::class.java)
                .equalTo("sessionId", session.id)
                .findAll()
                .asFlowable()
                .dropBreadcrumb()
                .subscribe({status->
                    UserDetails.instance?.let {details->
                        if (details.hasPrivileges() && status.isNotEmpty() && status.first()!!.sessionId == session.id && status.first()!!.status=="2"){
                            // A privileged user with a first status of "2" gets the Join label,
                            // and the early return skips the attendance check, so visibility and
                            // colour filter keep whatever values they had.
                            buttonLabel.set(joinLabel)
                            return@subscribe
                        }
                    }
                    // The count matches any AttendeeSession for this session id, without a user
                    // filter; one or more rows shows the Remove button, none hides it and resets
                    // the label to Add.
                    if (RealmManager.realm.where(AttendeeSession::class.java)
                                    .equalTo("session.id", session.id)
                            .count()>0)
                        onSessionStarted()
                    else
                        onSessionEnded()
                },ErrorReportingConsumer.instance)
    }

    override fun onSessionStarted() {
        buttonVisibility.set(View.VISIBLE)
        // Before the session's second timeRange value the primary colour tint is used; at or after
        // it the attending-over tint is used.
        if (nowInEventZone() < session.timeRange[1]) {
            buttonColorFilter.set(attendingColorFilter)
        } else {
            buttonColorFilter.set(attendingOverColorFilter)
        }
        buttonLabel.set(removeLabel)
    }

    override fun onSessionEnded() {
        buttonVisibility.set(View.GONE)
        buttonColorFilter.set(null)
        buttonLabel.set(addLabel)
    }

    /**
     * Each tick forces the attending-over tint, whatever the time or attendance state.
     */
    override fun onTick() {
        buttonColorFilter.set(attendingOverColorFilter)
    }

    /**
     * Deletes the first local AttendeeSession matching user, session and card.primaryLabel as the
     * event, inside one Realm transaction; use closes the Realm instance on every path.
     */
    class DeleteAttendeeSessionTransaction(private val userId: String, private val card: SessionDetailsCard, private val sessionId: String, private val context: Context) : Action {

        override fun run() {
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    realm.where(AttendeeSession::class.java)
                            .equalTo("userProfile", userId)
                            .equalTo("session.id", sessionId)
                            .equalTo("event", card.primaryLabel)
                            .findFirst()?.deleteFromRealm()
                    realm.commitTransaction()
                } catch (e: Exception) {
                    // On failure the open transaction is cancelled and the exception rethrown, so
                    // the surrounding Rx chain still receives the error.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
        }
    }

    /**
     * Turns an HTTP 500 into a successful completion; any other error, including other HTTP codes,
     * passes through unchanged.
     */
    object ErrorToResponseMapper : Function<Throwable, CompletableSource> {
        override fun apply(throwable: Throwable): CompletableSource {
            return if (throwable is HttpException && throwable.code() == 500) {
                Completable.complete()
            } else Completable.error(throwable)

        }
    }

    /**
     * When the error body says the session is already scheduled, the error is replaced by a sync
     * of attendee sessions, so the chain completes once local data is refreshed.
     */
    class ConflictErrorMapper(private val card: SessionDetailsCard, private val context: Context) : Function<Throwable, CompletableSource> {
        override fun apply(throwable: Throwable): CompletableSource {
            return if (throwable is HttpException && isAlreadyScheduled(card, CommonUtils.readBodyString(throwable))) {
                EventDetailsRepository.syncAttendeeSessions(context, card.primaryLabel, card.secondaryLabel, false)
            } else Completable.error(throwable)

        }
    }

    class SetAttendingFalseConsumer(private val card: SessionDetailsCard) : Consumer<Any> {
        override fun accept(o: Any) {
            card.attending2.set(false)
        }
    }

    class SetAttendingTrueAction(private val card: SessionDetailsCard) : Action {
        override fun run() {
            card.attending2.set(true)
        }
    }

    class RefreshButtonAction(private val card: SessionDetailsCard) : Action {
        override fun run() {
            card.onSessionStarted()
        }
    }

    /**
     * Authentication errors and user cancellation end silently; other errors are logged, and an
     * already-scheduled response puts the button into its Remove state with its own toast instead
     * of the generic one.
     */
    class AddSessionErrorConsumer(private val card: SessionDetailsCard, private val context: Context) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (AuthManager.isAuthException(context, e) || e is UserCancelledException) {
                return
            }
            ErrorReporter.logError(e)
            AppUtils2.ignoreError(e)
            if (e is HttpException) {
                if (isAlreadyScheduled(card, CommonUtils.readBodyString(e))) {
                    card.onSessionStarted()
                    Toast.makeText(context, "Session is already in your schedule", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            Toast.makeText(context, context.getString(R.string.att_err_generic_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receives the URL string from upstream and posts {"userSession": {"session": id,
     * "userProfile": profile id or JSON null, "event": primaryLabel}} to it, emitting the created
     * AttendeeSession.
     */
    class BuildAttendeeSessionRequest(private val card: SessionDetailsCard, private val sessionId: String) : Function<String, SingleSource<AttendeeSession>> {
        override fun apply(o: String): SingleSource<AttendeeSession> {
            val attendeeSession = AppUtils2.buildJsonObject("session" to sessionId, "userProfile" to (UserDetails.instance?.user?.userProfile?.id ?: JSONObject.NULL), "event" to card.primaryLabel)
            val postdata = AppUtils2.buildJsonObject("userSession" to attendeeSession)
            return postAttendeeSession(card, o, postdata)
        }
    }

    /**
     * Converts the model into a Single with asSingle so a flatMap can continue with it.
     */
    object AttendeeSessionToModelMapper : Function<AttendeeSession, SingleSource<AttendeeSession>> {
        override fun apply(s: AttendeeSession): SingleSource<AttendeeSession> {
            return s.asSingle()
        }
    }

    /**
     * Drops the emitted model and completes, turning a Single step into a Completable.
     */
    object AttendeeSessionCompletionMapper : Function<AttendeeSession, CompletableSource> {
        override fun apply(attendeeSession: AttendeeSession): CompletableSource {
            return Completable.complete()
        }
    }

    class SetAttendingFalseAfterRemoveConsumer(private val card: SessionDetailsCard) : Consumer<Any> {
        override fun accept(o: Any) {
            card.attending2.set(false)
        }
    }

    class SetAttendingTrueAfterRemoveAction(private val card: SessionDetailsCard) : Action {
        override fun run() {
            card.attending2.set(true)
        }
    }

    class HideButtonAction(private val card: SessionDetailsCard) : Action {
        override fun run() {
            card.onSessionEnded()
        }
    }

    /**
     * Same filtering and logging as AddSessionErrorConsumer, but with no already-scheduled case:
     * every reported error shows the generic toast.
     */
    class RemoveSessionErrorConsumer(private val context: Context) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (AuthManager.isAuthException(context, e) || e is UserCancelledException) {
                return
            }
            ErrorReporter.logError(e)
            AppUtils2.ignoreError(e)
            Toast.makeText(context, context.getString(R.string.att_err_generic_error), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        // Reads the "errors.userSession" message of an error response body
        private fun isAlreadyScheduled(card: SessionDetailsCard, responseBody: String?): Boolean {
            // A null body, a non-JSON body or missing "errors"/"userSession" keys all give false;
            // the exceptions from the last two are logged.
            if (responseBody == null) {
                return false
            }
            var isSessionExists: Boolean? = null
            try {
                val response = JSONObject(responseBody)
                val errors = response.optJSONObject("errors")
                val userSession = errors.optJSONArray("userSession")
                // JSONArray.isNull is also true for an index past the end, so an empty array
                // yields a null message and a false result.
                val msg = if (userSession.isNull(0)) null else userSession.optString(0, null)
                msg?.lowercase()?.let {
                    // The match ignores case, so "Session is already on your schedule." returns
                    // true.
                    isSessionExists = it.contains("session is already on your schedule", true)
                }
            } catch (e: Exception) {
                ErrorReporter.logError(e)
            }

            return isSessionExists ?: false
        }

        /**
         * Uses the premium work request service with secondaryLabel as the first argument and the
         * JSON as the request body.
         */
        private fun postAttendeeSession(card: SessionDetailsCard, attendeeEventDetailsUrl: String, postdata: JSONObject): Single<AttendeeSession> {
            return getWorkRequestService(SaleMode.PREMIUM).createUserSession(card.secondaryLabel, CommonUtils.toRequestBody(postdata), attendeeEventDetailsUrl)
        }
        @BindingAdapter("speakers")
        @JvmStatic
        fun addMemberViews(parent: LinearLayout, members: List<EventMember>?) {
            // The first child is kept as a header and every later one removed, e.g. 4 children
            // become 1, before one avatar row per member is inflated and attached; a null list
            // leaves just that first child.
            val count = parent.childCount
            parent.removeViews(1, count - 1)
            if (members != null) {
                for (member in members) {
                    AvatarRowBinding.inflate(CommonUtils.getLayoutInflaterFromView(parent), parent, true)
                            .setMember(SpeakerItemViewModel(member))
                }
            }
        }

    }

    /**
     * Despite the mapper's name, the URL string it receives is used to delete the user's session
     * remotely via deleteUserSession.
     */
    class CreateAttendeeSessionMapper(private val userId: String, private val card: SessionDetailsCard, private val sessionId: String, private val context: Context) : Function<String, CompletableSource> {
        override fun apply(o: String): CompletableSource {
            return getWorkRequestService().deleteUserSession(card.secondaryLabel, userId, o)
        }
    }

    /**
     * Its get ignores any stored value and returns attendingOverColorRes while attending is true,
     * otherwise attendingOverAlpha.
     */
    private class AttendingStatusLiveData(private val attending: ObservableField<Boolean>,dependencies: Array<out Observable>,private val card: SessionDetailsCard ): ObservableField<Int> (*dependencies){
        override fun get(): Int {
            return if (attending.get()==true) card.attendingOverColorRes else card.attendingOverAlpha
        }
    }
}
