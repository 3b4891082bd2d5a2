/*
 * Holds the views of the channel-creation layout (a header text, name and email inputs with their
 * layouts and labels, public and private radio buttons with labels, an AddMemberView and a
 * toolbar) together with a nullable ChannelFormViewModel. A concrete subclass passes the views it
 * has already located to the protected constructor. Callers get an instance through inflate(),
 * which asks DataBindingUtil for the binding and casts it to this type. The base class is told it
 * observes seven fields, so subclasses have slots 0 to 6 for change tracking.
 */
package unnamed;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.discussions.createChannel.addMember.AddMemberView;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

public abstract class AddMemberBinding extends ViewDataBinding {
    @NonNull
    public final AddMemberView addMemberView;
    @NonNull
    public final ZTextInputEditText emailInput;
    @NonNull
    public final ZTextInputLayout emailLayout;
    @NonNull
    public final ZTextView emailLabel;
    @NonNull
    public final ZTextInputEditText nameInput;
    @NonNull
    public final ZTextInputLayout nameLayout;
    @NonNull
    public final ZTextView nameLabel;
    @NonNull
    public final RadioButton privateRadio;
    @NonNull
    public final ZTextView privateLabel;
    @NonNull
    public final ZTextView publicLabel;
    @NonNull
    public final RadioButton publicRadio;
    @NonNull
    public final ZTextView headerText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Nothing in this class assigns it, so getViewModel returns null unless a subclass sets it,
     * and callers must handle null.
     */
    @Nullable
    protected ChannelFormViewModel viewModel;

    /**
     * The arguments come in a different order from the fields. The second view argument becomes
     * headerText, the next two are the email input and layout, then the name input and layout,
     * then the email and name labels. The i argument is not forwarded, and super always receives
     * 7.
     */
    protected AddMemberBinding(DataBindingComponent dataBindingComponent, View view, int i, AddMemberView addMemberView, ZTextView zTextView2, ZTextInputEditText zTextInputEditText, ZTextInputLayout zTextInputLayout, ZTextInputEditText zTextInputEditText2, ZTextInputLayout zTextInputLayout2, ZTextView zTextView3, ZTextView zTextView4, RadioButton radioButton, ZTextView zTextView5, ZTextView zTextView6, RadioButton radioButton2, Toolbar toolbar) {
        super(dataBindingComponent, view, 7);
        this.addMemberView = addMemberView;
        this.headerText = zTextView2;
        this.emailInput = zTextInputEditText;
        this.emailLayout = zTextInputLayout;
        this.nameInput = zTextInputEditText2;
        this.nameLayout = zTextInputLayout2;
        this.emailLabel = zTextView3;
        this.nameLabel = zTextView4;
        this.privateRadio = radioButton;
        this.privateLabel = zTextView5;
        this.publicLabel = zTextView6;
        this.publicRadio = radioButton2;
        this.toolbar = toolbar;
    }

    public final ChannelFormViewModel getViewModel() {
        return this.viewModel;
    }

    public static AddMemberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToParent false, so the caller must add
        // getRoot() to a view hierarchy itself.
        return (AddMemberBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_create_channel, null, false, DataBindingUtil.getDefaultComponent());
    }
}
