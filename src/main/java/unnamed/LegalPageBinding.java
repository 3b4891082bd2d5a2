/*
 * Concrete binding for the legal links layout. A static table gives each view ID a slot in the
 * array that mapBindings fills from the inflated hierarchy. The private constructor hands those
 * slots to the base class in its argument order. The binding has no variables or observed fields,
 * so its dirty flag only tracks whether the first, empty bind pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;

public final class LegalPageBinding extends LegalBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 1 to 13. Slot 0 is left for the root LinearLayout, which is why
     * mapBindings is asked for 14 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(2131362969, 1);
        sViewsWithIds.put(2131362903, 2);
        sViewsWithIds.put(2131362904, 3);
        sViewsWithIds.put(R.id.terms_of_service_text, 4);
        sViewsWithIds.put(2131362100, 5);
        sViewsWithIds.put(2131362623, 6);
        sViewsWithIds.put(2131362625, 7);
        sViewsWithIds.put(R.id.privacy_policy_text, 8);
        sViewsWithIds.put(2131362624, 9);
        sViewsWithIds.put(2131362394, 10);
        sViewsWithIds.put(2131362396, 11);
        sViewsWithIds.put(2131362397, 12);
        sViewsWithIds.put(2131362395, 13);
    }

    public LegalPageBinding(DataBindingComponent bindingComponent, View view) {
        // Builds the slot array first and then delegates, so every view is resolved before any
        // field is assigned.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private LegalPageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered to fit the base signature. For example, slot 8, registered for
        // R.id.privacy_policy_text, becomes privacyTitle, and slot 1 becomes the toolbar.
        super(bindingComponent, view, 0, (View) objArr[5], (ConstraintLayout) objArr[10], (View) objArr[13], (ImageView) objArr[11], (TextView) objArr[12], (ConstraintLayout) objArr[6], (View) objArr[9], (ImageView) objArr[7], (TextView) objArr[8], (ConstraintLayout) objArr[2], (ImageView) objArr[3], (TextView) objArr[4], (Toolbar) objArr[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) objArr[0];
        // Clears the root's tag so the binding tag does not remain on the view after mapping.
        this.mRoot.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with bit 1 and queues a rebind, so hasPendingBindings reports
        // true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Stores nothing and reports every variable ID as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag: no view in this layout takes a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
