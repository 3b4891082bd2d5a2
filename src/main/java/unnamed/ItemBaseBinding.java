/*
 * Abstract binding that holds a SkillsItem model and the title, container and subtitle views,
 * which FlexRowBinding fills from its bindings array and writes in executeBindings. It passes zero
 * local field slots to the superclass, so none of its variables are observed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    protected SkillsItem model;
    public final ZTextView title;
    public final LinearLayout container;
    public final ZTextView subtitle;

    protected ItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView title
        , LinearLayout container
        , ZTextView subtitle
        ) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

}
