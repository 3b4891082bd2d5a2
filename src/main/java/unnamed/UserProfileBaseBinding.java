/*
 * Abstract binding that holds an avatar, a name text view, a subtitle text view and a
 * LikeItemViewModel variable; UserProfileBinding supplies the three views through the constructor
 * and sets the variable.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    public final AvatarView avatarView;

    public final ZTextView nameView;

    public final ZTextView subtitleView;

    protected LikeItemViewModel viewModel;

    protected UserProfileBaseBinding(DataBindingComponent bindingc, View root, int localFieldCount,
                                     AvatarView avatarView,  ZTextView nameView,
                                     ZTextView subtitleView) {
        super(bindingc, root, 1);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
