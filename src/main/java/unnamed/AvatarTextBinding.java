/*
 * Abstract binding for an avatar with a text label, driven by one MemberInitials value set through
 * setMember. No observable slot is reserved, so the member is read only when it is set or when the
 * binding is invalidated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class AvatarTextBinding extends ViewDataBinding {

    public final AvatarView avatar;
    public final ZTextView label;
    protected MemberInitials member;

    protected AvatarTextBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
        , AvatarView avatar
        , ZTextView label
    ) {
        super(dataBindingComponent, root, 0);
        this.avatar = avatar;
        this.label = label;
    }

    public abstract void setMember(MemberInitials member);

    public static AvatarTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates speaker_avatar. The cast assumes that layout binds to a subclass of this type.
        return (AvatarTextBinding) DataBindingUtil.inflate(inflater, R.layout.speaker_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
