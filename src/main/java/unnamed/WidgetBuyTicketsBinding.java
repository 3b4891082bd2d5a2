/*
 * Binds the buy-tickets button to a TicketButtonViewModel that exposes six observables: text,
 * enabled state, visibility, click listener, text color and background. Each observable is watched
 * in its own local slot (0 to 5) with its own dirty bit (0x1 to 0x20). The view model itself sits
 * in slot 6 with bit 0x40, and 0x80 marks a full invalidation. executeBindings reads only the
 * observables whose own bit, the view-model bit or the invalidation bit is set, re-registers them,
 * and then applies each value to the single button view.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class WidgetBuyTicketsBinding extends TicketButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags;

  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  private final ZTextView buyButton;

  public WidgetBuyTicketsBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Two binding slots: index 0 is the root frame and index 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WidgetBuyTicketsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Seven observable slots, one per local field id handled in onFieldChange.
    super(bindingComponent, root, 7);
    this.dirtyFlags = -1L;
    this.rootFrame = (FrameLayout)bindings[0];
    this.rootFrame.setTag(null);
    this.buyButton = (ZTextView)bindings[1];
    this.buyButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x80 lies outside every single-property bit, and each property mask in
            // executeBindings includes it, so this forces every value to be re-read.
            dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 11 is the generated id of the bound variable
    if (11 == variableId) {
      final TicketButtonViewModel viewModel = (TicketButtonViewModel) variable;
      // Slot 6 watches the view model object. Replacing it sets bit 0x40, which every property
      // mask includes, so all six observables are fetched from the new model and re-registered.
      updateRegistration(6, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        dirtyFlags |= 0x40L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local slot to its dirty bit; the casts rely on executeBindings registering the
    // matching observable types in slots 0 to 5.
    switch (localFieldId) {
      case 0 :
        return onTextChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onEnabledChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
      case 4 :
        return onTextColorChanged((ObservableInt) object, fieldId);
      case 5 :
        return onBackgroundChanged((ObservableField<Drawable>) object, fieldId);
      case 6 :
        return onViewModelChanged((TicketButtonViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onTextChanged(ObservableField<String> TicketButtonViewModel, int fieldId) {
    // Only a whole-object change (field id 0) counts; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(ObservableBoolean TicketButtonViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityChanged(ObservableField<Boolean> TicketButtonViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onClickChanged(ObservableField<View.OnClickListener> TicketButtonViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextColorChanged(ObservableInt TicketButtonViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onBackgroundChanged(ObservableField<Drawable> TicketButtonViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(TicketButtonViewModel TicketButtonViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String viewModelButtonText = null;
    boolean viewModelButtonEnabled = false;
    android.view.View.OnClickListener viewModelButtonOnClick = null;
    int viewModelButtonColor = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGet = false;
    ObservableField<Boolean> viewModelIsVisible = null;
    ObservableBoolean viewModelButtonEnabled1 = null;
    TicketButtonViewModel viewModel = this.viewModel;
    ObservableField<Drawable> viewModelBuyTicketBackground2 = null;
    android.graphics.drawable.Drawable viewModelBuyTicketBackground2Get = null;
    ObservableField<View.OnClickListener> viewModelButtonOnClick1 = null;
    ObservableInt viewModelButtonColor1 = null;
    ObservableField<String> viewModelButtonText1 = null;

    // Flags are taken and cleared under the lock, so changes during the bind queue a new pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0xff covers every bit this binding uses; each inner mask is one property bit plus 0x40 and
    // 0x80.
    if ((dirtyFlags & 0xffL) != 0) {
          // Example: when only the text observable fires, flags are 0x1, so only this block and
          // the matching setText block below run, and the other five values stay as they are on
          // the button.
          if ((dirtyFlags & 0xc1L) != 0) {
              if (viewModel != null) {
                  viewModelButtonText1 = viewModel.getButtonText();
              }
              // Re-registering with the current observable moves the watch off any previous one;
              // with no view model the slot is given null.
              updateRegistration(0, viewModelButtonText1);
                  if (viewModelButtonText1 != null) {
                      viewModelButtonText = viewModelButtonText1.get();
                  }
          }

          if ((dirtyFlags & 0xc2L) != 0) {
              if (viewModel != null) {
                  viewModelButtonEnabled1 = viewModel.getButtonEnabled();
              }
              updateRegistration(1, viewModelButtonEnabled1);
                  if (viewModelButtonEnabled1 != null) {
                      viewModelButtonEnabled = viewModelButtonEnabled1.get();
                  }
          }

          if ((dirtyFlags & 0xc4L) != 0) {
              if (viewModel != null) {
                  viewModelIsVisible = viewModel.isVisible();
              }
              updateRegistration(2, viewModelIsVisible);
                  // safeUnbox turns a missing view model, a missing field or a null Boolean into
                  // false.
                  androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.get() : null);
          }

          if ((dirtyFlags & 0xc8L) != 0) {
              if (viewModel != null) {
                  viewModelButtonOnClick1 = viewModel.getButtonOnClick();
              }
              updateRegistration(3, viewModelButtonOnClick1);
                  if (viewModelButtonOnClick1 != null) {
                      viewModelButtonOnClick = viewModelButtonOnClick1.get();
                  }
          }

          if ((dirtyFlags & 0xd0L) != 0) {
              if (viewModel != null) {
                  viewModelButtonColor1 = viewModel.getButtonColor();
              }
              updateRegistration(4, viewModelButtonColor1);
                  if (viewModelButtonColor1 != null) {
                      viewModelButtonColor = viewModelButtonColor1.get();
                  }
          }

          if ((dirtyFlags & 0xe0L) != 0) {
              if (viewModel != null) {
                  viewModelBuyTicketBackground2 = viewModel.getBuyTicketBackground();
              }
              updateRegistration(5, viewModelBuyTicketBackground2);
                  if (viewModelBuyTicketBackground2 != null) {
                      viewModelBuyTicketBackground2Get = viewModelBuyTicketBackground2.get();
                  }
          }
    }
    // Values are applied in a fixed order: background, enabled, click listener, text, text color,
    // then visibility.
    if ((dirtyFlags & 0xe0L) != 0) {
        ViewBindingAdapter.setBackground(this.buyButton, viewModelBuyTicketBackground2Get);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // With no view model or no enabled field, the button is set disabled, because the local
        // default is false.
        this.buyButton.setEnabled(viewModelButtonEnabled);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // A missing click observable passes a null listener.
        ObservableView.setViewOnClickListener(this.buyButton, viewModelButtonOnClick);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        ViewExtensionsKt.setTextIfChanged(this.buyButton, viewModelButtonText);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        this.buyButton.setTextColor(viewModelButtonColor);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // A null or false visibility field gives the result of toVisibility(false).
        this.buyButton.setVisibility(ViewExtensionsKt.toVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleGet));
    }
  }
}
