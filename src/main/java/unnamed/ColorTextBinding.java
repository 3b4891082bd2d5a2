/*
 * Binds a SelectableTab to one ZTextView, taking the text from the tab's title and the text color
 * from the tab's observable color state. setData, onFieldChange and invalidateAll only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the parts they mark. Registration slot 0 follows the tab's current
 * ObservableInt, so color updates come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class ColorTextBinding extends SessionHeaderBinding {
    /**
     * Bit 0x1 marks a color change, 0x2 a new tab and 0x4 a full refresh. Reads and writes happen
     * under the instance lock.
     */
    private long dirtyFlags;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public ColorTextBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings gathers the layout's one bound view into an array of size 1. No included
        // layouts or id-only views are declared.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ColorTextBinding(final DataBindingComponent bindingComponent, final View view,
            final Object[] array) {
        super(bindingComponent, view, 1, (ZTextView) array[0]);
        // Starting at -1 marks every bit dirty. invalidateAll then replaces this with 4, which
        // both masks in executeBindings cover.
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Only variable id 11 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (11 == variableId) {
            this.setData((SelectableTab) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setData(final SelectableTab model) {
        this.mData = model;
        synchronized (this) {
            // Setting a tab dirties bit 0x2 only. The color registration is refreshed in
            // executeBindings, because 0x2 lies inside the 0x7 mask.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onColorChanged((ObservableInt) o, n2);
            }
        }
    }

    /**
     * Only field id 0 counts as a change. Other ids leave the flags untouched and return false.
     */
    private boolean onColorChanged(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectableTab data = this.mData;
        final long n = dirtyFlags & 0x7L;
        int value = 0;
        String title = null;
        if (n != 0L) {
            ObservableInt colorState;
            if (data != null) {
                colorState = data.getColorState();
            } else {
                colorState = null;
            }
            // Registering on every pass moves the listener to the current tab's color object. If
            // the tab or its color is null, the listener is dropped.
            this.updateRegistration(0, colorState);
            if (colorState != null) {
                value = colorState.get();
            }
            if ((dirtyFlags & 0x6L) != 0x0L && data != null) {
                title = data.getTitle();
            }
        }
        // Example: a color-only change leaves dirtyFlags at 0x1. Since 0x1 & 0x6 is 0, the title
        // is neither read nor written, and only setTextColor runs.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            ViewExtensionsKt.setTextIfChanged(this.title, title);
        }
        if (n != 0L) {
            // With no tab or no color state, value stays 0, so the text color becomes fully
            // transparent.
            this.title.setTextColor(value);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
