/*
 * Abstract binding for a title, a linear container and an icon, holding a MemberDescription. One
 * observable slot is reserved so that the subclass can watch the model and rebind the title when
 * the model notifies.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class TextLinearImageBinding extends ViewDataBinding {

    public final ZTextView title;
    public final LinearLayout container;
    public final ImageView icon;
    /**
     * Assigned through setVariable in the subclass, since this type declares no typed setter.
     */
    protected MemberDescription textModel;

    protected TextLinearImageBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , ZTextView title
        , LinearLayout container
        , ImageView icon
    ) {
        super(dataBindingComponent, root, 1);
        this.title = title;
        this.container = container;
        this.icon = icon;
    }

    public static TextLinearImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is given by numeric resource id. The cast holds only if it binds to a
        // subclass of this type.
        return (TextLinearImageBinding) DataBindingUtil.inflate(inflater, 2131558734, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
