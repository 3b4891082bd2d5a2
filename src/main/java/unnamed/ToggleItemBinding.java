/*
 * Binds a CityItemViewModel to a row with a city title and a radio button, keeping the button's
 * checked state and the model's selected flag in step both ways. Model changes set dirty bits, and
 * executeBindings pushes the city text and the selected value to the views. checkedCallback writes
 * the button's own changes back to selected. A click on the row only ever sets selected to true.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ToggleItemBinding extends ToggleItemBindingBase implements ViewClickListener.ClickCallback {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDE = null;

  private static final android.util.SparseIntArray VIEW_IDS = null;

  /**
   * Installed on the radio button in the full-invalidation pass. It copies the button's checked
   * state into data.selected and drops it when the model or its observable is null.
   */
  private InverseBindingListener checkedCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.selected.get()
      boolean checked = radioButton.isChecked();
      CityItemViewModel data = ToggleItemBinding.this.data;
      if((data) != (null)) {
        ObservableBoolean dataSelected = data.getSelected();
        if (dataSelected != null) {
          dataSelected.set(checked);
        }
      }
    }
  };
  /**
   * Bits: 0x1 selected changed, 0x2 new or changed model, 0x4 full invalidation.
   */
  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener callback19;

  private final android.widget.LinearLayout container;

  public ToggleItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NO_INCLUDE, VIEW_IDS));
  }
  private ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields: 0 is the selected flag and 1 is the model. Slot 0 of the
    // bindings array is the row container.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        );
    this.title.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    // listeners
    this.callback19 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      CityItemViewModel newData = (CityItemViewModel) variable;
      // Local field 1 watches the model; the selected observable is registered as field 0 during
      // executeBindings.
      updateRegistration(1, newData);
      this.data = newData;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeDataSelected((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeData((CityItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataSelected(ObservableBoolean DataSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeData(CityItemViewModel Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change during binding schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean dataSelected = null;
    CityItemViewModel data = this.data;
    java.lang.String dataCity = null;
    boolean getBooleanDataSelected = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
          // read data.selected
          dataSelected = data.getSelected();
        }
        // Re-registered on every pass, so a replaced model moves the listener to the new selected
        // observable.
        updateRegistration(0, dataSelected);

        if (dataSelected != null) {
          // read data.selected.get()
          getBooleanDataSelected = dataSelected.get();
        }
        // read data.city
        dataCity = (((dirtyFlags & 0x6L) != 0 && data != null) ? data.getCity() : null);
    }
    // The city is read and set only for a model change or a full invalidation; a change of
    // selected alone (0x1) leaves the title untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewExtensionsKt.setTextIfChanged(this.title, dataCity);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        ObservableView.setViewOnClickListener(this.container, this.callback19);
        // No checked-change listener is set, only the inverse callback that feeds data.selected.
        CompoundButtonBindingAdapter.setListeners(this.radioButton, null, this.checkedCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The adapter calls setChecked only when the state differs, so the write-back from
        // checkedCallback does not start another round.
        CompoundButtonBindingAdapter.setChecked(this.radioButton, getBooleanDataSelected);
    }
  }
  @Override
  public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
    // data
    CityItemViewModel data = this.data;
    // A row click selects the item but never unselects it, and it does nothing when the item is
    // already selected. sourceId can be ignored because callback19 is the only listener.
    if ((data) != (null) && !data.getSelected().get()) {
      data.getSelected().set(true);
    }
  }
}
