/*
 * Abstract binding for a row that shows an avatar, a name and a subtitle inside a linear
 * container, driven by one SpeakerItemViewModel variable. Subclasses supply setItem and the
 * rebinding logic. inflate obtains the concrete binding through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class AvatarLinearTextBinding extends ViewDataBinding {

    public final AvatarView avatar;
    public final LinearLayout container;
    public final ZTextView name;
    public final ZTextView subtitle;
    protected SpeakerItemViewModel item;

    protected AvatarLinearTextBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , AvatarView avatar
        , LinearLayout container
        , ZTextView name
        , ZTextView subtitle
    ) {
        // One observable slot is reserved here. The row subclass registers the item in slot 0 so
        // that changes inside the item can mark the views dirty.
        super(dataBindingComponent, root, 1);
        this.avatar = avatar;
        this.container = container;
        this.name = name;
        this.subtitle = subtitle;
    }

    public abstract void setItem(SpeakerItemViewModel item);

    public static AvatarLinearTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the speaker_item layout binds to a subclass of this type.
        return (AvatarLinearTextBinding) DataBindingUtil.inflate(inflater, R.layout.speaker_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
