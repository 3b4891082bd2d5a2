/*
 * Connects the views of the mic access layout to an OpenTokViewModel, copying the visibility,
 * text, background and click listeners of five ObservableView properties of the view model onto
 * its buttons, progress bars, status text and root. The constructor collects the views once. After
 * that, a long of dirty bits records what needs refreshing: setting the view model, invalidateAll,
 * or a change notice from one of the five observed properties each sets a bit and requests a
 * rebind. executeBindings then clears the bits and re-reads and re-applies only the groups whose
 * bits were set, re-registering each property it reads so that later changes come back through
 * onFieldChange. The static inflate and bind methods build instances, and bind first checks the
 * root view's tag.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

import unnamed.ViewExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class MicAccessLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_mic_end_state_button, 6);
        sViewsWithIds.put(R.id.layout_mic_request_state_button, 7);
    }
    // views
    @NonNull
    public final FrameLayout layoutMicEndStateButton;
    @NonNull
    public final FrameLayout layoutMicRequestStateButton;
    /**
     * The progress bar in slot 2, with no id, so it is kept private. Its visibility comes from
     * actionEndMicProgress, while mboundView4 follows actionMicProgress.
     */
    @Nullable
    private final ProgressBar mboundView2;
    @Nullable
    private final ProgressBar mboundView4;
    @NonNull
    public final RelativeLayout micAccessLayoutView;
    @NonNull
    public final TerminaDosisTextView micAccessStatusText;
    @NonNull
    public final TerminaDosisSemiBoldButton micEndStateButton;
    @NonNull
    public final TerminaDosisSemiBoldButton micRequestStateButton;
    // variables
    @Nullable
    private OpenTokViewModel mOpenTokViewModel;

    public MicAccessLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Collects 8 views. Slots 0 to 5 are the views carrying binding tags, and slots 6 and 7
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutMicEndStateButton = (FrameLayout) bindings[6];
        this.layoutMicRequestStateButton = (FrameLayout) bindings[7];
        this.mboundView2 = (ProgressBar) bindings[2];
        // Clears the binding tag that mapBindings used to locate the view, so the tag is free for
        // other use.
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.micAccessLayoutView = (RelativeLayout) bindings[0];
        this.micAccessLayoutView.setTag(null);
        this.micAccessStatusText = (TerminaDosisTextView) bindings[5];
        this.micAccessStatusText.setTag(null);
        this.micEndStateButton = (TerminaDosisSemiBoldButton) bindings[1];
        this.micEndStateButton.setTag(null);
        this.micRequestStateButton = (TerminaDosisSemiBoldButton) bindings[3];
        this.micRequestStateButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even with no view
        // model set. In that case views get visibility 0 (View.VISIBLE), null text and null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, but every group mask in executeBindings includes 0x40 (for
                // example 0x61 = 0x40 | 0x20 | 0x1), so all five groups are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending bindings until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setOpenTokViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpenTokViewModel(@Nullable OpenTokViewModel OpenTokViewModel) {
        // Bit 0x20 is part of all five group masks, so a new view model makes executeBindings
        // re-read every property and move each registration from the old model's objects to the
        // new ones.
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. A true
        // result tells the caller to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenTokViewModelActionMicStateAlert((ObservableView) object, fieldId);
            case 1 :
                return onChangeOpenTokViewModelActionMicButton((ObservableView) object, fieldId);
            case 2 :
                return onChangeOpenTokViewModelActionEndMicProgress((ObservableView) object, fieldId);
            case 3 :
                return onChangeOpenTokViewModelActionMicProgress((ObservableView) object, fieldId);
            case 4 :
                return onChangeOpenTokViewModelActionEndMicButton((ObservableView) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this property dirty. Any other field id returns false and leaves the
     * flags untouched, and the four handlers below follow the same rule with their own bit.
     */
    private boolean onChangeOpenTokViewModelActionMicStateAlert(ObservableView ActionMicStateAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicButton(ObservableView ActionMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicProgress(ObservableView ActionEndMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicProgress(ObservableView ActionMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicButton(ObservableView ActionEndMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever the view model or a property is null: visibility 0,
        // background 0, and null text and listeners.
        int openTokViewModelActionMicStateAlertBackgroundResource = 0;
        int openTokViewModelActionMicStateAlertVisibility = 0;
        String openTokViewModelActionMicStateAlertText = null;
        int openTokViewModelActionMicButtonVisibility = 0;
        OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        int openTokViewModelActionEndMicProgressVisibility = 0;
        int openTokViewModelActionMicProgressVisibility = 0;
        View.OnClickListener openTokViewModelActionEndMicButtonClickListener = null;
        String openTokViewModelActionMicButtonText = null;
        int openTokViewModelActionEndMicButtonVisibility = 0;
        String openTokViewModelActionEndMicButtonText = null;
        View.OnClickListener openTokViewModelActionMicButtonClickListener = null;
        ObservableView openTokViewModelActionMicStateAlert = null;
        ObservableView openTokViewModelActionMicButton = null;
        ObservableView openTokViewModelActionEndMicProgress = null;
        ObservableView openTokViewModelActionMicProgress = null;
        ObservableView openTokViewModelActionEndMicButton = null;

        // 0x7f covers all seven flag bits. With none set, both the read and apply phases are
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a change to actionMicButton sets 0x2. Since 0x2 & 0x61 is 0 this alert
                // group is skipped, while 0x2 & 0x62 is non-zero, so only the request button group
                // runs.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicStateAlert
                        openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                    }
                    // Called even when the property is null, so the slot's previous observable
                    // stops being watched when the view model is cleared or replaced.
                    updateRegistration(0, openTokViewModelActionMicStateAlert);
                    if (openTokViewModelActionMicStateAlert != null) {
                        openTokViewModelActionMicStateAlertBackgroundResource = openTokViewModelActionMicStateAlert.getBackgroundResource();
                        openTokViewModelActionMicStateAlertText = openTokViewModelActionMicStateAlert.getText();
                        openTokViewModelActionMicStateAlertVisibility = openTokViewModelActionMicStateAlert.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicButton
                        openTokViewModelActionMicButton = openTokViewModel.getActionMicButton();
                    }
                    updateRegistration(1, openTokViewModelActionMicButton);
                    if (openTokViewModelActionMicButton != null) {
                        openTokViewModelActionMicButtonVisibility = openTokViewModelActionMicButton.getVisibility();
                        openTokViewModelActionMicButtonText = openTokViewModelActionMicButton.getText();
                        openTokViewModelActionMicButtonClickListener = openTokViewModelActionMicButton.getOnClickListener();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionEndMicProgress
                        openTokViewModelActionEndMicProgress = openTokViewModel.getActionEndMicProgress();
                    }
                    updateRegistration(2, openTokViewModelActionEndMicProgress);
                    if (openTokViewModelActionEndMicProgress != null) {
                        openTokViewModelActionEndMicProgressVisibility = openTokViewModelActionEndMicProgress.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionMicProgress
                        openTokViewModelActionMicProgress = openTokViewModel.getActionMicProgress();
                    }
                    updateRegistration(3, openTokViewModelActionMicProgress);
                    if (openTokViewModelActionMicProgress != null) {
                        openTokViewModelActionMicProgressVisibility = openTokViewModelActionMicProgress.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (openTokViewModel != null) {
                        // read openTokViewModel.actionEndMicButton
                        openTokViewModelActionEndMicButton = openTokViewModel.getActionEndMicButton();
                    }
                    updateRegistration(4, openTokViewModelActionEndMicButton);
                    if (openTokViewModelActionEndMicButton != null) {
                        openTokViewModelActionEndMicButtonClickListener = openTokViewModelActionEndMicButton.getOnClickListener();
                        openTokViewModelActionEndMicButtonText = openTokViewModelActionEndMicButton.getText();
                        openTokViewModelActionEndMicButtonVisibility = openTokViewModelActionEndMicButton.getVisibility();
                    }
                }
        }
        // The apply phase reuses the masks of the read phase, so a view is only touched when its
        // values were just recomputed and never receives the unread defaults.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(openTokViewModelActionEndMicProgressVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(openTokViewModelActionMicProgressVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The root's background, visibility and status text all come from actionMicStateAlert,
            // so its visibility shows or hides the whole layout.
            ViewExtensionsKt.setBackgroundColorValue(this.micAccessLayoutView, openTokViewModelActionMicStateAlertBackgroundResource);
            this.micAccessLayoutView.setVisibility(openTokViewModelActionMicStateAlertVisibility);
            ViewExtensionsKt.setTextIfChanged(this.micAccessStatusText, openTokViewModelActionMicStateAlertText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The end button gets listener, text and visibility from actionEndMicButton; the
            // request button below gets them from actionMicButton.
            ObservableView.setViewOnClickListener(this.micEndStateButton, openTokViewModelActionEndMicButtonClickListener);
            ViewExtensionsKt.setTextIfChanged(this.micEndStateButton, openTokViewModelActionEndMicButtonText);
            this.micEndStateButton.setVisibility(openTokViewModelActionEndMicButtonVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ObservableView.setViewOnClickListener(this.micRequestStateButton, openTokViewModelActionMicButtonClickListener);
            ViewExtensionsKt.setTextIfChanged(this.micRequestStateButton, openTokViewModelActionMicButtonText);
            this.micRequestStateButton.setVisibility(openTokViewModelActionMicButtonVisibility);
        }
    }

    @NonNull
    public static MicAccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MicAccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for R.layout.mic_access_layout.
        return (MicAccessLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.mic_access_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MicAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MicAccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the new root directly, which goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.mic_access_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MicAccessLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MicAccessLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/mic_access_layout_0" is accepted. Any other view,
        // including one with a null tag, throws with the tag it actually has.
        if (!"layout/mic_access_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MicAccessLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openTokViewModel.actionMicStateAlert
        flag 1 (0x2L): openTokViewModel.actionMicButton
        flag 2 (0x4L): openTokViewModel.actionEndMicProgress
        flag 3 (0x8L): openTokViewModel.actionMicProgress
        flag 4 (0x10L): openTokViewModel.actionEndMicButton
        flag 5 (0x20L): openTokViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
