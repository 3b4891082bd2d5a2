/*
 * Abstract binding exposing a ZTextInputEditText and the CardView that contains it, with no
 * bindable variables.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;

public abstract class SearchFieldBinding extends ViewDataBinding {

    /**
     * The concrete binding locates this field by its id rather than by a binding tag.
     */
    @NonNull
    public final ZTextInputEditText inputField;
    @NonNull
    public final CardView cardContainer;

    protected SearchFieldBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ZTextInputEditText inputField, CardView cardContainer) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.cardContainer = cardContainer;
    }

}
