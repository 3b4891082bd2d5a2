/*
 * Binds the profile-edit screen header: it tints the app bar, collapsing toolbar and toolbar from
 * named theme colors, pushes the avatar down by a dimension, and feeds the avatar its foreground
 * drawable and user profile from the view model. Changes arrive through setVariable or
 * onFieldChange, which OR bits into dirtyFlags under the object lock. executeBindings then takes
 * and clears those bits in one step and updates only the views whose bits are set. The included
 * profile_edit binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.view.AppBarLayout
import com.zoho.backstage.view.ZCollapsingToolbarLayout
import com.zoho.backstage.view.imageView.AvatarView

class EventHeaderBinding : ActivityProfileEditBinding {

    /**
     * Bits: 0x1 drawable field, 0x2 included editor binding, 0x4 user profile field, 0x8 view
     * model, 0x10 full rebind. Starts at -1 (every bit set) until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private var dirtyFlags: Long = -1

    // Top margin of the avatar before the header offset was first applied.
    private var avatarBaseTopMargin: Int? = null

    /**
     * Maps the root's views into 7 slots in the order the private constructor reads them, for
     * example slot 0 is the coordinator and slot 6 the included editor binding.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)) {
    }

    /**
     * The 4 passed to super is the number of observable slots, matching localFieldId 0 to 3 in
     * onFieldChange; the views' tags are cleared once mapping is done.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 4, bindings[1] as AppBarLayout, bindings[2] as ZCollapsingToolbarLayout, bindings[0] as CoordinatorLayout, bindings[6] as ProfileEditorBinding, bindings[5] as NestedScrollView, bindings[3] as AvatarView, bindings[4] as Toolbar) {
        this.appBarLayout.tag = null
        this.collapsingToolbar.tag = null
        this.coordinatorLayout.tag = null
        this.nestedScrollView.tag = null
        this.avatarView.tag = null
        this.toolbar.tag = null
        this.setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only 0x10, which every mask in executeBindings includes, so the next pass recomputes
     * and reapplies everything; the included binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        this.includedBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Counts as pending when either this binding or the included one has work, since
     * executeBindings runs both.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only variable id 11 is accepted, and the value must be a ProfileEditViewModel or null or the
     * cast throws; it is watched as observable slot 3 and marks bit 0x8. Any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            val viewModel = variable as com.zoho.backstage.accountSettings.edit.ProfileEditViewModel?
            updateRegistration(3, viewModel)
            this.mContentBinding = viewModel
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

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.includedBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes a notification by slot: 0 drawable, 1 included binding, 2 user profile, 3 view model.
     * Unknown slots return false, so nothing is marked dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onDrawableChanged(`object` as ObservableField<Drawable>?, fieldId)
            1 -> return onProfileEditChanged(`object` as ProfileEditorBinding?, fieldId)
            2 -> return onUserProfileChanged(`object` as ObservableField<UserProfile>?, fieldId)
            3 -> return onViewModelChanged(`object` as com.zoho.backstage.accountSettings.edit.ProfileEditViewModel?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the drawable bit and returns true; other field ids are ignored. The
     * three handlers below follow the same rule, each with its own bit.
     */
    private fun onDrawableChanged(drawable: ObservableField<Drawable>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onProfileEditChanged(profileEdit: ProfileEditorBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onUserProfileChanged(userProfile: ObservableField<UserProfile>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onViewModelChanged(viewModel: com.zoho.backstage.accountSettings.edit.ProfileEditViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Flags are read and cleared under the lock, so changes arriving mid-pass set fresh bits for
     * the next pass. Each mask joins a value's own bit with 0x8 and 0x10: 0x19 for the drawable,
     * 0x18 for toolbarBgHeight, 0x1c for the profile. Example: flags 0x1 meet only 0x19, so only
     * the avatar foreground is re-read and set.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mContentBinding
        var toolbarBgHeight = 0
        var viewModelUserProfile: UserProfile? = null
        var viewModelDrawable: Drawable? = null
        if (dirtyFlags and 0x1dL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val viewModelDrawableField = if (viewModel != null) viewModel.drawable else null
                // Re-registering slot 0 moves the listener to the current view model's drawable
                // field, or drops it when there is no view model.
                updateRegistration(0, viewModelDrawableField)
                viewModelDrawable = if (viewModelDrawableField != null) viewModelDrawableField.get() else null
            }
            // Without a view model toolbarBgHeight stays 0 and that 0 is still applied below.
            if (dirtyFlags and 0x18L != 0L && viewModel != null) {
                toolbarBgHeight = viewModel.toolbarBgHeight
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val viewModelUserProfileField = if (viewModel != null) viewModel.userProfile else null
                updateRegistration(2, viewModelUserProfileField)
                if (viewModelUserProfileField != null) {
                    viewModelUserProfile = viewModelUserProfileField.get()
                }
            }
        }
        // Runs only on a full rebind, applying the theme colors and avatar offset that no
        // observable value feeds.
        if (dirtyFlags and 0x10L != 0L) {
            ColorBindings.setViewBackgroundColor(this.appBarLayout, "primaryColor")
            ColorBindings.setContentScrimColor(this.collapsingToolbar, "primaryColor")
            // shift the avatar down by the header offset dimension
            val dimension = this.avatarView.resources.getDimension(R.dimen.profile_edit_avatar_offset)
            val params = this.avatarView.layoutParams as ViewGroup.MarginLayoutParams
            // The offset is added to the avatar's original top margin, so repeated passes through
            // this block give the same result.
            val baseTopMargin = avatarBaseTopMargin ?: params.topMargin.also { avatarBaseTopMargin = it }
            params.setMargins(params.leftMargin, baseTopMargin + BindingAdapters.toPixels(dimension), params.rightMargin, params.bottomMargin)
            this.avatarView.layoutParams = params
            ColorBindings.setViewBackgroundColor(this.toolbar, "primaryColor")
            ColorBindings.setNavigationIconColor(this.toolbar, "primaryTextColor")
        }
        if (dirtyFlags and 0x18L != 0L) {
            BindingAdapters.setBackgroundColorValue(this.collapsingToolbar, toolbarBgHeight)
        }
        if (dirtyFlags and 0x19L != 0L) {
            this.avatarView.foreground = viewModelDrawable
        }
        if (dirtyFlags and 0x1cL != 0L) {
            this.avatarView.userProfile = viewModelUserProfile
        }
        // The included editor binding is executed last, within the same pass.
        executeBindingsOn(this.includedBinding)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Seven slots; slot 5, the scroll view, holds the included profile_edit layout whose
            // binding goes into slot 6. No view is mapped by id alone.
            sIncludes = ViewDataBinding.IncludedLayouts(7)
            sIncludes!!.setIncludes(5,
                    arrayOf("profile_edit"),
                    intArrayOf(6),
                    intArrayOf(R.layout.profile_edit))
            sViewsWithIds = null
        }
    }
}
