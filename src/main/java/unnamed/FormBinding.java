/*
 * Abstract binding holding a form's toolbar and five text inputs, each paired with the input
 * layout that wraps it, plus a ProfileMessageForm view model. The constructor ignores its
 * localFieldCount argument and always reserves 12 observed field slots. inflate builds the binding
 * for a fixed layout resource with the default binding component, with no parent and without
 * attaching.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    protected ProfileMessageForm viewModel;
    public final ZTextInputEditText fifthInput;
    public final ZTextInputLayout fifthInputLayout;
    public final ZTextInputEditText firstInput;
    public final ZTextInputLayout firstInputLayout;
    public final ZTextInputEditText fourthInput;
    public final ZTextInputLayout fourthInputLayout;
    public final ZTextInputEditText secondInput;
    public final ZTextInputLayout secondInputLayout;
    public final ZTextInputEditText thirdInput;
    public final ZTextInputLayout thirdInputLayout;
    public final Toolbar toolbar;

    protected FormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextInputEditText fifthInput, ZTextInputLayout fifthInputLayout, ZTextInputEditText firstInput, ZTextInputLayout firstInputLayout, ZTextInputEditText fourthInput, ZTextInputLayout fourthInputLayout, ZTextInputEditText secondInput, ZTextInputLayout secondInputLayout, ZTextInputEditText thirdInput, ZTextInputLayout thirdInputLayout, Toolbar toolbar) {
        // The 12 is fixed here whatever localFieldCount the caller passes.
        super(bindingComponent, root, 12);
        this.fifthInput = fifthInput;
        this.fifthInputLayout = fifthInputLayout;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns null until code in the package or a subclass assigns the protected viewModel field.
     */
    public final ProfileMessageForm getViewModel() {
        return this.viewModel;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout params unresolved against any parent; the cast
        // assumes the layout's generated binding extends this class.
        return (FormBinding) DataBindingUtil.inflate(inflater, 2131558449, null, false, DataBindingUtil.getDefaultComponent());
    }
}
