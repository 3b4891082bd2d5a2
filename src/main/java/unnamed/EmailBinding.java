/*
 * Declares the abstract data-binding holder for the update-email layout. It keeps final references
 * to seven of the layout's views and an UpdateEmailViewModel slot. A concrete subclass supplies
 * those views through the protected constructor, and the static inflate method builds that
 * subclass through DataBindingUtil.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

public abstract class EmailBinding extends ViewDataBinding {

    public final ZTextInputEditText emailInput;
    public final ZTextInputLayout emailLayout;
    public final ConstraintLayout rootLayout;
    public final ZTextView titleText;
    public final ZTextView subtitleText;
    public final ZTextView actionText;
    public final ImageView logoImage;

    /**
     * Not assigned in this class, so it stays null until subclass code sets it.
     */
    protected UpdateEmailViewModel viewModel;

    protected EmailBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, ZTextInputEditText emailInput, ZTextInputLayout emailLayout, ConstraintLayout rootLayout, ZTextView titleText, ZTextView subtitleText, ZTextView actionText, ImageView logoImage) {
        // Reserves four local observable slots in ViewDataBinding, one per field id a subclass may
        // register.
        super(dataBindingComponent, view, 4);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.logoImage = logoImage;
    }

    // Attaches to root when attachToRoot is true
    public static EmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for this layout, and the cast requires
        // that binding to extend EmailBinding.
        return (EmailBinding) DataBindingUtil.inflate(inflater, R.layout.login_update_email_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
