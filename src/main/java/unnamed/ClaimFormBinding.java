/*
 * Declares the views and view-model slot of a claim-ticket entry card, and leaves the binding
 * logic to a subclass. A subclass constructor passes in each view already looked up from the
 * inflated layout. inflate builds an instance from the claim-ticket layout resource through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding for a card with a title, subtitle, two icons, a text input with its layout and a helper
 * text, driven by ClaimTicketViewModel.
 */
public abstract class ClaimFormBinding extends ViewDataBinding {
    public final ZTextInputEditText inputField;

    public final ZTextInputLayout inputLayout;

    public final ZTextView helperText;

    public final CardView actionCard;

    /**
     * Null until the subclass's variable setter assigns it, so every listener that reads it checks
     * for null first.
     */
    protected ClaimTicketViewModel viewModel;

    public final CardView cardContainer;

    public final ZTextView titleView;

    public final ZTextView subtitleView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    protected ClaimFormBinding(DataBindingComponent dataBindingComponent, View view, int i, CardView cardContainer, ZTextView titleView, ZTextView subtitleView, ImageView leftIcon, ImageView rightIcon, ZTextInputEditText inputField, ZTextInputLayout inputLayout, ZTextView helperText, CardView actionCard) {
        // Passes 4 as the observed-field count and ignores i. This matches the four local field
        // ids the subclass watches: three view-model observables and the view model itself.
        super(dataBindingComponent, view, 4);
        this.cardContainer = cardContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.actionCard = actionCard;
    }

    /**
     * Returns whichever ClaimFormBinding subclass DataBindingUtil creates for this layout with the
     * default binding component.
     */
    public static ClaimFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is attached to the given parent when requested.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_claim_ticket_enter, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
