/*
 * Binds a featured-session card layout to a FeaturedSession view model using Android data binding,
 * and tracks what changed in a dirty bit mask. setVariable, onFieldChange and invalidateAll set
 * bits under a lock and request a rebind. executeBindings later snapshots and clears the mask,
 * reads the view model and writes only the groups of views tied to the set bits. Tapping the card
 * opens a session detail bottom sheet through a reused SessionDetailClickListener, while tapping
 * the thumbnail routes through mCallback98 into dispatchClick, which adds the session to the
 * device calendar. The constructor must map views and clear their tags before invalidateAll
 * schedules the first full bind.
 */
package unnamed

import android.os.Bundle
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.view.ZTextView
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView

/**
 * The os array comes from mapBindings, and its indexes choose which mapped view fills each
 * superclass field. The 2 matches the two local observable ids that onFieldChange handles. Indexes
 * 0, 1, 5 and 6 are not passed to the superclass and are kept in this class's own fields.
 */
class FeaturedSessionBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : GalleryListItemBinding(bindingComponent, view, 2, os[4] as ImageView?, os[9] as ZTextView?, os[13] as ConstraintLayout?, os[10] as ZTextView?, os[7] as ZTextView?, os[12] as LinearLayout?, os[11] as HorizontalScrollView?, os[2] as ZTextView?, os[8] as ZTextView?, os[14] as FrameLayout?, os[3] as ZTextView?), ViewClickListener.ClickCallback {

    /**
     * mapBindings walks the inflated view tree into 15 slots, using sViewsWithIds for the views
     * found by id; sIncludes is null, so no included layouts are bound.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds))

    /**
     * Thumbnail click listener, created in init with this binding as its callback and id 1.
     */
    private val mCallback98: View.OnClickListener
    /**
     * Created lazily in executeBindings and reused on later passes; only its viewModel is swapped.
     */
    private var mDetailClickListener: SessionDetailClickListener? = null
    // Bit 0: time observable, bit 1: view model, bit 2: initial bind
    private var mDirtyFlags: Long = -1L
    private val mRootLayout: FrameLayout
    private val mFeaturedCard: CardView
    private val mDividerView: View
    private val mSessionTitle: ZTextView

