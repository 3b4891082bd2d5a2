/*
 * Binds a ProfileViewModel to the profile header views through a bit set of dirty flags. Setting
 * the view model, or a change in one of its observable fields, sets a bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, and re-reads and applies only the values
 * whose bits are set. Every mask checked in executeBindings also contains 0x20, so invalidateAll,
 * which sets only 0x20, refreshes every value and also applies the theme colours. Local fields 0
 * to 4 are the title, email, loading and profile observables, and then the view model itself.
 */
package unnamed;

import com.zoho.showtime.viewer_aar.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions, each mapped to its slot in the bindings
        // array: 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361892, 9);
        sViewsWithIds.put(2131362833, 10);
        sViewsWithIds.put(2131362669, 11);
    }

    /**
     * The root view from binding slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Click listener created on the first pass that has a view model, then reused on later passes.
     */
    private ProfileHeaderBindingImpl.ClickHandler mViewModelShowMyTicketsAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so that every bit is set, until the constructor's invalidateAll narrows the
     * value to 0x20.
     */
    private long mDirtyFlags = -1;

    public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the view tree, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.zoho.backstage.view.ZTextView) bindings[7]
            , (com.zoho.backstage.view.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zoho.backstage.view.imageView.AvatarView) bindings[4]
            , (com.zoho.backstage.view.ZCollapsingToolbarLayout) bindings[2]
            , (com.zoho.backstage.view.ZTextView) bindings[6]
            , (com.zoho.backstage.view.ZTextView) bindings[5]
            , (com.zoho.backstage.view.ZRecyclerView) bindings[11]
            , (android.widget.Space) bindings[10]
            , (com.zoho.backstage.view.CustomTablayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags the layout used to locate these views, now that each view is held in a
        // field.
        this.titleText.setTag(null);
        this.appBarLayout.setTag(null);
        this.avatarView.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.nameText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emailText.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root as belonging to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them; 0x20 alone is enough, because every mask in
     * executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. It moves the listener to the new view model under local
        // field 4 and sets 0x10, which re-reads every view-model value but skips the theme block.
        // Any other id returns false, so the caller knows the variable was not handled.
        if (11 == variableId) {
            ProfileViewModel ViewModel = (ProfileViewModel) variable;
            updateRegistration(4, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Routes a change on local field 0 to 4 to its handler; an unknown id returns false and
     * triggers no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ReadOnlyField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((ObservableField<UserProfile>) object, fieldId);
            case 4 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a change reported as BR._all marks the title dirty; a change to a single property
        // id is ignored. The email, loading, profile and view-model handlers below follow the same
        // rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ReadOnlyField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(ObservableField<UserProfile> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyTicketsLabel = null;
        java.lang.String viewModelTitleGetValue = null;
        ProfileViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;
        GradientDrawable viewModelMyTicketsBackgroundGetValue = null;
        ObservableField<UserProfile> viewModelProfile = null;
        ReadOnlyField<java.lang.Boolean> viewModelLoading = null;
        ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelTitleGetValueNull = false;
        UserProfile viewModelProfileGetValue = null;
        ProfileHeaderBindingImpl.ClickHandler viewModelShowMyTicketsAndroidViewViewOnClickListener = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelLoadingGetValueNull = false;

        // 0x3f covers all six bits; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Runs for a new view model or a full invalidation, and only when a view model
                // exists; with a null view model, the label, background and click listener stay
                // null.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.myTicketsLabel
                    viewModelMyTicketsLabel = viewModel.getMyTicketsLabel();
                    // read viewModel::showMyTickets
                    viewModelShowMyTicketsAndroidViewViewOnClickListener = mViewModelShowMyTicketsAndroidViewViewOnClickListener;
                    if (viewModelShowMyTicketsAndroidViewViewOnClickListener == null) {
                        viewModelShowMyTicketsAndroidViewViewOnClickListener = new ProfileHeaderBindingImpl.ClickHandler();
                        mViewModelShowMyTicketsAndroidViewViewOnClickListener = viewModelShowMyTicketsAndroidViewViewOnClickListener;
                    }
                    // The handler is given the current view model on every pass.
                    viewModelShowMyTicketsAndroidViewViewOnClickListener.value = viewModel;
                    if (viewModel == null) {
                        viewModelShowMyTicketsAndroidViewViewOnClickListener = null;
                    }
                    // read viewModel.myTicketsBackground.get()
                    viewModelMyTicketsBackgroundGetValue = viewModel.getMyTicketsBackground();
                }
                // For example, dirtyFlags 0x1 (title field changed) enters here but not the label,
                // email, loading or profile blocks, because 0x1 masked with 0x30, 0x32, 0x34 and
                // 0x38 gives 0 each time.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getFullName();
                    }
                    // Re-registering with the current observable moves the change listener when
                    // the view model supplies a different field; a null observable leaves local
                    // field 0 with nothing observed.
                    updateRegistration(0, viewModelTitle);

                    // The flag set just below is true when the title value is non-null, and it
                    // drives nameText's visibility.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }

                    // read viewModel.title.get() != null
                    viewModelTitleGetValueNull = (viewModelTitleGetValue) != null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getDesignation();
                    }
                    updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGetValue = viewModelEmail.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getHasAttendees();
                    }
                    // After re-registering, safeUnbox turns a missing field or a null value into
                    // false.
                    updateRegistration(2, viewModelLoading);

                    // read viewModel.loading.get()
                    viewModelLoadingGetValueNull = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getUserProfile();
                    }
                    updateRegistration(3, viewModelProfile);

                    if (viewModelProfile != null) {
                        // read viewModel.profile.get()
                        viewModelProfileGetValue = viewModelProfile.get();
                    }
                }
        }
        // titleText takes the my-tickets label, background and click listener, and these change
        // only with a new view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, viewModelMyTicketsBackgroundGetValue);
            ObservableView.setViewOnClickListener(this.titleText, viewModelShowMyTicketsAndroidViewViewOnClickListener);
            ViewExtensionsKt.setTextIfChanged(this.titleText, viewModelMyTicketsLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // titleText's visibility follows the value read from getHasAttendees.
            this.titleText.setVisibility(ViewExtensionsKt.toVisibility(viewModelLoadingGetValueNull));
        }
        // Theme colours are applied only on a full invalidation, never after a field change alone.
        if ((dirtyFlags & 0x20L) != 0) {
            ThemeColors.setTextOrToolbarColor(this.titleText, "primaryColorContrast", 0.0f);
            ThemeColors.setViewBackgroundColor(this.appBarLayout, "primaryColor");
            ThemeColors.setCollapsedTitleColor(this.collapsingToolbar, "primaryColorContrast");
            ThemeColors.setExpandedTitleColor(this.collapsingToolbar, "primaryColorContrast");
            ThemeColors.setTextOrToolbarColor(this.nameText, "primaryColorContrast", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.emailText, "primaryColorContrast", 0.0f);
            ThemeColors.setTabIndicatorColor(this.tabLayout, "primaryColorContrast");
            ThemeColors.setNavigationIconColor(this.toolbar, "primaryTextColor");
        }
        // AvatarView receives null when the view model or its profile value is missing.
        if ((dirtyFlags & 0x38L) != 0) {
            this.avatarView.setUserProfile(viewModelProfileGetValue);
        }
        // nameText gets the title text and is shown or hidden by whether that text is non-null.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.nameText, viewModelTitleGetValue);
            this.nameText.setVisibility(ViewExtensionsKt.toVisibility(viewModelTitleGetValueNull));
        }
        // Runs for an email change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.emailText, viewModelEmailGetValue);
        }
    }
    /**
     * onClick passes only the clicked view to the static ProfileViewModel.showMyTickets; value
     * holds the view model assigned in executeBindings.
     */
    public static final class ClickHandler implements android.view.View.OnClickListener{
        ProfileViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            ProfileViewModel.showMyTickets(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
