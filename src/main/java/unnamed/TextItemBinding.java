/*
 * Abstract base for a binding with a single ZTextView driven by a CalendarAction. It stores the
 * text view, declares setViewModel for subclasses, and inflates through DataBindingUtil with the
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class TextItemBinding extends ViewDataBinding {
    public final ZTextView textView;

    protected CalendarAction viewModel;

    protected TextItemBinding(final DataBindingComponent dataBindingComponent, final View view,
            final int n, final ZTextView textView) {
        // Zero registration slots: no observable inside the action is watched, so rebinds come
        // only from setViewModel or invalidateAll.
        super(dataBindingComponent, view, 0);
        this.textView = textView;
    }

    public abstract void setViewModel(final CalendarAction p0);

    public static TextItemBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean b) {
        return (TextItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558538, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
