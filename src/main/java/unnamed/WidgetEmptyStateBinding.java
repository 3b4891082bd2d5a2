/*
 * Abstract binding for the empty-state layout, holding its text view, its container and a
 * SectionItem.EmptyState item. ImageTextItemBinding extends it, adding the image view and the
 * binding logic. setItem is abstract so that subclass can flag the item dirty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class WidgetEmptyStateBinding extends ViewDataBinding {

    public final ZTextView textView;

    public final LinearLayout container;

    /**
     * Null until setItem runs; the subclass reads it in executeBindings.
     */
    protected SectionItem.EmptyState mItem;

    protected WidgetEmptyStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ZTextView textView, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.container = container;
    }

    public abstract void setItem(SectionItem.EmptyState Item);

    // Always inflated detached from the parent
    public static WidgetEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WidgetEmptyStateBinding) DataBindingUtil.inflate(inflater, 2131558789, root, false, DataBindingUtil.getDefaultComponent());
    }

}
