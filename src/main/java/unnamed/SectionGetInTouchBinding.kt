/*
 * Binds a ProfileMessageForm view model to a contact form made of five text inputs with their
 * layouts, a title view that shows the send label and sends on click, and a card. Model changes
 * reach the views through a dirty-bit mask: an observed field notifies, onFieldChange sets its
 * bit, a rebind is requested, and executeBindings takes and clears the mask and refreshes only the
 * views whose bits are set. Edits flow back through inverse binding listeners that write each
 * input's text into its model field. Clicking an input or the card opens GetInTouchActivity.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.zoho.backstage.get_in_touch.GetInTouchActivity
import com.zoho.backstage.view.ZTextInputEditText
import com.zoho.backstage.view.ZTextInputLayout
import com.zoho.backstage.view.ZTextView
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView

/**
 * mapBindings fills a 13-slot array from the tagged views under root; slots 0 and 1 stay here as
 * linearLayout and cardView, the others go positionally to FormInputsBinding, and 11 matches the
 * observed slots 0 to 10 passed to updateRegistration.
 */
class SectionGetInTouchBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormInputsBinding(
    bindingComponent,
    root,
    11,
    bindings[12] as ZTextView,
    bindings[7] as ZTextInputEditText,
    bindings[6] as ZTextInputLayout,
    bindings[3] as ZTextInputEditText,
    bindings[2] as ZTextInputLayout,
    bindings[5] as ZTextInputEditText,
    bindings[4] as ZTextInputLayout,
    bindings[11] as ZTextInputEditText,
    bindings[10] as ZTextInputLayout,
    bindings[9] as ZTextInputEditText,
    bindings[8] as ZTextInputLayout
) {

    /**
     * Entry point used with a root view: builds the slot array first, then runs the private
     * constructor and init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Created on the first rebind that has a view model and then reused, with only its value
     * replaced; it is the click listener of the five inputs and the card.
     */
    private var getInTouchClickListener: GetInTouchClickListener? = null

    /**
     * Reused the same way; attached only to the title.
     */
    private var sectionClickListener: SectionClickListener? = null

    // Two-way bindings: push the edited text back into the view model
    private val subTitleTextChangeCallback = InverseBindingListener {
        // firstInput shows email (bit 0x4), so its edits return to email; with no view model the
        // edit is dropped.
        val text = TextViewBindingAdapter.getTextString(firstInput)
        mViewModel?.email?.set(text)
    }

    private val titleTextChangeCallback = InverseBindingListener {
        // secondInput shows name (bit 0x8) and writes its edits back there.
        val text = TextViewBindingAdapter.getTextString(secondInput)
        mViewModel?.name?.set(text)
    }

    private val emailTextChangeCallback = InverseBindingListener {
        // thirdInput displays lastName (bit 0x1), so its edits go back to lastName.
        val text = TextViewBindingAdapter.getTextString(thirdInput)
        mViewModel?.lastName?.set(text)
    }

    private val nameTextChangeCallback = InverseBindingListener {
        // fourthInput shows phone (bit 0x10). Example: typing sets phone, its notification marks
        // 0x10, and the next executeBindings, where 0x10 and 0xc10 is nonzero, hands that text
        // back to fourthInput through setTextIfChanged.
        val text = TextViewBindingAdapter.getTextString(fourthInput)
        mViewModel?.phone?.set(text)
    }

    private val phoneTextChangeCallback = InverseBindingListener {
        // fifthInput shows message (bit 0x20) and writes its edits back there.
        val text = TextViewBindingAdapter.getTextString(fifthInput)
        mViewModel?.message?.set(text)
    }

    // Bit flags marking which bindings have to be executed again
    private var mDirtyFlags = -1L

    /**
     * Slot 0 and slot 1 of the mapped array; the card gets the same click listener as the inputs,
     * while the layout is only untagged.
     */
    private val linearLayout: LinearLayout
    private val cardView: CardView

    /**
     * mDirtyFlags starts as -1, every bit set, until invalidateAll below replaces it with 0x800.
     * The tags mapBindings used to find views are cleared, and setRootTag lets
     * DataBindingUtil.getBinding find this binding from root.
     */
    init {
        title.setTag(null)
        firstInput.setTag(null)
        firstInputLayout.setTag(null)
        secondInput.setTag(null)
        secondInputLayout.setTag(null)
        thirdInput.setTag(null)
        thirdInputLayout.setTag(null)
        linearLayout = bindings[0] as LinearLayout
        linearLayout.setTag(null)
        cardView = bindings[1] as CardView
        cardView.setTag(null)
        fourthInput.setTag(null)
        fourthInputLayout.setTag(null)
        fifthInput.setTag(null)
        fifthInputLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit layout: 0x1–0x200 are the ten observed fields in localFieldId order (lastName,
     * messageError, email, name, phone, message, nameError, hasMessage, phoneError, emailError), 0x400 is the
     * view model and 0x800 is a full rebind. Assigning instead of OR-ing loses nothing, since
     * every mask in executeBindings includes 0x800.
     */
    override fun invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so bits set by notifications and
        // the snapshot in executeBindings never interleave.
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the 0x800 left by invalidateAll before the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only id 11, the view model, is accepted; other ids return false, and a value of another type
     * under 11 fails the cast. Registering the model under slot 10 lets its own notifications set
     * 0x400, which every mask in executeBindings includes except the 0x800-only block.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            val viewModel = variable as ProfileMessageForm?
            updateRegistration(10, viewModel)
            mViewModel = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is registered on lastName. Only fieldId 0, the whole-object change an ObservableField
     * reports, marks the bit; any other id returns false and leaves the mask as it is. The
     * handlers below follow the same pattern.
     */
    private fun onChangeTitleText(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 1, messageError, marks 0x2.
     */
    private fun onChangeSubtitleText(
        observableField: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 2, email, marks 0x4.
     */
    private fun onChangeEmailText(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 3, name, marks 0x8.
     */
    private fun onChangeNameText(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 4, phone, marks 0x10.
     */
    private fun onChangePhoneText(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 5, message, marks 0x20.
     */
    private fun onChangeMessageText(
        observableField: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 6, nameError, marks 0x40; this bit alone reaches only the secondInputLayout error.
     */
    private fun onChangeCompanyText(
        observableField: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 7, hasMessage, marks 0x80, which decides whether fourthInputLayout shows its counter.
     */
    private fun onChangeEnabled(observableField: ObservableBoolean?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 8, phoneError, marks 0x100.
     */
    private fun onChangeFirstNameText(
        observableField: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 9, emailError, marks 0x200.
     */
    private fun onChangeLastNameText(
        observableField: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 10 is the view model itself; 0x400 re-reads the labels, the listeners and every field.
     */
    private fun onChangeViewModel(profileMessageForm: ProfileMessageForm?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            true
        } else {
            false
        }
    }

    /**
     * Invoked by the base class when an observable registered under localFieldId notifies;
     * returning true requests a rebind. Ids outside 0 to 10 return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTitleText(`object` as ObservableField<String>?, fieldId)
            }
            1 -> {
                return onChangeSubtitleText(`object` as ObservableField<String>?, fieldId)
            }
            2 -> {
                return onChangeEmailText(`object` as ObservableField<String>?, fieldId)
            }
            3 -> {
                return onChangeNameText(`object` as ObservableField<String>?, fieldId)
            }
            4 -> {
                return onChangePhoneText(`object` as ObservableField<String>?, fieldId)
            }
            5 -> {
                return onChangeMessageText(`object` as ObservableField<String>?, fieldId)
            }
            6 -> {
                return onChangeCompanyText(`object` as ObservableField<String>?, fieldId)
            }
            7 -> {
                return onChangeEnabled(`object` as ObservableBoolean?, fieldId)
            }
            8 -> {
                return onChangeFirstNameText(`object` as ObservableField<String>?, fieldId)
            }
            9 -> {
                return onChangeLastNameText(`object` as ObservableField<String>?, fieldId)
            }
            10 -> {
                return onChangeViewModel(`object` as ProfileMessageForm?, fieldId)
            }
        }
        return false
    }

    /**
     * With a null view model the locals keep their defaults, so texts, hints, errors and listeners
     * receive null, the title colour receives 0 and the counter is switched off.
     */
    override fun executeBindings() {
        var titleBackground: Drawable? = null
        var onClickListener: View.OnClickListener? = null
        var viewModelFirstName: String? = null
        var viewModelFirstHint: CharSequence? = null
        var viewModelSecondHint: CharSequence? = null
        var observableEnabled: Boolean
        var onClickListenerProfile: View.OnClickListener? = null
        var viewModelThirdHint: String? = null
        var viewModelFourthHint: CharSequence? = null
        var viewModelFifthHint: CharSequence? = null
        var strTitleText: String? = null
        var observableSubtitleGet: String? = null
        var viewModelSectionColorTitle = 0
        var strEmailText: String? = null
        var strMessageText: String? = null
        val viewModel: ProfileMessageForm?
        var strLastName: String? = null
        var strFirstName: String? = null
        var strNameText: String? = null
        var strCompanyText: String? = null
        var strPhoneText: String? = null

        // Snapshot and clear in one locked step: a notification during the rest of this pass sets
        // bits for the next one instead of being wiped.
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        viewModel = this.mViewModel
        observableEnabled = false
        // 0xfff spans all twelve bits, so the model is read only when something is dirty.
        if ((dirtyFlags and 0xfffL) != 0L) {

            // 0xc00 means a new model or a full rebind; labels, colour, drawable and listener
            // values are read here once per model and are not observed, so later changes to them
            // show only after such a rebind.
            if ((dirtyFlags and 0xc00L) != 0L) {
                if (viewModel != null) {
                    if (getInTouchClickListener == null) {
                        getInTouchClickListener = GetInTouchClickListener()
                    }
                    getInTouchClickListener!!.value = viewModel
                    onClickListener = getInTouchClickListener
                    viewModelFifthHint = viewModel.messageLabel
                    viewModelFirstHint = viewModel.emailLabel
                    viewModelSecondHint = viewModel.firstNameLabel
                    viewModelSectionColorTitle = viewModel.buttonColor
                    viewModelFirstName = viewModel.sendLabel
                    viewModelFourthHint = viewModel.phoneLabel
                    viewModelThirdHint = viewModel.lastNameLabel
                    titleBackground = viewModel.buttonDrawable
                    if (sectionClickListener == null) {
                        sectionClickListener = SectionClickListener()
                    }
                    sectionClickListener!!.value = viewModel
                    onClickListenerProfile = sectionClickListener
                }
            }
            // Each field block re-registers its slot so the observer follows the field of the
            // current model, with null unregistering it, then reads the value; its mask is the
            // field's bit plus 0xc00.
            if ((dirtyFlags and 0xc01L) != 0L) {
                val titleGet = viewModel?.lastName
                updateRegistration(0, titleGet)
                strTitleText = titleGet?.get()
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                val subtitleGet = viewModel?.messageError
                updateRegistration(1, subtitleGet)
                observableSubtitleGet = subtitleGet?.get()
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val emailGet = viewModel?.email
                updateRegistration(2, emailGet)
                strEmailText = emailGet?.get()
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val nameGet = viewModel?.name
                updateRegistration(3, nameGet)
                strNameText = nameGet?.get()
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                val phoneGet = viewModel?.phone
                updateRegistration(4, phoneGet)
                strPhoneText = phoneGet?.get()
            }

            if ((dirtyFlags and 0xc20L) != 0L) {
                val messageGet = viewModel?.message
                updateRegistration(5, messageGet)
                strMessageText = messageGet?.get()
            }

            // Example: nameError changes, slot 6 sets 0x40, and 0x40 and 0xc40 is nonzero while
            // 0x40 and 0xc00 is zero, so only this block and the secondInputLayout error run.
            if ((dirtyFlags and 0xc40L) != 0L) {
                val companyGet = viewModel?.nameError
                updateRegistration(6, companyGet)
                strCompanyText = companyGet?.get()
            }

            // A null model or field leaves the counter switch false.
            if ((dirtyFlags and 0xc80L) != 0L) {
                val enabledGet = viewModel?.hasMessage
                updateRegistration(7, enabledGet)
                observableEnabled = enabledGet?.get() ?: false
            }
            // 0xd00 is 0x100 with 0x400 and 0x800; 0xe00 below is 0x200 with the same two.
            if ((dirtyFlags and 0xd00L) != 0L) {
                val firstNameGet = viewModel?.phoneError
                updateRegistration(8, firstNameGet)
                strFirstName = firstNameGet?.get()
            }
            if ((dirtyFlags and 0xe00L) != 0L) {
                val lastNameGet = viewModel?.emailError
                updateRegistration(9, lastNameGet)
                strLastName = lastNameGet?.get()
            }
        }
        // The title gets the send label, the model's button colour and drawable, and the send
        // listener; the five inputs and the card get the listener that opens GetInTouchActivity.
        if ((dirtyFlags and 0xc00L) != 0L) {
            ViewBindingAdapter.setBackground(this.title, titleBackground)
            ObservableView.setViewOnClickListener(this.title, onClickListenerProfile)
            BindingAdapters.setTextIfChanged(this.title, viewModelFirstName)
            this.title.setTextColor(viewModelSectionColorTitle)
            ObservableView.setViewOnClickListener(this.firstInput, onClickListener)
            firstInputLayout.setHint(viewModelFirstHint)
            ObservableView.setViewOnClickListener(this.secondInput, onClickListener)
            secondInputLayout.setHint(viewModelSecondHint)
            ObservableView.setViewOnClickListener(this.thirdInput, onClickListener)
            thirdInputLayout.setHint(viewModelThirdHint)
            ObservableView.setViewOnClickListener(this.cardView, onClickListener)
            ObservableView.setViewOnClickListener(this.fourthInput, onClickListener)
            fourthInputLayout.setHint(viewModelFourthHint)
            ObservableView.setViewOnClickListener(this.fifthInput, onClickListener)

            fifthInputLayout.setHint(viewModelFifthHint)
        }
        // Input texts are written only for their own field's bit or a model change, so the field
        // that an inverse listener just set comes back to the same input.
        if ((dirtyFlags and 0xc04L) != 0L) {
            BindingAdapters.setTextIfChanged(this.firstInput, strEmailText)
        }
        // Watchers and cursor tint depend on nothing in the model, so only 0x800 installs them; a
        // new model alone keeps the existing watchers, whose listeners read mViewModel when they
        // fire.
        if ((dirtyFlags and 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                this.firstInput,
                null,
                null,
                null,
                subTitleTextChangeCallback
            )
            CursorTinter.applyCursorColor(this.firstInputLayout, "primaryColor")
            TextViewBindingAdapter.setTextWatcher(
                this.secondInput,
                null,
                null,
                null,
                titleTextChangeCallback
            )
            CursorTinter.applyCursorColor(this.secondInputLayout, "primaryColor")
            TextViewBindingAdapter.setTextWatcher(
                this.thirdInput,
                null,
                null,
                null,
                emailTextChangeCallback
            )
            CursorTinter.applyCursorColor(this.thirdInputLayout, "primaryColor")
            TextViewBindingAdapter.setTextWatcher(
                this.fourthInput,
                null,
                null,
                null,
                nameTextChangeCallback
            )
            CursorTinter.applyCursorColor(this.fourthInputLayout, "primaryColor")
            TextViewBindingAdapter.setTextWatcher(
                this.fifthInput,
                null,
                null,
                null,
                phoneTextChangeCallback
            )
            CursorTinter.applyCursorColor(this.fifthInputLayout, "primaryColor")
        }
        // Error texts: emailError shows on firstInputLayout, nameError on secondInputLayout, phoneError
        // on fourthInputLayout and messageError on fifthInputLayout. thirdInputLayout gets none.
        if ((dirtyFlags and 0xe00L) != 0L) {
            firstInputLayout.setError(strLastName)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            BindingAdapters.setTextIfChanged(this.secondInput, strNameText)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            secondInputLayout.setError(strCompanyText)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            BindingAdapters.setTextIfChanged(this.thirdInput, strTitleText)
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            BindingAdapters.setTextIfChanged(this.fourthInput, strPhoneText)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            fourthInputLayout.setCounterEnabled(observableEnabled)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            fourthInputLayout.setError(strFirstName)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            BindingAdapters.setTextIfChanged(this.fifthInput, strMessageText)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            fifthInputLayout.setError(observableSubtitleGet)
        }
    }

    /**
     * value must be set before a click, as executeBindings does before attaching it, or the !!
     * throws.
     */
    class GetInTouchClickListener : View.OnClickListener {
        var value: ProfileMessageForm? = null

        override fun onClick(arg0: View) {
            val viewModel = value!!
            AnalyticsTracker.trackEvent("SECTION GET IN TOUCH", "CLICKED", null)
            // Clear any validation errors before opening the form
            viewModel.nameError.set("")
            // Each changed error field notifies its slot (nameError 6, emailError 9, messageError
            // 1, phoneError 8), so the next rebind writes the empty text as that layout's error.
            viewModel.emailError.set("")
            viewModel.messageError.set("")
            viewModel.phoneError.set("")
            val context = viewModel.context
            val isAlternateSection = viewModel.isDarkTheme
            val id = arg0.id
            // The model's context must resolve to an activity implementing
            // ActivityViewModelContract, or the cast fails.
            val activity = CommonUtils.getActivity(context) as ActivityViewModelContract
            val bundle = Bundle()
            bundle.putBoolean("extra_is_alternate_section", isAlternateSection)
            // The bundle carries the id of the clicked input or card and the theme flag from
            // isDarkTheme.
            bundle.putInt("extra_clicked_view_id", id)
            activity.openScreen(GetInTouchActivity::class.java, bundle = bundle)
        }
    }

    class SectionClickListener : View.OnClickListener {
        var value: ProfileMessageForm? = null

        override fun onClick(arg0: View) {
            // Passes the clicked view's context to send; value is set in executeBindings before
            // the listener is attached.
            value!!.send(arg0.context)
        }
    }

    companion object {
        /**
         * Both null: mapBindings takes views only from their binding tags, with no included
         * layouts or id-only views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

}
