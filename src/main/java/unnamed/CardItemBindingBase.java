/*
 * Abstract data-binding base for a card layout: it holds ten view references and a protected
 * TicketDetailsViewModel slot, a concrete binding supplies the views through the constructor, and
 * inflate builds one from the my_ticket layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class CardItemBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CardView cardView;
    public final ZTextView countText;
    public final ZTextView dateText;
    public final ZTextView emailText;
    public final ImageView iconImage;
    public final ZTextView labelText;
    public final ZTextView nameText;
    public final ZTextView ownerText;
    public final ZTextView statusText;
    protected TicketDetailsViewModel viewModel;

    /**
     * Stores each view handed in by the concrete subclass; the observable-slot count given to
     * ViewDataBinding is always the constant 11.
     */
    protected CardItemBindingBase(DataBindingComponent dataBindingComponent, View view, int i,
                                  ZTextView nameText, ZTextView emailText, ZTextView ownerText, CardView cardView,
                                  ZTextView countText, ZTextView dateText, ImageView iconImage,
                                  LinearLayout contentLayout, ZTextView statusText, ZTextView labelText) {
        super(dataBindingComponent, view, 11);
        this.nameText = nameText;
        this.emailText = emailText;
        this.ownerText = ownerText;
        this.cardView = cardView;
        this.countText = countText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.labelText = labelText;
    }

    /**
     * Inflates my_ticket with the default binding component and casts the result, so the layout
     * must yield a subclass of this type or the cast throws ClassCastException; attachToParent is
     * passed straight through, and with false the root is sized against viewGroup but not added to
     * it.
     */
    public static CardItemBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (CardItemBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.my_ticket, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
