/*
 * Abstract data-binding holder for a form layout with a title view and five text inputs, each
 * paired with its wrapping input layout. It also keeps a protected ProfileMessageForm model that
 * getViewModel reads back. The static inflate builds the binding through DataBindingUtil with the
 * default binding component and casts the result to this type, so callers receive whatever
 * concrete binding the library maps to that layout id.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

public abstract class FormInputsBinding extends ViewDataBinding {

    public final ZTextView title;

    public final ZTextInputEditText firstInput;

    public final ZTextInputLayout firstInputLayout;

    public final ZTextInputEditText secondInput;

    public final ZTextInputLayout secondInputLayout;

    public final ZTextInputEditText thirdInput;

    public final ZTextInputLayout thirdInputLayout;

    public final ZTextInputEditText fourthInput;

    public final ZTextInputLayout fourthInputLayout;

    public final ZTextInputEditText fifthInput;

    public final ZTextInputLayout fifthInputLayout;

    protected ProfileMessageForm mViewModel;

    /**
     * Only stores the view references and passes the root and binding component up; nothing is
     * tagged or bound in this constructor.
     */
    protected FormInputsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView title, ZTextInputEditText firstInput, ZTextInputLayout firstInputLayout, ZTextInputEditText secondInput, ZTextInputLayout secondInputLayout, ZTextInputEditText thirdInput, ZTextInputLayout thirdInputLayout, ZTextInputEditText fourthInput, ZTextInputLayout fourthInputLayout, ZTextInputEditText fifthInput, ZTextInputLayout fifthInputLayout) {
        super(_bindingComponent, _root, 11);
        this.title = title;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInput = fifthInput;
        this.fifthInputLayout = fifthInputLayout;
    }

    /**
     * Returns null until mViewModel has been assigned; this class declares no setter for it.
     */
    public final ProfileMessageForm getViewModel() {
        return mViewModel;
    }

    // Always inflated detached from the parent
    public static FormInputsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is not used; root is still passed so the inflater can build layout params
        // from it while the view stays detached.
        return (FormInputsBinding) DataBindingUtil.inflate(inflater, 2131558792, root, false, DataBindingUtil.getDefaultComponent());
    }

}
