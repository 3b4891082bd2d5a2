/*
 * Binds a CitySelectorBase model to a card that holds three text views and a city list.
 * setVariable stores the model and listens to it, and each model change or full invalidation sets
 * dirty bits. executeBindings later copies the model's texts, adapter and scroll position to the
 * views. A click on the title view calls the model's close handler. A click on the subtitle view
 * takes the checked radio value from RadioCheckedHolder, stores it in CitySelectorBase.defaultCity
 * and passes it to the model's select handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class CityPickerBinding extends RelativeTextBinding implements ViewClickListener.ClickCallback {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDE = null;

  /**
   * These views have no binding expression; they are found by id and stored at slots 5 and 6 of
   * the seven-slot bindings array.
   */
  private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

  static {
    VIEW_IDS.put(R.id.city_list_frame, 5);
    VIEW_IDS.put(R.id.settingsDivider, 6);
  }

  /**
   * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the initial -1.
   */
  private long mDirtyFlags = -1L;

  private final com.zoho.backstage.view.ZRecyclerView recyclerView;

  private final android.view.View.OnClickListener callback18;

  private final androidx.cardview.widget.CardView cardView;

  private final android.view.View.OnClickListener callback17;

  public CityPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, NO_INCLUDE, VIEW_IDS));
  }
  private CityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field is declared, the model. Slot 0 is the card root, and slots 1 to 4
    // hold the tagged views passed here.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.recyclerView = (com.zoho.backstage.view.ZRecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // listeners
    this.callback18 = new ViewClickListener(this, 2);
    // Ids 1 and 2 are the sourceId values that dispatchClick switches on; executeBindings attaches
    // these listeners to the views.
    this.callback17 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, yet executeBindings reads the model under mask 0x3, so a full pass
        // still applies every model value.
        mDirtyFlags = 0x2L;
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
      CitySelectorBase newModel = (CitySelectorBase) variable;
      // Local field 0 now watches the new model, so its property changes reach onFieldChange with
      // local id 0.
      updateRegistration(0, newModel);
      this.mModel = newModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
        return onChangeModel((CitySelectorBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(CitySelectorBase changedModel, int fieldId) {
    // Only field id 0 marks the model dirty; any other id returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelPosition = 0;
    CityListAdapter modelCityAdapter = null;
    java.lang.String modelSubtitle = null;
    CitySelectorBase model = this.mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelCaption = null;
    // With a null model the defaults stay: the texts become null, the list loses its adapter and
    // it scrolls to position 0.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
      modelTitle = model.getTitle();
      modelPosition = model.getPosition();
      modelCityAdapter = model.getCityAdapter();
      modelSubtitle = model.getSubtitle();
      modelCaption = model.getCaption();
    }

    // Listeners are attached only on full invalidation, since the callback objects never change.
    if ((dirtyFlags & 0x2L) != 0) {
      ObservableView.setViewOnClickListener(this.titleText, this.callback17);
      ObservableView.setViewOnClickListener(this.subtitleText, this.callback18);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtensionsKt.setTextIfChanged(this.titleText, modelSubtitle);
      this.recyclerView.setAdapter(modelCityAdapter);
      LanguageSubjectsKt.scrollToPosition(this.recyclerView, modelPosition);
      ViewExtensionsKt.setTextIfChanged(this.subtitleText, modelCaption);
      ViewExtensionsKt.setTextIfChanged(this.timeText, modelTitle);
    }
  }
  @Override
  public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // model
        CitySelectorBase model = this.mModel;
        // model.onClose
        Function0<Unit> modelOnClose = null;
        if (model != null) {
          modelOnClose = model.getOnClose();
          if (modelOnClose != null) {
            modelOnClose.invoke();
          }
        }
        break;
      }
      case 2: {
        // model
        CitySelectorBase model = this.mModel;
        // model.onSelect
        Function1<String, Unit> modelOnSelect = null;
        if (model != null) {
          // defaultCity is updated before the handler is checked, so it changes even when the
          // model has no select handler.
          CitySelectorBase.defaultCity = (String) RadioCheckedHolder.INSTANCE.getRadioCheckedPublisher().getValue();
          modelOnSelect = model.getOnSelect();
          String selectedCity = CitySelectorBase.defaultCity;
          if (modelOnSelect != null) {
            modelOnSelect.invoke(selectedCity);
          }
        }
        break;
      }
    }
  }
}
