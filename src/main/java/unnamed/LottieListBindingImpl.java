/*
 * Binds an onboarding layout that has no variables; it only locates its views and hands them to
 * the base binding. The static table maps six view ids to array slots 1 to 6. mapBindings fills a
 * seven-slot array with the root in slot 0, and the private constructor casts each slot into the
 * base constructor. Nothing is observed, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieListBindingImpl extends ActivityOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // The slot numbers are the array indexes read in the private constructor; for example,
        // R.id.done sits in slot 1 and is passed on as the LottieAnimationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.done, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bannerImages, 3);
        sViewsWithIds.put(R.id.revealContainer, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public LottieListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LottieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, reading
        // slots 2, 6, 1, 5, 4, 3 in turn.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[6], (LottieAnimationView) bindings[1], (RecyclerView) bindings[5], (RelativeLayout) bindings[4], (ViewPager) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Setting the single flag bit and requesting a rebind makes hasPendingBindings report true
     * until executeBindings runs.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
