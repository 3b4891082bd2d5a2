/*
 * Binds a mic-access modal layout to a broadcast flag and a view model, mapping six observable
 * view-state objects from the view model onto two progress bars, two buttons, a status text, a
 * main view and the modal container. Every setter and observer callback ORs a bit into mDirtyFlags
 * under the instance lock and requests a rebind, and executeBindings takes and clears those bits
 * under the same lock before reading and writing. Reads and writes are gated by the same masks, so
 * one change updates only the views that depend on it. The constructor finishes with
 * invalidateAll, forcing a full first pass.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.showtime.viewer_aar.R;

import unnamed.ViewExtensionsKt;

public class MicAccessLayoutModalBindingImpl extends MicAccessLayoutModalBinding  {

    /**
     * No included layouts, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views follow the tagged views: slots 0 to 6 come from tags, slots 7 to 9 from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modal_dialog_view, 7);
        // Here the request-state container takes slot 8 and the end-state container slot 9, so the
        // superclass constructor receives slot 9 first; keep the table and the constructor order
        // in step.
        sViewsWithIds.put(R.id.layout_mic_request_state_button_modal, 8);
        sViewsWithIds.put(R.id.layout_mic_end_state_button_modal, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar micEndProgressBar;
    @NonNull
    private final android.widget.ProgressBar micProgressBar;

    public MicAccessLayoutModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root view; slots for views it cannot find
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MicAccessLayoutModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sets the number of observable registration slots; each casted slot must hold that
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView) bindings[2]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[5]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Unlike the other views, the progress bars are private to this class, since only
        // executeBindings here changes them.
        this.micProgressBar = (android.widget.ProgressBar) bindings[4];
        // Removing the tag leaves no mapping marker on the view once it has been located.
        this.micProgressBar.setTag(null);
        this.micEndProgressBar = (android.widget.ProgressBar) bindings[6];
        this.micEndProgressBar.setTag(null);
        this.micAccessLayoutModalView.setTag(null);
        this.micAccessMainViewModal.setTag(null);
        this.micAccessStatusTextModal.setTag(null);
        this.micEndStateButtonModal.setTag(null);
        this.micRequestStateButtonModal.setTag(null);
        // Stores this binding on the root so callers can get it back from the view.
        setRootTag(root);
        // Runs after every view field is set, because the rebind it requests touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x100 bit is in every view mask, so it forces a full pass; the plain
                // assignment also discards the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from a change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 4 is the broadcast flag and 5 the view model; other ids return false, and a
        // value of the wrong type fails at the cast.
        if (4 == variableId) {
            setIsBroadcast((Boolean) variable);
        }
        else if (5 == variableId) {
            setOpenTokViewModel((com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBroadcast(@Nullable Boolean IsBroadcast) {
        // The value is stored before the bit is set, so a pass that sees 0x40 also sees this
        // value.
        this.mIsBroadcast = IsBroadcast;
        synchronized(this) {
            // 0x40 is tested only through mask 0x1c4, so a flag change rebinds only the modal
            // container.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOpenTokViewModel(@Nullable com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel OpenTokViewModel) {
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            // 0x80 is in every read mask: replacing the view model reads all six observables again
            // and re-registers each one.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 shifted left by n, for example slot 5, the end-mic button, sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenTokViewModelActionMicStateAlert((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 1 :
                return onChangeOpenTokViewModelActionMicButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 2 :
                return onChangeOpenTokViewModelModalDialogView((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 3 :
                return onChangeOpenTokViewModelActionEndMicProgress((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 4 :
                return onChangeOpenTokViewModelActionMicProgress((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
            case 5 :
                return onChangeOpenTokViewModelActionEndMicButton((com.zoho.showtime.viewer_aar.opentok.observable.ObservableView) object, fieldId);
        }
        // Returns false for an unknown slot, so nothing is rebound.
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicStateAlert(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
        // A change reported with a specific property id, not 0, returns false and does not mark
        // the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelModalDialogView(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelModalDialogView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionEndMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicProgress(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenTokViewModelActionEndMicButton(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionEndMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in a fixed order: snapshot flags, derive branch bits, read the needed observables,
        // compute the container visibility, then write views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change during this pass sets new bits and schedules
            // another pass rather than being missed.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBroadcast = mIsBroadcast;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        // If an input is null these defaults are written: 0 visibility (View.VISIBLE), 0
        // background, null text and null listeners.
        int openTokViewModelActionMicStateAlertBackgroundResource = 0;
        int openTokViewModelActionMicButtonVisibility = 0;
        java.lang.String openTokViewModelActionMicStateAlertText = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicButton = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicProgress = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicProgress = null;
        int openTokViewModelModalDialogViewVisibility = 0;
        int isBroadcastModalDialogViewVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelModalDialogView = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicStateAlert = null;
        int openTokViewModelActionEndMicButtonVisibility = 0;
        java.lang.String openTokViewModelActionMicButtonText = null;
        java.lang.String openTokViewModelActionEndMicButtonText = null;
        int openTokViewModelActionMicProgressVisibility = 0;
        android.view.View.OnClickListener openTokViewModelActionEndMicButtonOnClickListener = null;
        int openTokViewModelActionEndMicProgressVisibility = 0;
        int openTokViewModelActionMicStateAlertVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicButton = null;
        boolean isBroadcastAndSafeUnboxed = false;
        android.view.View.OnClickListener openTokViewModelActionMicButtonOnClickListener = null;

        // Mask 0x1c4 joins reset, view model, broadcast flag and modal observable; a null flag
        // unboxes to false.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read isBroadcast
                isBroadcastAndSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBroadcast);
            if((dirtyFlags & 0x1c4L) != 0) {
                // the modal dialog view is only read while broadcasting
                if(isBroadcastAndSafeUnboxed) {
                        // Bit 0x400 marks that the flag is true and gates the modal observable
                        // read below; the false bit 0x200 is never read again here.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x1bb has no 0x40 or 0x4 bit, so a broadcast or modal change alone skips all five action
        // reads; for example flags 0x40 give 0x40 & 0x1bb = 0.
        if ((dirtyFlags & 0x1bbL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicStateAlert
                    openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                }
                // Registration is updated even with a null value, so slot 0 stops observing a
                // previous object once the view model or its alert is gone.
                updateRegistration(0, openTokViewModelActionMicStateAlert);


                if (openTokViewModelActionMicStateAlert != null) {
                    // read openTokViewModel.actionMicStateAlert.backgroundResource
                    openTokViewModelActionMicStateAlertBackgroundResource = openTokViewModelActionMicStateAlert.getBackgroundResource();
                    // read openTokViewModel.actionMicStateAlert.text
                    openTokViewModelActionMicStateAlertText = openTokViewModelActionMicStateAlert.getText();
                    // read openTokViewModel.actionMicStateAlert.visibility
                    openTokViewModelActionMicStateAlertVisibility = openTokViewModelActionMicStateAlert.getVisibility();
                }
            }
            // Example: the request button observable reports change 0, which sets 0x2; 0x2 matches
            // 0x1bb and 0x182, so only this block reads and only the request button is written.
            if ((dirtyFlags & 0x182L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicButton
                    openTokViewModelActionMicButton = openTokViewModel.getActionMicButton();
                }
                updateRegistration(1, openTokViewModelActionMicButton);


                if (openTokViewModelActionMicButton != null) {
                    // read openTokViewModel.actionMicButton.visibility
                    openTokViewModelActionMicButtonVisibility = openTokViewModelActionMicButton.getVisibility();
                    // read openTokViewModel.actionMicButton.text
                    openTokViewModelActionMicButtonText = openTokViewModelActionMicButton.getText();
                    // read openTokViewModel.actionMicButton.onClickListener
                    openTokViewModelActionMicButtonOnClickListener = openTokViewModelActionMicButton.getOnClickListener();
                }
            }
            // Each block selects one observable by its bit plus the 0x180 reset and view model
            // bits, registers it, then reads only what its views need.
            if ((dirtyFlags & 0x188L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionEndMicProgress
                    openTokViewModelActionEndMicProgress = openTokViewModel.getActionEndMicProgress();
                }
                updateRegistration(3, openTokViewModelActionEndMicProgress);


                if (openTokViewModelActionEndMicProgress != null) {
                    // read openTokViewModel.actionEndMicProgress.visibility
                    openTokViewModelActionEndMicProgressVisibility = openTokViewModelActionEndMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicProgress
                    openTokViewModelActionMicProgress = openTokViewModel.getActionMicProgress();
                }
                updateRegistration(4, openTokViewModelActionMicProgress);


                if (openTokViewModelActionMicProgress != null) {
                    // read openTokViewModel.actionMicProgress.visibility
                    openTokViewModelActionMicProgressVisibility = openTokViewModelActionMicProgress.getVisibility();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionEndMicButton
                    openTokViewModelActionEndMicButton = openTokViewModel.getActionEndMicButton();
                }
                updateRegistration(5, openTokViewModelActionEndMicButton);


                if (openTokViewModelActionEndMicButton != null) {
                    // read openTokViewModel.actionEndMicButton.onClickListener
                    openTokViewModelActionEndMicButtonOnClickListener = openTokViewModelActionEndMicButton.getOnClickListener();
                    // read openTokViewModel.actionEndMicButton.text
                    openTokViewModelActionEndMicButtonText = openTokViewModelActionEndMicButton.getText();
                    // read openTokViewModel.actionEndMicButton.visibility
                    openTokViewModelActionEndMicButtonVisibility = openTokViewModelActionEndMicButton.getVisibility();
                }
            }
        }

        // Without this bit the modal observable is neither read nor re-registered, and its
        // visibility stays at the default.
        if ((dirtyFlags & 0x400L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.modalDialogView
                    openTokViewModelModalDialogView = openTokViewModel.getModalDialogView();
                }
                updateRegistration(2, openTokViewModelModalDialogView);


                if (openTokViewModelModalDialogView != null) {
                    // read openTokViewModel.modalDialogView.visibility
                    openTokViewModelModalDialogViewVisibility = openTokViewModelModalDialogView.getVisibility();
                }
        }

        // Flag false gives View.GONE regardless of the modal observable; flag true uses that
        // observable's visibility, or 0 if it was null.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read isBroadcast ? openTokViewModel.modalDialogView.visibility : View.GONE
                isBroadcastModalDialogViewVisibility = ((isBroadcastAndSafeUnboxed) ? (openTokViewModelModalDialogViewVisibility) : (android.view.View.GONE));
        }

        // Writes reuse the read masks, so a view is updated only when its source values were
        // recomputed in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            this.micProgressBar.setVisibility(openTokViewModelActionMicProgressVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.micEndProgressBar.setVisibility(openTokViewModelActionEndMicProgressVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            this.micAccessLayoutModalView.setVisibility(isBroadcastModalDialogViewVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The main view is cast to LinearLayout, so slot 1 must be that type in this layout.
            ViewExtensionsKt.setBackgroundColorValue((android.widget.LinearLayout) this.micAccessMainViewModal, openTokViewModelActionMicStateAlertBackgroundResource);
            ((android.widget.LinearLayout) this.micAccessMainViewModal).setVisibility(openTokViewModelActionMicStateAlertVisibility);
            ViewExtensionsKt.setTextIfChanged(this.micAccessStatusTextModal, openTokViewModelActionMicStateAlertText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null listener is passed to the helper when the end-mic button observable or the
            // view model is missing.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micEndStateButtonModal, openTokViewModelActionEndMicButtonOnClickListener);
            ViewExtensionsKt.setTextIfChanged(this.micEndStateButtonModal, openTokViewModelActionEndMicButtonText);
            this.micEndStateButtonModal.setVisibility(openTokViewModelActionEndMicButtonVisibility);
        }
        // Mask 0x182 matches the reset, view model and request button bits, the same mask used to
        // read these values.
        if ((dirtyFlags & 0x182L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micRequestStateButtonModal, openTokViewModelActionMicButtonOnClickListener);
            ViewExtensionsKt.setTextIfChanged(this.micRequestStateButtonModal, openTokViewModelActionMicButtonText);
            this.micRequestStateButtonModal.setVisibility(openTokViewModelActionMicButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
