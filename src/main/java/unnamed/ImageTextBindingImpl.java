/*
 * Binds an AgendaGroupItem to an icon, a title and a subtitle. Four observables each own a dirty
 * bit: 1 showClear (title visibility), 2 selectedName (title text), 4 arrowDrawable (icon) and 8
 * the model. Bit 16 marks a full rebind. setVariable and onFieldChange only set bits and request a
 * rebind. executeBindings snapshots the bits and uses composite masks to re-read and re-register
 * just the affected observables before touching views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class ImageTextBindingImpl extends ImageTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending work bits: 1 visibility, 2 title, 4 icon, 8 model, 16 full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout root;

    public ImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // View slots from mapBindings: 3 is the icon, 2 becomes title and 1 becomes subtitle.
        super(dataBindingComponent, view, 4, (ImageView) objArr[3], (ZTextView) objArr[2], (ZTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.icon.setTag((Object) null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; every mask in executeBindings includes 16, so all
            // views are refreshed.
            this.mDirtyFlags = 16;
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
            AgendaGroupItem agendaGroupItem = (AgendaGroupItem) obj;
            // Slot 3 follows the model; a new model sets bit 8, which falls inside every per-view
            // mask and so re-reads all three observables.
            updateRegistration(3, agendaGroupItem);
            this.mModel = agendaGroupItem;
            synchronized (this) {
                this.mDirtyFlags |= 8;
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
            return onVisibilityChanged((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onTitleChanged((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onIconChanged((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onModelChanged((AgendaGroupItem) obj, i2);
    }

    private boolean onVisibilityChanged(ObservableBoolean observableBoolean, int i) {
        // Only property id 0 marks the bit; any other id returns false and triggers no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onIconChanged(ObservableField<Drawable> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onModelChanged(AgendaGroupItem agendaGroupItem, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z = false;
        String str;
        String str2;
        Drawable drawable;
        // Flags are read and zeroed atomically so changes made during binding are kept for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AgendaGroupItem agendaGroupItem = this.mModel;
        // 31 is every bit; with nothing pending all values stay null or false and no view is
        // touched.
        if ((31 & j) != 0) {
            // 25 = 1 + 8 + 16: showClear is re-read when it changed, the model changed, or on a
            // full rebind. For example j = 1 only refreshes title visibility.
            if ((j & 25) != 0) {
                ObservableBoolean observableBoolean = agendaGroupItem != null ? agendaGroupItem.getShowClear() : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                }
            }
            // 24 = 8 + 16: the label is a plain getter, so only a model change or full rebind
            // re-reads it.
            str2 = ((j & 24) != 0 && agendaGroupItem != null) ? agendaGroupItem.getLabel() : null;
            if ((j & 26) != 0) {
                ObservableField<String> observableField = agendaGroupItem != null ? agendaGroupItem.getSelectedName() : null;
                updateRegistration(1, observableField);
                str = observableField != null ? observableField.get() : null;
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                ObservableField<Drawable> observableField2 = agendaGroupItem != null ? agendaGroupItem.getArrowDrawable() : null;
                updateRegistration(2, observableField2);
                drawable = observableField2 != null ? observableField2.get() : null;
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            str2 = null;
            str = null;
        }
        // 28 = 4 + 8 + 16; a null drawable clears the icon.
        if ((j & 28) != 0) {
            this.icon.setImageDrawable(drawable);
        }
        if ((26 & j) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.title, str);
        }
        // The title is shown or hidden by showClear, not the subtitle.
        if ((25 & j) != 0) {
            this.title.setVisibility(ViewExtensionsKt.toVisibility(z));
        }
        // Theme colours depend on no observable, so only a full rebind applies them.
        if ((16 & j) != 0) {
            ThemeColors.setTextOrToolbarColor(this.title, "primaryColor", 0.0f);
            ThemeColors.setTextOrToolbarColor(this.subtitle, "secondaryTextColor", 0.0f);
        }
        // The subtitle shows the model's label, refreshed only for bit 8 or 16.
        if ((j & 24) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.subtitle, str2);
        }
    }
}
