/*
 * Abstract base holding the AnnouncementCommentCountViewModel from which a title binding reads its
 * count text.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    protected AnnouncementCommentCountViewModel mViewModel;

    protected TitleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 2);
    }
}
