/*
 * Binds a GalleryItem to a zoomable image. setVariable registers the item as observable field 0
 * and sets bit 0x1, while invalidateAll sets the initial bit 0x2. executeBindings reads the item's
 * gallery, local id and unique id, then tags the ZoomView, loads its image alongside the progress
 * bar and sets its transition name. Taps on the ZoomView go through a ViewClickListener built with
 * this binding and source id 1, which calls back into dispatchClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.imageView.ZoomView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public final class ZoomItemBinding extends ZoomProgressBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view with that id in bindings slot 2, which the constructor casts to the progress
     * bar; no expression binds it, so its tag is left alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362213, 2);
    }

    // views
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final View.OnClickListener mClickListener;

    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1;


    /**
     * mapBindings fills three slots: 0 is the root FrameLayout, 1 the ZoomView and 2 the progress
     * bar.
     */
    public ZoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ZoomItemBinding(@Nullable DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zoho.backstage.view.ZProgressBar) bindings[2]
                , (ZoomView) bindings[1]


        );
        this.zoomView.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ViewClickListener(this, 1);
        // The listener above is made once per binding and reaches this class through
        // ClickCallback.dispatchClick; invalidateAll then schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is set. Mask 0x2 installs the click listener, and because mask
            // 0x3 also includes this bit, the tag, image and transition name are applied as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Registering the item as field 0 routes its whole-object changes to onGalleryItemChanged,
        // and bit 0x1 rebinds the tag, image and transition name but not the click listener.
        if (11 == variableId) {
            GalleryItem ViewModel = (GalleryItem) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGalleryItemChanged((GalleryItem) object, fieldId);
        }
        return false;
    }

    private boolean onGalleryItemChanged(GalleryItem ViewModel, int fieldId) {
        // A change under any id other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelLocalId = null;
        java.lang.String viewModelGalleryId = null;
        com.zoho.backstage.model.gallery.Gallery viewModelGallery = null;
        java.lang.String viewModelUniqueId = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryItem viewModel = mViewModel;
        // Mask 0x3 means a new item or a full bind. With a null item or a null gallery, the
        // gallery id, local id and unique id stay null and are applied as such.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.localId
                viewModelLocalId = viewModel.getLocalId();
                // read viewModel.uniqueId
                viewModelUniqueId = viewModel.getUniqueId();
                // read viewModel.gallery
                viewModelGallery = viewModel.getGallery();
            }


            if (viewModelGallery != null) {
                // read viewModel.gallery.id
                viewModelGalleryId = viewModelGallery.getId();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ObservableView.setViewOnClickListener(this.zoomView, mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.zoomView.setTag(viewModelGalleryId);
            GalleryItem.loadZoomImage(this.zoomView, viewModelGallery, this.progressBar, viewModelLocalId);
            // setTransitionName exists only from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {
                zoomView.setTransitionName(viewModelUniqueId);
            }
        }
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId and the clicked view are not used. The call happens only while a view model is
        // bound, and it uses the root view's context.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            GalleryItem.openFromContext(getRoot().getContext());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
