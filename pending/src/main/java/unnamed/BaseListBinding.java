package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    protected LikesViewModel model;

    /**
     * Inflates item_card_list with no parent and unattached, so the caller adds the root view.
     */
    public static BaseListBinding inflate(LayoutInflater layoutInflater) {
        return (BaseListBinding) DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_card_list,
                null,
                false,
                DataBindingUtil.getDefaultComponent());
    }

    protected BaseListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // Two observable slots, used by CardListBinding for the title field and the model.
        super(bindingComponent, root, 2);
    }
}
