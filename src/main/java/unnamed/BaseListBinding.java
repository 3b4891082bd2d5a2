/*
 * Abstract data-binding holder for the liked_people_dialog layout that keeps a LikesViewModel
 * variable; inflate builds the binding through DataBindingUtil with no parent and casts it to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BaseListBinding extends ViewDataBinding {

    /**
     * Assigned by CardListBinding.setVariable when variable id 11 is supplied.
     */
    protected LikesViewModel model;

    public static BaseListBinding inflate(LayoutInflater layoutInflater) {
        return (BaseListBinding) DataBindingUtil.inflate(
                layoutInflater,
                R.layout.liked_people_dialog,
                null,
                false,
                DataBindingUtil.getDefaultComponent());
    }

    protected BaseListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 2);
    }
}
