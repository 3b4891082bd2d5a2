/*
 * Binds an order-success card's four texts to an OrderSuccessDialog: subtitle and footer as
 * spanned text, a close label whose click dismisses the dialog, and a title. The view model is the
 * only observable slot; a change to it, or a full rebind, rereads all its values, while the close
 * label's click listener and color are applied only on a full rebind. Links tapped inside the
 * footer text go to LinkClickHandler, which dismisses the dialog and then either opens the tickets
 * page or starts a login.
 */
package unnamed

import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.view.ZTextView
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SimpleTextBinding : QuadTextBinding, ViewClickListener.ClickCallback {

    /**
     * Bits: 0x1 view model, 0x2 full rebind. Starts at -1 until the constructor's invalidateAll
     * sets 0x2.
     */
    private var dirtyFlags: Long = -1
    private var linkHandler: LinkClickHandler? = null
    /**
     * Built with source id 1; dispatchClick does not look at the id.
     */
    private val mClickListener: View.OnClickListener
    /**
     * The root CardView from slot 0; only its tag is touched here.
     */
    private val mboundView0: CardView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 1, bindings[2] as ZTextView, bindings[4] as ZTextView, bindings[1] as ZTextView, bindings[3] as ZTextView) {
        this.firstText.tag = null
        this.secondText.tag = null
        this.thirdText.tag = null
        this.mboundView0 = bindings[0] as CardView
        this.mboundView0.tag = null
        this.fourthText.tag = null
        this.setRootTag(root)
        // listeners
        mClickListener = ViewClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Accepts only id 11, which must be an OrderSuccessDialog or null; it is watched as slot 0 and
     * marks bit 0x1.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            val viewModel = variable as OrderSuccessDialog?
            updateRegistration(0, viewModel)
            this.mViewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onTextModelChanged(`object` as OrderSuccessDialog?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the view model dirty; other field ids return false.
     */
    private fun onTextModelChanged(textModel: OrderSuccessDialog?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Both bits fall inside mask 0x3, so any change rereads every value from the view model. With
     * no view model the defaults are written: null texts and false flags.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var hasSubtitleViewModel = false
        var subtitleViewModel: Spanned? = null
        var titleViewModel: String? = null
        var footerTextViewModel: Spanned? = null
        var closeLabelViewModel: String? = null
        var showOrdersHintViewModel = false
        var linkHandlerViewModel: LinkClickHandler? = null
        if (dirtyFlags and 0x3L != 0L && viewModel != null) {
            hasSubtitleViewModel = viewModel.hasSubtitle
            subtitleViewModel = viewModel.subtitle
            titleViewModel = viewModel.title
            footerTextViewModel = viewModel.footerText
            closeLabelViewModel = viewModel.closeLabel
            // Created once and reused; each pass re-points it at the current view model.
            var linkHandler = this.linkHandler
            if (linkHandler == null) {
                linkHandler = LinkClickHandler()
                this.linkHandler = linkHandler
            }
            linkHandler.viewModel = viewModel
            linkHandlerViewModel = linkHandler
            showOrdersHintViewModel = viewModel.showOrdersHint
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindingAdapters.setSpannedText(this.firstText, subtitleViewModel)
            this.firstText.visibility = BindingAdapters.toVisibility(hasSubtitleViewModel)
            BindingAdapters.setTextIfChanged(this.secondText, closeLabelViewModel)
            this.secondText.visibility = BindingAdapters.toVisibility(showOrdersHintViewModel)
            BindingAdapters.setTextIfChanged(this.thirdText, titleViewModel)
            // When there is no handler, as with no view model, fourthText keeps whatever callback
            // it had before.
            linkHandlerViewModel?.let { this.fourthText.linkClickCallback = it }
            BindingAdapters.setSpannedText(this.fourthText, footerTextViewModel)
        }
        if (dirtyFlags and 0x2L != 0L) {
            ObservableView.setViewOnClickListener(this.secondText, this.mClickListener)
            ColorBindings.setTextOrToolbarColor(this.secondText, "primaryColor", 0f)
        }
    }

    /**
     * Invokes dismissDialog only when both the view model and that function are non-null.
     */
    override fun dispatchClick(sourceId: Int, callbackArg: View?) {
        val viewModel = this.mViewModel
        viewModel?.dismissDialog?.invoke()
    }

    /**
     * Matches the tapped url exactly against two placeholders; any other url does nothing.
     * viewModel must be set before a matching tap or the !! throws.
     */
    class LinkClickHandler : ViewActionListener {
        var viewModel: OrderSuccessDialog? = null

        override fun onViewAction(view: View, url: String) {
            val viewModel = this.viewModel
            when (url) {
                "{{yourOrdersUrl}}" -> {
                    val context = view.context
                    viewModel!!.dismissDialog()
                    // If no page named tickets is found, it returns after the dialog is already
                    // dismissed and no page is shown.
                    val ordersLink = findPageByName("tickets")
                    val ordersId = ordersLink?.id ?: return
                    (getActivity(context) as EventActivity).showPage(ordersId)
                }
                "{{loginUrl}}" -> {
                    val context = view.context
                    viewModel!!.dismissDialog()
                    val activity = getActivity(context) as BaseEventActivity
                    // Login runs on the io scheduler and its results arrive on the main thread;
                    // success goes to TicketsPageOpener, errors to OrderErrorHandler, and the
                    // subscription is added to the activity's disposables.
                    activity.disposables += AuthManager.login(activity).dropBreadcrumb()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(TicketsPageOpener<Any?>(activity), OrderErrorHandler(activity))
                }
            }
        }
    }

    companion object {

        /**
         * No included layouts and no views located by id alone.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
}
