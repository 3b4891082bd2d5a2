/*
 * Binds a drawer header card to a NavDrawerHeader: user name, email, avatar, selected language, an
 * exit button and a language action, each tinted from theme color names. Seven observable slots,
 * the view model and six of its fields, set bits in dirtyFlags. executeBindings takes and clears
 * those bits, rereads and re-registers only the fields whose bits are set, then writes only the
 * matching views. Clicks on the avatar, name and email go through ViewClickListener instances into
 * dispatchClick, while the exit text and action container get reusable nested listeners that are
 * handed the current view model on each pass.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.legacy.widget.Space
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.view.ZTextView
import com.zoho.backstage.view.imageView.AvatarView
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView
import unnamed.ViewClickListener as ClickHandler

class ProfileCardBindingImpl : ProfileCardBinding, ClickHandler.ClickCallback {

    /**
     * Created on first need in executeBindings and then reused; only its viewModel is replaced on
     * later passes, as with the exit listener below.
     */
    private var actionClickHandler: ActionClickListener? = null
    private var onClickExitListener: ExitClickListener? = null
    /**
     * Bits: 0x1 email-present, 0x2 user name, 0x4 email, 0x8 selected language name, 0x10
     * logged-in flag, 0x20 user profile, 0x40 view model, 0x80 full rebind.
     */
    private var dirtyFlags: Long = -1
    private val mClickListener: View.OnClickListener
    private val mClickListener1: View.OnClickListener
    private val mClickListener2: View.OnClickListener

    /**
     * Maps 10 views; title_text is also located by id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 7, bindings[1] as AvatarView, bindings[9] as Space, bindings[5] as ZTextView, bindings[0] as ConstraintLayout, bindings[8] as ImageView, bindings[7] as ZTextView, bindings[6] as ConstraintLayout, bindings[4] as ZTextView, bindings[2] as ImageView, bindings[3] as ZTextView) {
        this.avatarView.tag = null
        this.exitText.tag = null
        this.container.tag = null
        this.arrowIcon.tag = null
        this.titleText.tag = null
        this.actionContainer.tag = null
        this.emailText.tag = null
        this.exitIcon.tag = null
        this.nameText.tag = null
        this.setRootTag(root)
        // listeners
        mClickListener1 = ClickHandler(this, 2)
        mClickListener = ClickHandler(this, 3)
        mClickListener2 = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Sets only 0x80; every mask in executeBindings includes it, so the next pass rereads all
     * fields and reapplies the one-time styling and click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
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
     * Accepts only id 11, which must be a NavDrawerHeader or null or the cast throws; it is
     * watched as slot 6 and marks 0x40.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            val viewModel = variable as NavDrawerHeader?
            updateRegistration(6, viewModel)
            this.viewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slots 0 to 5 are fields of the view model and slot 6 the view model itself; unknown slots
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onVisibleChanged(`object` as ObservableField<Boolean>?, fieldId)
            1 -> return onTitleChanged(`object` as ObservableField<String>?, fieldId)
            2 -> return onSubtitleChanged(`object` as ObservableField<String>?, fieldId)
            3 -> return onLabelChanged(`object` as ObservableField<String>?, fieldId)
            4 -> return onFlagChanged(`object` as ObservableBoolean?, fieldId)
            5 -> return onProfileChanged(`object` as ObservableField<UserProfile>?, fieldId)
            6 -> return onViewModelChanged(`object` as NavDrawerHeader?, fieldId)
        }
        return false
    }

    /**
     * Marks its bit only for fieldId 0; the handlers for the other slots below follow the same
     * rule with their own bits.
     */
    private fun onVisibleChanged(visible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onTitleChanged(title: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onSubtitleChanged(subtitle: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onLabelChanged(label: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onFlagChanged(flag: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onProfileChanged(profile: ObservableField<UserProfile>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onViewModelChanged(viewModel: NavDrawerHeader?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Each field block is keyed by its own bit plus 0x40 and 0x80, so a new view model or a full
     * rebind rereads everything. Example: the email field fires, flags 0x4; 0x4 and 0xc4 share a
     * bit, so only the email block runs and only emailText's text is reset, while 0xc1 misses and
     * its visibility is left alone.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var emailPresent = false
        var userName: String? = null
        var email: String? = null
        var displayExitLabel = false
        var exitClickHandler: ExitClickListener? = null
        var contrastColor = 0
        var iconDrawable: Drawable? = null
        var multipleLanguages = false
        var actionHandler: ActionClickListener? = null
        var selectedLanguageName: String? = null
        var loggedIn = false
        var viewModelProfile: UserProfile? = null
        var exitLabel: String? = null
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val emailPresentField = if (viewModel != null) viewModel.emailPresent else null
                updateRegistration(0, emailPresentField)
                // safeUnbox turns a null Boolean, including one from a missing field, into false.
                emailPresent = ViewDataBinding.safeUnbox(emailPresentField?.get())
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val userNameField = if (viewModel != null) viewModel.userName else null
                updateRegistration(1, userNameField)
                userName = userNameField?.get()
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val emailField = if (viewModel != null) viewModel.email else null
                updateRegistration(2, emailField)
                email = emailField?.get()
            }
            // These are plain view model values, not observables, so they refresh only on bit 0x40
            // or 0x80. With a null view model the defaults stay: null label, false flags, color 0
            // and no listeners.
            if (dirtyFlags and 0xc0L != 0L && viewModel != null) {
                exitLabel = viewModel.exitLabel
                multipleLanguages = viewModel.multipleLanguages
                displayExitLabel = viewModel.exitEnabled
                // Re-pointing the same listener at the current view model keeps one object
                // attached across passes.
                var exitListener = this.onClickExitListener
                if (exitListener == null) {
                    exitListener = ExitClickListener()
                    this.onClickExitListener = exitListener
                }
                exitListener.viewModel = viewModel
                exitClickHandler = exitListener
                contrastColor = getColorByName("primaryColorContrast")
                iconDrawable = viewModel.iconDrawable
                var actionListener = this.actionClickHandler
                if (actionListener == null) {
                    actionListener = ActionClickListener()
                    this.actionClickHandler = actionListener
                }
                actionListener.viewModel = viewModel
                actionHandler = actionListener
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val selectedLanguageNameField = if (viewModel != null) viewModel.selectedLanguageName else null
                updateRegistration(3, selectedLanguageNameField)
                selectedLanguageName = selectedLanguageNameField?.get()
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val loggedInField = if (viewModel != null) viewModel.loggedIn else null
                updateRegistration(4, loggedInField)
                // A null logged-in value counts as false.
                loggedIn = loggedInField?.get() ?: false
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val userProfileField = if (viewModel != null) viewModel.userProfile else null
                updateRegistration(5, userProfileField)
                viewModelProfile = userProfileField?.get()
            }
        }
        // Applied only for a new view model or a full rebind, since every value here comes from
        // the 0xc0 block above.
        if (dirtyFlags and 0xc0L != 0L) {
            this.avatarView.fallbackDrawable = iconDrawable
            ObservableView.setViewOnClickListener(this.exitText, exitClickHandler)
            BindingAdapters.setTextIfChanged(this.exitText, exitLabel)
            this.exitText.visibility = BindingAdapters.toVisibility(displayExitLabel)
            ObservableView.setViewOnClickListener(this.actionContainer, actionHandler)
            this.actionContainer.visibility = BindingAdapters.toVisibility(multipleLanguages)
            this.emailText.setTextColor(contrastColor)
            this.nameText.setTextColor(contrastColor)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            this.avatarView.userProfile = viewModelProfile
        }
        // Only on a full rebind: attaches the click listeners built in the constructor and applies
        // alpha and theme tints, none of which depend on the view model.
        if (dirtyFlags and 0x80L != 0L) {
            ObservableView.setViewOnClickListener(this.avatarView, this.mClickListener2)
            BindingAdapters.setBackgroundAlpha(this.exitText, 0.5f)
            ColorBindings.setTextOrToolbarColor(this.exitText, "primaryColorContrast", 0f)
            ColorBindings.setBackgroundColorAndContrast(this.exitText, "primaryColorContrast", 0f)
            ColorBindings.applyThemeBackground(this.container, root.context)
            ColorBindings.setImageTintColor(this.arrowIcon, "primaryColorContrast")
            ColorBindings.setTextOrToolbarColor(this.titleText, "primaryColorContrast", 0f)
            BindingAdapters.setBackgroundAlpha(this.actionContainer, 0.5f)
            ColorBindings.setBackgroundColorAndContrast(this.actionContainer, "primaryColorContrast", 0f)
            ObservableView.setViewOnClickListener(this.emailText, this.mClickListener)
            ColorBindings.setImageTintColor(this.exitIcon, "primaryColorContrast")
            ObservableView.setViewOnClickListener(this.nameText, this.mClickListener1)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            BindingAdapters.setTextIfChanged(this.titleText, selectedLanguageName)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            BindingAdapters.setTextIfChanged(this.emailText, email)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            this.emailText.visibility = BindingAdapters.toVisibility(emailPresent)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // The layout must contain drawer_header_account_label or the !! after findViewById
            // throws; that label then takes exactly the visibility just given to exitIcon.
            this.exitIcon.visibility = BindingAdapters.toVisibility(loggedIn)
            // the account button's word shows with it
            root.findViewById<View>(R.id.drawer_header_account_label)!!.visibility = this.exitIcon.visibility
        }
        if (dirtyFlags and 0xc2L != 0L) {
            BindingAdapters.setTextIfChanged(this.nameText, userName)
        }
    }

    /**
     * All three source ids lead to showAccountOrLogin, and nothing happens without a view model;
     * any other id is ignored.
     */
    override fun dispatchClick(sourceId: Int, callbackArg: View?) {
        val viewModel = this.viewModel
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    viewModel.showAccountOrLogin()
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.showAccountOrLogin()
                }
            }
            3 -> {
                if (viewModel != null) {
                    viewModel.showAccountOrLogin()
                }
            }
        }
    }

    /**
     * Opens the language chooser with the view model's primary and secondary labels and a new
     * LanguageSelectListener from that view model on every click. viewModel is lateinit;
     * executeBindings sets it before attaching this listener, and reading it unset throws.
     */
    class ActionClickListener : View.OnClickListener {

        lateinit var viewModel: NavDrawerHeader

        override fun onClick(view: View) {
            val viewModel = this.viewModel
            val context = view.context
            LanguageChooserDialog.showLanguageDialog(context, viewModel.primaryLabel, viewModel.secondaryLabel, true, viewModel.LanguageSelectListener())
        }
    }

    /**
     * Exits the event through the hosting activity; the activity obtained from the view model's
     * context must be a BaseEventActivity or the cast throws.
     */
    class ExitClickListener : View.OnClickListener {

        lateinit var viewModel: NavDrawerHeader

        override fun onClick(view: View) {
            (getActivity(viewModel.context) as BaseEventActivity).exitEvent(view)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // No included layouts; title_text is the only view located by id alone, into slot 9.
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.title_text, 9)
        }
    }
}
