package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Base binding for the profile card: avatar, name, email, language row and guest text, driven by a
 * NavDrawerHeader. It only holds view references.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    public final AvatarView avatar;

    public final Space spacer;

    public final ZTextView nameText;

    public final ConstraintLayout profileContainer;

    public final ImageView profileArrow;

    public final ZTextView emailText;

    public final ConstraintLayout languageContainer;

    public final ZTextView languageText;

    public final ImageView languageArrow;

    public final ZTextView guestText;

    protected NavDrawerHeader viewModel;

    protected ProfileCardBinding(final DataBindingComponent dataBindingComponent, final View view,
            final int n, final AvatarView avatar, final Space spacer, final ZTextView nameText,
            final ConstraintLayout profileContainer, final ImageView profileArrow,
            final ZTextView emailText, final ConstraintLayout languageContainer,
            final ZTextView languageText, final ImageView languageArrow,
            final ZTextView guestText) {
        // Seven observable slots are reserved here. Every view field is final and is assigned once
        // in this constructor.
        super(dataBindingComponent, view, 7);
        this.avatar = avatar;
        this.spacer = spacer;
        this.nameText = nameText;
        this.profileContainer = profileContainer;
        this.profileArrow = profileArrow;
        this.emailText = emailText;
        this.languageContainer = languageContainer;
        this.languageText = languageText;
        this.languageArrow = languageArrow;
        this.guestText = guestText;
    }
}
