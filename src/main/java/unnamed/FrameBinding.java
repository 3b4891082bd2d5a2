/*
 * An abstract binding whose only view is a root FrameLayout. It observes no fields, so super
 * receives 0 whatever i is. inflate() builds it from a fixed layout resource with no parent,
 * leaving the caller to attach the root.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    protected FrameBinding(DataBindingComponent dataBindingComponent, View view, int i, FrameLayout frameLayout) {
        super(dataBindingComponent, view, 0);
        this.rootFrame = frameLayout;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (FrameBinding) DataBindingUtil.inflate(layoutInflater, 2131558439, null, false, DataBindingUtil.getDefaultComponent());
    }
}
