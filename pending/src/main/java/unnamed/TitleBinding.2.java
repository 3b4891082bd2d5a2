package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

/**
 * Base for a single themed text view. It has no variables and no observed fields.
 */
public abstract class TitleBinding extends ViewDataBinding {

    // views
    public final ZTextView textView;

    // constructor
    protected TitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ZTextView textView
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return (TitleBinding) DataBindingUtil.inflate(inflater, R.layout.textview, root, true, DataBindingUtil.getDefaultComponent());
    }
}
