/*
 * Abstract binding that holds a label ZTextView, an ImageView icon and a value ZTextView together
 * with a bindable EmailItem, which an implementing binding reads to fill them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class LabelIconBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView labelView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ZTextView valueView;
    /**
     * Protected, so only the implementing binding writes it and reads it when rebinding.
     */
    @Bindable
    protected EmailItem item;

    protected LabelIconBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextView labelView, ImageView iconView, ZTextView valueView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

}
