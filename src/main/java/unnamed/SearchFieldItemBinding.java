/*
 * Concrete binding for the search card: it maps two views, clears the root's binding tag and
 * schedules one rebind. Because no data is bound, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;

public final class SearchFieldItemBinding extends SearchFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The input field has an id but no binding expression; this table tells mapBindings to put
        // it in slot 1, beside the root card in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_field, 1);
    }

    private long mDirtyFlags = -1L;

    public SearchFieldItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private SearchFieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ZTextInputEditText) bindings[1]
                , (CardView) bindings[0]
        );
        // Only the root card carried a binding tag, so it is the one tag cleared.
        cardContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object
            variable) {
        // Accepts every variable id and drops the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; resetting the flag just ends the pending state hasPendingBindings
        // reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
