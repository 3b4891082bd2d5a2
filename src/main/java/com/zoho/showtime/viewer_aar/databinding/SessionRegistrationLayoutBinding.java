/*
 * Binds the session registration layout's views to typed fields: the root scroll view, a frame
 * layout, the timezone text and the form container. The layout declares no variables and no
 * expressions, so a binding pass does nothing beyond clearing the dirty flag. Creation goes
 * through inflate or bind, which checks the root's layout tag. The constructor then fills the
 * fields from mapBindings and calls invalidateAll, which schedules the first pass.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class SessionRegistrationLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout dummyFocusView;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ScrollView sessionRegistrationScrollView;
    @NonNull
    public final TerminaDosisTextView timezoneText;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the moment it exists.
     * invalidateAll narrows it to the single bit 0x1, and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
        // scroll view, so with slots 1 to 3 used the array size passed to mapBindings is 4.
        sViewsWithIds.put(R.id.dummy_focus_view, 1);
        sViewsWithIds.put(R.id.timezone_text, 2);
        sViewsWithIds.put(R.id.form_layout, 3);
    }

    public SessionRegistrationLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields this binding watches, because nothing
        // in the layout is bound to data.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dummyFocusView = (FrameLayout) bindings[1];
        this.formLayout = (LinearLayout) bindings[3];
        this.sessionRegistrationScrollView = (ScrollView) bindings[0];
        // Clears the root's tag after lookup; setRootTag then records this binding on the root
        // view.
        this.sessionRegistrationScrollView.setTag(null);
        this.timezoneText = (TerminaDosisTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only clears the flag. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SessionRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (SessionRegistrationLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.session_registration_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SessionRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's
        // layout tag is still checked.
        return bind(inflater.inflate(R.layout.session_registration_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SessionRegistrationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SessionRegistrationLayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, or one with no tag, throws
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/session_registration_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SessionRegistrationLayoutBinding(bindingComponent, view);
    }
}
