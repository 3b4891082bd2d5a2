/*
 * Abstract binding for a header layout with a single title view and a SelectableTab; the subclass
 * implements setData, and inflate builds the binding from the layout resource.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class SessionHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final com.zoho.backstage.view.ZTextView title;
    protected SelectableTab mData;

    protected SessionHeaderBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, com.zoho.backstage.view.ZTextView title) {
        // One observable local field is declared, and _localFieldCount is not used.
        super(_bindingComponent, _root, 1);
        this.title = title;
    }

    public abstract void setData(SelectableTab Data);

    public final SelectableTab getData() {
        return mData;
    }

    /**
     * attachToRoot is ignored, so root serves only to supply layout parameters.
     */
    public static SessionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // never attached to root
        return (SessionHeaderBinding) DataBindingUtil.inflate(inflater, 2131558531, root, false, DataBindingUtil.getDefaultComponent());
    }
}
