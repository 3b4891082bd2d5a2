/*
 * Holds the views of a legal links screen, for a generated subclass to fill. The screen has a
 * toolbar and three rows (terms, privacy and an extra entry), each with a container, icon and
 * title, separated by top, middle and bottom dividers. The class only stores views and has no
 * binding variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LegalBaseBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ImageView extraIcon;
    public final ConstraintLayout extraContainer;
    public final TextView extraTitle;
    public final View middleDivider;
    public final ConstraintLayout privacyContainer;
    public final ImageView privacyIcon;
    public final TextView privacyTitle;
    public final ImageView termsIcon;
    public final ConstraintLayout termsContainer;
    public final TextView termsTitle;
    public final Toolbar toolbar;
    public final View topDivider;

    /**
     * Arguments go row by row: the top divider, then the terms container, the middle divider, the
     * terms icon and title, then the privacy container, the bottom divider, the privacy icon and
     * title, then the extra row and finally the toolbar. The base is told there are no observed
     * fields.
     */
    protected LegalBaseBinding(DataBindingComponent bindingComponent, View view, int i, View view2, ConstraintLayout constraintLayout, View view3, ImageView imageView, TextView textView, ConstraintLayout constraintLayout2, View view4, ImageView imageView2, TextView textView2, ConstraintLayout constraintLayout3, ImageView imageView3, TextView textView3, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.topDivider = view2;
        this.termsContainer = constraintLayout;
        this.middleDivider = view3;
        this.termsIcon = imageView;
        this.termsTitle = textView;
        this.privacyContainer = constraintLayout2;
        this.bottomDivider = view4;
        this.privacyIcon = imageView2;
        this.privacyTitle = textView2;
        this.extraContainer = constraintLayout3;
        this.extraIcon = imageView3;
        this.extraTitle = textView3;
        this.toolbar = toolbar;
    }
}
