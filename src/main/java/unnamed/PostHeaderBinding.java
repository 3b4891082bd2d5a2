/*
 * Base binding for a post or comment header row. It exposes the avatar, name, subtitle, body text,
 * timestamp, status image and two spacing views, and holds the CommentItem that a concrete
 * subclass binds through setVm.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.TimeStampView;
import com.zoho.backstage.view.ZEmojiTextView;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

public abstract class PostHeaderBinding extends ViewDataBinding {
    public final AvatarView avatar;
    public final ZEmojiTextView bodyText;
    public final View dividerView;
    public final ZTextView nameText;
    protected CommentItem mVm;
    public final View spacerView;
    public final ImageView statusImage;
    public final ZTextView subtitleText;
    public final TimeStampView timeStamp;

    /**
     * Concrete subclasses define how the comment item is stored and applied to the views.
     */
    public abstract void setVm(CommentItem commentItem);

    protected PostHeaderBinding(DataBindingComponent dataBindingComponent, View view, int i, AvatarView avatar, View dividerView, ZTextView nameText, View spacerView, ImageView statusImage, ZEmojiTextView bodyText, TimeStampView timeStamp, ZTextView subtitleText) {
        // Five observed-field slots are reserved for the subclass to register its observables in.
        super(dataBindingComponent, view, 5);
        this.avatar = avatar;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.spacerView = spacerView;
        this.statusImage = statusImage;
        this.bodyText = bodyText;
        this.timeStamp = timeStamp;
        this.subtitleText = subtitleText;
    }
}
