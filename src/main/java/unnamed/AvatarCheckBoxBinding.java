/*
 * Abstract data-binding class for an add-member row made of an avatar, a checkbox and a title,
 * with a protected MemberItemModel slot that the concrete binding reads. Callers build the row
 * through the static inflate, which goes through DataBindingUtil with the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class AvatarCheckBoxBinding extends ViewDataBinding {
    public final AvatarView avatar;
    public final CheckBox checkBox;
    protected MemberItemModel mViewModel;
    public final ZTextView title;

    /**
     * Always gives the base class two observation slots, one for the checkbox state and one for
     * the model, whatever i holds.
     */
    protected AvatarCheckBoxBinding(DataBindingComponent dataBindingComponent, View view, int i, AvatarView avatarView, CheckBox checkBox2, ZTextView zTextView) {
        super(dataBindingComponent, view, 2);
        this.avatar = avatarView;
        this.checkBox = checkBox2;
        this.title = zTextView;
    }

    /**
     * The cast relies on DataBindingUtil returning a subclass of this type for the add_member_item
     * layout; attachToParent is passed straight through as z.
     */
    public static AvatarCheckBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (AvatarCheckBoxBinding) DataBindingUtil.inflate(layoutInflater, R.layout.add_member_item, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
