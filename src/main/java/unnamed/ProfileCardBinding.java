/*
 * Declares an abstract view-binding base that keeps public final references to the views its
 * subclass passes in, plus a protected NavDrawerHeader for the subclass to fill. The constructor
 * only stores references; it binds no data itself.
 */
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
 * Base binding for the drawer's profile card: avatar, name, email, language row (actionContainer,
 * titleText, arrowIcon) and exit row (exitText, exitIcon), driven by a NavDrawerHeader. It only
 * holds view references.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    public final AvatarView avatarView;

    public final Space spacer;

    public final ZTextView nameText;

    public final ConstraintLayout container;

    public final ImageView exitIcon;

    public final ZTextView emailText;

    public final ConstraintLayout actionContainer;

    public final ZTextView titleText;

    public final ImageView arrowIcon;

    public final ZTextView exitText;

    protected NavDrawerHeader viewModel;

    /**
     * Parameters and fields are named differently. profileArrow is stored as exitIcon,
     * languageContainer as actionContainer, languageText as titleText, languageArrow as arrowIcon,
     * profileContainer as container and guestText as exitText. A subclass must therefore pass
     * views in this parameter order.
     */
    protected ProfileCardBinding(final DataBindingComponent dataBindingComponent, final View view,
            final int n, final AvatarView avatar, final Space spacer, final ZTextView nameText,
            final ConstraintLayout profileContainer, final ImageView profileArrow,
            final ZTextView emailText, final ConstraintLayout languageContainer,
            final ZTextView languageText, final ImageView languageArrow,
            final ZTextView guestText) {
        // The value 7 tells ViewDataBinding how many observable registration slots to reserve.
        super(dataBindingComponent, view, 7);
        this.avatarView = avatar;
        this.spacer = spacer;
        this.nameText = nameText;
        this.container = profileContainer;
        this.exitIcon = profileArrow;
        this.emailText = emailText;
        this.actionContainer = languageContainer;
        this.titleText = languageText;
        this.arrowIcon = languageArrow;
        this.exitText = guestText;
    }
}
