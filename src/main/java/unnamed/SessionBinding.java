/*
 * Binds a session row that shows an optional date header above an included session_item layout,
 * driven by a SessionDateModel. The header text comes from the model's date-header field, observed
 * in slot 0, and the model itself is observed in slot 1; both set dirty bits that executeBindings
 * consumes. The included binding is handled as a child: invalidation, lifecycle owner and
 * pending-binding checks are forwarded to it, and executeBindings pushes the model to it and then
 * flushes it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class SessionBinding extends SessionBindingBase {
    /**
     * Sized for 3 bound views; the static block records that root index 0 includes session_item,
     * whose binding lands at mapBindings index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final SessionItemBinding sessionItemBinding;
    private final ZTextView titleView;

    static {
        sIncludes.setIncludes(0, new String[]{"session_item"}, new int[]{2}, new int[]{2131558717});
        sViewsWithIds = null;
    }

    public SessionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SessionBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // ViewDataBinding gets a fixed count of 2 observable slots, one per onFieldChange case.
        super(dataBindingComponent, view, 2);
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.sessionItemBinding = (SessionItemBinding) mapBindings[2];
        // Marks the included binding as a child of this one, so this binding drives its updates.
        setContainedBinding(this.sessionItemBinding);
        this.titleView = (ZTextView) mapBindings[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so a rebind is still reported when only
        // session_item is dirty.
        if (this.sessionItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (11 != i) {
            return false;
        }
        SessionDateModel sessionDateModel = (SessionDateModel) obj;
        updateRegistration(1, sessionDateModel);
        this.viewModel = sessionDateModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the setup bit 4 and invalidating the child together makes the next pass
            // rebind the whole row.
            this.mDirtyFlags = 4;
        }
        this.sessionItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sessionItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return onTitleChanged((ReadOnlyField) obj, fieldId);
            case 1:
                return onViewModelChanged((SessionDateModel) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1; other property ids return false.
     */
    private final boolean onTitleChanged(ReadOnlyField<String> observableSpannedText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private final boolean onViewModelChanged(SessionDateModel sessionDateModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SessionDateModel viewModel = this.viewModel;
        // Dirty bits: 1 header text, 2 view model, 4 one-time setup
        long headerFlags = 7L & dirtyFlags;
        String header = null;
        boolean showHeader;
        if (headerFlags != 0L) {
            showHeader = (dirtyFlags & 6L) != 0L && viewModel != null ? viewModel.getShowHeader() : false;
            ReadOnlyField dateHeader;
            if (viewModel != null) {
                dateHeader = (ReadOnlyField) viewModel.getDateHeader();
            } else {
                dateHeader = null;
            }
            updateRegistration(0, dateHeader);
            if (dateHeader != null) {
                header = (String) dateHeader.get();
            }
        } else {
            showHeader = false;
        }
        if ((6L & dirtyFlags) != 0L) {
            // The child receives the model only when the model changed or on setup.
            this.sessionItemBinding.setModel(viewModel);
            this.titleView.setVisibility(BindingAdapters.toVisibility(showHeader));
        }
        if (headerFlags != 0L) {
            BindingAdapters.setText((TextView) this.titleView, (CharSequence) header);
        }
        if ((dirtyFlags & 4L) != 0L) {
            ThemeColors.setTextOrToolbarColor((View) this.titleView, "secondaryTextColor", 0.0F);
        }
        // Runs the child's pending bindings after setModel, so session_item shows the new model in
        // this same pass.
        executeBindingsOn(this.sessionItemBinding);
    }
}
