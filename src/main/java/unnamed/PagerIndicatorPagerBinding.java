/*
 * Concrete binding that fills a view pager and its circular indicator from a
 * FeaturedSessionsBundle. setPagerAdapter, or setVariable with id 11, stores the bundle, sets
 * dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings reads the
 * bundle's border color and adapter, derives the page count, and pushes the color, indicator
 * visibility, adapter and offscreen limit to the views. Only a full rebind also links the
 * indicator to the pager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public final class PagerIndicatorPagerBinding extends PagerIndicatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    /**
     * Bit 0x2 tracks the bundle and 0x4 a full rebind; no method here sets bit 0x1.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings gathers 3 views: 0 the container, 1 the pager and 2 the indicator.
     */
    public PagerIndicatorPagerBinding(DataBindingComponent bindingComponent, View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));}

    private PagerIndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularPageIndicator) bindings[2], (CustomViewPager) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags !=0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setPagerAdapter((FeaturedSessionsBundle) variable);
        }
        else if (6 == variableId) {
            // Stored without a dirty bit or rebind request, so setting it alone leaves the views
            // untouched.
            mViewModel = (PagerAdapter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPagerAdapter(FeaturedSessionsBundle PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a bundle set during this pass is picked up by the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int indicatorColor = 0;
        FeaturedSessionsAdapter sessionsAdapter = null;
        FeaturedSessionsBundle pagerAdapter = this.mPagerAdapter;
        int count = 0;
        boolean showIndicator = false;
        // Mask 0x6 fires on a bundle change or a full rebind. With a null bundle, or a bundle
        // whose adapter is null, the color and count stay 0, so the pager gets a null adapter and
        // the indicator is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (pagerAdapter != null) {
                indicatorColor = pagerAdapter.getButtonBorderColor();
                sessionsAdapter = pagerAdapter.getAdapter();
            }
            if (sessionsAdapter != null) {
                count = sessionsAdapter.getCount();
            }
            // The indicator is only shown when there is more than one page
            showIndicator = count > 1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ThemeColors.setPageIndicatorColor(this.indicator, indicatorColor);
            this.indicator.setVisibility(ViewExtensionsKt.toVisibility(showIndicator));
            this.viewPager.setAdapter(sessionsAdapter);
            // The limit follows the page count, for example 4 for a 4-page adapter and 0 when
            // there is no adapter.
            this.viewPager.setOffscreenPageLimit(count);
        }
        // Runs only on a full rebind, after setAdapter in the same pass; a new bundle keeps the
        // same pager instance, so the link is not redone for it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.indicator.setViewPager(this.viewPager);
        }
    }

    /**
     * Nothing observable is registered, so field changes never request a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
