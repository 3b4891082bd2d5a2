/*
 * Abstract data-binding class for a single radio-button row backed by an AgendaFilter, reserving
 * three observation slots for the concrete binding whatever i holds.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    protected AgendaFilter mViewModel;

    protected RadioButtonBinding(DataBindingComponent dataBindingComponent, View view, int i, AppCompatRadioButton appCompatRadioButton) {
        super(dataBindingComponent, view, 3);
        this.radioButton = appCompatRadioButton;
    }
}
