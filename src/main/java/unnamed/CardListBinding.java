/*
 * Binds a LikesViewModel to a card that holds a title text and a recycler list. Three dirty bits
 * drive each pass: 0x1 when the model's title ObservableField fires (observable slot 0), 0x2 when
 * the model is set or changes (slot 1), and 0x4 for a full invalidation. setVariable and
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views those bits touch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.zoho.showtime.viewer_aar.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZTextView;

public final class CardListBinding extends BaseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RecyclerView recyclerView;

    private final CardView cardView;

    private final ZTextView titleView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CardListBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound views are mapped from the root, in index order: the card, the title and the
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingc, View root, Object[] objs) {
        super(bindingc, root, 2);
        this.cardView = (CardView) objs[0];
        this.cardView.setTag(null);
        this.titleView = (ZTextView) objs[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) objs[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside every mask executeBindings tests (0x7, 0x6, 0x4), so this one bit
            // makes every step run, including the theme color.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl = true;
        // Only id 11 is accepted; any other id returns false and leaves the binding untouched.
        if (11 == variableId) {
            LikesViewModel model = (LikesViewModel) variable;
            this.updateRegistration(1, model);
            this.model = model;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            bl = false;
        }

        return bl;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int fieldId) {
        switch (fieldIndex) {
            case 0:
                return this.onTitleChanged((ObservableField<String>) source, fieldId);
            case 1:
                return this.onModelChanged((LikesViewModel) source, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(LikesViewModel likesViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during the pass sets fresh bits
            // and requests another pass instead of being lost.
            mDirtyFlags = 0x0L;
        }

        LikesAdapter adapter = null;
        String title = null;
        LikesViewModel model = this.model;
        ObservableField<String> _title = null;

        // Example: if only the title field fired (flags 0x1), the text is re-read and set, but 0x1
        // & 0x6 is 0, so the adapter is neither fetched nor reassigned.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                _title = model.getLikesText();
            }
            // Re-registering on each pass moves slot 0 to the current model's title field; with no
            // model _title is null and the slot is cleared.
            this.updateRegistration(0, _title);
            if (_title != null)
                title = _title.get();

            if ((dirtyFlags & 0x6L) != 0 && model != null)
                adapter = model.getLikesAdapter();
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setTextIfChanged(this.titleView, title);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The theme color is applied only on a full invalidation, not on model or title
            // changes.
            ThemeColors.setTextOrToolbarColor(this.titleView, "secondaryTextColor", 0.0f);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
}
