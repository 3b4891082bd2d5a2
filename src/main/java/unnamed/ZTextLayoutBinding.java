/*
 * Abstract binding that exposes a single text view, with no variables and no observable slots.
 * ZTextOnlyRowBinding provides the view and its color.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class ZTextLayoutBinding extends ViewDataBinding {

    public final ZTextView text;

    protected ZTextLayoutBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , ZTextView text
    ) {
        super(dataBindingComponent, root, 0);
        this.text = text;
    }

    public static ZTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Numeric layout id; the cast holds only if that layout binds to a subclass of this type.
        return (ZTextLayoutBinding) DataBindingUtil.inflate(inflater, 2131558736, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
