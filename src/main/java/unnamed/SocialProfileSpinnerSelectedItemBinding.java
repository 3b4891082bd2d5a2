/*
 * Abstract holder for an image and a text view, with no variables and no observable slots.
 * ImageTextRowBinding supplies both views from the inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;

public abstract class SocialProfileSpinnerSelectedItemBinding extends ViewDataBinding {

    public final ImageView image;
    public final ZTextView text;

    protected SocialProfileSpinnerSelectedItemBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , ImageView image
        , ZTextView text
    ) {
        super(dataBindingComponent, root, 0);
        this.image = image;
        this.text = text;
    }

    public static SocialProfileSpinnerSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is named by its numeric resource id. Because false is passed for attachment,
        // the returned view is not added to root and the caller must place it.
        return (SocialProfileSpinnerSelectedItemBinding) DataBindingUtil.inflate(inflater, 2131558732, root, false, DataBindingUtil.getDefaultComponent());
    }
}
