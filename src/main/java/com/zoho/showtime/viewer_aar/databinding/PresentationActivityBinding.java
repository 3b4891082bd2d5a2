/*
 * Binds the presentation activity layout, which nests a broadcast bottom-bar layout as a child
 * binding, and forwards the OpenTokViewModel into that child. setOpenTokViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings passes the view
 * model down when bit 0x4 or 0x8 is set, then always runs the child's own bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the child so the two
 * bindings stay in step. The static inflate and bind methods build the binding from the layout
 * resource or from a view that is already inflated.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.view.custom.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

public class PresentationActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots; the included bottom-bar layout is placed inside the view
        // at slot 2, and its binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"view_presentation_broadcast_bottom_bar"}, new int[]{4}, new int[]{R.layout.view_presentation_broadcast_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 3, 5, 6 and 7; they carry no binding expressions, and the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.live_presentation_bottom_bar, 3);
        sViewsWithIds.put(R.id.presentation_fragment_container, 5);
        sViewsWithIds.put(R.id.other_fragment_container, 6);
        sViewsWithIds.put(R.id.opentok_state_changes_msg, 7);
    }

// views
    public final ViewPresentationBroadcastBottomBarBinding broadcastPresentationBottomBar;
    public final View livePresentationBottomBar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TerminaDosisTextView opentokStateChangesMsg;
    @NonNull
    public final FrameLayout otherFragmentContainer;
    @NonNull
    public final FrameLayout presentationBottomBar;
    public final FrameLayout presentationFragmentContainer;
    public final PresentationFrameLayout presentationFrameLayout;
    // variables
    @Nullable
    private Boolean mIsBroadcast;
    @Nullable
    private OpenTokViewModel mOpenTokViewModel;
    /**
     * Bit 0x1 means the child binding changed, 0x4 means the view model was set, and 0x8 means a
     * full invalidation; the initial -1 is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1;

    public PresentationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one local field: the included child binding, observed as slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.broadcastPresentationBottomBar = (ViewPresentationBroadcastBottomBarBinding) bindings[4];
        // Marks the child as contained by this binding, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.broadcastPresentationBottomBar);
        this.livePresentationBottomBar = (View) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the tagged views at slots 0, 1 and 2 have their binding tags cleared.
        this.mboundView0.setTag(null);
        this.opentokStateChangesMsg = (TerminaDosisTextView) bindings[7];
        this.otherFragmentContainer = (FrameLayout) bindings[6];
        this.presentationBottomBar = (FrameLayout) bindings[2];
        this.presentationBottomBar.setTag(null);
        this.presentationFragmentContainer = (FrameLayout) bindings[5];
        this.presentationFrameLayout = (PresentationFrameLayout) bindings[1];
        this.presentationFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; otherwise its views would not be refreshed on a full
        // rebind.
        broadcastPresentationBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (broadcastPresentationBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setIsBroadcast((Boolean) variable);
        } else if (5 == variableId) {
            setOpenTokViewModel((OpenTokViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads the value.
     */
    public void setIsBroadcast(@Nullable Boolean isBroadcast) {
        this.mIsBroadcast = isBroadcast;
    }

    @Nullable
    public Boolean getIsBroadcast() {
        return mIsBroadcast;
    }

    public void setOpenTokViewModel(@Nullable OpenTokViewModel openTokViewModel) {
        this.mOpenTokViewModel = openTokViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 joins 0x8 in the 0xc mask, so the next pass hands the new model to the child.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public OpenTokViewModel getOpenTokViewModel() {
        return mOpenTokViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child binding uses the same lifecycle owner as this one.
        broadcastPresentationBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBroadcastPresentationBottomBar((ViewPresentationBroadcastBottomBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBroadcastPresentationBottomBar(ViewPresentationBroadcastBottomBarBinding BroadcastPresentationBottomBar, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1; executeBindings runs the child
        // whether or not that bit is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenTokViewModel openTokViewModel = mOpenTokViewModel;

        // For example, after only setOpenTokViewModel, dirtyFlags is 0x4 and 0x4 & 0xc is nonzero,
        // so the child receives the model; a child-only change (0x1) skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.broadcastPresentationBottomBar.setOpenTokViewModel(openTokViewModel);
        }
        // Runs on every pass, so the child's own changes, including the model just set, are
        // applied in the same pass.
        executeBindingsOn(broadcastPresentationBottomBar);
    }

    @NonNull
    public static PresentationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresentationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent component) {
        return (PresentationActivityBinding) DataBindingUtil.inflate(inflater, R.layout.presentation_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PresentationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresentationActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent component) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.presentation_activity, null, false), component);
    }

    @NonNull
    public static PresentationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresentationActivityBinding bind(@NonNull View view, @NonNull DataBindingComponent component) {
        // The root must carry this layout's tag; any other view, including an untagged one, causes
        // a RuntimeException.
        if (!"layout/presentation_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PresentationActivityBinding(component, view);
    }

}
