/*
 * Abstract binding that holds a title text view, a radio button and a LanguageItem variable;
 * RadioItemBinding supplies the views through the constructor and assigns the variable.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class RadioItemBaseBinding extends ViewDataBinding {

    public final ZTextView titleView;

    public final AppCompatRadioButton radioButton;

    protected LanguageItem viewModel;

    protected RadioItemBaseBinding(DataBindingComponent bindingc, View root, int localFieldCount,
                                   ZTextView titleView, AppCompatRadioButton radioButton) {
        super(bindingc, root, 2);
        this.titleView = titleView;
        this.radioButton = radioButton;
    }
}
