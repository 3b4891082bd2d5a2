/*
 * Abstract data-binding base for a layout holding a title, a message, an action text, a divider
 * and a RelativeLayout container. A subclass hands the five views to the constructor, which keeps
 * them as public fields. The static inflate builds an instance from the layout resource with the
 * default binding component, with no parent and unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public final ZTextView title;
    public final View topDivider;
    public final ZTextView message;
    public final RelativeLayout emptyView;
    public final ZTextView action;

    /**
     * Subclasses reach this view model; nothing in this class sets it.
     */
    protected LanguageChooserDialog mViewModel;

    protected EmptyStateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ZTextView title
            , View topDivider
            , ZTextView message
            , RelativeLayout emptyView
            , ZTextView action) {
        super(bindingComponent, root, 1);
        this.title = title;
        this.topDivider = topDivider;
        this.message = message;
        this.emptyView = emptyView;
        this.action = action;
    }

    /**
     * The cast succeeds only if the inflated layout yields a binding of this type.
     */
    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return (EmptyStateBinding) DataBindingUtil.inflate(inflater, R.layout.language_chooser_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
