/*
 * Concrete binding for the privacy policy layout. mapBindings fills a four-slot array: slot 0 is
 * the ScrollView root, slots 2 and 3 come from the ID table, and slot 1 is the toolbar. The
 * constructor stores those views, clears the binding tags on the root and toolbar, and queues one
 * bind. That bind colors the toolbar once, because no variable or observed field can mark it dirty
 * again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.zanalytics.ZAnalyticsWidget;

public final class PrivacyPolicyBinding extends PrivacyPolicyBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ScrollView mRoot;

    static {
        // Only the text and the analytics widget are found by ID; the root and toolbar are picked
        // up through their binding tags.
        sViewsWithIds.put(R.id.privacy_policy_text, 2);
        sViewsWithIds.put(2131363064, 3);
    }

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[2], (Toolbar) objArr[1], (ZAnalyticsWidget) objArr[3]);
        this.mDirtyFlags = -1;
        this.mRoot = (ScrollView) objArr[0];
        this.mRoot.setTag(null);
        // The toolbar is tagged because executeBindings writes to it; the tag is cleared once the
        // view has been captured.
        this.toolbar.setTag(null);
        setRootTag(view);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // Runs only for bit 1, which invalidateAll sets. It resolves a color resource against
            // the toolbar's context and passes it with the toolbar to ThemeColors.setGravity.
            ThemeColors.setGravity(this.toolbar, getColorFromResource(this.toolbar, 2131099912));
        }
    }
}