    /**
     * Replaces the mask with bit 2 alone. Because executeBindings tests masks 7 and 6 as well as
     * 4, the value 4 passes all three tests, so a full bind reruns every block, not only the
     * static styling.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this@FeaturedSessionBinding.mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * True while any bit is waiting, including the starting -1, until executeBindings resets the
     * mask to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this@FeaturedSessionBinding.mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 11 is accepted, as the FeaturedSession view model; returning false for any
     * other id reports that the variable was not applied here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var compoundLiveDataViewModelTimeGetValue = true
        if (11 == variableId) {
            val viewModel = variable as FeaturedSession?
            this@FeaturedSessionBinding.updateRegistration(1, viewModel)
            this@FeaturedSessionBinding.mViewModel = viewModel
            synchronized(this) {
                this@FeaturedSessionBinding.mDirtyFlags = this@FeaturedSessionBinding.mDirtyFlags or 2L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            compoundLiveDataViewModelTimeGetValue = false
        }
        return compoundLiveDataViewModelTimeGetValue
    }

    /**
     * Routes by local id: 0 is the time field registered in executeBindings, and 1 is the view
     * model. Other ids return false, so nothing is marked dirty.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTitle(observable as ReadOnlyField<String>?, fieldId)
            1 -> onChangeViewModel(observable as FeaturedSession?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelTitle(ReadOnlyField: ReadOnlyField<String>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change. Any other property id leaves the mask untouched and
        // returns false, which tells the library not to rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this@FeaturedSessionBinding.mDirtyFlags = this@FeaturedSessionBinding.mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModel(viewModel: FeaturedSession?, fieldId: Int): Boolean {
        // As with the time field, only fieldId 0 sets bit 1, and that bit makes executeBindings
        // re-read every view model property.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this@FeaturedSessionBinding.mDirtyFlags = this@FeaturedSessionBinding.mDirtyFlags or 2L
        }
        return true
    }

    override fun executeBindings() {
        var descriptionMaxLines = 0
        var compoundLiveDataViewModelTimeGetValue: ReadOnlyField<String>? = null
        var compoundLiveDataViewModelTimeGetValueGet: String? = null
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this@FeaturedSessionBinding.mDirtyFlags
            this@FeaturedSessionBinding.mDirtyFlags = 0L
        }
        val viewModel = this@FeaturedSessionBinding.mViewModel
        // Despite its name, isFeatured is true when any of the three bits is set. Example: a time
        // change alone gives flags 1, so only the uploadError text is rewritten below.
        val isFeatured = (dirtyFlags and 7L) != 0L
        var viewModelHasVenueName = false
        var viewModelFeaturedLabel: String? = null
        var featured = false
        var viewModelSpeakersLabel: String? = null
        var viewModelVenueName: String? = null
        var viewModelDescription: Spanned? = null
        var viewModelContainSpeakers2 = false
        var viewModelHasDescription = false
        var viewModelTrackTitle: String? = null
        var viewModelTrackColor = 0
        var descriptionMaxLines2 = 0
        var viewModelTitle: String? = null
        var detailClickListener: SessionDetailClickListener? = null
        if (isFeatured) {
            // Mask 6 means the view model or everything changed, so all its properties are copied
            // into locals. With a null view model they keep their defaults: null texts, false
            // visibility flags, max lines of 0 and no card click listener.
            if ((dirtyFlags and 6L) != 0L) {
                var sessionFeatured: Session? = null
                if (viewModel != null) {
                    viewModelTrackColor = viewModel.trackColor
                    viewModelTitle = viewModel.title
                    descriptionMaxLines2 = viewModel.descriptionMaxLines
                    viewModelHasDescription = viewModel.hasDescription
                    viewModelVenueName = viewModel.venueName
                    sessionFeatured = viewModel.session
                    viewModelSpeakersLabel = viewModel.speakersLabel
                    viewModelHasVenueName = viewModel.hasVenueName
                    viewModelFeaturedLabel = viewModel.featuredLabel
                    detailClickListener = this@FeaturedSessionBinding.mDetailClickListener
                    if (detailClickListener == null) {
                        detailClickListener = SessionDetailClickListener()
                        this@FeaturedSessionBinding.mDetailClickListener = detailClickListener
                    }
                    // The listener reads viewModel only when clicked, so swapping it here keeps
                    // the single instance current.
                    detailClickListener.viewModel = viewModel
                    if (viewModel == null) {
                        detailClickListener = null
                    }
                    viewModelDescription = viewModel.description
                    viewModelContainSpeakers2 = viewModel.containSpeakers
                    viewModelTrackTitle = viewModel.trackTitle
                    descriptionMaxLines = viewModel.descriptionMaxLines
                }
                // featured comes from the session rather than the view model, and it later sets
                // the visibility of size.
                featured = sessionFeatured?.featured ?: false
            }
            // time is re-read and re-registered on every pass with any bit set. Replacing the view
            // model therefore moves the local id 0 observation to the new time field, and a null
            // view model registers null in its place.
            if (viewModel != null) {
                compoundLiveDataViewModelTimeGetValue = viewModel.time
            }
            this@FeaturedSessionBinding.updateRegistration(0, compoundLiveDataViewModelTimeGetValue)
            if (compoundLiveDataViewModelTimeGetValue != null) {
                compoundLiveDataViewModelTimeGetValueGet = compoundLiveDataViewModelTimeGetValue.get()
            }
        }
        // Bit 2 is set only by invalidateAll, so theme colors, drawables and the thumbnail click
        // handler are applied once per full invalidation, not on data changes.
        if ((dirtyFlags and 4L) != 0L) {
            ObservableView.setViewOnClickListener(this@FeaturedSessionBinding.thumbnail, mCallback98)
            setImageTintColor(this@FeaturedSessionBinding.thumbnail, "primaryColor")
            setTextOrToolbarColor(this@FeaturedSessionBinding.title, "secondaryTextColor", 0.87f)
            setViewBackgroundColor(this@FeaturedSessionBinding.mDividerView, "borderColor")
            setTextOrToolbarColor(this@FeaturedSessionBinding.mSessionTitle, "primaryTextColor", 0.0f)
            setTextOrToolbarColor(this@FeaturedSessionBinding.date, "secondaryTextColor", 0.87f)
            BindingAdapters.setDrawable(this@FeaturedSessionBinding.size, getDrawableFromResource(this@FeaturedSessionBinding.size, 2131231114))
            setTextOrToolbarColor(this@FeaturedSessionBinding.size, "secondaryTextColor", 0.87f)
            applyOverScrollColor(this@FeaturedSessionBinding.tagsScrollView, "primaryColor")
            BindingAdapters.setDrawable(this@FeaturedSessionBinding.uploadError, getDrawableFromResource(this@FeaturedSessionBinding.uploadError, 2131231119))
            setTextOrToolbarColor(this@FeaturedSessionBinding.uploadError, "secondaryTextColor", 0.87f)
            BindingAdapters.setDrawable(this@FeaturedSessionBinding.previewText, getDrawableFromResource(this@FeaturedSessionBinding.previewText, 2131231071))
            setTextOrToolbarColor(this@FeaturedSessionBinding.previewText, "secondaryTextColor", 0.87f)
        }
        // Writes the values gathered under the same mask. title shows the description with its
        // line limit, progressText shows the view model title, and date, tagsLayout and
        // tagsScrollView all follow containSpeakers.
        if ((dirtyFlags and 6L) != 0L) {
            this@FeaturedSessionBinding.title.setMaxLines(descriptionMaxLines)
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.title, viewModelDescription)
            this@FeaturedSessionBinding.title.visibility = ViewBindingAdapters.toVisibility(viewModelHasDescription)
            ObservableView.setViewOnClickListener(this@FeaturedSessionBinding.mFeaturedCard, detailClickListener)
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.mSessionTitle, viewModelTrackTitle)
            applyRoundedBackground(this@FeaturedSessionBinding.mSessionTitle, viewModelTrackColor)
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.date, viewModelSpeakersLabel)
            this@FeaturedSessionBinding.date.visibility = ViewBindingAdapters.toVisibility(viewModelContainSpeakers2)
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.size, viewModelFeaturedLabel)
            this@FeaturedSessionBinding.size.visibility = ViewBindingAdapters.toVisibility(featured)
            this@FeaturedSessionBinding.tagsLayout.visibility = ViewBindingAdapters.toVisibility(viewModelContainSpeakers2)
            this@FeaturedSessionBinding.tagsScrollView.visibility = ViewBindingAdapters.toVisibility(viewModelContainSpeakers2)
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.progressText, viewModelTitle)
            this@FeaturedSessionBinding.progressText.setMaxLines(descriptionMaxLines2)
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.previewText, viewModelVenueName)
            this@FeaturedSessionBinding.previewText.visibility = ViewBindingAdapters.toVisibility(viewModelHasVenueName)
        }
        // uploadError shows the current value of time, which a time change alone is enough to
        // refresh.
        if (isFeatured) {
            ViewBindingAdapters.setText(this@FeaturedSessionBinding.uploadError, compoundLiveDataViewModelTimeGetValueGet)
        }
    }

    /**
     * Does nothing when no view model is bound. timeRange supplies the start at index 0 and the
     * end at index 1, and each is converted to epoch milliseconds for the calendar entry.
     */
    override fun dispatchClick(sourceLevel: Int, view: View) {
        val viewModel = this@FeaturedSessionBinding.mViewModel
        if (viewModel != null) {
            val context = this@FeaturedSessionBinding.root.context
            AnalyticsTracker.track("FEATURED SESSION", "ADD TO CALENDAR", null)
            val dateRange = viewModel.session.timeRange
            val type = dateRange[0]
            val expected = dateRange[1]
            // A null title becomes an empty string. The description comes from translation, parsed
            // from HTML, and is null when translation or its description is null.
            val title = viewModel.title ?: ""
            val captureType = viewModel.translation
            val eventContent: Spanned? = captureType?.description?.let {
                CommonUtils.parseHtmlCached(it)
            }
            // A false result from addToCalendar is tracked as a separate analytics event; no other
            // feedback is given here.
            if (!context.addToCalendar(title, eventContent, type.toEpochMillis(), expected.toEpochMillis())) {
                AnalyticsTracker.track("FEATURED SESSION", "ERROR NO CALENDAR", null)
            }
        }
    }

