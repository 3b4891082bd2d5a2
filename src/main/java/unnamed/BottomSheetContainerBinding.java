/*
 * Abstract binding that exposes four views of a bottom sheet layout, a sheet, a coordinator and
 * two frames, as public final fields set once by a concrete subclass's constructor. The static
 * inflate method builds a binding from a layout resource, so callers reach these views without
 * looking them up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.BottomSheetContainer;

public abstract class BottomSheetContainerBinding extends ViewDataBinding {

    public final BottomSheetContainer bottomSheet;
    public final CoordinatorLayout coordinator;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;

    protected BottomSheetContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BottomSheetContainer bottomSheet
        , CoordinatorLayout coordinator
        , FrameLayout contentFrame
        , FrameLayout footerFrame
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomSheet = bottomSheet;
        this.coordinator = coordinator;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
    }


    /**
     * Inflates bottom_sheet_dialog_wrapper with no parent and without attaching it, so the caller
     * has to add getRoot() to a hierarchy; the cast holds only if that layout's binding class
     * extends this type.
     */
    public static BottomSheetContainerBinding inflate(LayoutInflater inflater) {
        return (BottomSheetContainerBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_wrapper, null, false, DataBindingUtil.getDefaultComponent());
    }


}
