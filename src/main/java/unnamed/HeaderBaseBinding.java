/*
 * Abstract binding for a header layout that holds the title, icon, subtitle and detail views and
 * the HeaderModel that HeaderBinding reads in executeBindings. The superclass gets one local field
 * slot, which HeaderBinding fills with updateRegistration(0, model).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    protected HeaderModel model;
    public final ZTextView title;
    public final ImageView icon;
    public final ZTextView subtitle;
    public final ZTextView detail;

    protected HeaderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView title
        , ImageView icon
        , ZTextView subtitle
        , ZTextView detail
        ) {
        super(bindingComponent, root, 1);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.detail = detail;
    }

}
