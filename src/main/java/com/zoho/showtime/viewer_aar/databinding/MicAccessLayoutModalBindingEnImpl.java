/*
 * Binds a mic-access modal layout to two variables, a broadcast flag and a view model, turning six
 * observable view-state objects from the view model into visibility, text, background and click
 * listeners on the layout's views. Setters and observer callbacks only OR bits into the shared
 * mDirtyFlags word under the instance lock and request a rebind. executeBindings later takes and
 * clears that word under the same lock, reads only the inputs whose bits are set, and writes only
 * the views those inputs feed. Construction maps the inflated tree into slots, clears the view
 * tags and ends with invalidateAll, so the first pass binds every view.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.showtime.viewer_aar.R;

import unnamed.ViewExtensionsKt;

public class MicAccessLayoutModalBindingEnImpl extends MicAccessLayoutModalBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 7 to 9, after the tagged
        // views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modal_dialog_view, 7);
        // Here the end-state button container takes slot 8, and slot 8 is passed first to the
        // superclass constructor below, so slot numbers and constructor order must be kept in
        // step.
        sViewsWithIds.put(R.id.layout_mic_end_state_button_modal, 8);
        sViewsWithIds.put(R.id.layout_mic_request_state_button_modal, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar micEndProgressBar;
    @NonNull
    private final android.widget.ProgressBar micProgressBar;

    public MicAccessLayoutModalBindingEnImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array (indices 0 to 9): tagged views by
        // their tag number and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MicAccessLayoutModalBindingEnImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots (0 to 5) used by updateRegistration
        // and onFieldChange; each cast must match the view type at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView) bindings[6]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[2]
            , (com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The two progress bars are held only here, not in the superclass, because only this class
        // writes their visibility.
        this.micEndProgressBar = (android.widget.ProgressBar) bindings[3];
        // Clearing the tag removes the marker mapBindings used to find this view, so it is not
        // left on the view after binding.
        this.micEndProgressBar.setTag(null);
        this.micProgressBar = (android.widget.ProgressBar) bindings[5];
        this.micProgressBar.setTag(null);
        this.micAccessLayoutModalView.setTag(null);
        this.micAccessMainViewModal.setTag(null);
        this.micAccessStatusTextModal.setTag(null);
        this.micEndStateButtonModal.setTag(null);
        this.micRequestStateButtonModal.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Called last because it requests a rebind that writes to every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x100 is part of every view mask in executeBindings, so
                // this one bit forces every read and write, and it also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included bindings, so only this binding's own flags decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 are the only variables this layout declares; any other id returns false so
        // the caller can tell it was not set, and a value of the wrong type throws from the cast.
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
        // Only the flag update is locked; executeBindings reads the field after its own locked
        // snapshot, so the newest value is used on the next pass.
        this.mIsBroadcast = IsBroadcast;
        synchronized(this) {
            // Bit 0x40 falls only inside mask 0x1c4, so a broadcast change re-evaluates just the
            // modal container's visibility and none of the action views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOpenTokViewModel(@Nullable com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel OpenTokViewModel) {
        this.mOpenTokViewModel = OpenTokViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new view model rereads all six observables and
            // moves all six registrations onto the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n sets
        // dirty bit 1 shifted left by n, so slot 3 (end-mic progress) sets 0x8.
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
        // An unknown slot returns false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeOpenTokViewModelActionMicStateAlert(com.zoho.showtime.viewer_aar.opentok.observable.ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks the bit; a notification
        // for any single property id returns false and leaves the views as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBroadcast = mIsBroadcast;
        com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;
        // These defaults are what gets written when the view model or an observable is null:
        // visibility 0 (View.VISIBLE), background 0, and null text and listeners.
        int openTokViewModelActionMicStateAlertBackgroundResource = 0;
        int openTokViewModelActionMicStateAlertVisibility = 0;
        boolean isBroadcastAndSafeUnboxed = false;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicButton = null;
        int openTokViewModelActionMicButtonVisibility = 0;
        java.lang.String openTokViewModelActionMicStateAlertText = null;
        int openTokViewModelModalDialogViewVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicProgress = null;
        int isBroadcastModalDialogViewVisibility = 0;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicProgress = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicStateAlert = null;
        java.lang.String openTokViewModelActionMicButtonText = null;
        android.view.View.OnClickListener openTokViewModelActionEndMicButtonOnClickListener = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicButton = null;
        android.view.View.OnClickListener openTokViewModelActionMicButtonOnClickListener = null;
        java.lang.String openTokViewModelActionEndMicButtonText = null;
        com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelModalDialogView = null;
        int openTokViewModelActionEndMicProgressVisibility = 0;
        int openTokViewModelActionMicProgressVisibility = 0;
        int openTokViewModelActionEndMicButtonVisibility = 0;

        // Mask 0x1c4 is reset 0x100, view model 0x80, broadcast 0x40 and the modal observable 0x4;
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read isBroadcast
                isBroadcastAndSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBroadcast);
            if((dirtyFlags & 0x1c4L) != 0) {
                // the modal dialog view is only read while broadcasting
                if(isBroadcastAndSafeUnboxed) {
                        // Bit 0x400 records the true branch so the modal observable is read below;
                        // 0x200 records the false branch and is not tested again in this method.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Mask 0x1bb is 0x100 + 0x80 + 0x20 + 0x10 + 0x8 + 0x2 + 0x1, the reset, view model and
        // five action observable bits, leaving out 0x40 and 0x4, so a broadcast toggle skips this
        // whole block.
        if ((dirtyFlags & 0x1bbL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (openTokViewModel != null) {
                    // read openTokViewModel.actionMicStateAlert
                    openTokViewModelActionMicStateAlert = openTokViewModel.getActionMicStateAlert();
                }
                // Called even with null, so the listener in slot 0 moves to the current
                // observable, or is dropped when there is none, before its values are read.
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
            // Mask 0x182 rereads the request button state when it changes, when the view model is
            // replaced, or on a full reset.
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
            // Each remaining block follows the same pattern: its own bit plus 0x180 selects one
            // observable, registers it in the matching slot, then reads only the values its view
            // needs.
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

        // Reached only when the flag is true in this pass; for example setIsBroadcast(true) gives
        // flags 0x40, which matches 0x1c4, sets 0x400, and so the modal observable is read and
        // registered in slot 2.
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

        // With the flag false the container is forced to View.GONE whatever the modal observable
        // holds; with it true and a null view model the value stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read isBroadcast ? openTokViewModel.modalDialogView.visibility : View.GONE
                isBroadcastModalDialogViewVisibility = ((isBroadcastAndSafeUnboxed) ? (openTokViewModelModalDialogViewVisibility) : (android.view.View.GONE));
        }

        // Each write reuses the mask of the read that feeds it, so a view is touched only in
        // passes where its inputs were recomputed.
        if ((dirtyFlags & 0x188L) != 0) {

            this.micEndProgressBar.setVisibility(openTokViewModelActionEndMicProgressVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.micProgressBar.setVisibility(openTokViewModelActionMicProgressVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            this.micAccessLayoutModalView.setVisibility(isBroadcastModalDialogViewVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The main view is cast to RelativeLayout here, so the layout must declare that type
            // at slot 1.
            ViewExtensionsKt.setBackgroundColorValue((android.widget.RelativeLayout) this.micAccessMainViewModal, openTokViewModelActionMicStateAlertBackgroundResource);
            ((android.widget.RelativeLayout) this.micAccessMainViewModal).setVisibility(openTokViewModelActionMicStateAlertVisibility);
            ViewExtensionsKt.setTextIfChanged(this.micAccessStatusTextModal, openTokViewModelActionMicStateAlertText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The listener may be null when the observable or view model is absent, and it is
            // passed to the helper unchecked.
            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micEndStateButtonModal, openTokViewModelActionEndMicButtonOnClickListener);
            ViewExtensionsKt.setTextIfChanged(this.micEndStateButtonModal, openTokViewModelActionEndMicButtonText);
            this.micEndStateButtonModal.setVisibility(openTokViewModelActionEndMicButtonVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.micRequestStateButtonModal, openTokViewModelActionMicButtonOnClickListener);
            ViewExtensionsKt.setTextIfChanged(this.micRequestStateButtonModal, openTokViewModelActionMicButtonText);
            this.micRequestStateButtonModal.setVisibility(openTokViewModelActionMicButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
