/*
 * Keeps a mic-access panel in step with an OpenTokViewModel and a nullable broadcast flag. The
 * setters and the change callbacks for six registered ObservableView slots only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the observables whose bits are set, and pushes their visibility, text,
 * background and click listeners onto the views. Bits 0x1 to 0x20 belong to observable slots 0 to
 * 5, 0x40 to the broadcast flag, 0x80 to the view model and 0x100 to invalidateAll, which every
 * mask includes.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

import unnamed.ViewExtensionsKt;

public class MicAccessLayoutNormalBindingImpl extends MicAccessLayoutNormalBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding tag are placed at slots 6 and 7 of the bindings
        // array, and the constructor hands them to the superclass as the two FrameLayouts.
        sViewsWithIds.put(R.id.layout_mic_end_state_button_normal, 6)
                ;
        sViewsWithIds.put(R.id.layout_mic_request_state_button_normal, 7);
    }

    // views
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * The two ProgressBars sit at binding slots 2 and 4: mboundView2 follows the end-mic progress
     * observable's visibility and mboundView4 follows the mic progress observable's.
     */
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * Holds the pending-work bits; the initial -1 is replaced by 0x100 when the constructor calls
     * invalidateAll, and executeBindings resets it to 0 after copying it.
     */
    private long mDirtyFlags = -1L;

    public MicAccessLayoutNormalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the six tagged views at indices 0 to 5 plus the two id-only views at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MicAccessLayoutNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching slots 0 to 5 in onFieldChange;
        // the setTag(null) calls below clear the binding tags once each view has been captured.
        super(bindingComponent, root, 6
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TerminaDosisTextView) bindings[5]
                , (TerminaDosisSemiBoldButton) bindings[1]
                , (TerminaDosisSemiBoldButton) bindings[3]
        );
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        micAccessLayoutViewNormal.setTag(null);
        micAccessStatusTextNormal.setTag(null);
        micEndStateButtonNormal.setTag(null);
        micRequestStateButtonNormal.setTag(null);
        setRootTag(root);
        // Forces a full first pass so that every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x100 is part of every mask tested in
            // executeBindings, so this one bit makes the next pass refresh every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, even a single observable bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 5 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (4 == variableId) {
            setIsBroadcast((Boolean) variable);
        } else if (5 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBroadcast(@Nullable Boolean isBroadcast) {
        // Null is accepted; executeBindings unboxes it with safeUnbox, so null behaves as false.
        this.mIsBroadcast = isBroadcast;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Bit 0x40 only feeds the 0x1e0 mask, so only the broadcast-dependent alert visibility is
        // recomputed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOpenTokViewModel(@Nullable OpenTokViewModel openTokViewModel) {
        this.mOpenTokViewModel = openTokViewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask, because a new view model means every observable must be
            // fetched and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the registration slot used with updateRegistration in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeOpenTokViewModelActionMicStateAlert((ObservableView) object, fieldId);
            case 1:
                return onChangeOpenTokViewModelActionMicButton((ObservableView) object, fieldId);
            case 2:
                return onChangeOpenTokViewModelActionEndMicProgress((ObservableView) object, fieldId);
            case 3:
                return onChangeOpenTokViewModelActionMicProgress((ObservableView) object, fieldId);
            case 4:
                return onChangeOpenTokViewModelActionEndMicButton((ObservableView) object, fieldId);
            case 5:
                return onChangeOpenTokViewModelNormalAlertView((ObservableView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionMicStateAlert(ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
        // Only a whole-object change, reported as field id 0, marks the slot dirty; other property
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handler follows the same pattern for slot 1 with bit 0x2; the handlers below use 0x4,
     * 0x8, 0x10 and 0x20 for slots 2 to 5.
     */
    private boolean onChangeOpenTokViewModelActionMicButton(ObservableView OpenTokViewModelActionMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionEndMicProgress(ObservableView OpenTokViewModelActionEndMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionMicProgress(ObservableView OpenTokViewModelActionMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelActionEndMicButton(ObservableView OpenTokViewModelActionEndMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOpenTokViewModelNormalAlertView(ObservableView OpenTokViewModelNormalAlertView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null view model or a null observable leaves text null,
        // visibility 0 (View.VISIBLE) and background 0.
        View.OnClickListener openTokViewModelActionMicButtonOnClick = null;
        ObservableView openTokViewModelActionMicProgress = null;
        int openTokViewModelActionEndMicProgressVisibility = 0;
        ObservableView openTokViewModelActionMicStateAlert = null;
        ObservableView openTokViewModelActionMicButton = null;
        String openTokViewModelActionMicButtonText = null;
        int openTokViewModelActionMicProgressVisibility = 0;
        String openTokViewModelActionMicStateAlertText = null;
        ObservableView openTokViewModelNormalAlertView = null;
        ObservableView openTokViewModelActionEndMicButton = null;
        int openTokViewModelActionMicButtonVisibility = 0;
        View.OnClickListener openTokViewModelActionEndMicButtonOnClick = null;
        int openTokViewModelActionEndMicButtonVisibility = 0;
        boolean isBroadcast = false;
        String openTokViewModelActionEndMicButtonText = null;
        Boolean isBroadcast_ = mIsBroadcast;
        int openTokViewModelActionMicStateAlertBackgroundResource = 0;
        OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        int openTokViewModelNormalAlertViewVisibility = 0;
        int layoutMicAccessLayoutBooleanViewGoneViewVisible = 0;
        ObservableView openTokViewModelActionEndMicProgress = null;

        // Mask 0x1e0 covers the normal alert slot, the broadcast flag, the view model and
        // invalidateAll.
        if ((dirtyFlags & 0x1e0L) != 0) {
            isBroadcast = ViewDataBinding.safeUnbox(isBroadcast_);
            if ((dirtyFlags & 0x1e0L) != 0) {
                // The derived bits 0x400 and 0x200 live only in this local copy; 0x400 gates the
                // fetch of the normal alert view below.
                if (isBroadcast) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x19f groups slots 0 to 4 with the view model and invalidateAll bits; each inner
        // mask adds one slot bit to 0x180.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                }
                // updateRegistration runs even when the observable is null, so an object observed
                // earlier is dropped when the view model no longer supplies one.
                updateRegistration(0, openTokViewModelActionMicStateAlert);
                if (openTokViewModelActionMicStateAlert != null) {
                    openTokViewModelActionMicStateAlertBackgroundResource = openTokViewModelActionMicStateAlert.getBackgroundResource();
                    openTokViewModelActionMicStateAlertText = openTokViewModelActionMicStateAlert.getText();
                }
            }
            // For example, a change on slot 1 gives dirtyFlags 0x2, and 0x2 & 0x182 is nonzero
            // while 0x2 & 0x181 is 0, so only the request button is refreshed.
            if ((dirtyFlags & 0x182L) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionMicButton = openTokViewModel.getActionMicButton();
                }
                updateRegistration(1, openTokViewModelActionMicButton);
                if (openTokViewModelActionMicButton != null) {
                    openTokViewModelActionMicButtonVisibility = openTokViewModelActionMicButton.getVisibility();
                    openTokViewModelActionMicButtonText = openTokViewModelActionMicButton.getText();
                    openTokViewModelActionMicButtonOnClick = openTokViewModelActionMicButton.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionEndMicProgress = openTokViewModel.getActionEndMicProgress();
                }
                updateRegistration(2, openTokViewModelActionEndMicProgress);
                if (openTokViewModelActionEndMicProgress != null) {
                    openTokViewModelActionEndMicProgressVisibility = openTokViewModelActionEndMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionMicProgress = openTokViewModel.getActionMicProgress();
                }
                updateRegistration(3, openTokViewModelActionMicProgress);
                if (openTokViewModelActionMicProgress != null) {
                    openTokViewModelActionMicProgressVisibility = openTokViewModelActionMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (openTokViewModel != null) {
                    openTokViewModelActionEndMicButton = openTokViewModel.getActionEndMicButton();
                }
                updateRegistration(4, openTokViewModelActionEndMicButton);
                if (openTokViewModelActionEndMicButton != null) {
                    openTokViewModelActionEndMicButtonOnClick = openTokViewModelActionEndMicButton.getOnClickListener();
                    openTokViewModelActionEndMicButtonText = openTokViewModelActionEndMicButton.getText();
                    openTokViewModelActionEndMicButtonVisibility = openTokViewModelActionEndMicButton.getVisibility();
                }
            }
        }
        // This block runs only when isBroadcast is true; when it is false the normal alert view is
        // neither read nor registered, and its visibility stays 0.
        if ((dirtyFlags & 0x400L) != 0) {
            if (openTokViewModel != null) {
                openTokViewModelNormalAlertView = openTokViewModel.getNormalAlertView();
            }
            updateRegistration(5, openTokViewModelNormalAlertView);
            if (openTokViewModelNormalAlertView != null) {
                openTokViewModelNormalAlertViewVisibility = openTokViewModelNormalAlertView.getVisibility();
            }
        }

        if ((dirtyFlags & 0x1e0L) != 0) {
            // For example, isBroadcast true with the alert view reporting View.INVISIBLE gives
            // INVISIBLE, while isBroadcast false or null gives View.GONE whatever the alert view
            // says.
            layoutMicAccessLayoutBooleanViewGoneViewVisible = isBroadcast ? openTokViewModelNormalAlertViewVisibility : View.GONE;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView2.setVisibility(openTokViewModelActionEndMicProgressVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView4.setVisibility(openTokViewModelActionMicProgressVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The background and the status text both come from slot 0, so they update together;
            // the text is null when that observable is missing.
            ViewExtensionsKt.setBackgroundColorValue(this.micAccessLayoutViewNormal, openTokViewModelActionMicStateAlertBackgroundResource);
            ViewExtensionsKt.setTextIfChanged(this.micAccessStatusTextNormal, (CharSequence) openTokViewModelActionMicStateAlertText);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // This visibility write follows the 0x1e0 group, separately from the slot 0 colour and
            // text above.
            this.micAccessLayoutViewNormal.setVisibility(layoutMicAccessLayoutBooleanViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The end button's listener, text and visibility all come from slot 4 (bit 0x10).
            ObservableView.setViewOnClickListener(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonOnClick);
            ViewExtensionsKt.setTextIfChanged(this.micEndStateButtonNormal, (CharSequence) openTokViewModelActionEndMicButtonText);
            this.micEndStateButtonNormal.setVisibility(openTokViewModelActionEndMicButtonVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The request button takes the same three properties from slot 1 (bit 0x2).
            ObservableView.setViewOnClickListener(this.micRequestStateButtonNormal, openTokViewModelActionMicButtonOnClick);
            ViewExtensionsKt.setTextIfChanged(this.micRequestStateButtonNormal, (CharSequence) openTokViewModelActionMicButtonText);
            this.micRequestStateButtonNormal.setVisibility(openTokViewModelActionMicButtonVisibility);
        }
    }
}
