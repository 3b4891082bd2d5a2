/*
 * Concrete binding that fills a view pager and its circular page indicator from a HotelListState.
 * setViewModel, or setVariable with id 11, stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings applies the model's adapter, indicator
 * color and multi-hotel flag. On a full rebind it also applies the overscroll color and links the
 * indicator to the pager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.CircularPageIndicator;
import com.zoho.backstage.view.CustomViewPager;

public final class PagerTabItemBinding extends PagerTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings collects 3 views: 0 the container, 1 the pager and 2 the indicator.
     */
    public PagerTabItemBinding(DataBindingComponent bindingComponent, View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));}

    private PagerTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomViewPager) bindings[1], (CircularPageIndicator) bindings[2]);
        this.viewPager.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the one-time pager setup in executeBindings runs even
        // before any model is bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
            setViewModel((HotelListState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(HotelListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a model set during the pass flags the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIndicatorColor = 0;
        boolean viewModelShowIndicator = false;
        HotelPagerAdapter viewModelAdapter = null;
        HotelListState viewModel = this.mViewModel;

        // Mask 0x3 fires on either bit. The indicator color comes from getDisplayMode and
        // visibility from getHasMultipleHotels; with a null model the pager gets no adapter, the
        // color is 0 and the indicator is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelIndicatorColor = viewModel.getDisplayMode();
                viewModelShowIndicator = viewModel.getHasMultipleHotels();
                viewModelAdapter = viewModel.getPagerAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setAdapter(viewModelAdapter);
            ThemeColors.setPageIndicatorColor(this.indicator, viewModelIndicatorColor);
            this.indicator.setVisibility(ViewExtensionsKt.toVisibility(viewModelShowIndicator));
        }
        // Only a full rebind reapplies the overscroll tint and the indicator link, since both
        // target the same pager instance; when both blocks run in one pass, the link comes after
        // setAdapter.
        if ((dirtyFlags & 0x2L) != 0) {
            EdgeGlowColorKt.applyOverScrollColor(this.viewPager, "primaryColor");
            this.indicator.setViewPager(this.viewPager);
        }
    }

    /**
     * Nothing is registered, so field changes never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
