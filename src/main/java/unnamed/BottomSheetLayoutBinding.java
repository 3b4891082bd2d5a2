/*
 * Concrete binding for a bottom sheet layout that has no variables or observables. The constructor
 * locates four views through mapBindings, hands them to BottomSheetContainerBinding and marks
 * itself dirty; executeBindings then only clears that mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.BottomSheetContainer;
import com.zoho.showtime.viewer_aar.R;

public final class BottomSheetLayoutBinding extends BottomSheetContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;


    /**
     * Slots 1 to 3 are located by these ids; slot 0, cast to the sheet, is not listed here.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.coordinator, 1);
        viewIdsMap.put(R.id.design_bottom_sheet, 2);
        viewIdsMap.put(R.id.footer_frame, 3);
    }



    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;


    public BottomSheetLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIdsMap));
    }
    private BottomSheetLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (BottomSheetContainer) bindings[0]
            , (CoordinatorLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Resets the sheet's tag to null once the view has been placed in its slot.
        this.bottomSheet.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this object from the root, and
        // invalidateAll then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a pass only clears the dirty bits, which makes hasPendingBindings return
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
