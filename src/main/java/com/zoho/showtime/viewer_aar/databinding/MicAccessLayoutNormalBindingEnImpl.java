/*
 * Keeps the mic access views in step with an OpenTokViewModel and an isBroadcast flag. The setters
 * and the observable callbacks only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock, re-reads just the dirty
 * ObservableView members of the view model, and re-registers them as local fields 0 to 5. It then
 * pushes their text, visibility, background and click listeners to the views. The bit layout is
 * the flag mapping at the end, and flags 7 and 8 (view model replaced, invalidate all) force every
 * member to be re-read.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisSemiBoldButton;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

import androidx.databinding.DataBindingComponent;
import unnamed.ViewExtensionsKt;

public class MicAccessLayoutNormalBindingEnImpl extends MicAccessLayoutNormalBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the two FrameLayouts slots 6 and 7 in the bindings array. Slots 0 to 5 hold the views
   * that take bound values.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_mic_end_state_button_normal, 6);
    sViewsWithIds.put(R.id.layout_mic_request_state_button_normal, 7);
  }

  /**
   * Progress bar reachable only through bindings[2]. Its visibility follows actionEndMicProgress.
   */
  private final ProgressBar mboundView2;

  /**
   * Progress bar at bindings[4]. Its visibility follows actionMicProgress.
   */
  private final ProgressBar mboundView4;

  /**
   * Bit set of pending changes, read and written only inside synchronized(this). The constructor's
   * invalidateAll replaces the initial -1 with 0x100.
   */
  private long mDirtyFlags = -1;

  public MicAccessLayoutNormalBindingEnImpl(DataBindingComponent _bindingComponent,
      View _root) {
    // 8 is the bindings array size, for slot indices 0 to 7.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
  }

  private MicAccessLayoutNormalBindingEnImpl(DataBindingComponent _bindingComponent,
      View _root, Object[] bindings) {
    // 6 is the local field count, matching the six ObservableView registrations (ids 0 to 5) that
    // onFieldChange dispatches on.
    super(_bindingComponent, _root, 6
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
    this.micAccessLayoutViewNormal.setTag(null);
    this.micAccessStatusTextNormal.setTag(null);
    this.micEndStateButtonNormal.setTag(null);
    this.micRequestStateButtonNormal.setTag(null);
    setRootTag(_root);
    // Marks everything dirty so the first executeBindings pass reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since flag 8 alone is in every change mask except the derived
        // 0x400, which is then set from isBroadcast.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 4 and 5 are the same ids these setters pass to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type throws ClassCastException from the cast.
    if (4 == variableId) {
      setIsBroadcast((Boolean) variable);
    }
    else if (5 == variableId) {
      setOpenTokViewModel((OpenTokViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsBroadcast(Boolean IsBroadcast) {
    // The field is written outside the lock, and only the dirty bit is set under it. The binding
    // is then notified as property 4 and a rebind is requested.
    this.mIsBroadcast = IsBroadcast;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setOpenTokViewModel(OpenTokViewModel OpenTokViewModel) {
    // Replacing the view model sets flag 7, which is in every member mask, so executeBindings
    // re-reads and re-registers all six observables from the new object.
    this.mOpenTokViewModel = OpenTokViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings, so each case maps one
    // view model member to its own dirty bit. Unknown ids return false.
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
      case 5 :
        return onChangeOpenTokViewModelNormalAlertView((ObservableView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOpenTokViewModelActionMicStateAlert(ObservableView OpenTokViewModelActionMicStateAlert, int fieldId) {
    // Only fieldId 0 marks the flag and returns true. Any other fieldId is ignored and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOpenTokViewModelActionMicButton(ObservableView OpenTokViewModelActionMicButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOpenTokViewModelActionEndMicProgress(ObservableView OpenTokViewModelActionEndMicProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOpenTokViewModelActionMicProgress(ObservableView OpenTokViewModelActionMicProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOpenTokViewModelActionEndMicButton(ObservableView OpenTokViewModelActionEndMicButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOpenTokViewModelNormalAlertView(ObservableView OpenTokViewModelNormalAlertView, int fieldId) {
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
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isBroadcast = mIsBroadcast;
    com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel = mOpenTokViewModel;

    boolean unboxIsBroadcast = false;
    // 0x1e0 covers flags 5 to 8. safeUnbox turns null into false, and the outcome is recorded as
    // derived flag 10 (true) or 9 (false). For example, after setOpenTokViewModel with isBroadcast
    // still null, dirtyFlags 0x80 gives false and sets 0x200.
    if ((dirtyFlags & 0x1e0) != 0) {
      unboxIsBroadcast = ViewDataBinding.safeUnbox(isBroadcast);
      if (unboxIsBroadcast) {
        dirtyFlags |= 0x400L;
      }
      else {
        dirtyFlags |= 0x200L;
      }
    }

    java.lang.String openTokViewModelActionMicStateAlertText = null;
    android.view.View.OnClickListener openTokViewModelActionMicButtonOnClickAndroidViewViewOnClickListener = null;
    com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicProgress = null;
    int isBroadcastNormalAlertViewVisibilityViewGONE = 0;
    int openTokViewModelActionMicStateAlertBackgroundResource = 0;
    java.lang.String openTokViewModelActionMicButtonText = null;
    com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionEndMicButton = null;
    com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicStateAlert = null;
    com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicButton = null;
    java.lang.String openTokViewModelActionEndMicButtonText = null;
    int openTokViewModelActionEndMicProgressVisibility = 0;
    com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelActionMicProgress = null;
    com.zoho.showtime.viewer_aar.opentok.observable.ObservableView openTokViewModelNormalAlertView = null;
    int openTokViewModelNormalAlertViewVisibility = 0;
    int openTokViewModelActionEndMicButtonVisibility = 0;
    int openTokViewModelActionMicButtonVisibility = 0;
    int openTokViewModelActionMicProgressVisibility = 0;
    android.view.View.OnClickListener openTokViewModelActionEndMicButtonOnClickAndroidViewViewOnClickListener = null;

    // 0x19f is flags 0 to 4 plus 7 and 8, meaning any of the five members that do not depend on
    // isBroadcast may have changed.
    if ((dirtyFlags & 0x19f) != 0) {



                // Each member mask is its own bit plus 0x180. For example, 0x181 is true after
                // actionMicStateAlert changes, after the view model is replaced, or after
                // invalidateAll.
                if ((dirtyFlags & 0x181) != 0) {

                        // read openTokViewModel.actionMicStateAlert
                        openTokViewModelActionMicStateAlert = openTokViewModel != null ? openTokViewModel.getActionMicStateAlert() : null;
                        // Points local field 0 at the current observable, so that its later
                        // changes come back through onFieldChange case 0.
                        updateRegistration(0, openTokViewModelActionMicStateAlert);


                        // When the view model or this member is null, the defaults 0 and null stay
                        // and are pushed to the views.
                        if (openTokViewModelActionMicStateAlert != null) {
                            // read openTokViewModel.actionMicStateAlert.backgroundResource
                            openTokViewModelActionMicStateAlertBackgroundResource = openTokViewModelActionMicStateAlert.getBackgroundResource();
                            // read openTokViewModel.actionMicStateAlert.text
                            openTokViewModelActionMicStateAlertText = openTokViewModelActionMicStateAlert.getText();
                        }
                }
                if ((dirtyFlags & 0x182) != 0) {

                        // read openTokViewModel.actionMicButton
                        openTokViewModelActionMicButton = openTokViewModel != null ? openTokViewModel.getActionMicButton() : null;
                        updateRegistration(1, openTokViewModelActionMicButton);


                        if (openTokViewModelActionMicButton != null) {
                            // read openTokViewModel.actionMicButton.visibility
                            openTokViewModelActionMicButtonVisibility = openTokViewModelActionMicButton.getVisibility();
                            // read openTokViewModel.actionMicButton.text
                            openTokViewModelActionMicButtonText = openTokViewModelActionMicButton.getText();
                            // read openTokViewModel.actionMicButton.onClick
                            openTokViewModelActionMicButtonOnClickAndroidViewViewOnClickListener = openTokViewModelActionMicButton.getOnClickListener();
                        }
                }
                if ((dirtyFlags & 0x184) != 0) {

                        // read openTokViewModel.actionEndMicProgress
                        openTokViewModelActionEndMicProgress = openTokViewModel != null ? openTokViewModel.getActionEndMicProgress() : null;
                        updateRegistration(2, openTokViewModelActionEndMicProgress);


                        if (openTokViewModelActionEndMicProgress != null) {
                            // read openTokViewModel.actionEndMicProgress.visibility
                            openTokViewModelActionEndMicProgressVisibility = openTokViewModelActionEndMicProgress.getVisibility();
                        }
                }
                if ((dirtyFlags & 0x188) != 0) {

                        // read openTokViewModel.actionMicProgress
                        openTokViewModelActionMicProgress = openTokViewModel != null ? openTokViewModel.getActionMicProgress() : null;
                        updateRegistration(3, openTokViewModelActionMicProgress);


                        if (openTokViewModelActionMicProgress != null) {
                            // read openTokViewModel.actionMicProgress.visibility
                            openTokViewModelActionMicProgressVisibility = openTokViewModelActionMicProgress.getVisibility();
                        }
                }
                if ((dirtyFlags & 0x190) != 0) {

                        // read openTokViewModel.actionEndMicButton
                        openTokViewModelActionEndMicButton = openTokViewModel != null ? openTokViewModel.getActionEndMicButton() : null;
                        updateRegistration(4, openTokViewModelActionEndMicButton);


                        if (openTokViewModelActionEndMicButton != null) {
                            // read openTokViewModel.actionEndMicButton.onClick
                            openTokViewModelActionEndMicButtonOnClickAndroidViewViewOnClickListener = openTokViewModelActionEndMicButton.getOnClickListener();
                            // read openTokViewModel.actionEndMicButton.text
                            openTokViewModelActionEndMicButtonText = openTokViewModelActionEndMicButton.getText();
                            // read openTokViewModel.actionEndMicButton.visibility
                            openTokViewModelActionEndMicButtonVisibility = openTokViewModelActionEndMicButton.getVisibility();
                        }
                }
    }
    // Only set when isBroadcast is true, so normalAlertView is read and registered only then.
    if ((dirtyFlags & 0x400) != 0) {

            // read openTokViewModel.normalAlertView
            openTokViewModelNormalAlertView = openTokViewModel != null ? openTokViewModel.getNormalAlertView() : null;
            updateRegistration(5, openTokViewModelNormalAlertView);


            if (openTokViewModelNormalAlertView != null) {
                // read openTokViewModel.normalAlertView.visibility
                openTokViewModelNormalAlertViewVisibility = openTokViewModelNormalAlertView.getVisibility();
            }
    }
    // With isBroadcast true and normalAlertView visibility VISIBLE, the root gets VISIBLE. With
    // isBroadcast false or null it gets View.GONE, whatever normalAlertView holds.
    if ((dirtyFlags & 0x1e0) != 0) {
            // read isBroadcast ? openTokViewModel.normalAlertView.visibility : View.GONE
            isBroadcastNormalAlertViewVisibilityViewGONE = ((unboxIsBroadcast) ? (openTokViewModelNormalAlertViewVisibility) : (View.GONE));
    }

    // The view updates use the same masks as the reads, so a view is touched only when a value it
    // shows may have changed.
    if ((dirtyFlags & 0x184) != 0) {

        this.mboundView2.setVisibility(openTokViewModelActionEndMicProgressVisibility);
    }
    if ((dirtyFlags & 0x188) != 0) {

        this.mboundView4.setVisibility(openTokViewModelActionMicProgressVisibility);
    }
    if ((dirtyFlags & 0x181) != 0) {

        // Background and status text both come from actionMicStateAlert. They are 0 and null when
        // it is absent.
        ViewExtensionsKt.setBackgroundColorValue(this.micAccessLayoutViewNormal, openTokViewModelActionMicStateAlertBackgroundResource);
        ViewExtensionsKt.setTextIfChanged(this.micAccessStatusTextNormal, openTokViewModelActionMicStateAlertText);
    }
    if ((dirtyFlags & 0x1e0) != 0) {

        // Hides or shows the whole root layout, including both buttons and both progress bars.
        this.micAccessLayoutViewNormal.setVisibility(isBroadcastNormalAlertViewVisibilityViewGONE);
    }
    if ((dirtyFlags & 0x190) != 0) {

        // Click listener, text and visibility of the end button all come from actionEndMicButton.
        ObservableView.setViewOnClickListener(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonOnClickAndroidViewViewOnClickListener);
        ViewExtensionsKt.setTextIfChanged(this.micEndStateButtonNormal, openTokViewModelActionEndMicButtonText);
        this.micEndStateButtonNormal.setVisibility(openTokViewModelActionEndMicButtonVisibility);
    }
    if ((dirtyFlags & 0x182) != 0) {

        // Click listener, text and visibility of the request button all come from actionMicButton.
        ObservableView.setViewOnClickListener(this.micRequestStateButtonNormal, openTokViewModelActionMicButtonOnClickAndroidViewViewOnClickListener);
        ViewExtensionsKt.setTextIfChanged(this.micRequestStateButtonNormal, openTokViewModelActionMicButtonText);
        this.micRequestStateButtonNormal.setVisibility(openTokViewModelActionMicButtonVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): openTokViewModel.actionMicStateAlert
      flag 1 (0x2L): openTokViewModel.actionMicButton
      flag 2 (0x4L): openTokViewModel.actionEndMicProgress
      flag 3 (0x8L): openTokViewModel.actionMicProgress
      flag 4 (0x10L): openTokViewModel.actionEndMicButton
      flag 5 (0x20L): openTokViewModel.normalAlertView
      flag 6 (0x40L): isBroadcast
      flag 7 (0x80L): openTokViewModel
      flag 8 (0x100L): invalidate all
      flag 9 (0x200L): isBroadcast is false
      flag 10 (0x400L): isBroadcast is true
    flag mapping end*/
}
