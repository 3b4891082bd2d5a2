/*
 * Abstract binding base holding the title and radio button views of a toggle row and the
 * CityItemViewModel they show, for ToggleItemBinding to fill.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBindingBase extends ViewDataBinding {
    public final TextView title;
    public final RadioButton radioButton;
    protected CityItemViewModel data;

    protected ToggleItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title, RadioButton radioButton) {
        // Two observable local fields are fixed here, and localFieldCount is not used.
        super(bindingComponent, root, 2);
        this.title = title;
        this.radioButton = radioButton;
    }
}
