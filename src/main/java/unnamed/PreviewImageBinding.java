/*
 * Abstract base binding holding one thumbnail ImageView and the SelectedItemViewModel that
 * FrameLayoutBinding sets; inflate builds it from a layout resource with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBinding extends ViewDataBinding {

    public final ImageView thumbnail;

    /**
     * FrameLayoutBinding stores the model here under variable id 11 and reads its
     * selected-drawable field.
     */
    protected SelectedItemViewModel mViewModel;

    protected PreviewImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView thumbnail) {
        super(bindingComponent, root, 2);
        this.thumbnail = thumbnail;
    }

    public static PreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is attached to root when attachToRoot is true.
        return (PreviewImageBinding) DataBindingUtil.inflate(inflater, 2131558581,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
