/*
 * Abstract binding for a title and a subtitle inside a linear container, driven by one
 * MemberSkills value through setProfileItem. No observable slot is reserved, so the skills are
 * reread only when the item is set or when the binding is invalidated. FlexTextBinding adds the
 * skills flexbox.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class TextLinearTextBinding extends ViewDataBinding {

    public final ZTextView title;
    public final LinearLayout container;
    public final ZTextView subtitle;
    protected MemberSkills profileItem;

    protected TextLinearTextBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , ZTextView title
        , LinearLayout container
        , ZTextView subtitle
    ) {
        super(dataBindingComponent, root, 0);
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
    }

    public abstract void setProfileItem(MemberSkills profileItem);

    public static TextLinearTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Numeric layout id; the cast holds only if that layout binds to a subclass of this type.
        return (TextLinearTextBinding) DataBindingUtil.inflate(inflater, 2131558738, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
