/*
 * Binds an AgendaFilter to a row with a radio button and a subtitle. The binding is two-way on the
 * checked state and treats a click anywhere on the row as a selection. Dirty bits are 1 checked
 * (ObservableBoolean), 2 text colour (the ObservableInt from getExpanded), 4 model and 8 full
 * rebind. Clicks on the root reach dispatchClick through mCallback1. dispatchClick sets checked to
 * true, which comes back through onFieldChange as bit 1 and re-checks the button on the next
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class RadioButtonBindingImpl extends RadioButtonBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root click listener; ViewClickListener calls dispatchClick with id 1 on this binding.
     */
    private final View.OnClickListener mCallback1;
    private InverseBindingListener checkedListener;
    private long mDirtyFlags;
    private final ConstraintLayout root;
    private final ZTextView subtitle;

    public RadioButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RadioButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (AppCompatRadioButton) objArr[1]);
        // Pushes the button's own checked state back into the model when the user toggles it;
        // skipped with no model or no checked observable.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = RadioButtonBindingImpl.this.radioButton.isChecked();
                AgendaFilter agendaFilter = RadioButtonBindingImpl.this.mViewModel;
                if ((agendaFilter != null) && agendaFilter.getChecked() != null) {
                    agendaFilter.getChecked().set(isChecked);
                }
            }
        };
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag((Object) null);
        this.subtitle = (ZTextView) objArr[2];
        this.subtitle.setTag((Object) null);
        this.radioButton.setTag((Object) null);
        setRootTag(view);
        // Created before invalidateAll so it exists when the full-rebind pass attaches it to the
        // root.
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; every mask in executeBindings includes 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (11 == i) {
            AgendaFilter agendaFilter = (AgendaFilter) obj;
            // Slot 2 follows the model; bit 4 is inside the masks for checked, title and colour,
            // so all of them are re-read.
            updateRegistration(2, agendaFilter);
            this.mViewModel = agendaFilter;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onCheckedChanged((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onTextColorChanged((ObservableInt) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onModelChanged((AgendaFilter) obj, i2);
    }

    private boolean onCheckedChanged(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTextColorChanged(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onModelChanged(AgendaFilter agendaFilter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        int i;
        // Flags are taken and cleared under the lock so changes during binding are kept for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AgendaFilter agendaFilter = this.mViewModel;
        // 15 is every bit; masks below are 13 (checked), 12 (title) and 14 (colour), each
        // including 4 and 8. For example j = 2 re-reads only the colour int.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableBoolean observableBoolean = agendaFilter != null ? agendaFilter.getChecked() : null;
                updateRegistration(0, observableBoolean);
                z = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                z = false;
            }
            // The title is a plain getter, refreshed only on a model change or full rebind.
            str = ((j & 12) != 0 && agendaFilter != null) ? agendaFilter.getTitle() : null;
            if ((j & 14) != 0) {
                ObservableInt observableInt = agendaFilter != null ? agendaFilter.getExpanded() : null;
                updateRegistration(1, observableInt);
                i = observableInt != null ? observableInt.get() : 0;
            } else {
                i = 0;
            }
        } else {
            str = null;
            z = false;
            i = 0;
        }
        // Row click listener, button tint and inverse listener are set up only on a full
        // rebind.
        if ((j & 8) != 0) {
            ObservableView.setViewOnClickListener(this.root, this.mCallback1);
            ThemeColors.setButtonTintColor(this.radioButton, "primaryColor");
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, this.checkedListener);
        }
        if ((j & 12) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.subtitle, str);
        }
        // The int from getExpanded is applied as the subtitle's text colour; with no model or no
        // observable it is 0.
        if ((j & 14) != 0) {
            this.subtitle.setTextColor(i);
        }
        // A click sets checked true, which sends property id 0 and so bit 1; here j = 1 passes the
        // 13 mask and the button is checked.
        if ((j & 13) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, z);
        }
    }

    @Override
    public final void dispatchClick(int i, View view) {
        boolean z;
        AgendaFilter agendaFilter = this.mViewModel;
        if (agendaFilter != null) {
            z = true;
        } else {
            z = false;
        }
        // Setting only when it is false avoids a change notification and rebind when the row is
        // already selected.
        if (z && !agendaFilter.getChecked().get()) {
            agendaFilter.getChecked().set(true);
        }
    }
}
