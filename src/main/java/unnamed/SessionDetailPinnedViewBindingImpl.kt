/*
 * Keeps a row of five views (a progress bar, two image buttons, a text label and their container)
 * in step with a SessionDetailsCard view model through Android data binding. Changes to the
 * model's three ObservableFields and to the model itself set bits in a shared dirty mask, and
 * executeBindings later reads and clears that mask under a lock, so each pass updates only the
 * views whose inputs changed. The two image buttons send clicks to dispatchClick by position,
 * which adds the session to a calendar or shares its link. The label's ClickHandler compares the
 * current button label with the model's add, remove and join labels and starts the matching Rx
 * flow.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import io.reactivex.Completable
import unnamed.SessionDetailsCard.*
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.view.ZTextView
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView

/**
 * The mapped views array is indexed by slot, so each index must match the type cast here; the 4
 * matches the four observable slots, 0 to 3, registered through updateRegistration below.
 */
class SessionDetailPinnedViewBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : ProgressRowBinding(
    bindingComponent,
    root,
    4,
    bindings[4] as ProgressBar,
    bindings[1] as ImageView,
    bindings[3] as ZTextView,
    bindings[0] as LinearLayout,
    bindings[2] as ImageView
), ViewClickListener.ClickCallback {
    /**
     * Bit 0x1 is the button label, 0x2 the attending flag, 0x4 the text colour, 0x8 the view model
     * itself and 0x10 a full rebind; starting at -1 sets every bit until init replaces it.
     */
    private var dirtyFlags: Long = -1
    /**
     * Created once and reused on each rebind, with only its viewModel swapped.
     */
    private var clickHandler: ClickHandler? = null
    private val calendarListener: View.OnClickListener
    private val shareListener: View.OnClickListener

    /**
     * Asks mapBindings for five view slots in the inflated root, with no included layouts and no
     * extra ID table.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, includes, viewIds)
    )

    /**
     * Writes only 0x10, yet every mask tested in executeBindings contains 0x10, so the next pass
     * refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Any bit still set means executeBindings has not yet consumed a change.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 11 is accepted; any other id returns false so the caller knows this binding
     * lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            // Slot 3 observes the card itself, so later notifications on it route to
            // ViewModel_onObservationChanged.
            val sessionDetailsCard = variable as SessionDetailsCard?
            updateRegistration(3, sessionDetailsCard)
            viewModel = sessionDetailsCard
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The local field id is the slot passed to updateRegistration, and it selects which dirty bit
     * to set; an unknown slot reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> Title_onObservableFieldChanged(`object` as ObservableField<String>, fieldId)
            1 -> Flag_onObservableFieldChanged(`object` as ObservableField<Boolean>, fieldId)
            2 -> Color_onObservableFieldChanged(`object` as ObservableField<Int>, fieldId)
            3 -> ViewModel_onObservationChanged(`object` as SessionDetailsCard, fieldId)
            else -> false
        }
    }

    /**
     * ObservableField reports a change of its value with field id 0, which marks the label bit
     * 0x1; any other id is ignored and returns false.
     */
    private fun Title_onObservableFieldChanged(observable: ObservableField<String>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The same pattern as the label, but for the attending flag, marking bit 0x2.
     */
    private fun Flag_onObservableFieldChanged(observable: ObservableField<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The same pattern for the colour field, marking bit 0x4.
     */
    private fun Color_onObservableFieldChanged(observable: ObservableField<Int>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * A change of the whole card marks 0x8, which makes every field-based block reread through the
     * model.
     */
    private fun ViewModel_onObservationChanged(observation: SessionDetailsCard, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var activitySessionsSessionTitle: String? = null
        var flag: Boolean? = null
        var notflag: Boolean = false
        var colorColor: Int = 0
        var drawableViewModelActionButtonBgInt: LayerDrawable? = null
        var viewModelClickHandler: ClickHandler? = null
        val viewModel = this.viewModel
        // 0x1f covers all five bits; with none set, only the view updates below would be tested,
        // and each of them also fails.
        if (dirtyFlags and 0x1fL != 0L) {
            // For example, after only the label changes the mask is 0x1, so 0x1 & 0x19 is nonzero
            // and the label is reread, while 0x1 & 0x1a is zero and the flag block is skipped.
            if (dirtyFlags and 0x19L != 0L) {
                val title = viewModel?.buttonLabel
                updateRegistration(0, title)
                activitySessionsSessionTitle = title?.get()
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val attending2 = viewModel?.attending2
                updateRegistration(1, attending2)
                flag = attending2?.get()
                // safeUnbox turns a null flag, as with no view model, into false, so notflag
                // becomes true.
                notflag = !safeUnbox(flag)
            }
            // With a null model this block is skipped, leaving the background and handler null,
            // and both are then applied to the label as null.
            if (dirtyFlags and 0x18L != 0L && viewModel != null) {
                drawableViewModelActionButtonBgInt = viewModel.actionButtonBg
                if (clickHandler == null) clickHandler = ClickHandler()
                viewModelClickHandler = clickHandler
                viewModelClickHandler!!.viewModel = viewModel
            }
            // safeUnbox gives 0 for a missing colour.
            if (dirtyFlags and 0x1cL != 0L) {
                val color = viewModel?.buttonColorFilterLive
                updateRegistration(2, color)
                colorColor = safeUnbox(color?.get())
            }
        }
        if (dirtyFlags and 0x1aL != 0L) {
            progressBar.visibility = notflag.toVisibility()
            labelText.setEnabled(safeUnbox(flag))
        }
        // Only a full rebind reaches this block, so the calendar and share listeners and the
        // primary colour backgrounds are set at creation and after invalidateAll, not on field
        // changes.
        if (dirtyFlags and 0x10L != 0L) {
            ObservableView.setViewOnClickListener(iconView, calendarListener)
            setViewBackgroundColor(iconView, "primaryColor")
            ObservableView.setViewOnClickListener(badgeView, shareListener)
            setViewBackgroundColor(badgeView, "primaryColor")
        }

        // The background and click handler are both derived from the model, so they are updated
        // together whenever it changes.
        if (dirtyFlags and 0x18L != 0L) {
            ViewBindingAdapter.setBackground(labelText, drawableViewModelActionButtonBgInt)
            ObservableView.setViewOnClickListener(labelText, viewModelClickHandler)
        }
        if (dirtyFlags and 0x19L != 0L) {
            setTextIfChanged(labelText, activitySessionsSessionTitle)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            labelText.setTextColor(colorColor)
        }
    }

    /**
     * Position 1 comes from calendarListener and position 2 from shareListener; both do nothing
     * while no view model is bound.
     */
    override fun dispatchClick(position: Int, clickObject: View?) {
        when (position) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val activitySessionsViewModalSessionActionsSessionTitle = root.context
                    AnalyticsTracker.track(
                        "SESSION DETAIL",
                        "ADD TO CALENDAR",
                        null
                    )
                    // A missing translated title falls back to an empty string, so the title!!
                    // below has a value.
                    val title = if (viewModel.translations?.title != null) {
                        viewModel.translations?.title
                    } else {
                        ""
                    }
                    val description: Spanned?
                    description = if (viewModel.translations?.description != null) {
                        viewModel.translations?.description!!.htmlCached
                    } else {
                        null
                    }
                    // A false result is tracked as a separate analytics event; no message is shown
                    // to the user here.
                    val result = activitySessionsViewModalSessionActionsSessionTitle.addToCalendar(
                        title!!,
                        description,
                        viewModel.startTime.toEpochMillis(),
                        viewModel.endTime.toEpochMillis()
                    )
                    if (!result) AnalyticsTracker.track(
                        "SESSION DETAIL",
                        "ERROR NO CALENDAR",
                        null
                    )
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val activitySessionsViewModalSessionActionsSessionTitle = root.context
                    AnalyticsTracker.track(
                        "SESSION DETAIL",
                        "SHARE SESSION",
                        null
                    )
                    val session = viewModel.session
                    // The share text is only the session URL, offered through a system chooser
                    // whose caption comes from getMessage.
                    val sessionShareUrl = EventUrls.getSessionUrl(session)
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.setType("text/plain")

                    sharingIntent.putExtra(Intent.EXTRA_TEXT, sessionShareUrl)
                    activitySessionsViewModalSessionActionsSessionTitle.startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            getMessage("lbl.share.it.on")
                        )
                    )
                }
            }
        }
    }

    // Schedules, unschedules or joins the session depending on the action button's current label.
    class ClickHandler : View.OnClickListener {
        /**
         * Assigned by executeBindings before this handler is set on the label, so a click before
         * the first bind with a model would fail at the !! below.
         */
        var viewModel: SessionDetailsCard? = null
        override fun onClick(view: View) {
            val viewModel = this.viewModel!!
            val context = view.context
            // Non-constant branches compare the label by equality, so a label that matches none of
            // the three does nothing.
            when (viewModel.buttonLabel.get()) {
                viewModel.addLabel -> {
                    // With no connection the add and remove flows stop here after a short toast;
                    // the join flow has no such check.
                    if (!isNetworkConnected()) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.msg_internet_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val id = viewModel.session.id
                    AnalyticsTracker.track("SESSION DETAIL", "SCHEDULE SESSION", null)
                    val d = getActivity(context) as EventActivity
                    // The request is built and mapped on the io scheduler, and its result is
                    // handled on the main thread; ConflictErrorMapper can turn an error into a
                    // replacement completable. doOnSubscribe and doFinally bracket the whole
                    // request, so the closing action runs on success, error or disposal. The
                    // subscription is registered with the activity's disposables.
                    d.disposables.addSubscription(
                        AuthManager.login(context)
                                .flatMap(BuildAttendeeSessionRequest(viewModel, id))
                                .subscribeOn(Schedulers.io())
                                .flatMap(AttendeeSessionToModelMapper)
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMapCompletable(AttendeeSessionCompletionMapper)
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(
                                    ConflictErrorMapper(
                                        viewModel,
                                        context
                                    )
                                )
                            .wrapCompletableError()
                            .doOnSubscribe(SetAttendingFalseConsumer(viewModel))
                            .doFinally(SetAttendingTrueAction(viewModel))
                            .subscribe(
                                RefreshButtonAction(viewModel),
                                AddSessionErrorConsumer(viewModel, context)
                            )
                    )
                }
                // Unscheduling first needs the locally stored attendee record for this user,
                // session and event label.
                viewModel.removeLabel -> {
                    if (!isNetworkConnected()) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.msg_internet_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    AnalyticsTracker.track(
                        "SESSION DETAIL",
                        "UNSCHEDULE SESSION",
                        null
                    )
                    val d = getActivity(context) as EventActivity
                    val disposables: CompositeDisposable = d.disposables
                    val id = viewModel.session.id
                    val profileId = UserDetails.instance?.user?.userProfile?.id
                    val completable: Completable
                    if (profileId != null) {
                        // The record is matched on profile id, session id and the model's
                        // primaryLabel as the event; findFirst gives null when nothing matches.
                        val attendeeSession: AttendeeSession? = RealmHolder.realm
                            .where(AttendeeSession::class.java)
                            .equalTo("userProfile", profileId)
                            .equalTo("session.id", id)
                            .equalTo("event", viewModel.primaryLabel)
                            .findFirst()
                        if (attendeeSession?.id != null) {
                            // andThen starts the local delete only after the remote call
                            // completes, with remote errors first passed through
                            // ErrorToResponseMapper; Completable.fromAction defers the delete
                            // until subscription.
                            completable = (
                                AuthManager.login(context)
                                    .flatMapCompletable(
                                        CreateAttendeeSessionMapper(
                                            attendeeSession.id!!,
                                            viewModel,
                                            id,
                                            context
                                        )
                                    )
                                    .onErrorResumeNext(ErrorToResponseMapper)
                                    .andThen(
                                        Completable.fromAction(
                                            DeleteAttendeeSessionTransaction(
                                                profileId,
                                                viewModel,
                                                id,
                                                context
                                            )
                                        )
                                    )
                            )
                        } else {
                            // With no stored record there is nothing to remove, so the flow
                            // completes at once and HideButtonAction still runs.
                            completable = Completable.complete()
                        }
                    } else {
                        // A missing profile id becomes an error, which reaches
                        // RemoveSessionErrorConsumer without any network call.
                        completable = Completable.error(Throwable("User not signed in"))
                    }
                    // The same start and finish pair wraps every outcome, including the immediate
                    // complete and error cases.
                    disposables.addSubscription(
                        completable
                            .doOnSubscribe(SetAttendingFalseAfterRemoveConsumer(viewModel))
                            .doFinally(SetAttendingTrueAfterRemoveAction(viewModel))
                            .subscribe(
                                HideButtonAction(viewModel),
                                RemoveSessionErrorConsumer(context)
                            )
                    )
                }
                // Joining starts only when a stored status for this session has the status string
                // "2"; otherwise nothing happens.
                viewModel.joinLabel -> {
                    AnalyticsTracker.track("SESSION DETAIL", "SHOWTIME JOIN", null)
                    val userDetails = UserDetails.instance
                    // Users without details or privileges only get a callback on the model, chosen
                    // by its visible flag, and the flow stops.
                    if (userDetails == null || !userDetails.hasPrivileges()) {
                        if (viewModel.visible.get()) {
                            viewModel.onSessionStarted()
                        } else {
                            viewModel.onSessionEnded()
                        }
                        return
                    }
                    val status = RealmHolder.realm
                        .where(SessionStatus::class.java)
                        .equalTo("sessionId", viewModel.session.id)
                        .findFirst()
                    // The sessionId is checked again even though the query filtered on it; any
                    // other status value yields null.
                    val sessionStatus = if (status?.sessionId == viewModel.session.id &&
                        status?.status == "2"
                    ) {
                        status
                    } else {
                        null
                    }
                    // If joinExternalTalk returns null the click ends there; otherwise its
                    // disposable is tied to the model's disposables.
                    if (sessionStatus != null) {
                        (context.joinExternalTalk(sessionStatus.showtimeSessionId)
                            ?: return).addTo(
                            viewModel.disposables
                        )
                    }
                }
            }
        }
    }

    /**
     * Both are null: the layout has no included layouts and no extra view ID table for
     * mapBindings.
     */
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewIds: SparseIntArray? = null
    }

    init {
        // These positions are the values dispatchClick switches on.
        calendarListener = ViewClickListener(this, 1)
        shareListener = ViewClickListener(this, 2)
        // Clearing the tags removes the binding markers from the views once they are mapped;
        // setRootTag then links the root to this binding.
        progressBar.setTag(null)
        iconView.setTag(null)
        labelText.setTag(null)
        container.tag = null
        badgeView.setTag(null)
        setRootTag(root)
        // Runs last so that the first pass sees the listeners and views already set up.
        invalidateAll()
    }
}
