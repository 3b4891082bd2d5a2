/*
 * Abstract binding for the login_id_enter_fragment layout that exposes its ten views as public
 * final fields and keeps a LoginIdEnterViewModel variable. A concrete subclass passes every view
 * reference through the constructor. The static inflate creates the binding through
 * DataBindingUtil and casts it to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;

public abstract class EventFormBaseBinding extends ViewDataBinding {

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final ConstraintLayout rootLayout;

    public final ZTextInputEditText inputField;

    public final ZTextInputLayout inputLayout;

    public final ZTextView titleView;

    public final ZTextView subtitleView;

    public final ImageView iconView;

    public final ZTextView labelView;

    public final ZTextView hintView;

    protected LoginIdEnterViewModel viewModel;

    protected EventFormBaseBinding(DataBindingComponent bindingc, View root, int localFieldCount,
                                   ImageView startIcon, ImageView endIcon, ConstraintLayout rootLayout,
                                   ZTextInputEditText inputField, ZTextInputLayout inputLayout,
                                   ZTextView titleView, ZTextView subtitleView, ImageView iconView,
                                   ZTextView labelView, ZTextView hintView) {
        super(bindingc, root, 4);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    public static EventFormBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToViewParent) {
        // The parent supplies only layout parameters, because the inflated view is not attached to
        // it; the cast fails at runtime if the layout's binding class does not extend this type.
        return (EventFormBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.login_id_enter_fragment, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
