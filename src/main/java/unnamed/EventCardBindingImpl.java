/*
 * Binds an EventItem to a card row. setVariable with id 11 stores the item, registers it as
 * observable local field 0 and sets bit 0x1; a whole-object change notification from the item sets
 * the same bit, and invalidateAll sets 0x2. When either bit is set, executeBindings reads all the
 * item's values in one pass and pushes them into the views. It also wires a reused click handler
 * onto the root layout.
 */
package unnamed;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.model.EventData;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class EventCardBindingImpl extends EventCardBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider takes no bound value, so it is located by id and placed in slot 5; slots 0 to 4
    // hold the views that receive values.
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final LinearLayout linearLayout;

  /**
   * Kept across rebinds so the root keeps one listener object whose target item is swapped.
   */
  private EventClickHandler clickHandler;

  private long mDirtyFlags = -1;

  public EventCardBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
  }

  private EventCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
    this.imageView.setTag(null);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    if (11 == variableId) {
      EventItem ViewModel = (EventItem) variable;
      // Moves the change listener from the previous item to this one, so onFieldChange fires with
      // local field 0.
      updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModel((EventItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(EventItem ViewModel, int fieldId) {
    // Field id 0 signals a whole-object change; notifications for individual properties are
    // ignored and return false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    EventClickHandler viewModelClickHandler = null;
    CharSequence viewModelLocation = null;
    EventItem viewModel = this.viewModel;
    String viewModelTimeGet = null;
    boolean viewModelHasLocation = false;
    String viewModelCoverPhotoUrl = null;

    // A null item leaves every value null or false, so the views receive empty values, the root
    // gets a null listener and toVisibility gets false.
    if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
      // The click handler is created once and re-pointed at the current view model
      EventClickHandler handler = this.clickHandler;
      if (handler == null) {
        handler = new EventClickHandler();
        this.clickHandler = handler;
      }
      handler.viewModel = viewModel;
      if (viewModel != null) {
        viewModelClickHandler = handler;
      }
      viewModelTitle = viewModel.title;
      viewModelLocation = viewModel.location;
      // time is read once. Later changes to it show up only when the EventItem itself signals a
      // change.
      viewModelTimeGet = viewModel.getTime();
      viewModelHasLocation = viewModel.hasLocation;
      viewModelCoverPhotoUrl = viewModel.coverPhotoUrl;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All views update together when either bit is set; for example, invalidateAll alone (0x2)
      // still rebinds every one.
      EventItem.loadCoverPhoto(this.imageView, viewModelCoverPhotoUrl);
      ObservableView.setViewOnClickListener(this.linearLayout, viewModelClickHandler);
      ViewExtensionsKt.setTextIfChanged(this.titleView, (CharSequence) viewModelTitle);
      ViewExtensionsKt.setTextIfChanged(this.subtitleView, (CharSequence) viewModelTimeGet);
      ViewExtensionsKt.setTextIfChanged(this.timeView, viewModelLocation);
      this.timeView.setVisibility(ViewExtensionsKt.toVisibility(viewModelHasLocation));
    }
  }

  /**
   * Listener on the card root. It reads its item at click time, so re-pointing it in
   * executeBindings changes the target without replacing the listener.
   */
  public static final class EventClickHandler implements View.OnClickListener {
    EventItem viewModel;

    @Override
    public final void onClick(View arg0) {
      EventItem viewModel = this.viewModel;
      // The event URL is parsed so that its host and last path segment can feed the EventData
      // builder.
      Uri uri = Uri.parse(viewModel.eventMeta.getEventUrl());

      new EventData.Builder().setScheme("https").setHost(uri.getHost()).setEventId(viewModel.eventMeta.getEventId()).setPortalId("YOUR_PORTAL_ID").build(uri.getLastPathSegment());
      viewModel.eventItemClickListener.onEventClicked();
    }
  }
}
