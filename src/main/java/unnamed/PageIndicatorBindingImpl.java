/*
 * Binds a RunningSessionsViewModel to a bottom sheet that holds a session pager, a page indicator,
 * a label and a join button. Three of the model's observables and the model itself are watched as
 * local fields 0 to 3, and each change sets its own dirty bit. executeBindings then re-reads only
 * the values behind the bits that are set. The sheet state is bound both ways: maxVisibleSessions
 * is pushed to the BottomSheetBehavior, and stateChangeCallback writes the sheet's own state back.
 * A label click toggles that state, and a join click checks the shown session's stored status in
 * Realm before it joins the session or shows a toast.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.InverseBindingListener;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.sessionStatus.SessionStatus;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

import java.util.Vector;
import io.realm.RealmQuery;

public final class PageIndicatorBindingImpl extends PageIndicatorBinding implements ViewClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_INCLUDE = null;

    /**
     * No views are found by id here; all five come from binding tags in the layout.
     */
    private static final android.util.SparseIntArray VIEW_IDS = null;

    /**
     * Registered on the sheet in the full-invalidation pass. It runs when the sheet's state
     * changes and stores that state into maxVisibleSessions. A null model or a null observable
     * drops the change.
     */
    private InverseBindingListener stateChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.maxVisibleSessions.get(): the bottom sheet's current state
            CardView sheet = PageIndicatorBindingImpl.this.bottomSheet;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            int state = behavior.getState();
            // Data
            RunningSessionsViewModel Data = mData;
            // Data.maxVisibleSessions
            ObservableInt DataMaxVisibleSessions = null;

            if ((Data) != (null)) {
                DataMaxVisibleSessions = Data.getMaxVisibleSessions();

                if ((DataMaxVisibleSessions) != (null)) {
                    DataMaxVisibleSessions.set(state);
                }
            }
        }
    };

    /**
     * Bits: 0x1 buttonVisibility, 0x2 hasMultipleSessions, 0x4 maxVisibleSessions, 0x8 the model,
     * 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener callback29;

    private final android.view.View.OnClickListener callback30;

    public PageIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_INCLUDE, VIEW_IDS));
    }

    private PageIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the bottom sheet root; the other four slots follow the layout's binding tags
        // in the order shown.
        super(bindingComponent, root, 4
                , (com.zoho.backstage.view.ZTextView) bindings[1]
                , (com.zoho.backstage.view.ZTextView) bindings[2]
                , (com.zoho.backstage.view.CircularPageIndicator) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.zoho.backstage.view.CustomViewPager) bindings[3]
        );
        this.sessionsLabel.setTag(null);
        this.joinButton.setTag(null);
        this.pageIndicator.setTag(null);
        this.bottomSheet.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        callback29 = new ViewClickListener(this, 2);
        callback30 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full invalidation re-reads and
            // re-applies all values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            RunningSessionsViewModel newData = (RunningSessionsViewModel) variable;
            // Local field 3 watches the model itself, so a property change with field id 0 marks
            // bit 0x8 just as a new model does.
            updateRegistration(3, newData);
            this.mData = newData;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 to 2 are the model's
        // observables and 3 is the model.
        switch (localFieldId) {
            case 0:
                return onChangeDataButtonVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeDataHasMultipleSessions((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDataMaxVisibleSessions((ObservableInt) object, fieldId);
            case 3:
                return onChangeData((RunningSessionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataButtonVisibility(ObservableInt DataButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHasMultipleSessions(ObservableBoolean DataHasMultipleSessions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataMaxVisibleSessions(ObservableInt DataMaxVisibleSessions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(RunningSessionsViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so updates that arrive during binding
        // schedule a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionPagerAdapter dataSessionsAdapter = null;
        int dataMaxVisibleSessionsGet = 0;
        int dataPagerSpacing = 0;
        java.lang.String dataRunningSessionsLabel = null;
        android.graphics.drawable.LayerDrawable dataCreateJoinBackground = null;
        RunningSessionsViewModel Data = mData;
        int dataCount = 0;
        java.lang.String dataJoinLabel = null;
        int buttonVisibility = 0;
        boolean hasMultipleSessionsGet = false;


        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means full invalidation, a new model or a buttonVisibility change. For
            // example, a buttonVisibility change alone gives 0x1, which matches only this block
            // and the visibility update below.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt dataButtonVisibility = null;
                if ((Data) != null) {
                    // read Data.buttonVisibility
                    dataButtonVisibility = Data.getButtonVisibility();
                }
                // Re-registering moves the listener to the current model's observable; with a null
                // model, null is registered and the value stays 0.
                updateRegistration(0, dataButtonVisibility);

                if (dataButtonVisibility != null) {
                    buttonVisibility = dataButtonVisibility.get();
                }
            }


            // Under 0x18 the adapter, labels, background and spacing are read only for a new model
            // or a full invalidation, never for a change of a single observable.
            if ((dirtyFlags & 0x18L) != 0) {

                if (Data != null) {
                    // read Data.sessionsAdapter
                    dataSessionsAdapter = Data.getSessionsAdapter();
                    // read the join label
                    dataJoinLabel = RunningSessionsViewModel.getJoinLabel();
                    // read Data.joinBackground
                    dataCreateJoinBackground = ((android.graphics.drawable.LayerDrawable) Data.getJoinBackground().getValue());
                    // read Data.pagerSpacing
                    dataPagerSpacing = Data.getPagerSpacing();
                    // read the running sessions label
                    dataRunningSessionsLabel = RunningSessionsViewModel.getRunningSessionsLabel();
                }


                // Without an adapter the page count stays 0.
                if (dataSessionsAdapter != null) {
                    // read Data.sessionsAdapter.getCount()
                    dataCount = dataSessionsAdapter.getCount();
                }
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean dataHasMultipleSessions = null;
                if ((Data) != null) {
                    // read Data.hasMultipleSessions
                    dataHasMultipleSessions = Data.getHasMultipleSessions();
                }
                updateRegistration(1, dataHasMultipleSessions);


                if (dataHasMultipleSessions != null) {
                    // read Data.hasMultipleSessions.get()
                    hasMultipleSessionsGet = dataHasMultipleSessions.get();
                }
            }


            // 0x1c covers changes to maxVisibleSessions, including those written back by
            // stateChangeCallback.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt dataMaxVisibleSessions = null;
                if ((Data) != null) {
                    // read Data.maxVisibleSessions
                    dataMaxVisibleSessions = Data.getMaxVisibleSessions();
                }
                updateRegistration(2, dataMaxVisibleSessions);


                if (dataMaxVisibleSessions != null) {
                    // read Data.maxVisibleSessions.get()
                    dataMaxVisibleSessionsGet = dataMaxVisibleSessions.get();
                }
            }

        }
        // Setup done only on full invalidation: the click listeners, theme colors, the indicator's
        // link to the pager and the sheet callback.
        if ((dirtyFlags & 0x10L) != 0) {
            ObservableView.setViewOnClickListener(this.sessionsLabel, this.callback30);
            ThemeColors.setTextOrToolbarColor(this.sessionsLabel, "secondaryTextColor", (float) 0.54);
            ObservableView.setViewOnClickListener(this.joinButton, this.callback29);
            ThemeColors.setViewBackgroundColor(this.pageIndicator, "primaryColor");
            this.pageIndicator.setViewPager(this.viewPager);
            // report bottom sheet state changes back to Data.maxVisibleSessions
            CardView sheet = this.bottomSheet;
            InverseBindingListener stateListener = this.stateChangeCallback;
            BottomSheetStateCallback bindingListener = new BottomSheetStateCallback(stateListener);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            BottomSheetBehavior.BottomSheetCallback callback = (BottomSheetBehavior.BottomSheetCallback) bindingListener;
            // This callback forwards sheet state changes to stateChangeCallback, closing the
            // two-way loop with the setState call further down.
            behavior.addBottomSheetCallback(callback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.sessionsLabel, dataRunningSessionsLabel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.joinButton, dataCreateJoinBackground);
            ViewExtensionsKt.setTextIfChanged(this.joinButton, dataJoinLabel);
            this.joinButton.setTextColor(dataPagerSpacing);
            this.viewPager.setAdapter(dataSessionsAdapter);
            // The limit equals the page count, so every page of the adapter stays within the
            // offscreen range.
            this.viewPager.setOffscreenPageLimit(dataCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.joinButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.pageIndicator.setVisibility(ViewExtensionsKt.toVisibility(hasMultipleSessionsGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CardView sheet = this.bottomSheet;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            // Pushes the model value to the sheet as its state. stateChangeCallback reports the
            // sheet's own changes back. A sheet that may not hide (talks are running) stays as it is.
            if (dataMaxVisibleSessionsGet != BottomSheetBehavior.STATE_HIDDEN || behavior.isHideable()) behavior.setState(dataMaxVisibleSessionsGet);
        }
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // data
                RunningSessionsViewModel data = mData;

                if (data != null) {
                    // Toggles maxVisibleSessions between 4 (BottomSheetBehavior.STATE_COLLAPSED)
                    // and 5 (STATE_HIDDEN). Any other value, such as 3 for expanded, becomes 4.
                    // The next binding pass then moves the sheet.
                    if (data.getMaxVisibleSessions().get() == 4) {
                        data.getMaxVisibleSessions().set(5);
                    } else {
                        data.getMaxVisibleSessions().set(4);
                    }
                }
                break;
            }
            case 2: {
                // data
                RunningSessionsViewModel data = mData;

                if (data != null && viewPager != null) {
                    viewPager.getCurrentItem();
                    Context dataContext = getRoot().getContext();
                    int currentItem = viewPager.getCurrentItem();
                    // An empty adapter ends the click with no analytics event, no lookup and no
                    // toast.
                    if (data.getSessionsAdapter().getCount() != 0) {
                        AnalyticsTracker.trackEvent("RUNNING SESSIONS", "SHOWTIME JOIN", null);
                        // The session looked up is the one on the pager's current page.
                        Session session = data.getSessionsAdapter().getSessions().get(currentItem);
                        RealmQuery query = RealmHolder.INSTANCE.getRealm().where(SessionStatus.class);
                        // findFirst gives null when no status is stored for this session id, and
                        // that case leads to the toast.
                        SessionStatus status = (SessionStatus) query.equalTo("sessionId", session.getId()).findFirst();
                        if (status != null) {
                            // only a stored status of this very session with status "2" allows joining
                            if (!Intrinsics.areEqual(status.getSessionId(), session.getId())
                                    || !Intrinsics.areEqual(status.getStatus(), "2")) {
                                status = null;
                            }
                            if (status != null) {
                                // The join handler is used only when a showtime session could be
                                // created; either way the method returns without a toast.
                                ShowtimeSession showtimeSession = ShowtimeSessions.create(dataContext, status.getShowtimeSessionId());
                                if (showtimeSession != null) {
                                    ShowtimeJoiner.join(showtimeSession, data.getJoinHandler());
                                }
                                return;
                            }
                        }
                        // Reached when no status is stored, or when the stored status fails the id
                        // and status check.
                        Toast.makeText(dataContext, "Session is over", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Reached only when the model is null.
                break;
            }
        }
    }
}
