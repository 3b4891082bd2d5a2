/*
 * Abstract holder for a comment row's views: an avatar, a divider, name, timestamp, subtitle and
 * action text. It also holds the comment view model that a concrete subclass reads when it binds
 * those views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class CommentItemBinding extends ViewDataBinding {
    public final AvatarView avatarView;
    public final View divider;
    public final ZEmojiTextView nameText;
    public final TimeStampView timeStampView;
    public final ZTextView subtitleText;
    public final ZTextView actionText;
    /**
     * Assigned by the subclass's setVariable and read on every bind. While it is null, the bind
     * still runs and passes null values to the views.
     */
    protected AnnouncementCommentItemViewModel mViewModel;

    protected CommentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AvatarView avatarView, View divider, ZEmojiTextView nameText, TimeStampView timeStampView, ZTextView subtitleText, ZTextView actionText) {
        super(bindingComponent, root, 1);
        this.avatarView = avatarView;
        this.divider = divider;
        this.nameText = nameText;
        this.timeStampView = timeStampView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
