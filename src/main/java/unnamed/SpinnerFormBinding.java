/*
 * Holds a form field layout that puts a text input and its input layout together with a spinner
 * inside a frame, and provides a factory that inflates it through the default binding component.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public final ZTextInputEditText input;
    public final ZTextInputLayout inputLayout;
    public final FrameLayout container;
    public final Spinner spinner;

    /**
     * Each view argument is stored as given; the subclass takes these views from its bindings
     * array slots.
     */
    protected SpinnerFormBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, ZTextInputEditText input, FrameLayout container, Spinner spinner, ZTextInputLayout inputLayout) {
        super(dataBindingComponent, view, 0);
        this.input = input;
        this.container = container;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
    }

    // Attaches the inflated layout to the parent only when attachToRoot is true.
    public static SpinnerFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller's root is passed on, so layout parameters come from it even when attachToRoot
        // is false.
        return (SpinnerFormBinding) DataBindingUtil.inflate(inflater, 2131558730, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
