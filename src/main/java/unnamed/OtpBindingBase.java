/*
 * Declares the abstract data-binding holder for the one-time-code layout. It exposes final
 * references to ten of the layout's views and a protected OtpViewModel slot, which OtpBinding
 * reads and assigns. The static inflate method builds the layout through DataBindingUtil with the
 * default component and returns the generated binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

public abstract class OtpBindingBase extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView closeButton;
    public final ZTextView titleText;
    public final ConstraintLayout contentLayout;
    public final ZTextInputEditText inputField;
    public final ZTextInputLayout inputLayout;
    public final ZTextView errorText;
    public final ZTextView hintText;
    public final ZTextView actionText;
    public final ZTextView footerText;

    /**
     * Stays null until OtpBinding.setVariable assigns it, and each OtpBinding path that reads it
     * checks for null first.
     */
    protected OtpViewModel viewModel;

    protected OtpBindingBase(DataBindingComponent dataBindingComponent, View view, int localFieldCount, ImageView backButton, ImageView closeButton, ZTextView titleText, ConstraintLayout contentLayout, ZTextInputEditText inputField, ZTextInputLayout inputLayout, ZTextView errorText, ZTextView hintText, ZTextView actionText, ZTextView footerText) {
        // Eight observable slots, one for each local field id 0-7 that OtpBinding registers.
        super(dataBindingComponent, view, 8);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    // Attaches to root when attachToRoot says so
    public static OtpBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast requires the binding generated for this layout id to extend OtpBindingBase.
        return (OtpBindingBase) DataBindingUtil.inflate(inflater, 2131558599, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