    /**
     * Card click handler shared across rebinds; executeBindings sets viewModel before attaching it
     * to the card.
     */
    class SessionDetailClickListener : View.OnClickListener {
        var viewModel: FeaturedSession? = null

        override fun onClick(v: View) {
            val item = viewModel
            AnalyticsTracker.track("FEATURED SESSION", "SESSION DETAIL", null)
            // The view's context must resolve to an AppCompatActivity, because its support
            // fragment manager hosts the sheet.
            val activity = CommonUtils.getActivity(v.context)
            val bottomSheet = SessionDetailBottomSheet()
            val bundle = Bundle()
            // The sheet receives the session id under session_id, and the same id serves as the
            // fragment tag.
            bundle.putString("session_id", item!!.session.id)
            bottomSheet.arguments = bundle
            bottomSheet.show((activity as AppCompatActivity).supportFragmentManager, item.session.id)
        }
    }

    companion object {
        /**
         * Two views are found by resource id and placed at slots 13 and 14, the ConstraintLayout
         * and FrameLayout handed to the superclass.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362694, 13)
            sViewsWithIds.put(2131362978, 14)
        }
    }

    /**
     * Runs after the superclass constructor has assigned its fields, so those views can be read
     * here. Clearing each tag removes the markers mapBindings used, setRootTag links this binding
     * to the root view, and invalidateAll comes last to schedule the first full bind.
     */
    init {
        this@FeaturedSessionBinding.thumbnail.tag = null
        this@FeaturedSessionBinding.title.tag = null
        this@FeaturedSessionBinding.mRootLayout = os[0] as FrameLayout
        this@FeaturedSessionBinding.mRootLayout.tag = null
        this@FeaturedSessionBinding.mFeaturedCard = os[1] as CardView
        this@FeaturedSessionBinding.mFeaturedCard.tag = null
        this@FeaturedSessionBinding.mDividerView = os[5] as View
        this@FeaturedSessionBinding.mDividerView.tag = null
        this@FeaturedSessionBinding.mSessionTitle = os[6] as ZTextView
        this@FeaturedSessionBinding.mSessionTitle.tag = null
        this@FeaturedSessionBinding.date.tag = null
        this@FeaturedSessionBinding.size.tag = null
        this@FeaturedSessionBinding.tagsLayout.tag = null
        this@FeaturedSessionBinding.tagsScrollView.tag = null
        this@FeaturedSessionBinding.uploadError.tag = null
        this@FeaturedSessionBinding.progressText.tag = null
        this@FeaturedSessionBinding.previewText.tag = null
        setRootTag(view)
        // Passes this binding as the ClickCallback, with id 1, so dispatchClick handles the
        // thumbnail click.
        mCallback98 = ViewClickListener(this@FeaturedSessionBinding, 1)
        invalidateAll()
    }
}
