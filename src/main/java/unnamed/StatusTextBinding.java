/*
 * Declares a status container with two text views, plus a BorderDrawableHolder model that the
 * subclass applies to them. Callers set the model through setModel, and inflate creates the
 * binding from its layout resource with DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class StatusTextBinding extends ViewDataBinding {
    public final ZTextView primaryText;

    public final ZTextView secondaryText;

    protected StatusTextBinding(DataBindingComponent dataBindingComponent, View view, int i, ZTextView primaryText, ZTextView secondaryText, LinearLayout container) {
        // No observed fields: the model is applied only when set, never watched.
        super(dataBindingComponent, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
    }

    /**
     * Holds the last value passed to setModel, and may be null.
     */
    protected BorderDrawableHolder model;

    public final LinearLayout container;

    /**
     * Implementations store the model and schedule a rebind that recolors the texts and replaces
     * the container's background.
     */
    public abstract void setModel(BorderDrawableHolder borderDrawableHolder);

    public static StatusTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is attached to the given parent only when attachToParent is true.
        return DataBindingUtil.inflate(layoutInflater, 2131558550, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
