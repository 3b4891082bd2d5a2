/*
 * Binds an AgendaFilterDialog to a section's header text, RecyclerView and footer text. Bit 1 is
 * set when the model is set or signals a change, and bit 2 marks a full rebind. executeBindings
 * sets the labels and adapter for either bit. It adds the divider, over-scroll colour and text
 * colours only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZTextView;

public final class RecyclerSectionBindingImpl extends RecyclerSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One view id is mapped to slot 4, the container, which has ids but no bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout root;

    static {
        sViewsWithIds.put(2131362565, 4);
    }

    public RecyclerSectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is the header, 1 the list, 3 the footer and 4 the container from sViewsWithIds.
        super(dataBindingComponent, view, 1, (ZTextView) objArr[2], (RecyclerView) objArr[1], (ZTextView) objArr[3], (LinearLayout) objArr[4]);
        this.mDirtyFlags = -1;
        this.headerText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.root = (FrameLayout) objArr[0];
        this.root.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit only; mask 3 also covers it, so labels and adapter are set too.
            this.mDirtyFlags = 2;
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
            AgendaFilterDialog agendaFilterDialog = (AgendaFilterDialog) obj;
            // Slot 0 follows the model so its change notifications set bit 1.
            updateRegistration(0, agendaFilterDialog);
            this.mViewModel = agendaFilterDialog;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 exists, and only property id 0 marks it dirty.
        if (i != 0) {
            return false;
        }
        return onListChanged((AgendaFilterDialog) obj, i2);
    }

    private boolean onListChanged(AgendaFilterDialog agendaFilterDialog, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        FilterAdapter filterAdapter;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AgendaFilterDialog agendaFilterDialog = this.mViewModel;
        // 3 = 1 + 2; with no model the adapter and both labels become null, which clears the list
        // and texts.
        if ((j & 3) == 0 || agendaFilterDialog == null) {
            filterAdapter = null;
            str2 = null;
            str = null;
        } else {
            FilterAdapter adapter = agendaFilterDialog.getAdapter();
            str = agendaFilterDialog.getOkLabel();
            str2 = agendaFilterDialog.getCancelLabel();
            filterAdapter = adapter;
        }
        // The header shows the cancel label and the footer the ok label; for j = 1 these are the
        // only updates.
        if ((j & 3) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.headerText, str2);
            this.recyclerView.setAdapter(filterAdapter);
            ViewExtensionsKt.setTextIfChanged(this.footerText, str);
        }
        // Runs only on a full rebind, so a model change alone never adds another divider
        // decoration.
        if ((j & 2) != 0) {
            ThemeColors.setTextOrToolbarColor(this.headerText, "primaryColor", 0.0f);
            ViewExtensionsKt.addDecoration(this.recyclerView, new WhiteDividerItemDecoration());
            EdgeGlowColorKt.applyOverScrollColor(this.recyclerView, "primaryColor");
            ThemeColors.setTextOrToolbarColor(this.footerText, "primaryColor", 0.0f);
        }
    }
}
