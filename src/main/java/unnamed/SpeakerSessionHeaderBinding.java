/*
 * Abstract binding for a header made of a plain View and a text view, with no variables or
 * observable slots. ViewTextRowBinding fills in the views and colors the text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class SpeakerSessionHeaderBinding extends ViewDataBinding {

    public final View view;
    public final ZTextView text;

    protected SpeakerSessionHeaderBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , View view
        , ZTextView text
    ) {
        super(dataBindingComponent, root, 0);
        this.view = view;
        this.text = text;
    }

    public static SpeakerSessionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is given by numeric resource id. The cast holds only if that layout binds to
        // a subclass of this type.
        return (SpeakerSessionHeaderBinding) DataBindingUtil.inflate(inflater, 2131558737, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
