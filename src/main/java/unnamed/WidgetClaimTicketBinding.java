/*
 * Binds the claim-ticket widget to a ClaimTicketViewModel. Its text and color getters fill the
 * title, hint, input hint and can't-find message, its noTickets observable drives the container's
 * visibility, and the same view model is passed on to the nested ticket binding. Dirty bits are
 * 0x1 for the nested binding, 0x2 for noTickets, 0x4 for the view model and 0x8 for full
 * invalidation, which also wires the click listeners and the theme. Clicks on the card and on the
 * ID field come back through dispatchClick and open the claim screen.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class WidgetClaimTicketBinding extends ClaimTicketBinding implements ViewClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags;

  @NonNull
  private final FrameLayout rootFrame;

  @Nullable
  private final View.OnClickListener cardClickListener;

  @Nullable
  private final View.OnClickListener fieldClickListener;

  static {
    // Nine binding slots: index 0 is the root frame, which includes widget_claim_ticket_my_ticket
    // at index 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"widget_claim_ticket_my_ticket"},new int[]{8},new int[]{R.layout.widget_claim_ticket_my_ticket});
    sViewsWithIds = null;
  }

  public WidgetClaimTicketBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WidgetClaimTicketBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Remaining slots: 1 container, 2 can't-find text, 3 card, 4 title, 5 hint, 6 input layout, 7
    // input field.
    super(bindingComponent, root, 3, (ZTextView) bindings[2],(CardView) bindings[3],(ConstraintLayout) bindings[1],(ZTextView) bindings[5],(ZTextView) bindings[4],(MyTicketBinding) bindings[8],(ZTextInputEditText) bindings[7],(ZTextInputLayout) bindings[6]);
    this.dirtyFlags = -1L;
    this.cantFindView.setTag(null);
    this.cardView.setTag(null);
    this.container.setTag(null);
    this.claimHintView.setTag(null);
    this.claimTitleView.setTag(null);
    this.rootFrame = (FrameLayout)bindings[0];
    this.rootFrame.setTag(null);
    this.enterIdField.setTag(null);
    this.enterIdLayout.setTag(null);
    setRootTag(root);
    // Listeners are built with this callback and ids 1 and 2, the ids dispatchClick switches on.
    // They are created before invalidateAll so that the first bind can attach them.
    this.cardClickListener = new ViewClickListener(this, 1);
    this.fieldClickListener = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Full invalidation replaces the initial -1 with 0x8 and invalidates the nested
            // binding as well.
            dirtyFlags = 0x8L;
    }
    myTicketBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding also counts.
    if (myTicketBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 11 is the generated id of the bound variable
    if (11 == variableId) {
      final ClaimTicketViewModel viewModel = (ClaimTicketViewModel) variable;
      // Slot 2 watches the view model; bit 0x4 re-reads its strings and color and re-registers
      // noTickets.
      updateRegistration(2, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the nested binding observes with the same lifecycle.
    myTicketBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMyTicketChanged((MyTicketBinding) object, fieldId);
      case 1 :
        return onNoTicketsChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onViewModelChanged((ClaimTicketViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onMyTicketChanged(MyTicketBinding myTicket, int fieldId) {
    // Only whole-object changes (field id 0) set a bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onNoTicketsChanged(ObservableBoolean ClaimTicketViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(ClaimTicketViewModel ClaimTicketViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String viewModelClaimHint = null;
    java.lang.String viewModelEnterIdLabel = null;
    boolean viewModelNoTicketsGet = false;
    ClaimTicketViewModel viewModel = this.viewModel;
    java.lang.String viewModelCantFindMessage = null;
    int viewModelCantFindColor = 0;
    java.lang.String viewModelClaimTitle = null;
    ObservableBoolean viewModelNoTickets = null;

    synchronized(this) {
      // Flags are taken and cleared under the lock, so changes during the bind queue another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0xeL) != 0) {
          // Mask 0xc: the plain getters and cantFindColor are read only on a view-model change or
          // a full invalidation, since none of them is registered for observation.
          if ((dirtyFlags & 0xcL) != 0) {
                  if (viewModel != null) {
                      viewModelClaimHint = viewModel.getClaimHint();
                      viewModelEnterIdLabel = viewModel.getEnterIdLabel();
                      viewModelCantFindMessage = viewModel.getCantFindMessage();
                      viewModelClaimTitle = viewModel.getClaimTitle();
                      viewModelCantFindColor = viewModel.cantFindColor;
                  }
          }

          // Mask 0xe adds bit 0x2, so a noTickets flip re-reads just that value. For example,
          // flags 0x2 skip the 0xc block and update only the container visibility.
          if ((dirtyFlags & 0xeL) != 0) {
                  if (viewModel != null) {
                      viewModelNoTickets = viewModel.getNoTickets();
                  }
              updateRegistration(1, viewModelNoTickets);
                  if (viewModelNoTickets != null) {
                      viewModelNoTicketsGet = viewModelNoTickets.get();
                  }
          }
    }
    // One-time setup on full invalidation: click listeners, title color, the end drawable on the
    // field and the cursor color.
    if ((dirtyFlags & 0x8L) != 0) {
        ObservableView.setViewOnClickListener(this.cardView, this.cardClickListener);
        ThemeColors.setTextOrToolbarColor(this.claimTitleView, "primaryColor", 0.00f);
        TextViewBindingAdapter.setDrawableEnd(this.enterIdField, getDrawableFromResource(this.enterIdField, R.drawable.ic_angle_right_solid));
        ObservableView.setViewOnClickListener(this.enterIdField, this.fieldClickListener);
        CursorTinter.applyCursorColor(this.enterIdLayout, "primaryColor");
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewExtensionsKt.setTextIfChanged(this.cantFindView, viewModelCantFindMessage);
        // With no view model the color stays 0.
        this.cantFindView.setTextColor(viewModelCantFindColor);
        ViewExtensionsKt.setTextIfChanged(this.claimHintView, viewModelClaimHint);
        ViewExtensionsKt.setTextIfChanged(this.claimTitleView, viewModelClaimTitle);
        // The nested binding gets the view model, or null, on each view-model change or full
        // invalidation.
        this.myTicketBinding.setViewModel(viewModel);
        this.enterIdLayout.setHint(viewModelEnterIdLabel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Container visibility follows noTickets, which counts as false when the view model or the
        // field is missing.
        this.container.setVisibility(ViewExtensionsKt.toVisibility(viewModelNoTicketsGet));
    }
    // Runs the nested binding's pending work after this one's, so it sees the view model just
    // passed to it.
    executeBindingsOn(myTicketBinding);
  }

  // 1: card clicked, 2: id field clicked; both open the claim screen
  @Override
  public final void dispatchClick(int id, View dispatchClickView) {
    // Ids other than 1 and 2 are ignored.
    switch(id) {
      case 1: {
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = false;
        ClaimTicketViewModel viewModel = this.viewModel;

        // A click before any view model is set does nothing.
        androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull) {
          viewModel.openClaimTicketScreen();
        }
        break;
      }
      case 2: {
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = false;
        ClaimTicketViewModel viewModel = this.viewModel;

        androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull) {
          viewModel.openClaimTicketScreen();
        }
        break;
      }
    }
  }
}
